/*
 * Holds the FM screens' state: request methods subscribe to FmRepository calls and post each
 * Resource into public LiveData fields that views observe, with every subscription handed to
 * addDisposable. At construction it also indexes the locally cached vote and favorite records into
 * maps so views can look items up by id. Album lists, culture lists and story lists all share
 * getFmList, and the category list is served from the FnMMKV cache first.
 */
package com.bratetra.fmmodule.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.dto.FmProgramDto;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mydata.MyDataType;
import com.calberel.smy_comlibrary.arch.Resource;
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean;
import com.bratetra.fmmodule.dto.FmDto;
import com.bratetra.fmmodule.dto.FmFlDto;
import com.bratetra.fmmodule.mmkv.FnMMKV;
import com.bratetra.fmmodule.reponsitory.FmRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FmVIewModel extends BaseViewModel {
    public FmVIewModel(@NonNull Context context, FmRepository mFmRepository, ComRepository mComRepository) {
        super(context);
        this.mRepository = mFmRepository;
        this.mComRepository = mComRepository;
        // Field initializers run before this body, so the maps below already exist when
        // refMyData() fills them.
        refMyData();
    }

    //音频分类
    public MutableLiveData<Resource<FmFlDto>> getFmFl = new MutableLiveData<>();

    //专辑列表
    public MutableLiveData<Resource<FmDto>> getFmList = new MutableLiveData<>();

    //专辑详情
    public MutableLiveData<Resource<FmAlbumItemBean>> getAlbumDetail = new MutableLiveData<>();

    //音频详情
    public MutableLiveData<Resource<FmProgramDto>> getAudioDetail = new MutableLiveData<>();

    private FmRepository mRepository;

    public Map<String, MyDataEntity.FmVote> map_fm_vote = new HashMap<>();
    public Map<String, MyDataEntity.FmFavorite> map_fm_favorite = new HashMap<>();

    @Override
    protected void refMyData() {
        // Votes are keyed by main_obj_id and favorites by fav_id; entries are put over what the
        // maps already hold, so a later record with the same id replaces an earlier one, and
        // nothing is removed.
        List<MyDataEntity.FmVote> fm_vote = (List<MyDataEntity.FmVote>) MyDataMMKV.get().getObject(MyDataMMKV.fm_vote);
        List<MyDataEntity.FmFavorite> fm_favorite = (List<MyDataEntity.FmFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.fm_favorite);
        if (fm_vote != null) {
            for (int i = 0; i < fm_vote.size(); i++) {
                map_fm_vote.put(fm_vote.get(i).getMain_obj_id(), fm_vote.get(i));
            }
        }
        if (fm_favorite != null) {
            for (int i = 0; i < fm_favorite.size(); i++) {
                map_fm_favorite.put(fm_favorite.get(i).getFav_id(), fm_favorite.get(i));
            }
        }
    }

    public void getFmFl() {
        // Cache first: a saved FmFlDto is posted at once and network results are then only stored,
        // not posted; with no cache the network results are posted. The data is saved only when
        // cate_list is non-null, so a reply without it leaves the cache alone. For example, a
        // first call with an empty cache shows network data and saves it, and the next call shows
        // that saved copy.
        FmFlDto mFmFlDto = (FmFlDto) FnMMKV.get().getObject("FmFlDto");
        if (mFmFlDto != null) {
            getFmFl.postValue(new Resource<>(mFmFlDto));
        }
        addDisposable(mRepository.getHomeFmFl()
                .subscribe(resource -> {
                    if (mFmFlDto == null) {
                        getFmFl.postValue(resource);
                    }
                    if (resource.data != null && resource.data.getCate_list() != null) {
                        FnMMKV.get().saveObject("FmFlDto", resource.data);
                    }
                }));
    }

    public void getFmList(Map<String, Object> maps) {
        addDisposable(mRepository.getFmList(maps)
                .subscribe(resource -> getFmList.postValue(resource)));
    }

    public void getAlbumDetail(int id) {
        addDisposable(mRepository.getAlbumDetail(id)
                .subscribe(resource -> getAlbumDetail.postValue(resource)));
    }


    public void getAudioDetail(int audio_id, int album_id) {
        addDisposable(mRepository.getAudioDetail(audio_id, album_id)
                .subscribe(resource -> getAudioDetail.postValue(resource)));
    }

    //设置投票
    public void setVoteAdd(int type_id, int obj_type_id, int obj_id) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("type_id", type_id);
        maps.put("obj_type_id", obj_type_id);
        maps.put("obj_id", obj_id);
        // Whatever the returned resource holds, the inherited getMyData is then called with
        // fm_vote.
        addDisposable(mRepository.setVoteAdd(maps)
                .subscribe(resource -> getMyData(MyDataType.fm_vote)));
    }

    /**
     * 文化大集网络请求
     */
    public void culture_list(String city_id, int page) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("city_id", city_id);
        maps.put("page", page);
        // Pages hold 20 items, as in story_list; both post into getFmList, so an observer cannot
        // tell which request a value came from.
        maps.put("page_size", Integer.valueOf(20));
        addDisposable(mRepository.culture_list(maps)
                .subscribe(resource -> getFmList.postValue(resource)));
    }

    /**
     * 故事会网络请求
     */
    public void story_list(String id, int page) {
        addDisposable(mRepository.story_list(id, page, 20)
                .subscribe(resource -> getFmList.postValue(resource)));
    }

    /**
     * Returns null when no cached record has that id.
     */
    public MyDataEntity.FmVote getMap_fm_vote(String id) {
        return map_fm_vote.get(id);
    }

    public MyDataEntity.FmFavorite getMap_fm_favorite(String id) {
        return map_fm_favorite.get(id);
    }


}

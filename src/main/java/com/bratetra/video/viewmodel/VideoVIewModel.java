/*
 * Holds the state for video and topic screens. Each request method subscribes to the matching
 * VideoRepository Flowable and posts every Resource it emits into the public LiveData of the same
 * name, which views observe. Like actions post nothing; instead they call the base class's
 * getMyData for the matching vote type. Vote and favorite records stored in MyDataMMKV are loaded
 * by refMyData into four maps keyed by object id, so lookups work as soon as the view model
 * exists. Every subscription is registered with addDisposable.
 */
package com.bratetra.video.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.TopicDetailEntity;
import com.calberel.smy_basemodule.entity.VideoDetailEntity;
import com.calberel.smy_basemodule.entity.VideoMenuEntity;
import com.calberel.smy_basemodule.entity.VideoTopicListEntity;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mydata.MyDataType;
import com.calberel.smy_comlibrary.arch.Resource;
import com.bratetra.basecomponet.common.bean.VideoListEntity;
import com.bratetra.video.reponsitory.VideoRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoVIewModel extends BaseViewModel {

    /**
     * The field shares its name with the getVideoMenu() method; Java keeps them apart, so views
     * observe this field and call the method to fill it.
     */
    public MutableLiveData<Resource<VideoMenuEntity>> getVideoMenu = new MutableLiveData<>();

    public MutableLiveData<Resource<VideoListEntity>> getVideoList = new MutableLiveData<>();

    public MutableLiveData<Resource<VideoDetailEntity>> getVideoDetail = new MutableLiveData<>();

    /**
     * Keyed by getObj_id of each stored record, filled by refMyData and read through
     * getMap_vod_vote and getMap_vod_favorite.
     */
    public Map<String, MyDataEntity.VodVote> map_vod_vote = new HashMap<>();
    public Map<String, MyDataEntity.VodFavorite> map_vod_favorite = new HashMap<>();

    public MutableLiveData<Resource<VideoTopicListEntity>> getTopicList = new MutableLiveData<>();

    public MutableLiveData<Resource<TopicDetailEntity>> getTopicDetail = new MutableLiveData<>();

    public Map<String, MyDataEntity.TopicVote> map_topic_vote = new HashMap<>();
    public Map<String, MyDataEntity.TopicFavorite> map_topic_favorite = new HashMap<>();

    private VideoRepository mRepository;

    public VideoVIewModel(Context context, VideoRepository repository, ComRepository mComRepository) {
        super(context);
        this.mRepository = repository;
        // mComRepository is a BaseViewModel field; it is set before refMyData runs.
        this.mComRepository = mComRepository;

        // Runs in the constructor so the id maps are filled before any view reads them.
        refMyData();
    }

    public void getVideoMenu() {
        addDisposable(mRepository.getVideoMenu()
                .subscribe(resource -> getVideoMenu.postValue(resource)));
    }

    public void getVideoList(Map<String,Object> maps) {
        addDisposable(mRepository.getVideoList(maps)
                .subscribe(resource -> getVideoList.postValue(resource)));
    }

    public void getVideoDetail(String id) {
        addDisposable(mRepository.getVideoDetail(id)
                .subscribe(resource -> getVideoDetail.postValue(resource)));
    }

    public void setVoteAdd(String id) {
        // The emitted resource is not inspected: each emission, of whatever status, calls
        // getMyData with MyDataType.vod_vote.
        addDisposable(mRepository.setVoteAdd(id)
                .subscribe(resource -> getMyData(MyDataType.vod_vote)));
    }

    public void setVoteAdd_Topic(String id) {
        addDisposable(mRepository.setVoteAdd_Topic(id)
                .subscribe(resource -> getMyData(MyDataType.topic_vote)));
    }

    /**
     * Returns null when no vote is stored for the id.
     */
    public MyDataEntity.VodVote getMap_vod_vote(String id){
        return map_vod_vote.get(id);
    }

    public MyDataEntity.VodFavorite getMap_vod_favorite(String id){
        return map_vod_favorite.get(id);
    }


    public MyDataEntity.TopicVote getMap_topic_vote(String id){
        return map_topic_vote.get(id);
    }

    public MyDataEntity.TopicFavorite getMap_topic_favorite(String id){
        return map_topic_favorite.get(id);
    }

    @SuppressWarnings(value = { "unchecked" })
    @Override
    protected void refMyData() {
        // getObject returns an untyped object, hence the unchecked cast; a null result is skipped
        // by the checks below.
        List<MyDataEntity.VodVote> vod_vote = (List<MyDataEntity.VodVote>) MyDataMMKV.get().getObject(MyDataMMKV.vod_vote);
        List<MyDataEntity.VodFavorite> vod_favorite = (List<MyDataEntity.VodFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.vod_favorite);
        if (vod_vote!=null){
            for (int i = 0; i < vod_vote.size(); i++) {
                // A later record with the same obj_id replaces an earlier one, e.g. A(id 5) then
                // B(id 5) leaves only B under 5. The maps are never cleared here, so entries from
                // a previous call stay.
                map_vod_vote.put(vod_vote.get(i).getObj_id(),vod_vote.get(i));
            }
        }
        if (vod_favorite!=null){
            for (int i = 0; i < vod_favorite.size(); i++) {
                map_vod_favorite.put(vod_favorite.get(i).getObj_id(),vod_favorite.get(i));
            }
        }

        List<MyDataEntity.TopicVote> topic_vote = (List<MyDataEntity.TopicVote>) MyDataMMKV.get().getObject(MyDataMMKV.topic_vote);
        List<MyDataEntity.TopicFavorite> topic_favorite = (List<MyDataEntity.TopicFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.topic_favorite);
        if (topic_vote!=null){
            for (int i = 0; i < topic_vote.size(); i++) {
                map_topic_vote.put(topic_vote.get(i).getObj_id(),topic_vote.get(i));
            }
        }
        if (topic_favorite!=null){
            for (int i = 0; i < topic_favorite.size(); i++) {
                map_topic_favorite.put(topic_favorite.get(i).getObj_id(),topic_favorite.get(i));
            }
        }
    }

    public void getTopicList(Map<String,Object> maps) {
        // Results arrive through the getTopicList LiveData, in the same way as getVideoList.
        addDisposable(mRepository.getTopicList(maps)
                .subscribe(resource -> getTopicList.postValue(resource)));
    }

    public void getTopicDetail(String id) {
        addDisposable(mRepository.getTopicDetail(id)
                .subscribe(resource -> getTopicDetail.postValue(resource)));
    }
}

/*
 * Holds the narration screens' state: detail data for scenic homes, spots, museums, shows and
 * guide lists reaches observers through LiveData fields, and the user's favorites and scenic
 * orders sit in lookup maps. Each detail getter pairs a ScenicMMKV key-value cache with a
 * NarrationRepository request and posts to its LiveData. The lookup maps are filled from
 * MyDataMMKV by refMyData during construction, after which an optional IRefreshMydata listener is
 * told to refresh.
 */
package com.bratetra.narration.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.entity.BowenListEntity;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.ScenicHomeEntity;
import com.calberel.smy_basemodule.entity.ShowDetailEntity;
import com.calberel.smy_basemodule.mmkv.MyDataMMKV;
import com.calberel.smy_basemodule.mmkv.ScenicMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.bratetra.basecomponet.common.bean.MuseumDetailEntity;
import com.bratetra.basecomponet.common.bean.ScenicInfoEntity;
import com.bratetra.basecomponet.common.bean.ScenicMyDataBean;
import com.bratetra.basecomponet.common.bean.SpotsDetailEntity;
import com.bratetra.narration.reponsitory.NarrationRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NarrationVIewModel extends BaseViewModel {
    /**
     * Source of every network call below; the ComRepository passed in is kept in the base class
     * field mComRepository instead.
     */
    private NarrationRepository mRepository;

    public MutableLiveData<Resource<ScenicHomeEntity>> getScenicHome = new MutableLiveData<>();

    /**
     * Keyed by fav_id and filled only by refMyData; getMap_scenic_favorite returns null for ids
     * that are not in it.
     */
    public Map<String, MyDataEntity.BaseFavorite> map_scenic_favorite = new HashMap<>();
    public Map<String, MyDataEntity.BaseFavorite> map_show_favorite = new HashMap<>();

    public MutableLiveData<Resource<SpotsDetailEntity>> getSpotsDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<ScenicInfoEntity>> getListGuideDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<MuseumDetailEntity>> getMuseumDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<ShowDetailEntity>> getShowDetail = new MutableLiveData<>();
    public MutableLiveData<Resource<BowenListEntity>> getBowenList = new MutableLiveData<>();
    /**
     * Keyed by scenic_id; when the stored list holds two orders for one scenic id, the later entry
     * replaces the earlier one.
     */
    public Map<String, ScenicMyDataBean> map_scenic_order = new HashMap<>();


    public NarrationVIewModel(Context context, NarrationRepository repository, ComRepository mComRepository) {
        super(context);
        mRepository = repository;
        this.mComRepository = mComRepository;
        // Runs before any listener can be set, since iRefreshMydata starts null, so this first
        // load never triggers onRefresh.
        refMyData();
    }

    // Cached data is posted first; the network result is posted only when nothing was cached, and is saved on success.
    public void getScenicHome(String scenic_id) {
        // The cache key is "ScenicHomeEntity_" plus the id, so id 12 reads "ScenicHomeEntity_12";
        // the cast assumes the stored object has this type.
        ScenicHomeEntity mScenicHomeEntity = (ScenicHomeEntity) ScenicMMKV.get().getObject("ScenicHomeEntity_" + scenic_id);
        if (mScenicHomeEntity != null) {
            getScenicHome.postValue(new Resource<>(mScenicHomeEntity));
        }
        addDisposable(mRepository.getScenicHome(scenic_id).subscribe(resource -> {
            // The lambda sees the value read before the request, so saving a fresh result below
            // does not change this check; with a cached copy, no network resource is posted, error
            // statuses included.
            if (mScenicHomeEntity == null) {
                getScenicHome.postValue(resource);
            }
            if (resource.status == Resource.Status.SUCCESS) {
                // Only SUCCESS results overwrite the cache, so a failed request leaves the
                // previous copy in place for the next call.
                ScenicMMKV.get().saveObject("ScenicHomeEntity_" + scenic_id, resource.data);
            }
        }));
    }

    /**
     * Same cache-then-network flow as getScenicHome, with the key "SpotsDetailEntity_" plus the
     * spot id.
     */
    public void getSpotsDetail(String spots_id) {
        SpotsDetailEntity mSpotsDetailEntity = (SpotsDetailEntity) ScenicMMKV.get().getObject("SpotsDetailEntity_" + spots_id);
        if (mSpotsDetailEntity != null) {
            getSpotsDetail.postValue(new Resource<>(mSpotsDetailEntity));
        }
        addDisposable(mRepository.getSpotsDetail(spots_id).subscribe(resource -> {
            if (mSpotsDetailEntity == null) {
                getSpotsDetail.postValue(resource);
            }
            if (resource.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("SpotsDetailEntity_" + spots_id, resource.data);
            }
        }));
    }

    /**
     * Same flow, keyed by "MuseumDetailEntity_" plus the museum id.
     */
    public void getMuseumDetail(String museum_id) {
        MuseumDetailEntity mMuseumDetailEntity = (MuseumDetailEntity) ScenicMMKV.get().getObject("MuseumDetailEntity_" + museum_id);
        if (mMuseumDetailEntity != null) {
            getMuseumDetail.postValue(new Resource<>(mMuseumDetailEntity));
        }
        addDisposable(mRepository.getMuseumDetail(museum_id).subscribe(resource -> {
            if (mMuseumDetailEntity == null) {
                getMuseumDetail.postValue(resource);
            }
            if (resource.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("MuseumDetailEntity_" + museum_id, resource.data);
            }
        }));
    }

    /**
     * Same flow, keyed by "ShowDetailEntity_" plus the show id.
     */
    public void getShowDetail(String show_id) {
        ShowDetailEntity mShowDetailEntity = (ShowDetailEntity) ScenicMMKV.get().getObject("ShowDetailEntity_" + show_id);
        if (mShowDetailEntity != null) {
            getShowDetail.postValue(new Resource<>(mShowDetailEntity));
        }
        addDisposable(mRepository.getShowDetail(show_id).subscribe(resource -> {
            if (mShowDetailEntity == null) {
                getShowDetail.postValue(resource);
            }
            if (resource.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("ShowDetailEntity_" + show_id, resource.data);
            }
        }));
    }

    /**
     * No cache here: every resource the repository emits is posted as it is, and the map goes to
     * the repository unchanged.
     */
    public void getBowenList(Map<String, Object> maps) {
        addDisposable(mRepository.getBowenList(maps).subscribe(resource -> {
        getBowenList.postValue(resource);
        }));
    }

    public void getListGuideDetail(String scenic_id ) {
        // This key has no underscore, so id 12 reads "ScenicInfoEntity12"; the save below builds
        // the same form, so reads and writes match.
        ScenicInfoEntity mScenicInfoEntity = (ScenicInfoEntity) ScenicMMKV.get().getObject("ScenicInfoEntity" + scenic_id);
        if (mScenicInfoEntity != null) {
            getListGuideDetail.postValue(new Resource<>(mScenicInfoEntity));
        }
        addDisposable(mRepository.getListGuideDetail(scenic_id).subscribe(resource -> {
            if (mScenicInfoEntity == null) {
                getListGuideDetail.postValue(resource);
            }
            if (resource.status == Resource.Status.SUCCESS) {
                ScenicMMKV.get().saveObject("ScenicInfoEntity" + scenic_id, resource.data);
            }
        }));
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void refMyData() {
        // A missing list leaves its map as it is; because the cast is unchecked, items of another
        // type fail only when an element is read in the loop.
        List<MyDataEntity.BaseFavorite> scenic_favorite = (List<MyDataEntity.BaseFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.scenic_favorite);
        if (scenic_favorite != null) {
            for (int i = 0; i < scenic_favorite.size(); i++) {
                // Duplicate fav_id values keep the last entry in the list.
                map_scenic_favorite.put(scenic_favorite.get(i).getFav_id(), scenic_favorite.get(i));
            }
        }

        List<ScenicMyDataBean> scenic_order = (List<ScenicMyDataBean>) MyDataMMKV.get().getObject(MyDataMMKV.scenic_order);
        if (scenic_order != null) {
            for (int i = 0; i < scenic_order.size(); i++) {
                map_scenic_order.put(scenic_order.get(i).getScenic_id(), scenic_order.get(i));
            }
        }

        List<MyDataEntity.BaseFavorite> show_favorite = (List<MyDataEntity.BaseFavorite>) MyDataMMKV.get().getObject(MyDataMMKV.show_favorite);
        if (show_favorite != null) {
            for (int i = 0; i < show_favorite.size(); i++) {
                map_show_favorite.put(show_favorite.get(i).getFav_id(), show_favorite.get(i));
            }
        }

        // The listener is notified last, so a callback that reads the maps sees all three filled.
        if (iRefreshMydata != null) {
            iRefreshMydata.onRefresh();
        }
    }

    public MyDataEntity.BaseFavorite getMap_scenic_favorite(String key) {
        return map_scenic_favorite.get(key);
    }

    public MyDataEntity.BaseFavorite getMap_show_favorite(String key) {
        return map_show_favorite.get(key);
    }

    public ScenicMyDataBean getMap_scenic_order(String key) {
        return map_scenic_order.get(key);
    }

    /**
     * Callback fired at the end of refMyData once the maps have been filled.
     */
    public interface IRefreshMydata {
        void onRefresh();
    }

    IRefreshMydata iRefreshMydata;

    public IRefreshMydata getiRefreshMydata() {
        return iRefreshMydata;
    }

    /**
     * Replaces any earlier listener; passing null stops notifications.
     */
    public void setiRefreshMydata(IRefreshMydata iRefreshMydata) {
        this.iRefreshMydata = iRefreshMydata;
    }
}

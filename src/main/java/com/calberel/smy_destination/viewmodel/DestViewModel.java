/*
 * Holds destination-screen data for the UI: each public method builds request arguments,
 * subscribes to the matching DestRepository call and posts every emitted Resource to the
 * MutableLiveData field of the same name, registering the subscription through addDisposable.
 * getDestinationHome, comment_type and destination_list also store each result's data in DestMMKV
 * under a prefix-plus-id key, and the first two can show that stored copy before the network
 * answers. reply_topic reads the audio_time field, so callers assign it before calling.
 */
package com.calberel.smy_destination.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_destination.dto.CommentListDto;
import com.calberel.smy_destination.dto.DestHomeDto;
import com.calberel.smy_destination.dto.DestinationListDto;
import com.calberel.smy_destination.dto.DistributionMapDto;
import com.calberel.smy_destination.dto.ImpressionTitleDto;
import com.calberel.smy_destination.dto.MustTravelDto;
import com.calberel.smy_destination.dto.ScenicCateDto;
import com.calberel.smy_destination.dto.ScenicSpotDto;
import com.calberel.smy_destination.mmkv.DestMMKV;
import com.calberel.smy_destination.reponsitory.DestRepository;
import com.bratetra.basecomponet.common.bean.NULLModel;
import com.bratetra.basecomponet.common.utils.StringUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DestViewModel extends BaseViewModel {

    public DestViewModel(Context context , DestRepository repository, ComRepository mComRepository) {
        super(context);
        mRepository = repository;
        this.mComRepository = mComRepository;
    }

    /**
     * Source of every Flowable this class subscribes to; set once in the constructor.
     */
    private DestRepository mRepository;

    public   String topic_id;
    public void setTopic_id(String topic_id){
        this.topic_id = topic_id;
    }
    /**
     * Read by reply_topic when it builds the CommentRequest; as an int field it stays 0 until a
     * caller assigns it.
     */
    public int audio_time;

    /*
    目的地首页
     */
    public MutableLiveData<Resource<DestHomeDto>> getDestinationHome = new MutableLiveData<>();
    public void getDestinationHome(String id ,boolean isUseCache){
        // With caching requested, a stored DestHomeDto for this id is posted at once; if nothing
        // is stored the flag drops to false so the network result gets posted instead.
        if(isUseCache){
            DestHomeDto data =  (DestHomeDto)DestMMKV.get().getObject("DestinationHome"+id);
            if(null != data){
                getDestinationHome.postValue(new Resource<DestHomeDto>(data));
            }else {
                isUseCache = false;
            }
        }
        // The lambda below needs an effectively final local, and isUseCache may have been
        // reassigned above, hence this copy.
        boolean finalIsUseCache = isUseCache;
        // The request runs in every case: after a cache hit its result is not posted but still
        // overwrites the stored copy, so a later cached call for id "12" reads the fresher data
        // under key "DestinationHome12".
        addDisposable(mRepository.getDestinationHome(id).subscribe(resource -> {
            if(!finalIsUseCache){
                getDestinationHome.postValue(resource);
            }
            DestMMKV.get().saveObject("DestinationHome"+id , resource.data);
        }));
    }

    /**
     * 必游攻略列表
     */
    public MutableLiveData<Resource<MustTravelDto>> must_travel_list =  new MutableLiveData<>();
    public void must_travel_list(String city_id ,String type){
        Map<String ,String> maps =  new HashMap<String, String>();
        maps.put("city_id",city_id);
        maps.put("type",type);
        // Each emission replaces the LiveData value; nothing is cached, so every call goes to the
        // repository.
        addDisposable(mRepository.must_travel_list(maps).subscribe(resource -> must_travel_list.postValue(resource)));
    }

    /**
     * 攻略印象
     */
    public MutableLiveData<Resource<ImpressionTitleDto>> comment_type =  new MutableLiveData<>();
    /**
     * Same cache-then-refresh scheme as getDestinationHome, keyed by "comment_type" plus id.
     */
    public void comment_type(String id ,boolean isUseCache){
        if(isUseCache){
            ImpressionTitleDto data =  (ImpressionTitleDto)DestMMKV.get().getObject("comment_type"+id);
            if(null != data){
                comment_type.postValue(new Resource<>(data));
            }else {
                isUseCache = false;
            }
        }

        boolean finalIsUseCache = isUseCache;
        addDisposable(mRepository.comment_type(id).subscribe(resource -> {
            if(!finalIsUseCache){
                comment_type.postValue(resource);
            }
            DestMMKV.get().saveObject("comment_type"+id , resource.data);
        }));

    }


    /**
     * 攻略列表
     */
    public MutableLiveData<Resource<CommentListDto>> comment_list =  new MutableLiveData<>();
    /**
     * page_size is not an argument; the inherited value is added so every page asks for the same
     * size.
     */
    public void comment_list(String city_id, int page, int area_city_id){
        Map<String ,Object> maps =  new HashMap<String, Object>();
        maps.put("city_id",city_id);
        maps.put("page",page);
        maps.put("area_city_id",area_city_id);
        maps.put("page_size",page_size);
        addDisposable(mRepository.comment_list(maps).subscribe(resource -> comment_list.postValue(resource)));
    }


    /**
     * 目的地列表
     */
    public MutableLiveData<Resource<DestinationListDto>> destination_list =  new MutableLiveData<>();
    public void destination_list( ){
        Map<String ,Object> maps =  new HashMap<String, Object>();
        // Coordinates come from SharedPreference and go into the map, while the city id is passed
        // to the repository separately.
        maps.put("lng",SharedPreference.getLocationLng());
        maps.put("lat",SharedPreference.getLocationLat());
        // Falls back to "0" when StringUtils.isEmpty reports no stored city id, so both the
        // request and the cache key still get a value.
        String city_id = "0";
        if(!StringUtils.isEmpty(SharedPreference.getLocationCityId())){
            city_id = SharedPreference.getLocationCityId();
        }

        boolean isUseCache = false;
        if(isUseCache){
            DestinationListDto data =  (DestinationListDto)DestMMKV.get().getObject("destination_list"+city_id);
            if(null != data){
                destination_list.postValue(new Resource<>(data));
            }else {
                isUseCache = false;
            }
        }

        // Copy for the lambda, which needs an effectively final local because city_id may have
        // been reassigned.
        String finalCity_id = city_id;
        boolean finalIsUseCache = isUseCache;
        addDisposable(mRepository.destination_list(city_id,maps).subscribe(resource -> {
            if(!finalIsUseCache){
                destination_list.postValue(resource);
            }
            // The entry is keyed by the resolved city id, for example "destination_list0" when no
            // location city is saved.
            DestMMKV.get().saveObject("destination_list"+ finalCity_id , resource.data);
        }));

    }

    /**
     * 回复点评
     */
    public MutableLiveData<Resource<List<NULLModel>>> reply_topic =  new MutableLiveData<>();
    public void reply_topic(String city_id,String id,String url){
        // Builds the request body from the arguments plus the audio_time field; url is stored as
        // the audio URL.
        CommentRequest request = new CommentRequest();
        request.setCity_id(city_id);
        request.setId(id);
        request.setAudio_url(url);
        request.setAudio_time(audio_time);
        addDisposable(mRepository.reply_topic(request).subscribe(resource -> reply_topic.postValue(resource)));
    }


    /*
    分布图
     */
    public MutableLiveData<Resource<DistributionMapDto>> distribution_map =  new MutableLiveData<>();
    /**
     * Gathers all seven arguments plus page_size into one map for the repository; no caching is
     * done.
     */
    public void distribution_map(int type,int scenic_id,int city_id,int page,String crux,String lng,String lat){
        Map<String ,Object> maps =  new HashMap<String, Object>();
        maps.put("city_id",city_id);
        maps.put("page",page);
        maps.put("scenic_id",scenic_id);
        maps.put("crux",crux);
        maps.put("type",type);
        maps.put("page_size",page_size);
        maps.put("lng",lng);
        maps.put("lat",lat);
        addDisposable(mRepository.distribution_map(maps).subscribe(resource -> distribution_map.postValue(resource)));
    }

    /*
   查询景点分类
    */
    public MutableLiveData<Resource<ScenicCateDto>> explain_cate_list =  new MutableLiveData<>();
    public void explain_cate_list(int id){
        addDisposable(mRepository.explain_cate_list(id).subscribe(resource -> explain_cate_list.postValue(resource)));
    }


    /*
    查询景点列表
     */
    public MutableLiveData<Resource<ScenicSpotDto>> explain_search_list =  new MutableLiveData<>();
    /**
     * The numeric filters, crux and page_size go into one map; each call replaces
     * explain_search_list's value with a single page rather than appending to earlier pages.
     */
    public void explain_search_list(int explain_type,int sort_type,int city_id,int classification_id,int level_id,int guide_id,int page,String crux){
        Map<String ,Object> maps =  new HashMap<String, Object>();
        maps.put("city_id",city_id);
        maps.put("page",page);
        maps.put("crux",crux);
        maps.put("explain_type",explain_type);
        maps.put("sort_type",sort_type);
        maps.put("classification_id",classification_id);
        maps.put("level_id",level_id);
        maps.put("guide_id",guide_id);
        maps.put("page_size",page_size);
        addDisposable(mRepository.explain_search_list(maps).subscribe(resource -> explain_search_list.postValue(resource)));
    }




}

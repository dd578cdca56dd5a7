/*
 * Wraps each VideoWebService call so callers get a Flowable of Resource values instead of raw
 * Response envelopes. Every public method builds a one-off SimpleNetBoundResource whose
 * fetchFromNet runs the matching Retrofit call and passes it through RxHelper.handleResponse,
 * which adapts Flowable<Response<T>> to Flowable<T>. getFlowable then yields the Resource stream.
 * Apart from the web service it holds no state.
 */
package com.bratetra.video.reponsitory;

import com.calberel.smy_basemodule.entity.TopicDetailEntity;
import com.calberel.smy_basemodule.entity.VideoDetailEntity;
import com.calberel.smy_basemodule.entity.VideoMenuEntity;
import com.calberel.smy_basemodule.entity.VideoTopicListEntity;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.bratetra.basecomponet.common.bean.VideoListEntity;
import com.bratetra.video.webservice.VideoWebService;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class VideoRepository {

    /**
     * Retrofit-created service, set once in the constructor; every request in this class goes
     * through it.
     */
    private VideoWebService mWebService;

    public VideoRepository(VideoWebService webService) {
        this.mWebService = webService;
    }

    public Flowable<Resource<VideoMenuEntity>> getVideoMenu() {
        return new SimpleNetBoundResource<VideoMenuEntity>() {
            @Override
            protected Flowable<VideoMenuEntity> fetchFromNet() {
                // handleResponse turns Flowable<Response<VideoMenuEntity>> into
                // Flowable<VideoMenuEntity>, the type fetchFromNet must return, so the Response
                // envelope never reaches callers.
                return mWebService.getVideoMenu().compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The map is passed to Retrofit unchanged as query parameters, so the caller decides which
     * paging and filter keys are sent.
     */
    public Flowable<Resource<VideoListEntity>> getVideoList(Map<String,Object> maps) {
        return new SimpleNetBoundResource<VideoListEntity>() {
            @Override
            protected Flowable<VideoListEntity> fetchFromNet() {
                return mWebService.getVideoList(maps).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<VideoDetailEntity>> getVideoDetail(String id) {
        return new SimpleNetBoundResource<VideoDetailEntity>() {
            @Override
            protected Flowable<VideoDetailEntity> fetchFromNet() {
                return mWebService.getVideoDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Posts a like for the video id; the String payload is whatever the server puts in the
     * response data.
     */
    public Flowable<Resource<String>> setVoteAdd(String id) {
        return new SimpleNetBoundResource<String>() {
            @Override
            protected Flowable<String> fetchFromNet() {
                return mWebService.setVoteAdd(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Same flow as setVoteAdd, but it targets the special-topic like endpoint.
     */
    public Flowable<Resource<String>> setVoteAdd_Topic(String id) {
        return new SimpleNetBoundResource<String>() {
            @Override
            protected Flowable<String> fetchFromNet() {
                return mWebService.setVoteAdd_Topic(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Like getVideoList, the caller's map becomes the query string of the topic list request.
     */
    public Flowable<Resource<VideoTopicListEntity>> getTopicList(Map<String,Object> maps) {
        return new SimpleNetBoundResource<VideoTopicListEntity>() {
            @Override
            protected Flowable<VideoTopicListEntity> fetchFromNet() {
                return mWebService.getTopicList(maps).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    private Map<String,Object> CommonMap(int page,int page_size){
        Map<String,Object> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("page_size", page_size);
        return maps;
    }

    /**
     * Single-id lookup, mirroring getVideoDetail for special topics.
     */
    public Flowable<Resource<TopicDetailEntity>> getTopicDetail(String id) {
        return new SimpleNetBoundResource<TopicDetailEntity>() {
            @Override
            protected Flowable<TopicDetailEntity> fetchFromNet() {
                return mWebService.getTopicDetail(id).compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    
}

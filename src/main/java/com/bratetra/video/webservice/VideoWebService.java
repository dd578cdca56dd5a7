/*
 * Declares the Retrofit endpoints for videos and special topics. Paths are relative to the base
 * domain that VideoFactory passes to RetrofitClient. Every method returns a Flowable of the
 * server's Response envelope, which VideoRepository unwraps.
 */
package com.bratetra.video.webservice;

import com.calberel.smy_basemodule.entity.TopicDetailEntity;
import com.calberel.smy_basemodule.entity.VideoDetailEntity;
import com.calberel.smy_basemodule.entity.VideoMenuEntity;
import com.calberel.smy_basemodule.entity.VideoTopicListEntity;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.bratetra.basecomponet.common.bean.VideoListEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface VideoWebService {
    @GET("video/filter")
    Flowable<Response<VideoMenuEntity>> getVideoMenu();

    /**
     * Each map entry becomes a query parameter, so the caller controls paging and filters.
     */
    @GET("video/search")
    Flowable<Response<VideoListEntity>> getVideoList(@QueryMap Map<String,Object> maps);

    @GET("video/detail")
    Flowable<Response<VideoDetailEntity>> getVideoDetail(@Query("id") String id);

    @FormUrlEncoded
    @POST("video/like")
    Flowable<Response<String>> setVoteAdd(@Field("id") String id);

    @FormUrlEncoded
    @POST("special_topic/like")
    Flowable<Response<String>> setVoteAdd_Topic(@Field("id") String id);

    @GET("video/topic_list")
    Flowable<Response<VideoTopicListEntity>> getTopicList(@QueryMap Map<String,Object> maps);

    @GET("special_topic/detail")
    Flowable<Response<TopicDetailEntity>> getTopicDetail(@Query("id") String id);

}

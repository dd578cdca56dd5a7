/*
 * Declares the Retrofit endpoints the repository calls; each method maps to one relative path and
 * returns a Flowable of the server's Response envelope around its payload type. Retrofit resolves
 * the relative paths against the base URL of the instance that creates this interface.
 */
package com.calberel.smy_basemodule.base.webservice;

import com.calberel.smy_basemodule.dto.APPH5Dto;
import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.UploadImage;
import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_basemodule.entity.VideoTopicListEntity;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.bratetra.basecomponet.common.bean.CollectRequest;
import com.bratetra.basecomponet.common.bean.ScenicDetailEntity;
import com.bratetra.basecomponet.common.bean.TopicListEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ComWebservice {

    @GET("my/data")
    Flowable<Response<MyDataEntity>> getMyData(@Query("includes") String includes);

    @GET("comment/list")
    Flowable<Response<CommentDto>> getCommentList(@QueryMap Map<String, Object> maps);

    @POST("comment/like")
    Flowable<Response<String>> setCommentLike(@Body CommentRequest request);

    @POST("comment/add")
    Flowable<Response<String>> addComment(@Body CommentRequest request);

    @Multipart
    @POST("upload/upload")
    Flowable<Response<List<UploadImage>>> uploadImage(@PartMap Map<String, RequestBody> params);

    @POST("favorite/add")
    Flowable<Response<String>> addFavorite(@Body CollectRequest request);

    /**
     * Cancelling uses GET with two query parameters, whereas adding posts a CollectRequest body.
     */
    @GET("favorite/cancel")
    Flowable<Response<String>> cancelFavorite(@Query("favoriteIds") String favoriteIds,
                                              @Query("type") int type);

    @GET("favorite/add_cancel_favorite")
    Flowable<Response<String>>  setCollection(@QueryMap Map<String, Object> maps);

    @GET("special_topic/index")
    Flowable<Response<TopicListEntity>> getTopicList(@QueryMap Map<String, Object> maps);


    /**
     * Retrofit inserts the id into the path and URL-encodes it by default.
     */
    @GET("scenic/scenic_guide/{id}")
    Flowable<Response<ScenicDetailEntity>> getScenicDetail(@Path("id") String id);

    @GET("init_app/index")
    Flowable<Response<APPH5Dto>> init_app_h5();

    @GET("home/topic_list")
    Flowable<Response<VideoTopicListEntity>> getHomeTopicList(@QueryMap Map<String, Object> maps);//专题分页
}

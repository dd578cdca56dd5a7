/*
 * Declares the FM module's HTTP endpoints as a Retrofit interface; FmFactory creates it against
 * the getSmyApiDomain() base URL and feeds it to FmRepository. Every method returns an RxJava
 * Flowable of the shared Response wrapper, so no request is sent until subscribed, and the paths
 * are relative to that base.
 */
package com.bratetra.fmmodule.webservice;

import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.FmProgramDto;
import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_basemodule.entity.CourseListEntity;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.bratetra.basecomponet.common.bean.FmAlbumItemBean;
import com.bratetra.fmmodule.dto.FmDto;
import com.bratetra.fmmodule.dto.FmFlDto;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Most endpoints are GETs, including vote/add, whose query map holds type_id, obj_type_id and
 * obj_id; addComment alone is form-encoded, with each map entry sent as a form field.
 */
public interface FmWebService {
    //电台数据分类
    @GET("fm/menuList")
    Flowable<Response<FmFlDto>> getHomeFmFl();

    //电台数据列表
    @GET("fm/searchList")
    Flowable<Response<FmDto>> getFmList(@QueryMap Map<String, Object> maps);

    /**
     * Queried with the city_id, page and page_size keys built in FmVIewModel.culture_list,
     * returning the same FmDto shape as getFmList.
     */
    @GET("destination/culture_list")
    Flowable<Response<FmDto>> culture_list(@QueryMap Map<String, Object> maps);

    /**
     * All three values go in the path, so id "5", page 2 and size 20 request
     * scenic/story_list/5/2/20; Retrofit URL-encodes the String id.
     */
    @GET("scenic/story_list/{id}/{page}/{page_size}")
    Flowable<Response<FmDto>> story_list(@Path("id") String id,
                                         @Path("page") int page,
                                         @Path("page_size") int page_size
    );

    /**
     * 专辑详情
     */
    @GET("fm/album_detail/{id}")
    Flowable<Response<FmAlbumItemBean>> getAlbumDetail(@Path("id") int id);

    /**
     * 音频详情
     */
    @GET("fm/audio_detail/{audio_id}/{album_id}")
    Flowable<Response<FmProgramDto>> getAudioDetail(@Path("audio_id") int audio_id,
                                                    @Path("album_id") int album_id
    );


    /**
     * 点赞投票
     */
    @GET("vote/add")
    Flowable<Response<String>> setVoteAdd(@QueryMap Map<String, Object> maps);

    /**
     * 获取个人数据收藏、浏览，投票等
     */
    @GET("my/data")
    Flowable<Response<MyDataEntity>> getMyData(@Query("includes") String includes);

    /**
     * 评论列表
     */
    @GET("comment/list")
    Flowable<Response<CommentDto>> getCommentList(@QueryMap Map<String, Object> maps);

    /**
     * 评论点赞
     */
    @POST("comment/like")
    Flowable<Response<String>> setCommentLike(@Body CommentRequest body);

    /**
     * 添加评论
     */
    @FormUrlEncoded
    @POST("comment/add")
    Flowable<Response<CourseListEntity>> addComment(@FieldMap Map<String,Object> maps);

}

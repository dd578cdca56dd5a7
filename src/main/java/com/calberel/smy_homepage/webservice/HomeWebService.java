/*
 * Declares the home page HTTP endpoints for Retrofit. The paths are relative to the domain passed
 * when the service is created. Every call returns a Flowable of the Response wrapper, which the
 * repository turns into the Resource values the view model posts. Most paged or filtered calls
 * send their arguments as query parameters. Video channel paging instead puts the category, page
 * and size into the path.
 */
package com.calberel.smy_homepage.webservice;

import com.calberel.smy_basemodule.entity.EventListEntity;
import com.calberel.smy_basemodule.entity.HomeExhibitionDto;
import com.calberel.smy_basemodule.entity.HomeFmEntity;
import com.calberel.smy_basemodule.entity.HomeFmPagingEntity;
import com.calberel.smy_basemodule.entity.HomeMuseumEntity;
import com.calberel.smy_basemodule.entity.HomeNarrationEntity;
import com.calberel.smy_basemodule.entity.HomeSchoolEntity;
import com.calberel.smy_basemodule.entity.HomeVideoEntity;
import com.calberel.smy_basemodule.entity.HomeVideoPagingEntity;
import com.calberel.smy_basemodule.entity.MyDataEntity;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_homepage.dto.HomeRecommendScenicDto;
import com.calberel.smy_homepage.dto.RecommendDto;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * With QueryMap, each map entry becomes one query parameter. With Path, values fill the named
 * segments. For example, cate_id 5, page 2 and size 10 request video/cate_list/5/2/10. Channel ids
 * are String path values here, while the view model passes int ids, so they must be turned into
 * text before they reach these methods.
 */
public interface HomeWebService {
    /**
     * 获取我的数据
     * */
    @GET("my/data")
    Flowable<Response<MyDataEntity>> getMyData(@Query("includes") String teams);

    /**
     * 首页声藏模块音频
     *
     * @param option
     * @return
     */
    @GET("fm/index")
    Flowable<Response<HomeFmEntity>> getHomeFm(@QueryMap Map<String, Object> option);

    /**
     * 首页声藏频道列表
     *
     * @param option
     * @param id
     * @return
     */
    @GET("fm/index_audio/{id}")
    Flowable<Response<HomeFmPagingEntity>> getHomeFmPaging(@Path("id") String id, @QueryMap Map<String, Object> option);

    /**
     * 首页学堂
     * @param option
     * @return
     * */
    @GET("course/index")
    Flowable<Response<HomeSchoolEntity>> getHomeSchool(@QueryMap Map<String, Object> option);

    /**
     * 首页视频
     */
    @GET("video/index")
    Flowable<Response<HomeVideoEntity>> getHomeVideo();

    /**
     * 视频频道列表
     *
     * @param cate_id
     * @param pagl    第几页
     * @param limit   页面数
     * @return
     */
    @GET("video/cate_list/{cate_id}/{page}/{page_size}")
    Flowable<Response<HomeVideoPagingEntity>> getHomeVideoPaging(@Path("cate_id") String cate_id, @Path("page") int pagl, @Path("page_size") int limit);

    /**
     * 首页推荐
     */
    @GET("home/index")
    Flowable<Response<RecommendDto>> getHomeRecommend();

    /**
     * 首页推荐瀑布流视频接口
     * @param option
     * */
    @GET("home/get_video")
    Flowable<Response<HomeFmPagingEntity>> getHomeRecommendWater(@QueryMap Map<String, Object> option);

    /**
     * 首页推荐景点
     * */
    @GET("home/get_scenic")
    Flowable<Response<HomeRecommendScenicDto>> getHomeRecommendScenic(@Query("scenic_type") String scenic_type);

    /**
     * 首页推荐展览
     * */
    @GET("home/get_exhibition")
    Flowable<Response<HomeExhibitionDto>> getHomeRecommendexhibition(@Query("exhibition_type")String exhibition_type);

    /**
     * 首页解说
     * */
    @GET("explain/index")
    Flowable<Response<HomeNarrationEntity>> getHomeNarration();

    /**
     * 首页展览
     * */
    @GET("exhibition/index")
    Flowable<Response<HomeMuseumEntity>> getHomeMuseum();

    /**
     * 首页活动
     */
    @GET("home/get_home_activity_list")
    Flowable<Response<EventListEntity>> getEventList(@QueryMap Map<String, Object> options);
}

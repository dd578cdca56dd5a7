/*
 * Declares the Retrofit HTTP endpoints for destination data, each returning a Flowable that emits
 * the server's Response wrapper around a DTO. Retrofit builds the implementation from these
 * annotations; DestFactory creates it through RetrofitClient against the shared API domain and
 * hands it to DestRepository. Every endpoint except reply_topic is a GET whose arguments become
 * query parameters or URL path segments; reply_topic POSTs a CommentRequest as its body.
 */
package com.calberel.smy_destination.webservice;

import com.calberel.smy_basemodule.entity.CommentRequest;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_destination.dto.CommentListDto;
import com.calberel.smy_destination.dto.DestHomeDto;
import com.calberel.smy_destination.dto.DestinationListDto;
import com.calberel.smy_destination.dto.DistributionMapDto;
import com.calberel.smy_destination.dto.ImpressionTitleDto;
import com.calberel.smy_destination.dto.MustTravelDto;
import com.calberel.smy_destination.dto.ScenicCateDto;
import com.calberel.smy_destination.dto.ScenicSpotDto;
import com.bratetra.basecomponet.common.bean.NULLModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface DestWebService {
    /**
     * 目的地首页
     */
    @GET("destination/home")
    Flowable<Response<DestHomeDto>> getDestinationHome(@Query("city_id") String id);

    /**
     * 必游攻略列表
     */
    @GET("destination/must_travel_list")
    Flowable<Response<MustTravelDto>> must_travel_list(@QueryMap Map<String ,String> maps);

    /**
     * 攻略印象
     */
    @GET("destination/comment_type")
    Flowable<Response<ImpressionTitleDto>> comment_type(@Query("city_id") String id);

    /**
     * 攻略列表
     */
    @GET("destination/comment_list")
    Flowable<Response<CommentListDto>> comment_list(@QueryMap Map<String ,Object> maps);

    /**
     * 目的地列表
     */
    @GET("destination/filter/{id}")
    Flowable<Response<DestinationListDto>> destination_list(@Path("id") String id , @QueryMap Map<String ,Object> maps);

    /**
     * 回复点评
     */
    @POST("destination/reply_topic")
    Flowable<Response<List<NULLModel>>> reply_topic(@Body CommentRequest request);

    /*
    分布图
     */
    @GET("distribution/map/{type}/{scenic_id}/{city_id}/{page}/{page_size}/{crux}")
    Flowable<Response<DistributionMapDto>> distribution_map(@Path("type") int type,@Path("scenic_id") int scenic_id,@Path("city_id") int city_id,@Path("page") int page,@Path("page_size") int page_size,@Path("crux") String crux, @Query("lng") String lng,@Query("lat") String lat);

    /*
    查询景点分类
     */
    @GET("explain/cate_list/{id}")
    Flowable<Response<ScenicCateDto>> explain_cate_list(@Path("id") int id);

    /*
    查询景点列表
     */
    @GET("explain/search_list/{explain_type}/{sort_type}/{city_id}/{classification_id}/{level_id}/{guide_id}/{page}/{page_size}/{crux}")
    Flowable<Response<ScenicSpotDto>> explain_search_list(@Path("explain_type") int explain_type,@Path("sort_type") int sort_type,@Path("city_id") int city_id, @Path("classification_id") int classification_id,@Path("level_id") int level_id,@Path("guide_id") int guide_id, @Path("page") int page, @Path("page_size") int page_size,@Path("crux") String  crux);


}

package com.calberel.smy_user.webservice;

import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.FabulousDto;
import com.calberel.smy_comlibrary.http.bean.Response;
import com.calberel.smy_user.dto.CouponListDto;
import com.calberel.smy_user.dto.Member_vipBean;
import com.calberel.smy_user.dto.RechargeHomeData;
import com.calberel.smy_user.dto.RechargeRecordDto;
import com.calberel.smy_user.dto.TitleTypeListDto;
import com.calberel.smy_user.dto.UserCenterDto;
import com.calberel.smy_user.request.exchange_couponRequest;
import com.calberel.smy_user.request.userUpdateRequest;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.CourseOrderResponse;
import com.bratetra.basecomponet.common.bean.FavGuiderListResponse;
import com.bratetra.basecomponet.common.bean.NULLModel;
import com.bratetra.basecomponet.download.bean.ScenicZip;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 用户中心后台接口
 */
public interface UserWebService {

    /**
     * 用户中心
     *
     * @return
     */
    @GET("user/center")
    Flowable<Response<UserCenterDto>> user_center();

    /**
     * 点赞类型列表
     *
     * @return
     */
    @GET("user/like_type_list")
    Flowable<Response<TitleTypeListDto>> like_type_list();

    /**
     * 我的评论
     *
     * @param params
     * @return
     */
    @GET("user/comment")
    Flowable<Response<CommentDto>> comment(@QueryMap Map<String, Object> params);

    /**
     * 下载管理
     *
     * @return
     */
    @GET("download/manager")
    Flowable<Response<List<ScenicZip>>> download_manager(@QueryMap Map<String, Object> params);

    /**
     * 修改用户信息
     *
     * @param request
     * @return
     */
    @POST("user/update")
    Flowable<Response<String>> userUpdate(@Body userUpdateRequest request);

    /**
     * 充值首页
     *
     * @return
     */
    @GET("recharge/home")
    Flowable<Response<RechargeHomeData>> recharge_home();

    /**
     * 充值记录
     *
     * @return
     */
    @GET("recharge/log_list")
    Flowable<Response<RechargeRecordDto>> recharge_log_list(@QueryMap Map<String, Object> params);

    /**
     * 领取会员卡劵
     *
     * @param request
     * @return
     */
    @POST("user/exchange_coupon")
    Flowable<Response<NULLModel>> exchange_coupon(@Body exchange_couponRequest request);

    /**
     * 优惠卷列表
     *
     * @param params
     * @return
     */
    @GET("user/coupon_list")
    Flowable<Response<CouponListDto>> coupon_list(@QueryMap Map<String, Object> params);

    /**
     * 会员权益产品列表
     *
     * @return
     */
    @GET("member_vip/product_list")
    Flowable<Response<Member_vipBean>> product_list();

    /**
     * 课程订单列表
     *
     * @param params
     * @return
     */
    @GET("user/course_order")
    Flowable<Response<CourseOrderResponse.Result>> course_order(@QueryMap Map<String, Object> params);

    /**
     * 景点订单列表
     *
     * @param params
     * @return
     */
    @GET("user/scenic_order")
    Flowable<Response<CourseOrderResponse.Result>> scenic_order(@QueryMap Map<String, Object> params);

    /**
     * 景点订单详情
     *
     * @param id
     * @return
     */
    @GET("user/scenic_order_detail")
    Flowable<Response<CourseOrderBean>> scenic_order_detail(@Query("id") String id);

    /**
     * 点赞列表
     *
     * @param params
     * @return
     */
    @GET("user/like_list")
    Flowable<Response<FabulousDto>> like_list(@QueryMap Map<String, Object> params);

    /**
     * 收藏夹类型列表
     *
     * @return
     */
    @GET("favorite/fav_type_list")
    Flowable<Response<TitleTypeListDto>> fav_type_list();

    /**
     * 收藏夹列表
     *
     * @param params
     * @return
     */
    @GET("favorite/list")
    Flowable<Response<FavGuiderListResponse>> favoriteList(@QueryMap Map<String, Object> params);


    /**
     * 收藏列表
     * @param params
     * @return
     */
    @GET("favorite/list")
    Flowable<Response<FabulousDto>> favorite_list(@QueryMap Map<String, Object> params);
}

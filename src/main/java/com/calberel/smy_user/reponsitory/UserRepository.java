/*
 * Exposes the user-account server calls as Flowable streams of Resource-wrapped results. Each
 * method creates an anonymous SimpleNetBoundResource whose fetchFromNet runs one UserWebService
 * call, passes it through RxHelper.handleResponse, and returns getFlowable(). The repository holds
 * no state of its own beyond the web service supplied to its constructor.
 */
package com.calberel.smy_user.reponsitory;

import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.FabulousDto;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_comlibrary.http.RxHelper;
import com.calberel.smy_comlibrary.http.SimpleNetBoundResource;
import com.calberel.smy_user.dto.CouponListDto;
import com.calberel.smy_user.dto.Member_vipBean;
import com.calberel.smy_user.dto.RechargeHomeData;
import com.calberel.smy_user.dto.RechargeRecordDto;
import com.calberel.smy_user.dto.TitleTypeListDto;
import com.calberel.smy_user.dto.UserCenterDto;
import com.calberel.smy_user.request.exchange_couponRequest;
import com.calberel.smy_user.request.userUpdateRequest;
import com.calberel.smy_user.webservice.UserWebService;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.CourseOrderResponse;
import com.bratetra.basecomponet.common.bean.FavGuiderListResponse;
import com.bratetra.basecomponet.common.bean.NULLModel;
import com.bratetra.basecomponet.download.bean.ScenicZip;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class UserRepository {

    /**
     * The single source of every request; each method only chooses which endpoint to call and how
     * to wrap its result.
     */
    private UserWebService mWebService;

    public UserRepository(UserWebService webService) {
        this.mWebService = webService;
    }

    /**
     * The request object is captured by the anonymous class and sent as given when fetchFromNet
     * runs.
     */
    public Flowable<Resource<String>> userUpdate(userUpdateRequest request) {
        return new SimpleNetBoundResource<String>() {

            @Override
            protected Flowable<String> fetchFromNet() {
                return mWebService.userUpdate(request)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }


    /**
     * type selects the endpoint: 0 for scenic-spot orders, 1 for guided-tour orders. Both share
     * the same result type, so callers handle them alike.
     */
    public Flowable<Resource<CourseOrderResponse.Result>> list_order(Map<String, Object> maps, int type) {
        if (type == 0) {    // 景点订单
            return new SimpleNetBoundResource<CourseOrderResponse.Result>() {
                @Override
                protected Flowable<CourseOrderResponse.Result> fetchFromNet() {
                    return mWebService.scenic_order(maps)
                            .compose(RxHelper::handleResponse);
                }
            }.getFlowable();
        } else if (type == 1) { // 导览订单
            return new SimpleNetBoundResource<CourseOrderResponse.Result>() {
                @Override
                protected Flowable<CourseOrderResponse.Result> fetchFromNet() {
                    return mWebService.course_order(maps)
                            .compose(RxHelper::handleResponse);
                }
            }.getFlowable();
        }
        // Any type other than 0 or 1 returns null rather than a Flowable, so callers must pass 0
        // or 1 or check for null before subscribing.
        return null;
    }

    /**
     * The order id is passed through unchanged to the detail endpoint.
     */
    public Flowable<Resource<CourseOrderBean>> scenic_order_detail(String id) {
        return new SimpleNetBoundResource<CourseOrderBean>(){
            @Override
            protected Flowable<CourseOrderBean> fetchFromNet() {
                return mWebService.scenic_order_detail(id)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<RechargeHomeData>> recharge_home() {
        return new SimpleNetBoundResource<RechargeHomeData>(){
            @Override
            protected Flowable<RechargeHomeData> fetchFromNet() {
                return mWebService.recharge_home()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The caller's map supplies the query parameters and is captured for use when the fetch runs.
     */
    public Flowable<Resource<RechargeRecordDto>> recharge_log_list(Map<String, Object> maps) {
        return new SimpleNetBoundResource<RechargeRecordDto>(){
            @Override
            protected Flowable<RechargeRecordDto> fetchFromNet() {
                return mWebService.recharge_log_list(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();

    }

    public Flowable<Resource<CouponListDto>> coupon_list(Map<String, Object> maps) {
        return new SimpleNetBoundResource<CouponListDto>(){
            @Override
            protected Flowable<CouponListDto> fetchFromNet() {
                return mWebService.coupon_list(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<NULLModel>> exchange_coupon(String code) {
        // The request is built once, before the resource, so every fetch by this resource sends
        // the same code.
        exchange_couponRequest request = new exchange_couponRequest(code);
        return new SimpleNetBoundResource<NULLModel>(){
            @Override
            protected Flowable<NULLModel> fetchFromNet() {
                return mWebService.exchange_coupon(request)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
    /**
     * Returns the favorite-guider list using the caller's parameter map.
     */
    public Flowable<Resource<FavGuiderListResponse>> favoriteList(Map<String,Object> maps) {
        return new SimpleNetBoundResource<FavGuiderListResponse>() {

            @Override
            protected Flowable<FavGuiderListResponse> fetchFromNet() {
                return mWebService.favoriteList(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Takes no parameters; it fetches the category list for likes.
     */
    public Flowable<Resource<TitleTypeListDto>> like_type_list() {
        return new SimpleNetBoundResource<TitleTypeListDto>(){
            @Override
            protected Flowable<TitleTypeListDto> fetchFromNet() {
                return mWebService.like_type_list().compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Same result type as like_type_list but a separate endpoint, for the favorites categories.
     */
    public Flowable<Resource<TitleTypeListDto>> fav_type_list() {
        return new SimpleNetBoundResource<TitleTypeListDto>(){
            @Override
            protected Flowable<TitleTypeListDto> fetchFromNet() {
                return mWebService.fav_type_list().compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Likes and favorites both return FabulousDto but come from different endpoints.
     */
    public Flowable<Resource<FabulousDto>> like_list(Map<String, Object> maps) {
        return new SimpleNetBoundResource<FabulousDto>(){
            @Override
            protected Flowable<FabulousDto> fetchFromNet() {
                return mWebService.like_list(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    public Flowable<Resource<FabulousDto>> favorite_list(Map<String, Object> maps) {
        return new SimpleNetBoundResource<FabulousDto>(){
            @Override
            protected Flowable<FabulousDto> fetchFromNet() {
                return mWebService.favorite_list(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * The caller's map selects which comments are returned and is captured for the fetch.
     */
    public Flowable<Resource<CommentDto>> comment(Map<String, Object> maps) {

        return new SimpleNetBoundResource<CommentDto>(){
            @Override
            protected Flowable<CommentDto> fetchFromNet() {
                return mWebService.comment(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Returns a list of ScenicZip rather than a wrapper object; an empty list still arrives as a
     * normal result.
     */
    public Flowable<Resource<List<ScenicZip>>> download_manager(Map<String, Object> maps) {
        return new SimpleNetBoundResource<List<ScenicZip>>(){
            @Override
            protected Flowable<List<ScenicZip>> fetchFromNet() {
                return mWebService.download_manager(maps)
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Takes no parameters; it fetches the user-center summary.
     */
    public Flowable<Resource<UserCenterDto>> user_center() {
        return new SimpleNetBoundResource<UserCenterDto>(){
            @Override
            protected Flowable<UserCenterDto> fetchFromNet() {
                return mWebService.user_center()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }

    /**
     * Fetches the membership product list, with no parameters sent.
     */
    public Flowable<Resource<Member_vipBean>> product_list() {

        return new SimpleNetBoundResource<Member_vipBean>(){
            @Override
            protected Flowable<Member_vipBean> fetchFromNet() {
                return mWebService.product_list()
                        .compose(RxHelper::handleResponse);
            }
        }.getFlowable();
    }
}

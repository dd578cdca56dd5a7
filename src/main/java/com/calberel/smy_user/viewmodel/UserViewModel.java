/*
 * Holds one LiveData per user-center request. Each request method builds its parameters,
 * subscribes to the matching repository observable, posts every emitted `Resource` into its
 * LiveData, and registers the subscription with `addDisposable`. Paged requests always send
 * `page_size` 20. `like_type_list` and `fav_type_list` post into the same LiveData, as do
 * `like_list` and `favorite_list`, so an observer sees whichever result arrived last. `getHistory`
 * reads local `HistoryMMKV` storage instead of the network and sets its value synchronously.
 */
package com.calberel.smy_user.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calberel.smy_basemodule.base.BaseViewModel;
import com.calberel.smy_basemodule.base.repository.ComRepository;
import com.calberel.smy_basemodule.dto.CommentDto;
import com.calberel.smy_basemodule.dto.FabulousDto;
import com.calberel.smy_basemodule.mmkv.HistoryMMKV;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_user.dto.CouponListDto;
import com.calberel.smy_user.dto.Member_vipBean;
import com.calberel.smy_user.dto.RechargeHomeData;
import com.calberel.smy_user.dto.RechargeRecordDto;
import com.calberel.smy_user.dto.TitleTypeListDto;
import com.calberel.smy_user.dto.UserCenterDto;
import com.calberel.smy_user.reponsitory.UserRepository;
import com.calberel.smy_user.request.userUpdateRequest;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.CourseOrderResponse;
import com.bratetra.basecomponet.common.bean.FavGuiderListResponse;
import com.bratetra.basecomponet.common.bean.NULLModel;
import com.bratetra.basecomponet.download.bean.ScenicZip;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserViewModel extends BaseViewModel {
    /**修改用户信息*/
    public MutableLiveData<Resource<String>> userUpdate = new MutableLiveData();
    /**订单列表*/
    public MutableLiveData<Resource<CourseOrderResponse.Result>> list_order = new MutableLiveData();
    /**订单详情*/
    public MutableLiveData<Resource<CourseOrderBean>> scenic_order_detail = new MutableLiveData();
    /**充值*/
    public MutableLiveData<Resource<RechargeHomeData>> recharge_home = new MutableLiveData();
    /**充值记录*/
    public MutableLiveData<Resource<RechargeRecordDto>> recharge_log_list = new MutableLiveData();
    /**优惠券*/
    public MutableLiveData<Resource<CouponListDto>> coupon_list = new MutableLiveData();
    /**兑换优惠券*/
    public MutableLiveData<Resource<NULLModel>> exchange_coupon = new MutableLiveData();
    /**关注*/
    public MutableLiveData<Resource<FavGuiderListResponse>> favoriteList = new MutableLiveData();
    /**点赞/收藏类型分类*/
    public MutableLiveData<Resource<TitleTypeListDto>> like_type_list = new MutableLiveData();
    /**点赞*/
    public MutableLiveData<Resource<FabulousDto>> like_list = new MutableLiveData();
    /**评论*/
    public MutableLiveData<Resource<CommentDto>> comment = new MutableLiveData();
    /**下载*/
    public MutableLiveData<Resource<List<ScenicZip>>> download_manager = new MutableLiveData();
    /**历史*/
    public MutableLiveData<Resource<List<FabulousDto.Items>>> getHistory = new MutableLiveData();
    /**个人中心*/
    public MutableLiveData<Resource<UserCenterDto>> user_center = new MutableLiveData();
    /**会员*/
    public MutableLiveData<Resource<Member_vipBean>> product_list = new MutableLiveData();


    /**
     * `mComRepository` is assigned in the constructor but not declared in this class, so it is
     * inherited from `BaseViewModel`.
     */
    private UserRepository mRepository;

    public UserViewModel(Context application, UserRepository repository, ComRepository mComRepository) {
        super(application);
        this.mRepository = repository;
        this.mComRepository = mComRepository;
    }

    /**
     * 修改用户信息
     */
    public void userUpdate(userUpdateRequest request) {
        // `postValue` can be called from any thread. Values posted in quick succession before the
        // main thread runs may collapse into the latest one.
        addDisposable(mRepository.userUpdate(request).subscribe(resource -> userUpdate.postValue(resource)));
    }

    /**
     * 订单列表
     */
    public void list_order(int type, int page, int page_type) {
        Map<String, Object> maps = new HashMap();
        maps.put("type",type);
        maps.put("page",page);
        maps.put("page_size",20);
        // `page_type` goes to the repository as its own argument rather than in the query map.
        addDisposable(mRepository.list_order(maps,page_type).subscribe(resource -> list_order.postValue(resource)));
    }

    /**
     * 订单详情
     *  scenic_order_detail
     * @param order_id   订单ID
     */
    public void scenic_order_detail(String order_id ) {
        addDisposable(mRepository.scenic_order_detail( order_id).subscribe((resource) -> scenic_order_detail.postValue(resource)));
    }
    /**
     * 充值首页
     */
    public void recharge_home() {
        addDisposable(mRepository.recharge_home().subscribe(resource -> recharge_home.postValue(resource)));
    }

    /**
     * 充值记录
     */
    public void recharge_log_list(int page) {
        Map<String, Object> maps = new HashMap();
        maps.put("page",page);
        maps.put("page_size",20);
        addDisposable(mRepository.recharge_log_list(maps).subscribe(resource -> recharge_log_list.postValue(resource)));
    }

    /**
     * 我的优惠券列表
     */
    public void coupon_list(int type, int page) {
        Map<String, Object> maps = new HashMap();
        maps.put("page",page);
        maps.put("type",type);
        maps.put("page_size",20);
        addDisposable(mRepository.coupon_list(maps).subscribe(resource -> coupon_list.postValue(resource)));
    }
    /**
     * Redeems the given code and posts the result into `exchange_coupon`.
     */
    public void exchange_coupon(String code) {
        addDisposable(mRepository.exchange_coupon(code).subscribe(resource -> exchange_coupon.postValue(resource)));
    }
    /**
     * 我收藏的列表
     */
    public void favoriteList(int type, int page) {
        Map<String, Object> maps = new HashMap();
        maps.put("page",page);
        maps.put("type",type);
        maps.put("page_size",20);
        addDisposable(mRepository.favoriteList(maps).subscribe(resource -> favoriteList.postValue(resource)));
    }

    /**
     * 点赞类型分类
     */
    public void like_type_list() {
        addDisposable(mRepository.like_type_list().subscribe(resource -> like_type_list.postValue(resource)));
    }
    /**
     * 收藏类型分类
     */
    public void fav_type_list() {
        // This posts into `like_type_list`, the same LiveData used by the like-type request.
        addDisposable(mRepository.fav_type_list().subscribe(resource -> like_type_list.postValue(resource)));
    }
    /**
     * 点赞列表
     */
    public void like_list(int type, int page) {
        Map<String, Object> maps = new HashMap();
        maps.put("page",page);
        maps.put("type",type);
        maps.put("page_size",20);
        addDisposable(mRepository.like_list(maps).subscribe(resource -> like_list.postValue(resource)));
    }

    /**
     * 收藏列表
     * @param type 为0时不按类型筛选
     */
    public void favorite_list(int type, int page) {
        Map<String, Object> maps = new HashMap();
        maps.put("page",page);
        // For example, type 0 with page 1 sends only page=1 and page_size=20, while type 2 also
        // adds type=2.
        if (type!=0){
            maps.put("type",type);
        }
        maps.put("page_size",20);
        // Results go to `like_list`, so the same observer handles both likes and favourites.
        addDisposable(mRepository.favorite_list(maps).subscribe(resource -> like_list.postValue(resource)));
    }

    /**
     * 评论列表
     */
    public void comment(int type, int page) {
        Map<String, Object> maps = new HashMap();
        maps.put("page",page);
        maps.put("type",type);
        maps.put("page_size",20);
        addDisposable(mRepository.comment(maps).subscribe(resource -> comment.postValue(resource)));
    }
    /**
     * 下载列表
     */
    public void download_manager(int page) {
        Map<String, Object> maps = new HashMap();
        maps.put("page",page);
        maps.put("page_size",20);
        addDisposable(mRepository.download_manager(maps).subscribe(resource -> download_manager.postValue(resource)));
    }
    /**
     * 获取历史
     * obj_type: 0景点 1文博 2 fm  3课程
     */
    public void getHistory(int obj_type) {
        // Any `obj_type` other than 0 to 3 leaves the key null when it is passed to `getObject`.
        String str = null;
        if (obj_type == 0) {
            str = "HistoryScenic";
        } else if (obj_type == 1) {
            str = "HistoryMuseum";
        } else if (obj_type == 2) {
            str = "HistoryFM";
        } else if (obj_type == 3) {
            str = "HistoryCourse";
        }

        List<FabulousDto.Items> liveList= (List<FabulousDto.Items>) HistoryMMKV.get().getObject(str);
        // `setValue` delivers immediately but must be called on the main thread, unlike the
        // `postValue` used by the network requests.
        getHistory.setValue(new Resource<List<FabulousDto.Items>>(liveList));
    }

    /**
     * 获取个人中心数据
     */
    public void user_center() {
        addDisposable(mRepository.user_center().subscribe(resource -> user_center.postValue(resource)));
    }
    /**
     * 充值产品卡片
     */
    public void product_list() {
        addDisposable(mRepository.product_list().subscribe(resource -> product_list.postValue(resource)));
    }
}

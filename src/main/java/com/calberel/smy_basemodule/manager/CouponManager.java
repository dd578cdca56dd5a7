/*
 * Fetches the user's coupon list and asks the server to grant a coupon, both with a
 * CouponListRequest built from the current access token. getCouponList hands a usable list to the
 * ICouponList receiver, which must be set first. addCoupon reports through a toast and an EventBus
 * RefreshCouponEvent instead. Server error codes go to BaseHttpManager.dealError and request
 * failures to dealErrorResponse, so the caller's receiver is told of neither.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.CouponListBean;
import com.bratetra.basecomponet.common.bean.CouponListRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.RefreshCouponEvent;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**********************************************
 **   优惠券
 ***********************************************/
public class CouponManager {
    private int authCodeTime = 0;
    /**
     * Receiver for getCouponList; it is called only when the response carries a coupon list.
     */
    private ICouponList iCouponList;


    /**
     * Returns the coupon-list receiver set by setICouponList.
     */
    public ICouponList getMIMsgCode() {
        return iCouponList;
    }

    public void setICouponList(ICouponList iCouponList) {
        this.iCouponList = iCouponList;
    }

    private Activity activity;
    public CouponManager(Activity activity) {
        this.activity = activity;
    }

    //账单/优惠卷列表
    public void getCouponList() {
        String access_token = EncryptionManager.getAccessToken();
        XLog.i("ycc", "order-token===***");
        String mUrl = APIURL.URL_MINE_COUPONLIST();
        CouponListRequest requestBean = new CouponListRequest(access_token);
        JsonAbsRequest<CouponListBean> request = new JsonAbsRequest<CouponListBean>(mUrl, requestBean) {
        };
        request.setHttpListener(new HttpListener<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean couponListBean, Response<CouponListBean> response) {
                super.onSuccess(couponListBean, response);
                // Any code other than "1" is handed to the shared error handler, and processing
                // stops here.
                if (!couponListBean.getErrorCode().equals("1") ) {
                    BaseHttpManager.dealError(activity, couponListBean);
                    return;
                }
                // A success code with no result or no coupon list ends silently, without calling
                // the receiver.
                if (couponListBean.getResult() == null ||
                        couponListBean.getResult().getCoupon() == null) {
                     return;
                }
                iCouponList.onSuccess(couponListBean);

            }

            @Override
            public void onFailure(HttpException e, Response<CouponListBean> response) {
                super.onFailure(e, response);
                BaseHttpManager.dealErrorResponse(activity, response.toString());

            }

        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }


    //赠送优惠券
    public void addCoupon() {
     // Exceptions thrown while building or queueing the request are printed and swallowed, and
     // nothing is reported to the caller.
     try {

        String access_token = EncryptionManager.getAccessToken();
        XLog.i("ycc", "order-token===***");
        String mUrl = APIURL.URL_GIVE_COUPON();
        // Sends the same token-only request body as the list call, but to the give-coupon URL.
        CouponListRequest requestBean = new CouponListRequest(access_token);
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(mUrl, requestBean) {
        };
        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean couponListBean, Response<BaseResponseBean> response) {
                super.onSuccess(couponListBean, response);
               try {

                   if (!couponListBean.getErrorCode().equals("1")) {
                        BaseHttpManager.dealError(activity, couponListBean);
                        return;
                    }
                    // On success the server's message text is shown, then RefreshCouponEvent lets
                    // EventBus subscribers react to the granted coupon.
                    ToastUtil.showLongToast(activity,couponListBean.getErrorMsg());
                    RefreshCouponEvent event = new RefreshCouponEvent();
                    EventBus.getDefault().post(event);
               }catch (Exception e){
                   e.printStackTrace();
               }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                BaseHttpManager.dealErrorResponse(activity, response.toString());

            }

        });
        LiteHttpUtils.getInstance().executeAsync(request);

     }catch (Exception e){
         e.printStackTrace();
     }
    }


    public interface ICouponList {

        public void onSuccess(CouponListBean envelopeBean);
    }

}

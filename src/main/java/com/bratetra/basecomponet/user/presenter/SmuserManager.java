/*
 * Keeps the signed-in user's state and fetches their profile from the server. logOut clears local
 * data by saving an empty AccountInfoBean and posting a series of events on the default EventBus
 * so subscribers can reset. isLogin reads the stored account to decide whether someone is signed
 * in. loadUserInfo sends an async request whose URL carries the access token, then reports the
 * parsed result through ManagerInterface. Call setManagerInterface before the request can finish,
 * because the success callback uses the listener without checking it.
 */
package com.bratetra.basecomponet.user.presenter;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.CouponListBean;
import com.bratetra.basecomponet.common.bean.UserInfoResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.ClearMyDataEvent;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.UpdateEvent;
import com.bratetra.basecomponet.common.eventbean.UserEvent;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;

import org.greenrobot.eventbus.EventBus;

public class SmuserManager {
    /**
     * Passed to the BaseHttpManager error handlers when a response reports an error code or the
     * request fails.
     */
    private Activity activity;
    /**
     * Receives the profile from loadUserInfo; it is called with null when the response or its
     * result is missing.
     */
    private ManagerInterface managerInterface;

    //回调接口，处理请求结果
    public interface ManagerInterface {
        /**
         * 用户资料获取成功
         */
        public void loadUserInfoSuccess(AccountInfoBean userinfoBean);
    }

    public void setManagerInterface(ManagerInterface managerInterface) {
        this.managerInterface = managerInterface;
    }

    public SmuserManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Posts the data-clear event first, with reload turned off, then saves and posts an empty
     * AccountInfoBean so subscribers see a blank account. After that it posts a cleared order
     * event, an empty coupon list, a logout user event and a "feedback" update event.
     */
    public static void logOut() {
        ClearMyDataEvent clearMyDataEvent = new ClearMyDataEvent();
        clearMyDataEvent.setReloadData(false);
        EventBus.getDefault().post(clearMyDataEvent);
        AccountInfoBean temp = new AccountInfoBean();
        // Replacing the stored user info with a new bean is what clears the login state that
        // isLogin later reads.
        SharedPreference.setUserInfo(temp);
        EventBus.getDefault().post(temp);
        EventBus.getDefault().post(new OrderEvent(false));

        CouponListBean couponListBean = new CouponListBean();
        EventBus.getDefault().post(couponListBean);
        UserEvent userEvent = new UserEvent();
        userEvent.setLogout(true);
        EventBus.getDefault().post(userEvent);
        UpdateEvent eventbus = new UpdateEvent();
        eventbus.setType("feedback");
        EventBus.getDefault().post(eventbus);

    }

    /**
     * check if is logined
     */
    public static boolean isLogin() {
        // With no stored user info the answer is false.
        AccountInfoBean temp = SharedPreference.getUserInfo();
        if (null == temp) {
            return false;
        } else {
            // Returns true only when uid is non-null and account is non-empty; an empty account
            // string counts as logged out even if uid is set.
            if ((temp.getUid() != null) && (temp.account.length() != 0)) {
                return true;

            } else {
                return false;
            }
        }
    }

    public void loadUserInfo() {
        String token = EncryptionManager.getAccessToken();
        // The token is joined directly onto the end of the base URL with no separator, so
        // URL_USER_INFO must already end where the token belongs.
        String url = APIURL.URL_USER_INFO() + token;
        // The empty anonymous subclass records UserInfoResponseBean in the generic superclass,
        // where reflection can read it at runtime.
        JsonAbsRequest<UserInfoResponseBean> request = new JsonAbsRequest<UserInfoResponseBean>(url) {

        };
        request.setHttpListener(new HttpListener<UserInfoResponseBean>() {
            @Override
            public void onStart(AbstractRequest<UserInfoResponseBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(UserInfoResponseBean loginResponseBean, Response<UserInfoResponseBean> response) {
                // Any error code other than "1" goes to dealError, but the method does not return
                // here. The code below still calls the listener.
                if (loginResponseBean != null && !loginResponseBean.getErrorCode().equals("1")) {
                    BaseHttpManager.dealError(activity, loginResponseBean);
                }
                // The listener gets the result when one is present. Otherwise, including when the
                // error branch above ran, it gets null.
                if (loginResponseBean != null && loginResponseBean.getResult() != null) {
                    managerInterface.loadUserInfoSuccess(loginResponseBean.getResult());
                } else {
                    managerInterface.loadUserInfoSuccess(null);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<UserInfoResponseBean> response) {
                // On network failure only logging and dealErrorResponse run, so ManagerInterface
                // is not called at all.
                super.onFailure(e, response);
                XLog.i("ycc", "RSSBMMumm==Erros==" + response);
                BaseHttpManager.dealErrorResponse(activity, response.toString());
            }
        });
        // The request runs asynchronously and this method returns at once; results arrive only
        // through the listener above.
        LiteHttpUtils.getInstance().executeAsync(request);

    }

}

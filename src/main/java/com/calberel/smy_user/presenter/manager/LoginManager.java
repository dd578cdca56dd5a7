/*
 * Sends three account requests to the server: login with a phone verification code, password
 * reset, and login with a third-party profile. Each is an asynchronous JSON POST through the
 * shared LiteHttpUtils instance, and each method builds its own listener. That listener shows the
 * loading dialog on start, hides it on end, toasts on failure, and hands the parsed bean to the
 * callback interface registered through the matching setter. The two phone flows also send an auth
 * code that EncryptionManager derives from a scene name, the current Unix time in seconds and the
 * phone number. Callback fields are read when the response arrives, not when the request is made.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.ForgetPassInfoRequest;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.bean.OtherRequestBean;
import com.bratetra.basecomponet.common.bean.VerifycodeLoginRequest;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class LoginManager {

    private static final int AUTH_CODE = 101;
    private String TAG = "LoginManager:";
    /**
     * Context for the loading dialog and the failure toasts in every listener below.
     */
    private Activity activity;
    /**
     * verifycodeLogin calls this callback on success without checking for null, so it must be set
     * before that method is called.
     */
    private VerifycodeLoginInterface verifycodeLoginInterface;
    OtherLoginInterface otherLoginInterface;
    ForgetPassInterface forgetPassInterface;

    public void setVerifycodeLoginInterface(VerifycodeLoginInterface verifycodeLoginInterface) {
        this.verifycodeLoginInterface = verifycodeLoginInterface;
    }

    public OtherLoginInterface getOtherLoginInterface() {
        return otherLoginInterface;
    }

    public ForgetPassInterface getForgetPassInterface() {
        return forgetPassInterface;
    }

    public void setForgetPassInterface(ForgetPassInterface forgetPassInterface) {
        this.forgetPassInterface = forgetPassInterface;
    }

    public void setOtherLoginInterface(OtherLoginInterface otherLoginInterface) {
        this.otherLoginInterface = otherLoginInterface;
    }

    public VerifycodeLoginInterface getVerifycodeLoginInterface() {
        return verifycodeLoginInterface;
    }

    public LoginManager(Activity activity){
        this.activity = activity;
    }

    public void verifycodeLogin(String phone,String verifyCode){
        // The login endpoint is shared with otherLogin, and only the suffix appended to URL_LOGIN
        // differs between the two methods.
        String url=APIURL.URL_LOGIN()+"2";
        // The empty braces make an anonymous subclass, so LoginResponseBean stays recorded as the
        // generic superclass argument and can be read at runtime, which a plain instance would
        // lose to erasure.
        JsonAbsRequest<LoginResponseBean> request = new JsonAbsRequest<LoginResponseBean>(url) {
        };
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<LoginResponseBean>() {
            @Override
            public void onSuccess(LoginResponseBean data, Response<LoginResponseBean> response) {
                super.onSuccess(data, response);
                XLog.i("ycc","rechargeADD:"+response);
                verifycodeLoginInterface.onSuccess(data);
            }

            @Override
            public void onFailure(HttpException e, Response<LoginResponseBean> response) {
                super.onFailure(e, response);
                XLog.i("ycc","rechargeADDffff:"+response);
                ToastUtil.showLongToast(activity, R.string.submit_failed);
            }

            @Override
            public void onStart(AbstractRequest<LoginResponseBean> request) {
                super.onStart(request);
                // The dialog shown here is dismissed in onEnd, which follows both success and
                // failure.
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onEnd(Response<LoginResponseBean> response) {
                super.onEnd(response);
                LoadingDialog.DDismiss();
            }
        });
        // Unix time in whole seconds as a string, for example 1234567890123 ms / 1000 gives
        // "1234567890".
        String create_time = "" + System.currentTimeMillis()/1000;
        String scene = "login";

        // The scene name must match the flow, which is "login" here and "forget_password" in
        // sendForgetPassInfo, because it is one of the three inputs to the secret.
        String auth_code=EncryptionManager.getSecret(scene,create_time,phone);
        VerifycodeLoginRequest.Param param = new VerifycodeLoginRequest.Param(phone,verifyCode,"1",auth_code);
        VerifycodeLoginRequest bean = new VerifycodeLoginRequest(param);
        // The body is attached after the listener; executeAsync returns at once and the callbacks
        // above run later.
        request.setHttpBody(new JsonBody(bean));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Posts the new password twice together with the SMS captcha; the callback is optional here
     * because onSuccess checks it for null.
     */
    public void sendForgetPassInfo(String phone,String password,String repeat_password,String captcha){
        String url= APIURL.URL_SEND_FORGET_PASS_INFO();
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(url) {
        };
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean data, Response<BaseResponseBean> response) {
                super.onSuccess(data, response);
                if(forgetPassInterface != null) {
                    forgetPassInterface.onSuccess(data);
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                XLog.i("ycc", "rechargeADDffff:" + response);
                ToastUtil.showLongToast(activity, R.string.submit_failed);
            }

            @Override
            public void onStart(AbstractRequest<BaseResponseBean> request) {
                super.onStart(request);
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onEnd(Response<BaseResponseBean> response) {
                super.onEnd(response);
                LoadingDialog.DDismiss();
            }
        });
        String create_time = "" + System.currentTimeMillis()/1000;
        String scene = "forget_password";
        String send_type = "2";

        String auth_code=EncryptionManager.getSecret(scene,create_time,phone);

        // Unlike verifycodeLogin, the request bean takes its fields directly rather than through a
        // nested Param.
        ForgetPassInfoRequest params = new ForgetPassInfoRequest(phone,password,repeat_password,captcha,auth_code,send_type);
        request.setHttpBody(new JsonBody(params));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 第三方登录
     */
    public void otherLogin(OtherRequestBean.Param p,int loginType){
        // Logs fields of p before anything else, so p must not be null.
        XLog.i("ycc","dsfddddlll==="+p.nick+"##"+p.account+"##"+p.img);
        String url=APIURL.URL_LOGIN()+"3";
        // Same endpoint prefix as verifycodeLogin with a different suffix; the response is parsed
        // into the same LoginResponseBean.
        JsonAbsRequest<LoginResponseBean> request = new JsonAbsRequest<LoginResponseBean>(url) {
        };
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<LoginResponseBean>() {
            @Override
            public void onStart(AbstractRequest<LoginResponseBean> request) {
                // This and onEnd pair the loading dialog around the request, as in the other two
                // methods.
                LoadingDialog.DShow(activity);
            }

            @Override
            public void onFailure(HttpException e, Response<LoginResponseBean> response) {
                super.onFailure(e, response);
                XLog.i("ycc","dsfddddlll===111");
                // The failure message here is login_failed rather than the submit_failed used by
                // the phone flows.
                ToastUtil.showLongToast(activity, R.string.login_failed);
            }

            @Override
            public void onSuccess(LoginResponseBean loginResponseBean, Response<LoginResponseBean> response) {
                // A missing callback simply drops the result, so this flow can run without
                // setOtherLoginInterface.
                if(otherLoginInterface != null) {
                    otherLoginInterface.onSuccess(loginResponseBean);
                }
            }

            @Override
            public void onEnd(Response<LoginResponseBean> response) {
                LoadingDialog.DDismiss();
            }
        });
        OtherRequestBean bean = new OtherRequestBean(p);
        request.setHttpBody(new JsonBody(bean));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Receives the server login result after a third-party profile is posted.
     */
    public interface OtherLoginInterface{
        public void onSuccess(LoginResponseBean data);
    }

    public interface VerifycodeLoginInterface{
        public void onSuccess(LoginResponseBean data);
    }

    /**
     * Receives the server reply to a password reset; it is called on any parsed response, whatever
     * its error code.
     */
    public interface ForgetPassInterface{
        public void onSuccess(BaseResponseBean data);
    }

}

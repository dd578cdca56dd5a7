/*
 * Requests an SMS verification code for a phone number and turns the given TextView into a resend
 * countdown once the server accepts. getMsgCode validates the phone, refuses while a countdown is
 * running, and brackets the request with the optional Listener's show and hide calls. A success
 * code of "1" sets authCodeTime to 60 and starts a Handler that ticks once a second, rewriting the
 * text until it reaches 0 and restores the resend label and original colours. onDestroy must be
 * called when the screen goes away so no tick touches the view afterwards.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.utils.CheckUtil;
import com.calberel.smy_user.R;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.MsgCodeReq;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

public class MsgManager {
    private Activity activity;
    //剩余点击发送的时间
    private int authCodeTime = 0;
    private TextView mAuthCodeTv;
    private ColorStateList mAuthCodeColors;
    Listener listener;

    public MsgManager(Activity a,TextView mAuthCodeTv) {
        this.activity=a;
        this.mAuthCodeTv=mAuthCodeTv;
        // The original text colours are captured here so the handler can restore them when the
        // countdown ends.
        this.mAuthCodeColors=mAuthCodeTv.getTextColors();
    }

    public void onDestroy(){
        // A null token removes every pending message and callback, which stops the countdown
        // mid-way.
        handler.removeCallbacksAndMessages(null);
    }

    public void getMsgCode(String phone,int send_type,String create_time,String scene) {
        // Variant for screens without a picture captcha; both picture fields are passed as null.
        getMsgCode(phone, send_type, create_time, scene, null, null);
    }

    /**
     * 请求验证码
     * verify_code_key and verify_code are the picture code's key (PicVerifycodeManager) and the
     * code the user read from that picture; null leaves them out of the request.
     */
    public void getMsgCode(String phone,int send_type,String create_time,String scene,String verify_code_key,String verify_code) {
        //1.验证手机号
        if (!CheckUtil.isPhoneNumber(activity,phone)) {
            // An invalid number stops here before any dialog or request.
            return;
        }
        // A positive value means a countdown is running, so a second request within the 60 seconds
        // is refused.
        if (authCodeTime > 0) {
                ToastUtil.showTextToas(activity, R.string.please_send_later);
            return;
        }

        if (listener != null) {
            listener.onShowDialog();
        }
        // create_time and scene come from the caller and must correspond to the flow the code is
        // requested for.
        String auth_code = EncryptionManager.getSecret(scene, create_time, phone);

        MsgCodeReq bean = new MsgCodeReq(phone, "" + send_type, auth_code, verify_code_key, verify_code);
        BaseRequestBean httpBean = new BaseRequestBean();

        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_GET_AUTHCODE(), httpBean) {
        };
        request.setMethod(HttpMethods.Post);
        request.setHttpBody(new JsonBody(bean));
        request.setHttpListener(new HttpListener<BaseResponseBean>() {
            @Override
            public void onSuccess(BaseResponseBean authCodeResponseBean, Response<BaseResponseBean> response) {
                if (listener != null) {
                    listener.onHideDialog();
                }
                // Only error code "1" starts the countdown; any other code shows the server
                // message and leaves the button usable at once.
                if (authCodeResponseBean.getErrorCode().equals("1")) {
                    ToastUtil.showTextToas(activity, R.string.security_code_send);
                    // Trace: the text shows 60, each tick lowers it by one, and the tick that
                    // reaches 0 still shows 0. The next tick restores the label, so about 61
                    // seconds pass in all.
                    authCodeTime = 60;
                    //获取验证码点击，文字变灰，显示秒数
                    mAuthCodeTv.setText(authCodeTime + "秒后重发");
                    mAuthCodeTv.setTextColor(activity.getResources().getColor(R.color.text_color_95));
                    //开始倒数。
                    handler.sendEmptyMessageDelayed(999, 1000);
                } else {
                    ToastUtil.showTextToas(activity, authCodeResponseBean.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                // On network failure only the dialog is hidden; authCodeTime stays 0, so the user
                // can retry immediately.
                if (listener != null) {
                    listener.onHideDialog();
                }
            }

            @Override
            public void onEnd(Response<BaseResponseBean> response) {
                super.onEnd(response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * 倒数时间，更新UI
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The message code is not checked; every message posted here counts as one tick.
            if (authCodeTime == 0) {
                mAuthCodeTv.setText("重新发送");
                mAuthCodeTv.setTextColor(mAuthCodeColors);
            } else {
                authCodeTime--;
                mAuthCodeTv.setText(authCodeTime + "秒后重发");
                handler.sendEmptyMessageDelayed(999, 1000);
            }
        }
    };

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener{
        void onShowDialog();
        void onHideDialog();
    }
}

/*
 * Trades an access token for login data, and reads the SIM state to tell whether a card is
 * present. getLoginToken wraps the token in a FastLoginRequest and sends it as a JSON body in a
 * POST through the LiteHttpUtils singleton. It then routes the parsed LoginResponseBean, or the
 * failure, to the GetLoginToken listener stored by setGetLoginToken. hasSimCard does not depend on
 * the request.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.FastLoginRequest;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;

public class FastLoginManager {
    /**
     * Listener for getLoginToken; it holds whatever setGetLoginToken last stored.
     */
    private GetLoginToken getLoginToken;
    private Activity activity;

    public GetLoginToken getGetLoginToken() {
        return getLoginToken;
    }

    public void setGetLoginToken(GetLoginToken getLoginToken) {
        this.getLoginToken = getLoginToken;
    }

    public FastLoginManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * The listener must be set with setGetLoginToken before this call, because onSuccess and
     * onError invoke it without a null check. A failed request is passed on as onError.
     */
    public void getLoginToken(String token) {

        String mUrl = APIURL.URL_FASTLOGIN_TOKEN();
        JsonAbsRequest<LoginResponseBean> request = new JsonAbsRequest<LoginResponseBean>(mUrl) {
        };
        request.setMethod(HttpMethods.Post)
                .setHttpListener(
                        (new HttpListener<LoginResponseBean>() {
                            @Override
                            public void onSuccess(LoginResponseBean m, Response<LoginResponseBean> res) {
                                super.onSuccess(m, res);
                                getLoginToken.onSuccess(m);
                            }

                            @Override
                            public void onFailure(HttpException e, Response<LoginResponseBean> response) {
                                super.onFailure(e, response);
                                getLoginToken.onError();
                            }

                            @Override
                            public void onEnd(Response<LoginResponseBean> response) {
                                super.onEnd(response);
                            }
                        })

                );
        FastLoginRequest fastLoginRequest = new FastLoginRequest();
        fastLoginRequest.setAccessToken(token);
        // The body is the FastLoginRequest serialized to JSON with the token as its accessToken.
        // It is attached before executeAsync so that the request goes out with it.
        request.setHttpBody(new JsonBody(fastLoginRequest));

        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Returns false only for SIM_STATE_ABSENT and SIM_STATE_UNKNOWN. Every other state, for
     * example SIM_STATE_PIN_REQUIRED or SIM_STATE_READY, leaves the default true.
     */
    public boolean hasSimCard(Context context) {
        TelephonyManager telMgr = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        int simState = telMgr.getSimState();
        boolean result = true;
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                result = false; // 没有SIM卡
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                result = false;
                break;
        }
        return result;
    }

    /**
     * Callback pair for getLoginToken: onSuccess gets the parsed LoginResponseBean, and onError
     * carries no detail about the failure.
     */
    public interface GetLoginToken {
        void onSuccess(LoginResponseBean loginResponseBean);

        void onError();

    }


}

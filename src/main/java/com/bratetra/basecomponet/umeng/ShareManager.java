/*
 * Makes three asynchronous HTTP calls through the shared LiteHttpUtils executor, each tied to the
 * Activity given at construction. getFreeUse and getMemberShare fetch a bean and pass it to a
 * callback registered through the matching setter, so that setter must run before the response
 * arrives. getFreeUse sends any error code other than "1" to BaseHttpManager.dealError instead of
 * the callback. giveBonuses posts a body that is RSA-encrypted in blocks and built from the access
 * token, device id and package name. On success it shows the server message and refreshes the mine
 * count.
 */
package com.bratetra.basecomponet.umeng;

import android.app.Activity;
import android.util.Base64;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.StringBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.bratetra.basecomponet.common.bean.BaseResponseBean;
import com.bratetra.basecomponet.common.bean.GiveBonusesRequest;
import com.bratetra.basecomponet.common.bean.MemberGetfreeBean;
import com.bratetra.basecomponet.common.bean.MemberShareBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.presenter.EventManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.RSAUtil;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;

import java.security.PublicKey;

public class ShareManager {

    /**
     * Used for error handling, toasts, reading the key asset and reading the package name.
     */
    private Activity activity;
    private String TAG = "ShareManager:";
    /**
     * getFreeUse calls this directly on a successful response, so it must be set before that
     * request is started.
     */
    private FreeUseInterface freeUseInterface;
    private MemberShareInterface memberShareInterface;


    public ShareManager(Activity activity) {
        this.activity = activity;
    }

    public void setFreeUseInterface(FreeUseInterface freeUseInterface) {
        this.freeUseInterface = freeUseInterface;
    }

    public void setMemberShareInterface(MemberShareInterface memberShareInterface) {
        this.memberShareInterface = memberShareInterface;
    }

    public interface FreeUseInterface {
        void onGetSuccess(MemberGetfreeBean bean);
    }

    public void getFreeUse() {
        // The empty braces make an anonymous subclass whose type argument is MemberGetfreeBean.
        JsonAbsRequest<MemberGetfreeBean> request = new JsonAbsRequest<MemberGetfreeBean>(
                APIURL.URL_MEMBER_GETFREE()) {

        };
        request.setHttpListener(new HttpListener<MemberGetfreeBean>() {

            @Override
            public void onSuccess(MemberGetfreeBean bean, Response<MemberGetfreeBean> response) {
                super.onSuccess(bean, response);
                // Only "1" counts as success; any other code goes to dealError and the callback is
                // skipped.
                if (!bean.getErrorCode().equals("1")) {
                    BaseHttpManager.dealError(activity, bean);
                    return;
                }

                freeUseInterface.onGetSuccess(bean);
            }

            @Override
            public void onFailure(HttpException e, Response<MemberGetfreeBean> response) {
                // A transport failure only reaches the base listener, so the registered callback
                // hears nothing.
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }


    public interface MemberShareInterface {
        void onGetSuccess(MemberShareBean bean);
    }
    public void getMemberShare() {
        String access_token = EncryptionManager.getAccessToken();
        // The token is appended to the URL as is, with no separator added here.
        JsonAbsRequest<MemberShareBean> request = new JsonAbsRequest<MemberShareBean>(APIURL.URL_MEMBER_SHARE() + access_token) {
        };
        request.setHttpListener(new HttpListener<MemberShareBean>() {

            @Override
            public void onSuccess(MemberShareBean bean, Response<MemberShareBean> response) {
                super.onSuccess(bean, response);
                // Unlike getFreeUse there is no error-code check, so every parsed bean reaches the
                // callback.
                memberShareInterface.onGetSuccess(bean);
            }

            @Override
            public void onFailure(HttpException e, Response<MemberShareBean> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    public void giveBonuses() {
        JsonAbsRequest<BaseResponseBean> request = new JsonAbsRequest<BaseResponseBean>(APIURL.URL_GIVE_BONUSES()) {
        };
        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<BaseResponseBean>() {

            @Override
            public void onSuccess(BaseResponseBean bean, Response<BaseResponseBean> response) {
                super.onSuccess(bean, response);
                // Shows whatever message the server returned and refreshes the count, whatever the
                // error code is.
                ToastUtil.showLongToast(activity, bean.getErrorMsg());
                EventManager.updateMineNum();
            }

            @Override
            public void onFailure(HttpException e, Response<BaseResponseBean> response) {
                super.onFailure(e, response);
                ToastUtil.showLongToast(activity, "提交失败");
            }
        });
        String access_token = EncryptionManager.getAccessToken();
        String device_token = EncryptionManager.getIMEI();
        // The payload holds the access token, the device id from EncryptionManager.getIMEI and
        // this app's package name.
        GiveBonusesRequest param = new GiveBonusesRequest(access_token, device_token, activity.getPackageName());
        String requestJson = new Gson().toJson(param);
        // 请求体按每50个字符分段做RSA加密，再拼接各段的Base64
        int encryptCount = requestJson.length() / 50;
        int remainder = requestJson.length() % 50;
        PublicKey publicKey = null;
        try {
            // A load failure is only printed and not rethrown.
            publicKey = RSAUtil.loadPublicKey(activity.getResources().getAssets().open("rsa_public_key.pem"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String encryptedRequestJson = "";
        for (int i = 0; i < encryptCount; i++) {
            // Slicing counts characters, and getBytes uses the platform charset (UTF-8 on
            // Android), so a slice with non-ASCII text yields more than 50 bytes.
            byte[] tempRequestJsonByte = RSAUtil.encryptData(requestJson.substring(i * 50, (i + 1) * 50).getBytes(), publicKey);
            // Base64.DEFAULT wraps long output and ends each encoded block with a newline, so the
            // concatenated body keeps block boundaries at line ends.
            String tempRequestJson = android.util.Base64.encodeToString(tempRequestJsonByte, android.util.Base64.DEFAULT);
            encryptedRequestJson = encryptedRequestJson + tempRequestJson;
        }
        if (remainder > 0) {
            // The tail block runs from encryptCount*50 to the end of the string.
            String tempRequestJson = android.util.Base64.encodeToString(RSAUtil.encryptData(requestJson.substring(encryptCount * 50).getBytes(), publicKey), android.util.Base64.DEFAULT);
            encryptedRequestJson = encryptedRequestJson + tempRequestJson;
        }
        // The body must be set before executeAsync, because the request is sent as it stands then.
        request.setHttpBody(new StringBody(encryptedRequestJson));
        LiteHttpUtils.getInstance().executeAsync(request);
    }

}

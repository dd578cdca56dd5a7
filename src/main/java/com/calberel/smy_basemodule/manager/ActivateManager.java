/*
 * Activates a code for the signed-in user. checkActivateCode checks the code, the network, the
 * login and the device id, may ask the user to confirm, and then calls activateRequest. The
 * request JSON is RSA-encrypted in 50-character pieces with the public key from the assets,
 * Base64-encoded and posted asynchronously. tranResult turns the reply's result, read in
 * 172-character pieces, into an ActivateResponseInfo. The reply is acted on only when its inner
 * code is 200, its device token matches this phone's and its language is 1. Only then are the
 * listener called, the cached data cleared, an OrderEvent posted and an order screen opened.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_comlibrary.arouter.interceptor.LoginNavigationCallbackImpl;
import com.bratetra.basecomponet.R;
import com.bratetra.basecomponet.common.bean.ActivateRequest;
import com.bratetra.basecomponet.common.bean.ActivateResponseBean;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.bean.CodeBody;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeDialogDismissEvent;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.tips.LoadingDialog;
import com.bratetra.basecomponet.common.utils.ClipboardUtil;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.NetUtils;
import com.bratetra.basecomponet.common.utils.RSAUtil;
import com.bratetra.basecomponet.common.utils.data.FileUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.CustomAlertDialog;

import java.security.PublicKey;

import org.greenrobot.eventbus.EventBus;

public class ActivateManager {
    /**
     * Serves toasts, asset loading, the confirm dialog, file paths and navigation.
     */
    private Activity activity;
    /**
     * An optional caller-supplied dialog, dismissed just before a request is sent. It may stay
     * null.
     */
    private Dialog mDialog;

    public interface IActivate{
        void  onSuccess();
    }
    /**
     * An optional listener. If none is set, the NullPointerException from calling it is caught in
     * onSuccess and the flow continues.
     */
    private IActivate iActivate;

    public void setiActivate(IActivate iActivate) {
        this.iActivate = iActivate;
    }

    public ActivateManager(Activity activity) {
        this.activity = activity;
    }

    public void setmDialog(Dialog mDialog) {
        this.mDialog = mDialog;
    }

    /**
     * Confirm dismisses mDialog and then sends the request; cancel does nothing. The codeType
     * passed in is "", which activateRequest treats as type "1".
     */
    private void showTip(final String activateCode, final String scenicId,final String device_token,final String codeType) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(activity);
        customAlertDialog.setAlertContentText("确定激活？");
        customAlertDialog.setConfirmText("确定");
        customAlertDialog.setCancelText("取消");
        customAlertDialog.setAlertDialogClickListener(new CustomAlertDialog.AlertDialogClickListener() {
            @Override
            public void clickConfirm() {
                disimissDialog();
                activateRequest(activateCode, scenicId,device_token,codeType);
            }

            @Override
            public void clickCancel() {

            }
        });
        customAlertDialog.show();
    }

    public void checkActivateCode(String activateCode, final String scenicId) {
        String uid = SharedPreference.getUserInfo().getUid();
        // A null code or a code under 8 characters is rejected before the network or login is
        // checked.
        if (activateCode == null || activateCode.length() < 8) {
            ToastUtil.showLongToast(activity, "输入有误");
            return;
        }

        // The network is checked before the login, so an offline user who is not logged in sees
        // only the network message.
        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            return;
        }
        // An empty uid stops the flow and opens the login screen instead.
        if (uid == null || uid.length() < 1) {
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            AppRouter.getInstance().build("/User/path/LoginNewActivity").navigation(activity);
            return;
        }
        if (activateCode == null || activateCode.length() < 8) {
            ToastUtil.showLongToast(activity, R.string.activate_code_error);
            return;
        }
        // This IMEI is sent with the request and later compared with the device token in the
        // server's reply.
        String device_token = EncryptionManager.getIMEI();
        if (TextUtils.isEmpty(device_token)) {
            ToastUtil.showLongToast(activity, "无法获取手机识别码，请在权限管理中允许获取手机识别码");
            return;
        }

        // A positive scenicId such as "15" asks for confirmation first. A null, empty, "0" or
        // negative id sends at once with codeType "1".
        if (scenicId != null && !scenicId.equals("") && Integer.parseInt(scenicId) > 0) {
            showTip(activateCode, scenicId,device_token,"");
        }else {
            disimissDialog();
            activateRequest(activateCode, scenicId,device_token,"1");
        }
    }

    private void disimissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }


    /**
     *
     * @param activateCode 激活码
     * @param scenicId 景区或对象id
     * @param device_token 来源手机的标识码
     * @param codeType 触发的激活码类型
     */
    public void activateRequest(String activateCode, String scenicId,final String device_token,final String codeType) {
        // For codeType "1" or any other value, scenicId goes in the second slot with type "1". For
        // "2" and "3", scenicId moves to the fourth slot and the second slot is empty.
        ActivateRequest activateRequest;
        if(codeType.equals("1"))
            activateRequest = new ActivateRequest(activateCode, scenicId, "1", "");
        else if(codeType.equals("2")){
            activateRequest = new ActivateRequest(activateCode, "", "2", scenicId);
        }else if(codeType.equals("3")){
            activateRequest = new ActivateRequest(activateCode, "", "3", scenicId);
        }else {
            activateRequest = new ActivateRequest(activateCode, scenicId, "1", "");
        }

        Gson m = new Gson();
        String jsonStr = m.toJson(activateRequest);
        //为了加密，把这个bean对象转化为字符串
        String requestJson = jsonStr;

        // 按每50个字符分段进行RSA加密
        int encryptCount = requestJson.length() / 50;
        // A 130-character JSON gives encryptCount 2 and remainder 30, so the pieces are 0–50,
        // 50–100 and 100–130. Pieces are cut by characters, so non-ASCII text turns into more than
        // 50 bytes through getBytes.
        int remainder = requestJson.length() % 50;
        PublicKey publicKey = null;
        // If loading the key fails, the exception is only printed and publicKey stays null.
        try {
            publicKey = RSAUtil.loadPublicKey(activity.getResources().getAssets().open("rsa_public_key.pem"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String tempRequestJson;

        XLog.i("ycc", "gaoaaici==111--" + requestJson);
        String encryptedRequestJson = "";

        for (int i = 0; i < encryptCount; i++) {
            byte[] tempRequestJsonByte = RSAUtil.encryptData(requestJson.substring(i * 50, (i + 1) * 50).getBytes(), publicKey);
            // Base64.DEFAULT adds Android's line breaks to each piece, and the pieces are joined
            // with no other separator.
            tempRequestJson = Base64.encodeToString(tempRequestJsonByte, Base64.DEFAULT);
            encryptedRequestJson = encryptedRequestJson + tempRequestJson;
        }
        if (remainder > 0) {
            tempRequestJson = Base64.encodeToString(RSAUtil.encryptData(requestJson.substring(encryptCount * 50).getBytes(), publicKey), Base64.DEFAULT);
            encryptedRequestJson = encryptedRequestJson + tempRequestJson;
        }
        // The loading dialog is dismissed in both onSuccess and onFailure.
        LoadingDialog.DShow(activity);
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        // The empty anonymous subclass keeps ActivateResponseBean readable at runtime through the
        // generic superclass. The BaseRequestBean is new and empty; the payload goes in the body
        // set below.
        JsonAbsRequest<ActivateResponseBean> request = new JsonAbsRequest<ActivateResponseBean>(APIURL.ACTIVATE_URL(), baseRequestBean) {
        };
        request.setMethod(HttpMethods.Post);
        // The only payload is the encrypted string wrapped in CodeBody.
        request.setHttpBody(new JsonBody(new CodeBody(encryptedRequestJson)));
        request.setHttpListener(new HttpListener<ActivateResponseBean>() {
            @Override
            public void onStart(AbstractRequest<ActivateResponseBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(ActivateResponseBean data, Response<ActivateResponseBean> response) {
                super.onSuccess(data, response);
                LoadingDialog.DDismiss();
                // The raw response text is written to the same country_zips folder that
                // AcacheManager uses.
                String fileStr = activity.getExternalFilesDir("cache").getAbsolutePath();
                FileUtil.writeFile(fileStr+"/country_zips/","aaaativvvvv.json",response.toString());

                // Logs from "model raw string" onward when that text is found past the start,
                // otherwise the whole response.
                int ii=response.toString().indexOf("model raw string");
                if(ii>0){
                    String ss=response.toString().substring(ii);
                    XLog.i("ycc", "gaoaaici=22=" + ss);
                }else {
                    XLog.i("ycc", "gaoaaici=22=" + response);
                }
                int iii=response.toString().indexOf("StringBody");
                XLog.i("ycc", "gaoaaici=89=" + response.toString().substring(iii));
                // Empties the static ClipboardUtil.msg on every reply, before any check on the
                // data.
                ClipboardUtil.msg = "";

                if (data == null) {
                    ToastUtil.showLongToast(activity, R.string.activate_failed);
                    return;
                }
                // Any error code other than "555" or "1" shows the server's errorMsg, but
                // processing still goes on; for example, "0" toasts and continues.
                if(!data.getErrorCode().equals("555")&&!data.getErrorCode().equals("1")&&!data.getErrorCode().equals("555")){
                    ToastUtil.showLongToast(activity, data.getErrorMsg());
                }
                // Without an encrypted result, only a UniversalCodeDialogDismissEvent is posted.
                if (data.getResult() == null) {
                    try {
                        UniversalCodeDialogDismissEvent universalCodeDialogDismissEvent = new UniversalCodeDialogDismissEvent();
                        EventBus.getDefault().post(universalCodeDialogDismissEvent);
                    } catch (Exception ex) {
                    }
                    return;
                }

                //将服务器返回的数据解密，然后构成bean对象
                ActivateResponseBean.ActivateResponseInfo activateResponseInfo = tranResult(data);
                // An inner code other than 200 ends the flow silently.
                if (activateResponseInfo.getCode() != 200) {
                    return;
                }
                // The token must equal the IMEI this request sent; a mismatch is reported as an
                // activation on another device, and nothing further happens.
                boolean deviceTokenCorrect = activateResponseInfo.getActivateInfoBean().getDevice_token().equals(device_token);
                // Language must equal 1, otherwise an error toast ends the flow.
                boolean langCorrect = activateResponseInfo.getActivateInfoBean().getLanguage() == 1;
                if (!deviceTokenCorrect) {
                    ToastUtil.showLongToast(activity, R.string.activated_in_other_device);
                    return;
                } else if (!langCorrect) {
                    ToastUtil.showLongToast(activity, R.string.activated_error_language);
                    return;
                }
                // The listener runs before the cache is cleared and before navigation, and any
                // exception it throws is swallowed.
                try {
                    iActivate.onSuccess();
                } catch (Exception ex) {
                }

                // Cached user data is cleared before OrderEvent(true) is posted, so subscribers
                // that reload find no stale cache.
                MyDataManager myDataManager = new MyDataManager(activity);
                myDataManager.clearMyDataCache();
                OrderEvent orderEvent = new OrderEvent(true);
                EventBus.getDefault().post(orderEvent);

                ToastUtil.showLongToast(activity, R.string.activate_success);


                // The order id is saved before the branch, so both the order list and the typed
                // screen can read it.
                SharedPreferencesUtil.setOrderId(activateResponseInfo.getActivateInfoBean().getOrder_id());
                // A "package" object opens the order list at page_type 0. Every other type opens
                // by order type, passing the first obj id in both id slots.
                if (activateResponseInfo.getActivateInfoBean().getObj_type().equals("package")) {
                    AppRouter.getInstance().build("/User/path/OrderListActivity").withInt("page_type", 0).navigation(activity, new LoginNavigationCallbackImpl());
                    return;
                }

                String is_museum_online = "";
                String is_guider_available = "";
                is_museum_online = activateResponseInfo.getActivateInfoBean().getIs_museum_online();
                is_guider_available = activateResponseInfo.getActivateInfoBean().getIs_guider_available();

                Gson m = new Gson();
                String jsonStr = m.toJson(activateResponseInfo);
                XLog.i("ycc", "gqooaoolll==" + jsonStr);

                // openByOrderType always receives -1 here and the fixed last argument "1".
                int isPointGuide = -1;

                OrderManager.openByOrderType(activity, activateResponseInfo.getActivateInfoBean().getObj_type(), activateResponseInfo.getActivateInfoBean().getOrder_id()
                        , activateResponseInfo.getActivateInfoBean().getObj_ids()[0],
                        activateResponseInfo.getActivateInfoBean().getObj_ids()[0], is_museum_online, is_guider_available, isPointGuide, "1");
            }

            @Override
            public void onFailure(HttpException e, Response<ActivateResponseBean> response) {
                super.onFailure(e, response);

                // Logs from "StringEntity" onward when found past the start. The shared error
                // handler may then toast the server's message or log the user out; its boolean
                // result is not used.
                LoadingDialog.DDismiss();
                int ii=response.toString().indexOf("StringEntity");
                if(ii>0){
                    String ss=response.toString().substring(ii);
                    XLog.i("ycc", "gaoaaici=22=" + ss);
                }else {
                    XLog.i("ycc", "gaoaaici=22=" + response);
                }
                com.bratetra.basecomponet.common.presenter.BaseHttpManager.dealErrorResponse(activity, response.toString());
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    /**
     * Loads the same asset public key to read each 172-character piece of the result. A
     * 400-character result gives 2 full pieces, 0–172 and 172–344, and a 56-character remainder
     * handled by the if below.
     */
    private ActivateResponseBean.ActivateResponseInfo tranResult(ActivateResponseBean data) {
        //解密和转换是Bean
        PublicKey publicKey = null;
        try {
            publicKey = RSAUtil.loadPublicKey(activity.getResources().getAssets().open("rsa_public_key.pem"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String tempString;
        String tempResonseJson;
        String reponseJson = "";

        int encryptCount = data.getResult().length() / 172;
        int remainder = data.getResult().length() % 172;
        for (int i = 0; i < encryptCount; i++) {
            tempString = data.getResult().substring(i * 172, (i + 1) * 172);
            // Each piece is Base64-decoded and passed to decryptData with the public key, and the
            // plain pieces are joined in order.
            tempResonseJson = new String(RSAUtil.decryptData(Base64.decode(tempString, Base64.DEFAULT), publicKey));
            reponseJson = reponseJson + tempResonseJson;
        }
        if (remainder > 0) {
            tempResonseJson = Base64.encodeToString(RSAUtil.encryptData(data.getResult().substring(encryptCount * 172).getBytes(), publicKey), Base64.DEFAULT);
            reponseJson = reponseJson + tempResonseJson;
        }
        XLog.i("ycc", "gaoartrtaici=22=" + reponseJson);
        Gson m = new Gson();
        // The joined text must form one JSON object for Gson to build ActivateResponseInfo.
        ActivateResponseBean.ActivateResponseInfo acativateResponseInfo = m.fromJson(reponseJson, ActivateResponseBean.ActivateResponseInfo.class);
        return acativateResponseInfo;
    }

}

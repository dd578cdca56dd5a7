/*
 * Runs the activation of a code for the logged-in user. checkActivateCode checks the code, the
 * network, the login and the device identifier, then either asks for confirmation through showTip
 * or goes straight to activateRequest. activateRequest turns an ActivateRequest into JSON,
 * RSA-encrypts it in 50-character slices with a public key read from the app assets, posts the
 * joined Base64 text and handles the reply asynchronously. When the reply carries a result,
 * tranResult decrypts it. If the activation belongs to this device and its language field is 1,
 * caches are cleared, an OrderEvent is posted and an order screen is opened.
 */
package com.calberel.smy_user.presenter.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.AbstractRequest;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.StringBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.manager.OrderManager;
import com.calberel.smy_basemodule.sharedpreferences.SharedPreferencesUtil;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.activity.login.LoginActivity;
import com.calberel.smy_user.ui.activity.order.OrderActivity;
import com.bratetra.basecomponet.common.bean.ActivateRequest;
import com.bratetra.basecomponet.common.bean.ActivateResponseBean;
import com.bratetra.basecomponet.common.bean.BaseRequestBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.UniversalCodeDialogDismissEvent;
import com.bratetra.basecomponet.common.presenter.BaseHttpManager;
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
     * Sets the hook that runs after a successful activation on this device.
     */
    public void setiActivate(IActivate iActivate) {
        this.iActivate = iActivate;
    }

    /**
     * Success hook. It may stay unset, because the call site swallows any exception it raises.
     */
    private IActivate iActivate;
    /**
     * Context used for toasts, dialogs, asset access, the external cache folder and starting other
     * screens.
     */
    private Activity activity;
    /**
     * Dialog owned by the caller and closed just before a request goes out. When it is null,
     * closing is skipped.
     */
    private Dialog mDialog;

    public ActivateManager(Activity activity) {
        this.activity = activity;
    }

    public void setmDialog(Dialog mDialog) {
        this.mDialog = mDialog;
    }

    /**
     * Asks the user to confirm. Confirming closes mDialog and sends the request with the given
     * codeType. Cancelling does nothing, so no request is sent.
     */
    private void showTip(final String activateCode, final String scenicId, final String device_token, final String codeType) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog(activity);
        customAlertDialog.setAlertContentText("确定激活？");
        customAlertDialog.setConfirmText("确定");
        customAlertDialog.setCancelText("取消");
        customAlertDialog.setAlertDialogClickListener(new CustomAlertDialog.AlertDialogClickListener() {
            @Override
            public void clickConfirm() {
                disimissDialog();
                activateRequest(activateCode, scenicId, device_token, codeType);
            }

            @Override
            public void clickCancel() {
            }
        });
        customAlertDialog.show();
    }

    /**
     * The checks run in a fixed order, and each failure shows a toast and returns: code length of
     * at least 8, then network, then login, then device identifier. A user who is not logged in is
     * sent to LoginActivity and has to start over, because the code is not kept.
     */
    public void checkActivateCode(final String activateCode, final String scenicId) {
        String uid = SharedPreference.getUserInfo().getUid();

        if (activateCode == null || activateCode.length() < 8) {
            ToastUtil.showLongToast(activity, "输入有误");
            return;
        }

        if (!NetUtils.isConnected()) {
            ToastUtil.showLongToast(activity, R.string.network_unusable);
            return;
        }
        if (uid == null || uid.length() < 1) {
            ToastUtil.showLongToast(activity, R.string.please_login_first);
            // 去登录
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            return;
        }
        if (activateCode == null || activateCode.length() < 8) {
            ToastUtil.showLongToast(activity, R.string.activate_code_error);
            return;
        }

        // The IMEI is sent with the request and later compared with the device token in the
        // decrypted reply, which shows whether the activation was made on another device.
        final String device_token = EncryptionManager.getIMEI();
        if (TextUtils.isEmpty(device_token)) {
            ToastUtil.showLongToast(activity, "无法获取手机识别码，请在权限管理中允许获取手机识别码");
            return;
        }
        // a positive scenic id asks the user to confirm first
        if (scenicId != null && !scenicId.equals("") && Integer.parseInt(scenicId) > 0) {
            // codeType "" falls to the else branch in activateRequest, so the request is built as
            // for type "1". For example, scenicId "12" shows the dialog and then sends the code
            // with "12", "1" and "", while "0" or an empty id sends the same shape at once. A
            // non-numeric id makes Integer.parseInt throw NumberFormatException.
            showTip(activateCode, scenicId, device_token, "");
        } else {
            disimissDialog();
            activateRequest(activateCode, scenicId, device_token, "1");
        }
    }

    private void disimissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void activateRequest(String activateCode, String scenicId, final String device_token, String codeType) {
        ActivateRequest request = null;
        // codeType decides the argument layout. "1" and any unknown value put scenicId second with
        // type "1". "2" and "3" leave the second slot empty and pass scenicId as the fourth
        // argument. codeType must not be null, because equals is called on it.
        if (codeType.equals("1")) {
            request = new ActivateRequest(activateCode, scenicId, "1", "");
        } else if (codeType.equals("2")) {
            request = new ActivateRequest(activateCode, "", "2", scenicId);
        } else if (codeType.equals("3")) {
            request = new ActivateRequest(activateCode, "", "3", scenicId);
        } else {
            request = new ActivateRequest(activateCode, scenicId, "1", "");
        }


        /****************RSA  加密******************/
        String requestJson = new Gson().toJson(request);

        // encrypted in blocks of 50 characters
        int encryptCount = requestJson.length() / 50;
        // A 120-character JSON string gives encryptCount 2 and remainderCount 20, so three pieces
        // are encrypted: characters 0-49, 50-99 and 100-119. Each piece is Base64-encoded with the
        // DEFAULT flag, which adds line breaks, and the pieces are joined in order. The body is
        // therefore a run of separately encrypted blocks.
        int remainderCount = requestJson.length() % 50;

        PublicKey publicKey = null;
        try {
            // A failure to open or parse the key is only printed. Execution goes on with publicKey
            // still null.
            publicKey = RSAUtil.loadPublicKey(activity.getResources().getAssets().open("rsa_public_key.pem"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        XLog.i("ycc", "gaoaaici==111--" + requestJson.length());
        String reponseJson = "";
        for (int i = 0; i < encryptCount; i++) {
            byte[] tempJsonByte = RSAUtil.encryptData(requestJson.substring(i * 50, (i + 1) * 50).getBytes(), publicKey);
            String tempResonseJson = Base64.encodeToString(tempJsonByte, Base64.DEFAULT);
            reponseJson = reponseJson + tempResonseJson;
        }

        if (remainderCount > 0) {
            String tempJson = requestJson.substring(encryptCount * 50);
            byte[] tempJsonByte = RSAUtil.encryptData(tempJson.getBytes(), publicKey);
            String tempResonseJson = Base64.encodeToString(tempJsonByte, Base64.DEFAULT);
            reponseJson = reponseJson + tempResonseJson;

        }



        /****************开始激活******************/
        LoadingDialog.DShow(activity);

         // The request goes to the activation URL with an empty BaseRequestBean. The real payload
         // is set below as the raw body.
         JsonAbsRequest<ActivateResponseBean> request1 = new JsonAbsRequest<ActivateResponseBean>(APIURL.ACTIVATE_URL(), new BaseRequestBean()) {

        };

        request1.setMethod(HttpMethods.Post);
        // The joined encrypted text is the whole POST body.
        request1.setHttpBody(new StringBody(reponseJson));



        request1.setHttpListener(new HttpListener<ActivateResponseBean>() {
            @Override
            public void onStart(AbstractRequest<ActivateResponseBean> request) {
                super.onStart(request);
            }

            @Override
            public void onSuccess(ActivateResponseBean mbeb, Response<ActivateResponseBean> res) {
                super.onSuccess(mbeb, res);
                // The loading dialog shown before sending is closed first, on success and on
                // failure alike.
                LoadingDialog.DDismiss();

                String destFileDir = activity.getExternalFilesDir("cache").getAbsolutePath();
                // The full response text is written to aaaativvvvv.json under the app's external
                // cache folder.
                FileUtil.writeFile(destFileDir + "/country_zips/", "aaaativvvvv.json", res.toString());

                int ii = res.toString().indexOf("model raw string");
                if (ii>0) {

                String str = res.toString().substring(ii);
                    XLog.i("ycc", "gaoaaici=22=" + str);
                }else{
                    XLog.i("ycc", "gaoaaici=22=" + res);
                }

                int instr = res.toString().indexOf("StringBody");

                String strr = res.toString().substring(instr);

                XLog.i("ycc", "gaoaaici=89=" + strr);


                // ClipboardUtil.msg is cleared as soon as any reply arrives, even when the bean
                // turns out to be null.
                ClipboardUtil.msg = "";
                if (mbeb == null) {
                    ToastUtil.showLongToast(activity, R.string.activate_failed);
                    return;
                }
                // Error codes 555 and 1 stay silent. Any other code shows the server message as a
                // toast, but handling still goes on to the result checks below.
                if (!mbeb.getErrorCode().equals("555") && !mbeb.getErrorCode().equals("1") && !mbeb.getErrorCode().equals("555")) {
                    ToastUtil.showLongToast(activity, mbeb.getErrorMsg());
                }

                //可能激活成功
                if (mbeb.getResult() == null) {
                    // A null result ends handling here, after posting
                    // UniversalCodeDialogDismissEvent for its subscribers. Nothing is decrypted
                    // and no screen is opened.
                    try {
                        UniversalCodeDialogDismissEvent undgs = new UniversalCodeDialogDismissEvent();
                        EventBus.getDefault().post(undgs);
                    } catch (Exception e) {

                    }

                    return;
                }
                // Decrypts and parses the result. Only code 1 leads on; any other code ends
                // handling without a message.
                ActivateResponseBean.ActivateResponseInfo bean = tranResult(mbeb);
                if (bean.getCode() == 1) {
                    // Both checks must pass: the device token in the reply must equal the IMEI
                    // that was sent, and the language field must be 1. Otherwise a toast says
                    // which check failed, and no order screen opens.
                    boolean hasActivatedInThisDevice = bean.getActivateInfoBean().getDevice_token().equals(device_token);
                    boolean canUse = bean.getActivateInfoBean().getLanguage() == 1;
                    if (!hasActivatedInThisDevice) {
                        // 在其他设备已经激活了
                        ToastUtil.showLongToast(activity, R.string.activated_in_other_device);
                        return;
                    }
                    if (!canUse) {
                        ToastUtil.showLongToast(activity, R.string.activated_error_language);
                        return;
                    }

                    try {
                        // Runs the caller's success hook first. A null or throwing hook is
                        // ignored, so the steps below still run.
                        iActivate.onSuccess();
                    } catch (Exception e) {

                    }

                    MyDataManager myDataManager = new MyDataManager(activity);
                    // Cached user data is cleared after the new activation.
                    myDataManager.clearMyDataCache();

                    OrderEvent orderEvent = new OrderEvent(true);
                    // Posts OrderEvent(true) to EventBus subscribers before navigating.
                    EventBus.getDefault().post(orderEvent);
                    //激活成功跳转到订单界面
                    ToastUtil.showLongToast(activity, R.string.activate_success);
                    // The order id is stored in preferences before any screen is opened.
                    SharedPreferencesUtil.setOrderId(bean.getActivateInfoBean().getOrder_id());
                    // Non-package orders open by their object type and need a non-empty obj_ids
                    // array, whose first id is passed twice. Package orders go to OrderActivity.
                    if (!bean.getActivateInfoBean().getObj_type().equals("package")) {
                        String is_museum_online = bean.getActivateInfoBean().getIs_museum_online();
                        String is_guider_available = bean.getActivateInfoBean().getIs_guider_available();


                        XLog.i("ycc", "gqooaoolll==" + new Gson().toJson(bean));
                        OrderManager.openByOrderType(activity, bean.getActivateInfoBean().getObj_type(), bean.getActivateInfoBean().getOrder_id(), bean.getActivateInfoBean().getObj_ids()[0], bean.getActivateInfoBean().getObj_ids()[0], is_museum_online, is_guider_available, -1, "1");
                    } else {
                        OrderActivity.open(activity, "1");
                    }
                }
            }

            @Override
            public void onFailure(HttpException e, Response<ActivateResponseBean> res) {
                super.onFailure(e, res);

                // The failure path closes the loading dialog and logs the text after a
                // StringEntity marker when it is found past position 0. It then passes the
                // response text to BaseHttpManager.dealErrorResponse.
                LoadingDialog.DDismiss();
                int ii = res.toString().indexOf("StringEntity");
                if (ii>0) {
                    String str = res.toString().substring(ii);
                    XLog.i("ycc", "gaoaaici=22=" + str);
                }else{
                    XLog.i("ycc", "gaoaaici=22=" + res);
                }

                BaseHttpManager.dealErrorResponse(activity, res.toString());
            }
        });
        // Sending is asynchronous, so this method returns before any listener method runs.
        LiteHttpUtils.getInstance().executeAsync(request1);
    }

    /**
     * Reverses the request encoding on the reply. Each slice is Base64-decoded and decrypted with
     * the key read from the same asset file, and the plaintexts are joined in order before Gson
     * parsing. For a 344-character result, encryptCount is 2 and remainderCount is 0, so two
     * slices are decrypted and nothing is left over.
     */
    private ActivateResponseBean.ActivateResponseInfo tranResult(ActivateResponseBean mbeb) {

        PublicKey privateKey = null;
        try {
            privateKey = RSAUtil.loadPublicKey(activity.getResources().getAssets().open("rsa_public_key.pem"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // the result comes as base64 blocks of 172 characters
        int encryptCount = mbeb.getResult().length() / 172;
        int remainderCount = mbeb.getResult().length() % 172;

        String reponseJson = "";
        for (int i = 0; i < encryptCount; i++) {
            String tempString = mbeb.getResult().substring(i * 172, (i + 1) * 172);
            byte[] tempStringByte = Base64.decode(tempString, Base64.DEFAULT);
            String tempResonseJson = new String(RSAUtil.decryptData(tempStringByte, privateKey));
            reponseJson = reponseJson + tempResonseJson;
        }

        if (remainderCount > 0) {
            String tempJson = mbeb.getResult().substring(encryptCount * 172);
            byte[] tempJsonByte = RSAUtil.encryptData(tempJson.getBytes(), privateKey);
            String tempResonseJson = Base64.encodeToString(tempJsonByte, Base64.DEFAULT);
            reponseJson = reponseJson + tempResonseJson;
        }
        XLog.i("ycc", "gaoartrtaici=22=" + reponseJson);

        // Gson maps the joined plaintext onto ActivateResponseInfo, which the success listener
        // then checks for code, device token and language.
        return new Gson().fromJson(reponseJson, ActivateResponseBean.ActivateResponseInfo.class);

    }

    /**
     * Hook that the host supplies through setiActivate to react to a completed activation.
     */
    public interface IActivate {
        void onSuccess();
    }
}

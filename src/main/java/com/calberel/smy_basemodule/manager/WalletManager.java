/*
 * Handles wallet recharges: fetching the list of recharge options and submitting a recharge order
 * that is then paid through Alipay or WeChat. Each request is a LiteHttp JSON request sent
 * asynchronously and answered through an anonymous listener. A result counts as valid only when
 * its error code is "1". Callers create an instance per activity through the constructor or
 * getObj, register the callback they need, then call the request method. The recharge-option
 * callback must be set before getPurseRechargeData succeeds.
 */
package com.calberel.smy_basemodule.manager;

import android.app.Activity;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.request.content.JsonBody;
import com.litesuits.http.request.param.HttpMethods;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.R;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.pay.IPay;
import com.calberel.smy_basemodule.pay.PayBuilder;
import com.calberel.smy_basemodule.utils.LiteHttpUtils;
import com.calberel.smy_basemodule.utils.ToastUtil;
import com.bratetra.basecomponet.common.bean.PurseBeanResponse;
import com.bratetra.basecomponet.common.bean.PurseLogsBean;
import com.bratetra.basecomponet.common.bean.RechargeAddRequest;
import com.bratetra.basecomponet.common.bean.RechargeDataBean;
import com.bratetra.basecomponet.common.bean.WeixinResponse;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.download.core.WxPaytype;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.tencent.mm.opensdk.modelpay.PayReq;

public class WalletManager{
    private String TAG = "RechargeManager:";
    private Activity activity;
    /**
     * Created in the constructor with a listener whose onFail does nothing.
     */
    private WeixinPayManager mWXPayManager;
    private PurseListener purseListener;

    private PurseRechargeDataInterface purseRechargeDataInterface;

    private PurseLogsInterface purseLogsInterface;

    public interface PurseListener{
        void onSuccess(PurseBeanResponse responseBean);
    }

    public interface PurseRechargeDataInterface{
        void onSuccess(RechargeDataBean responseBean);
    }

    public interface PurseLogsInterface{
        void onGetSuccess(PurseLogsBean responseBean);
    }

    public WalletManager(Activity activity) {
        this.activity = activity;
        mWXPayManager = new WeixinPayManager();
        mWXPayManager.setListener(new WeixinPayManager.OnCountOrderListener() {
            @Override
            public void onFail() {

            }
        });
    }

    /**
     * Builds a fresh instance on each call; no instance is shared between callers.
     */
    public static WalletManager getObj(Activity activity) {
        return new WalletManager(activity);
    }

    public void setPurseListener(PurseListener purseListener){
        this.purseListener=purseListener;
    }

    public void setPurseRechargeDataInterface(PurseRechargeDataInterface purseRechargeDataInterface){
        this.purseRechargeDataInterface=purseRechargeDataInterface;
    }

    public void setPurseLogsInterface(PurseLogsInterface purseLogsInterface){
        this.purseLogsInterface=purseLogsInterface;
    }

    public void getPurse(){

    }

    //获取钱包充值列表
    public void getPurseRechargeData(){
        // The token is concatenated directly after the endpoint URL, with nothing else added.
        String token = EncryptionManager.getAccessToken();

        JsonAbsRequest<RechargeDataBean> req = new JsonAbsRequest<RechargeDataBean>(APIURL.URL_PURSE_RECHARGE_DATA() + token) {};
        req.setHttpListener(new HttpListener<RechargeDataBean>() {
            @Override
            public void onSuccess(RechargeDataBean rechargeDataBean, Response<RechargeDataBean> response) {
                super.onSuccess(rechargeDataBean, response);
                // Any code other than "1" goes to the shared error handler and the callback is
                // skipped. The bean and its error code must be non-null, since equals is called on
                // the code.
                if(!rechargeDataBean.getErrorCode().equals("1")){
                    BaseHttpManager.dealError(activity,rechargeDataBean);
                    return;
                }
                purseRechargeDataInterface.onSuccess(rechargeDataBean);
            }

            @Override
            public void onFailure(HttpException e, Response<RechargeDataBean> response) {
                super.onFailure(e, response);
                // On a transport failure, the response's text goes to the error-response handler
                // and the callback is not called.
                BaseHttpManager.dealErrorResponse(activity,response.toString());
            }
        });
        LiteHttpUtils.getInstance().executeAsync(req);
    }

    public void getPurseLogs(){

    }

    //提交充值订单
    public void rechargeAdd(final int payType, String price, String biz_from, String tag_id){
        // Posts a recharge order and, once the server returns payment data, launches the matching
        // payment client: Alipay when payType equals PAYTYPE_ALIPAY, WeChat for any other value.
        // payType is final because the anonymous listener reads it.
        String url = APIURL.URL_PURSE_RECHARGE_ADD();
        JsonAbsRequest<WeixinResponse> request = new JsonAbsRequest<WeixinResponse>(url) {};

        request.setMethod(HttpMethods.Post).setHttpListener(new HttpListener<WeixinResponse>() {
            @Override
            public void onSuccess(WeixinResponse weixinResponse, Response<WeixinResponse> response) {
                super.onSuccess(weixinResponse, response);
                // The waiting toast is shown for every delivered response, before the error code
                // is checked.
                ToastUtil.showLongToast(R.string.waiting);
                // A non-"1" code ends here after a failure toast is shown.
                if(!weixinResponse.getErrorCode().equals("1")){
                    ToastUtil.showLongToast(R.string.submit_failed);
                    return;
                }
                if(payType==PayManager.PAYTYPE_ALIPAY){
                    // Alipay needs only the signed order string from getSign; the pay object is
                    // built for the recharge open type.
                    IPay iPay = PayBuilder.getObj(activity, PayManager.PAYTYPE_ALIPAY, PayManager.OPENTYPE_RECHARGE);
                    iPay.start(weixinResponse.getResult().getSign());
                }
                else{
                    // WeChat needs each field of the server result copied into a PayReq. The trade
                    // number also goes into extData.
                    final PayReq payReq = new PayReq();
                    payReq.appId = weixinResponse.getResult().getAppid();
                    payReq.partnerId = weixinResponse.getResult().getPartnerid();
                    payReq.prepayId = weixinResponse.getResult().getPrepayid();
                    payReq.nonceStr = weixinResponse.getResult().getNoncestr();
                    payReq.timeStamp = weixinResponse.getResult().getTimestamp();
                    payReq.packageValue = weixinResponse.getResult().getPackageX();
                    payReq.sign = weixinResponse.getResult().getSign();
                    payReq.extData  = weixinResponse.getResult().getOut_trade_no();
                    // The trade number and the RECHARGE pay type are stored in static
                    // BaseApplication fields before sendReq, so they are already set when the
                    // WeChat request is dispatched.
                    BaseApplication.out_code=weixinResponse.getResult().getOut_trade_no();
                    BaseApplication.wx_paytype= WxPaytype.RECHARGE;
                    BaseApplication.getApi().sendReq(payReq);
                }
            }
            @Override
            public void onFailure(HttpException e, Response<WeixinResponse> response) {
                super.onFailure(e, response);
                // A network or transport failure only shows the failure toast; no payment client
                // is started.
                ToastUtil.showLongToast(R.string.submit_failed);
            }

        });
        EncryptionManager.getAccessToken();
        // payType is sent as a string, so 2 becomes "2". price, biz_from and tag_id are passed
        // through unchanged.
        RechargeAddRequest.Param param = new RechargeAddRequest.Param(payType + "", price, biz_from, tag_id);
        request.setHttpBody(new JsonBody(new RechargeAddRequest(param)));
        LiteHttpUtils.getInstance().executeAsync(request);
    }
}

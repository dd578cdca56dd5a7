/*
 * Receives WeChat Open SDK results: the intent that starts or reuses the activity is handed to
 * IWXAPI, which calls back onResp. Only pay responses are acted on. On success, the global
 * BaseApplication.wx_paytype chooses one of three actions: posting a recharge event, checking a
 * course order by order_id, or clearing cached user data and checking the order by out_code. A
 * cancel, a communication error and any other code each show a toast and close the activity. An
 * OrderEvent handler also closes it when the event carries pay true.
 */
package com.ralrizo.ralrizo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.manager.PayManager;
import com.bratetra.basecomponet.common.config.Commons;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;
import com.bratetra.basecomponet.common.presenter.EventManager;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.download.core.WxPaytype;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private Activity activity;
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        api = WXAPIFactory.createWXAPI(this, Commons.WEIXIN_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest result when the activity is reused
        // instead of recreated.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        XLog.i("测试微信支付++", baseResp.toString());
        // wx_paytype is dereferenced here and in the success branch, so it must be set before the
        // payment starts.
        if(BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)) {
            XLog.i("ycc", "wxxxxcheckpay");
        }

        // only pay responses are handled
        if (baseResp.getType()!= 5 ){
            return;
        }

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:        
                    // Recharge success is handled locally: subscribers receive out_code as
                    // out_trade_no, a toast is shown, and the activity closes at once.
                    if(BaseApplication.wx_paytype.equals(WxPaytype.RECHARGE)){
                        RechargeEvent rechargeEvent=new RechargeEvent();
                        rechargeEvent.setIsRecharge(true);
                        rechargeEvent.setOut_trade_no(BaseApplication.out_code);
                        EventBus.getDefault().post(rechargeEvent);
                        ToastUtil.showLongToast(activity,"充值成功");
                        finish();
                }else if(BaseApplication.wx_paytype.equals(WxPaytype.PAY_COURSE)) {
                    // The course branch and the default branch never call finish, so the activity
                    // stays open until something else closes it, for example an OrderEvent with
                    // pay true.
                    PayManager payManager = new PayManager(activity);
                    payManager.checkPayCourse(BaseApplication.order_id);
                }else {
                        MyDataManager myDataService = new MyDataManager(activity);
                        // The default branch checks the order by out_code, while the course branch
                        // uses order_id.
                        myDataService.clearMyDataCache();
                        PayManager payManager = new PayManager(activity);
                        payManager.checkPay(BaseApplication.out_code);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:     
				// Cancel posts OrderEvent(false), which this activity's own handler ignores, so
				// closing happens through the finish call below.
				EventBus.getDefault().post(new OrderEvent(false));
                EventManager.updateMineNum();
				finish();
                ToastUtil.showLongToast(activity, "支付取消");

                break;
            case BaseResp.ErrCode.ERR_COMM:
                ToastUtil.showLongToast(activity, "支付错误");
                finish();
                break;
            default:   
                ToastUtil.showLongToast(activity, "未知错误");
                finish();
                break;
        }
    }

	
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent payBean) {
        // Only a true pay flag closes the activity; false, as posted on cancel, is ignored.
        boolean pay = payBean.getPay();
        if (pay) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

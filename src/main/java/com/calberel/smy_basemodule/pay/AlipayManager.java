/*
 * Runs a payment with the Alipay SDK and turns its result into app events and navigation. start
 * hands the order string to a background thread, which posts the SDK result map to mHandler.
 * handleMessage then reads the status and, by the opentype given at construction, posts OrderEvent
 * and RechargeEvent on EventBus, opens the order list, or refreshes cached data and checks the
 * order. A status of 8000 only shows a toast.
 */
package com.calberel.smy_basemodule.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.calberel.smy_basemodule.base.BaseApplication;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_basemodule.manager.PayResult;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;
import com.bratetra.basecomponet.common.presenter.EventManager;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.download.core.Constants;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AlipayManager implements IPay {

    private Activity activity;
    /**
     * Chosen by the caller and compared against Constants.OPENTYPE_* values to decide what follows
     * a successful payment.
     */
    private int opentype;
    public AlipayManager(Activity activity,  int opentyp) {
        this.activity = activity;
        this.opentype = opentyp;
    }
    @Override
    public void start(String orderInfo) {
        // payV2 blocks until the payment flow returns, so it must stay off the main thread; the
        // result reaches the UI through mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                //这里面是支付行为
                PayTask alipay = new PayTask(activity);
                Map<String, String> result = alipay.payV2(orderInfo, true);//获取订单支付返回数据
                new Gson().toJson(result);//转成json
                Message msg = new Message();
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Built with the no-argument Handler constructor, so it is bound to the Looper of the thread
     * that constructs this AlipayManager; construct it on the main thread so the toasts and
     * navigation below run there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // msg.obj is the raw Map from payV2, since start is the only sender to this handler.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            /**
             * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
             */
            payResult.getResult();// 同步返回需要验证的信息
            String resultStatus = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                ToastUtil.showLongToast(activity, "支付成功");


                // An opentype equal to OPENTYPE_CART posts no OrderEvent, yet it still falls
                // through to the branches below.
                if (opentype!= Constants.OPENTYPE_CART){
                    EventBus.getDefault().post(new OrderEvent(true));
                }
                if (opentype == Constants.OPENTYPE_RECHARGE){
                    RechargeEvent rechargeEvent = new RechargeEvent();
                    rechargeEvent.setIsRecharge(true);
                    EventBus.getDefault().post(rechargeEvent);
                }else {


                    if (opentype == Constants.OPENTYPE_COURSE){
                        AppRouter.getInstance().build("/User/path/OrderListActivity")
                                .withInt("page_type", 1)
                                .navigation(activity);

                    }else {

                        // Every opentype other than recharge and course lands here: the cached
                        // personal data is dropped, then the order kept in
                        // BaseApplication.out_code is checked.
                        MyDataManager myDataManager = new MyDataManager(activity);
                        myDataManager.clearMyDataCache();
                        PayManager payManager = new PayManager(activity);
                        payManager.checkPay(BaseApplication.out_code);

                    }

                }

            } else if (TextUtils.equals(resultStatus, "8000")) {
                // “8000”代表支付结果还在等待确认，最终交易是否成功以服务端异步通知为准，这里不按失败处理
                ToastUtil.showLongToast(activity, "支付结果确认中");
            } else {
                // Every status other than 9000 and the pending 8000 is handled as not paid.
                // RechargeEvent(false) and OrderEvent(false) are posted whatever the opentype.
                RechargeEvent rechargeEvent = new RechargeEvent();
                rechargeEvent.setIsRecharge(false);
                EventBus.getDefault().post(rechargeEvent);
                // 判断resultStatus 为非“9000”则代表可能支付失败
                // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                ToastUtil.showLongToast(activity, "支付取消");
                EventBus.getDefault().post(new OrderEvent(false));
                EventManager.updateMineNum();
            }
        }
    };


}

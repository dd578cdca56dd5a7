/*
 * Lets the user pick wallet, WeChat or Alipay and confirm a payment. The amount, ids and order
 * data arrive as intent extras set by the static open methods. The selected method lives in the
 * shared static PayManager.PAYTYPE, which the row clicks, the balance callback and setConfirmText
 * all read or write alongside the three radio buttons. For cart payments each onResume refetches
 * the wallet balance, and its callback switches to the wallet when the balance covers the price.
 * Confirming either starts a recharge and closes, sends a short wallet to the wallet screen, or
 * pays and locks the button for five seconds.
 */
package com.calberel.smy_user.ui.activity.order;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_basemodule.manager.WalletManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.activity.wallet.MineWalletActivity;
import com.bratetra.basecomponet.common.bean.RechargeDataBean;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.eventbean.RechargeEvent;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 支付界面
 */
public class PayOrderActivity extends BaseActivity implements View.OnClickListener {
    private LinearLayout ll_paytype_wallet, ll_paytype_wechat, ll_paytype_alipay, ll_wallet_pay;
    private TextView tv_price_title, tv_left_money, tv_price, tv_paytype, tv_confirm, tv_title;
    private RadioButton rb_paytype_wallet, rb_paytype_wechat, rb_paytype_alipay;
    /**
     * Open-type values carried in the OPENTYPE extra. onCreate and onClick compare against them,
     * and an unknown value gets none of the per-type setup.
     */
    public static int OPENTYPE_CART = 1;
    public static int OPENTYPE_RECHARGE = 2;
    public static int OPENTYPE_COURSE = 3;
    private int obj_type;
    public int opentype;
    private String price;
    private String ids;
    private String telephone;
    private String coupon_id;
    private String out_trade_no;
    private String product_no;
    /**
     * Balance in coins, zero until the first balance callback, so until then a wallet selection
     * shows the recharge prompt for any positive price.
     */
    private float walletMoney = 0;

    private Context mContext;
    private PayManager payManager;
    private WalletManager walletManager;

    @SuppressLint("HandlerLeak")
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what==66){
                tv_confirm.setBackgroundResource(R.drawable.text_bg_green);
                tv_confirm.setClickable(true);
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        mContext = this;
        payManager = new PayManager(this);
        walletManager = new WalletManager(this);
        // The listener is set before any balance request is made; onResume issues the request, and
        // only for cart payments.
        walletManager.setPurseRechargeDataInterface(new WalletManager.PurseRechargeDataInterface() {
            @Override
            public void onSuccess(RechargeDataBean data) {
                // With price "30", a balance of 50 selects the wallet. A balance of 20 or 0 keeps
                // Alipay if it was already chosen and otherwise switches to WeChat.
                walletMoney = data.getResult().getPurse().getMoney();
                tv_left_money.setText("剩余" + walletMoney + "金币");
                Log.e("lu", "walletMoney===" + walletMoney);

                //是否有余额
                if (walletMoney == 0 || walletMoney < Float.parseFloat(price)) {//没钱
                    Log.e("lu", "PayManager.PAYTYPE===" + PayManager.PAYTYPE);
                    if (PayManager.PAYTYPE == PayManager.PAYTYPE_ALIPAY) {
                        rb_paytype_wallet.setChecked(false);
                        rb_paytype_wechat.setChecked(false);
                        rb_paytype_alipay.setChecked(true);
                        PayManager.PAYTYPE = PayManager.PAYTYPE_ALIPAY;
                    } else
                    {
                        rb_paytype_wechat.setChecked(true);
                        rb_paytype_wallet.setChecked(false);
                        rb_paytype_alipay.setChecked(false);
                        PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
                    }
                } else {
                    rb_paytype_wallet.setChecked(true);
                    rb_paytype_wechat.setChecked(false);
                    rb_paytype_alipay.setChecked(false);
                    PayManager.PAYTYPE = PayManager.PAYTYPE_WALLET;
                }

                setConfirmText();
            }
        });
        // Missing extras fall back to the cart type and obj_type 1. The three-argument open leaves
        // them missing, and it also leaves ids, telephone, coupon_id, out_trade_no and product_no
        // null.
        opentype = getIntent().getIntExtra("OPENTYPE", OPENTYPE_CART);
        price = getIntent().getStringExtra("price");
        ids = getIntent().getStringExtra("ids");
        telephone = getIntent().getStringExtra("telephone");
        coupon_id = getIntent().getStringExtra("coupon_id");
        out_trade_no = getIntent().getStringExtra("out_trade_no");
        obj_type = getIntent().getIntExtra("obj_type",1);
        product_no = getIntent().getStringExtra("product_no");

        tv_paytype = findViewById(R.id.tv_paytype);
        tv_price_title = findViewById(R.id.tv_price_title);
        tv_left_money = findViewById(R.id.tv_left_money);
        tv_price = findViewById(R.id.tv_price);
        ll_wallet_pay = findViewById(R.id.ll_wallet_pay);
        ll_paytype_wallet = findViewById(R.id.ll_paytype_wallet);
        ll_paytype_wechat = findViewById(R.id.ll_paytype_wechat);
        ll_paytype_alipay = findViewById(R.id.ll_paytype_alipay);
        rb_paytype_wallet = findViewById(R.id.rb_paytype_wellet);
        rb_paytype_wechat = findViewById(R.id.rb_paytype_wechat);
        rb_paytype_alipay = findViewById(R.id.rb_paytype_alipay);

        ll_paytype_wallet.setOnClickListener(this);
        ll_paytype_wechat.setOnClickListener(this);
        ll_paytype_alipay.setOnClickListener(this);
        findViewById(R.id.iv_exit).setOnClickListener(this);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        tv_title = findViewById(R.id.tv_title);

        // The screen starts with WeChat selected and a zero balance shown, until the balance
        // callback or a row click changes it.
        tv_left_money.setText("剩余0.00金币");
        PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
        rb_paytype_wechat.setChecked(true);

        //如果是从充值入口过来的界面
        if (opentype == OPENTYPE_RECHARGE) {
            // Recharge and course payments hide the wallet block and force WeChat, so the wallet
            // balance never decides their method. Only recharge switches the title and labels to
            // recharge wording.
            tv_title.setText(R.string.recharge);
            tv_paytype.setText(R.string.select_rechargetype);
            tv_price_title.setText(R.string.recharge_price);
            PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
            ll_wallet_pay.setVisibility(View.GONE);
            rb_paytype_wechat.setChecked(true);
            rb_paytype_wallet.setChecked(false);
            rb_paytype_alipay.setChecked(false);
        } else if (opentype == OPENTYPE_COURSE) {//如果从课程订单进入的界面
            tv_title.setText(R.string.pay_order);
            tv_paytype.setText(R.string.select_paytype);
            PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
            ll_wallet_pay.setVisibility(View.GONE);
            rb_paytype_wechat.setChecked(true);
            rb_paytype_wallet.setChecked(false);
            rb_paytype_alipay.setChecked(false);
        } else if (opentype == OPENTYPE_CART) {//从购物车支付过来的界面
            tv_title.setText(R.string.pay_order);
        }
        tv_price.setText(price + "元");//确认支付的金额
        // This parses price as a float, so price must be a numeric string for this screen to
        // start.
        setConfirmText();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent payBean) {
        // Finishes the screen when a delivered order event reports the payment as done.
        if (payBean.getPay()) {
            finish();
        }
    }

    private void setConfirmText() {
        // The recharge prompt appears only when the wallet is selected and the balance is below
        // the price, e.g. balance 20 with price "30". Otherwise the button shows the amount to
        // pay.
        if (walletMoney < Float.parseFloat(price) && PayManager.PAYTYPE == PayManager.PAYTYPE_WALLET) {
            tv_confirm.setText("余额不足，点击充值");
        } else {
            tv_confirm.setText("确认支付"+price+"元");
        }
    }

    // 判断手机是否未安装支付宝
    public static boolean checkAliPayInstalled(Context context) {
        // Returns true when no installed activity resolves the alipays: URI; onClick uses this
        // result to refuse the Alipay row.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName == null;
    }

    /**
     * Carries everything the cart and course payments pass to PayManager. obj_type and product_no
     * are forwarded unchanged.
     */
    public static void open(Activity activity, int opentype, String price, String ids, String telephone, String coupon_id, String out_trade_no, int obj_type,String product_no) {
        Intent intent = new Intent(activity, PayOrderActivity.class);
        intent.putExtra("OPENTYPE", opentype);
        intent.putExtra("price", price);
        intent.putExtra("ids", ids);
        intent.putExtra("telephone", telephone);
        intent.putExtra("coupon_id", coupon_id);
        intent.putExtra("out_trade_no", out_trade_no);
        intent.putExtra("obj_type", obj_type);
        intent.putExtra("product_no", product_no);
        activity.startActivity(intent);
    }

    /**
     * Sets only the type and price, which is all a recharge uses, since it pays with price alone.
     */
    public static void open(Activity activity, int opentype, String price) {
        Intent intent = new Intent(activity, PayOrderActivity.class);
        intent.putExtra("OPENTYPE", opentype);
        intent.putExtra("price", price);
        activity.startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Each payment row sets the three radio buttons and PAYTYPE together, then refreshes the
        // confirm text, since the shortfall prompt depends on the choice.
        if (id == R.id.iv_exit) {
            finish();
        } else if (id == R.id.ll_paytype_wallet) {
            rb_paytype_wallet.setChecked(true);
            rb_paytype_wechat.setChecked(false);
            rb_paytype_alipay.setChecked(false);
            PayManager.PAYTYPE = PayManager.PAYTYPE_WALLET;
            setConfirmText();
        } else if (id == R.id.ll_paytype_wechat) {
            rb_paytype_wallet.setChecked(false);
            rb_paytype_wechat.setChecked(true);
            rb_paytype_alipay.setChecked(false);
            PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
            setConfirmText();
        } else if (id == R.id.ll_paytype_alipay) {
            //如果没安装支付宝
            if (checkAliPayInstalled(this)) {
                ToastUtil.showLongToast(this, "请先安装支付宝app");
                return;
            }
            rb_paytype_wallet.setChecked(false);
            rb_paytype_wechat.setChecked(false);
            rb_paytype_alipay.setChecked(true);
            PayManager.PAYTYPE = PayManager.PAYTYPE_ALIPAY;
            setConfirmText();
        } else if (id == R.id.tv_confirm) {
            // The open type is handed to payManager before any pay call.
            payManager.setOpentype(opentype);
            //充值
            if (opentype == OPENTYPE_RECHARGE) { //如果在充值界面
                // A recharge pays the entered amount with the selected method and closes this
                // screen at once.
                payManager.pay(PayManager.PAYTYPE, price,"",""); //支付
                finish();
                return;
            }else if(PayManager.PAYTYPE==PayManager.PAYTYPE_WALLET&&(walletMoney<Float.parseFloat(price))){//如果钱不够
                //金额不足，直接跳转到充值界面
                Intent intent = new Intent(PayOrderActivity.this, MineWalletActivity.class);
                // A shortfall opens the wallet screen and keeps this one. Coming back runs
                // onResume, which refetches the balance for cart payments.
                startActivity(intent);
                return;
            }else{
                // Data cached by MyDataManager is cleared before the order payment starts.
                MyDataManager dataManager = new MyDataManager(this);
                dataManager.clearMyDataCache();

                //支付订单
                payManager.pay(price, ids, telephone, coupon_id,out_trade_no,obj_type,product_no,"","");
                // Greys out and disables confirm to block repeat taps. The handler restores it
                // five seconds later, whatever the payment outcome.
                tv_confirm.setTextColor(getResources().getColor(R.color.white));
                tv_confirm.setBackgroundResource(R.drawable.bg_text_d1d1d1);
                tv_confirm.setClickable(false);
                Message msg=Message.obtain();
                msg.what=66;
                handler.sendMessageDelayed(msg,5*1000);
            }
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Only cart payments fetch the balance, since the other types hide the wallet option.
        if(opentype==OPENTYPE_CART){
            XLog.i("ycc","gaoowoooao==555");
            walletManager.getPurseRechargeData();
        }
        // Re-applied every time the screen returns to the foreground.
        payManager.setOpentype(opentype);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RechargeEvent rechargeEvent) {
        // A delivered recharge event marked as recharged also closes the screen.
        if (rechargeEvent.getIsRecharge()) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a pending re-enable message so it never runs against a destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }
}

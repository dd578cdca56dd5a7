/*
 * Runs checkout for the cart items passed in the launch intent. It adds up their prices, asks the
 * server for usable coupons and applies the best one, lets the user choose wallet, WeChat or
 * Alipay payment, and hands the final amount and order parameters to PayManager. scenicPrice holds
 * the undiscounted total and allPrice holds the charged amount as two-decimal text. Every coupon
 * change rewrites allPrice and then calls setConfirmText, which parses it. The chosen method lives
 * in the static PayManager.PAYTYPE, written by the radio rows and the wallet-balance callback.
 * EventBus handlers bring back a picked coupon, a paid-order signal and a request to query coupons
 * again.
 */
package com.calberel.smy_user.ui.activity.order;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.calberel.smy_basemodule.manager.KeyboardViewManager;
import com.calberel.smy_basemodule.manager.MyDataManager;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_basemodule.manager.WalletManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.activity.login.BindPhoneActivity;
import com.calberel.smy_user.ui.activity.wallet.MineWalletActivity;
import com.calberel.smy_user.ui.wight.dialog.BindPhoneDialog;
import com.bratetra.basecomponet.common.bean.CartBean;
import com.bratetra.basecomponet.common.bean.CheckCoupon;
import com.bratetra.basecomponet.common.bean.CheckDiscountRequest;
import com.bratetra.basecomponet.common.bean.Coupon;
import com.bratetra.basecomponet.common.bean.CouponListBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.eventbean.OrderEvent;
import com.bratetra.basecomponet.common.presenter.EncryptionManager;
import com.bratetra.basecomponet.common.utils.LiteHttpUtils;
import com.bratetra.basecomponet.common.utils.SPUtil;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.utils.data.XLog;
import com.bratetra.basecomponet.common.utils.view.ToastUtil;
import com.bratetra.basecomponet.common.view.activity.BaseActivity;
import com.bratetra.basecomponet.common.view.widget.imageloader.MainImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 订单结算
 */
@Route(path = "/User/path/CountOrderActivity")
public class CountOrderActivity extends BaseActivity implements View.OnClickListener {
    private ListView mListView;
    private EditText mPhoneEt;
    private TextView mDiscountTv, scenicPriceTv, mGotoPay, haddiscount;
    private MainImageLoader mImageloader;
    private CountAdapter mAdapter;
    private String mPhone;
    private ArrayList<CartBean> mCartList;
    /**
     * Undiscounted sum of each item's getFloatPrice, computed once in initView. Coupon math always
     * subtracts from this value, so switching coupons never stacks discounts.
     */
    private float scenicPrice = 0.0f;
    private List<Coupon> mCouponList = new ArrayList<>();
    /**
     * Usable-coupon count reported by the server. It is reused to rebuild the label when a coupon
     * event with id 0 clears the selection.
     */
    private int mNumber = 0;
    /**
     * Coupon currently applied, or null for none. initParams turns its id into coupon_id.
     */
    private Coupon mCoupon;
    private boolean isDiscount = false;
    /**
     * Amount to charge, formatted "0.00". For example, 25.5 minus a 10 discount becomes "15.50".
     * setConfirmText and the wallet checks parse it with Float.parseFloat, so it must be set
     * before any of them runs.
     */
    private String allPrice;
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Static flag set to true once a coupon query succeeds. Coupon-row taps are ignored until
     * then, and because it is static it keeps its value for later instances of this screen.
     */
    public static boolean BindPhone = false;
    /**
     * Read from the "OPENTYPE" extra, defaulting to the cart type. It selects the recharge, course
     * or cart layout and the payment path taken on confirm.
     */
    public int opentype
            ;

    private boolean isShowBg = true;
    private Activity activity;

    private TextView tv_left_money, tv_price, tv_confirm, tv_title, tvDiscount, tv_price_title, tv_paytype;
    private LinearLayout ll_wallet_pay, ll_paytype_wallet, ll_paytype_wechat, ll_paytype_alipay;
    private RadioButton rb_paytype_wallet, rb_paytype_wechat, rb_paytype_alipay;

    private WalletManager walletManager;//钱包管理类
    /**
     * Balance delivered by WalletManager's callback. It stays 0 until that arrives, so until then
     * wallet payment counts as short of funds.
     */
    private float walletMoney = 0;

    private PayManager payManager;
    /**
     * Re-enables the confirm button. Message 66 is posted 5000 ms after a payment request has
     * greyed the button out and made it unclickable.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case 66:

                    tv_confirm.setBackgroundResource(R.drawable.text_bg_green);

                    tv_confirm.setClickable(true);

                    break;
            }

        }
    };
    /**
     * Phone of the signed-in user, refreshed in onResume and from the coupon response. An
     * 11-character value lets the tv_count path skip the bind-phone prompt.
     */
    private String telephone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_count_order);
        activity = this;
        payManager = new PayManager(this);
        walletManager = new WalletManager(this);
        // Fires after getPurseRechargeData, which onResume requests for cart orders only. It
        // chooses the default method: wallet when the balance covers allPrice, otherwise Alipay if
        // it was already selected, otherwise WeChat. Example: balance 12.0 against allPrice
        // "15.50" is short, so WeChat is chosen unless Alipay was picked.
        walletManager.setPurseRechargeDataInterface(dataBean -> {
            walletMoney = dataBean.getResult().getPurse().getMoney();
            tv_left_money.setText(walletMoney + "");
            Log.e("pay_log", "walletMoney===" + walletMoney);
            if (walletMoney == 0 || walletMoney < Float.parseFloat(allPrice)) {
                //钱包金额小于付款金额
                Log.e("pay_log", "PayManager.PAYTYPE===" + PayManager.PAYTYPE);
                if (PayManager.PAYTYPE == PayManager.PAYTYPE_ALIPAY) {
                    rb_paytype_wallet.setChecked(false);
                    rb_paytype_wechat.setChecked(false);
                    rb_paytype_alipay.setChecked(true);
                    PayManager.PAYTYPE = PayManager.PAYTYPE_ALIPAY;

                } else {
                    rb_paytype_wechat.setChecked(true);
                    rb_paytype_wallet.setChecked(false);
                    rb_paytype_alipay.setChecked(false);
                    PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;

                }
            } else {
                //钱包金额大于付款金额
                rb_paytype_wallet.setChecked(true);
                rb_paytype_wechat.setChecked(false);
                rb_paytype_alipay.setChecked(false);
                PayManager.PAYTYPE = PayManager.PAYTYPE_WALLET;
            }

            // The method may have just changed, so the button label is rebuilt to match it.
            setConfirmText();
        });
        mImageloader = new MainImageLoader(activity, activity.getClass().getName());
        // Expects the "data" extra to hold an ArrayList<CartBean>. initView iterates over it
        // directly, and the adapter reads items from it.
        mCartList = (ArrayList<CartBean>) getIntent().getSerializableExtra("data");
        opentype = getIntent().getIntExtra("OPENTYPE", PayOrderActivity.OPENTYPE_CART);
        initView();
        // The coupon query sends scenicPrice, so it has to come after initView has summed the
        // cart.
        checkDiscount();
        umengLoaded();

    }

    /*********************************************************************************************************************************************/

    private void initPayOrder() {
        // Binds the payment widgets and starts with WeChat selected. Recharge and course orders
        // hide the wallet row, leaving only WeChat and Alipay. Cart orders keep the wallet row,
        // and the wallet callback may change the method later.
        tv_paytype = findViewById(R.id.tv_paytype);

        tvDiscount = findViewById(R.id.tvDiscount);
        tvDiscount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the balance text logs an analytics event and opens the wallet screen.
                umengCoinClick();
                Intent intent = new Intent(activity, MineWalletActivity.class);
                activity.startActivity(intent);
            }
        });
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

        tv_left_money.setText("0.00");
        // PAYTYPE is static and may still hold a value from an earlier screen, so it is reset here
        // before the layout-specific choice.
        PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
        rb_paytype_wechat.setChecked(true);
        if (opentype == PayOrderActivity.OPENTYPE_RECHARGE) {

            tv_title.setText(R.string.recharge);
            tv_paytype.setText(R.string.select_rechargetype);
            tv_price_title.setText(R.string.recharge_price);

            PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
            ll_wallet_pay.setVisibility(View.GONE);
            rb_paytype_wechat.setChecked(true);
            rb_paytype_wallet.setChecked(false);
            rb_paytype_alipay.setChecked(false);

        } else if (opentype == PayOrderActivity.OPENTYPE_COURSE) {

            tv_title.setText(R.string.pay_order);
            tv_paytype.setText(R.string.select_paytype);

            PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
            ll_wallet_pay.setVisibility(View.GONE);
            rb_paytype_wechat.setChecked(true);
            rb_paytype_wallet.setChecked(false);
            rb_paytype_alipay.setChecked(false);
        } else if (opentype == PayOrderActivity.OPENTYPE_CART) {
            tv_title.setText(R.string.pay_order);

        }

        // Sets the initial button text to match the default method and the allPrice already
        // computed in initView.
        setConfirmText();

    }

    /********************************************************************************************************************************************/
    private void setConfirmText() {

        // The label changes to a recharge prompt only when wallet is the chosen method and the
        // balance is below allPrice. Otherwise it shows the charge amount; for example, a balance
        // of 20 against "15.50" still shows 15.50.
        if (walletMoney < Float.parseFloat(allPrice) && PayManager.PAYTYPE == PayManager.PAYTYPE_WALLET) {
            // 金额不足
            tv_confirm.setText("余额不足，点击充值");
        } else {
            // 正常显示
            tv_confirm.setText("确认支付" + allPrice + "元");
        }
    }

    private void initView() {
        View v = findViewById(R.id.activityRoot);
        KeyboardViewManager keyboardViewManager = new KeyboardViewManager();
        keyboardViewManager.doShowHide(v);

        findViewById(R.id.iv_exit).setOnClickListener(this);
        mListView = (ListView) findViewById(R.id.lv_content);
        mPhoneEt = (EditText) findViewById(R.id.et_input_phone);
        mDiscountTv = (TextView) findViewById(R.id.tv_discount);
        scenicPriceTv = (TextView) findViewById(R.id.tv_all_price);
        mGotoPay = (TextView) findViewById(R.id.tv_count);
        haddiscount = (TextView) findViewById(R.id.haddiscount);
        mDiscountTv.setOnClickListener(this);
        mGotoPay.setOnClickListener(this);
        mAdapter = new CountAdapter();
        mListView.setAdapter(mAdapter);
        // Float sum, shown after two-decimal formatting. For example, 9.9 + 15.6 is displayed as
        // "¥ 25.50", and allPrice starts as that same text.
        for (CartBean bean : mCartList) {
            scenicPrice += bean.getFloatPrice();
        }
        allPrice = decimalFormat.format(scenicPrice);
        scenicPriceTv.setText("¥ " + decimalFormat.format(scenicPrice));

        //1、微信支付时自动填充上次微信支付手机号
        mPhone = SPUtil.getWXPayPhone(activity);
        if (mPhone != null && mPhone.trim().length() == 11) {
            mPhoneEt.setText(mPhone);
        }

        // 多支付方式的初始化
        initPayOrder();

    }

    @Override
    public void onClick(View view) {

        int i = view.getId();
        // If the known telephone has 11 characters, this falls straight through to initParams.
        // Otherwise, when the coupon label shows anything other than the zero-available text, it
        // shows the bind-phone dialog and stops. Cancel drops the coupon and restores the full
        // price. Confirm opens BindPhoneActivity, and onResume rereads the stored telephone when
        // this screen returns.
        if (i == R.id.tv_count) {
            // 未绑定手机号且有可用优惠券时，先提示绑定手机号
            if (telephone != null && telephone.length() == 11) {

            } else {
                if (!mDiscountTv.getText().toString().trim().equals("0张可用")) {


                    //绑定手机号
                    BindPhoneDialog bindPhoneDialog = new BindPhoneDialog(activity);
                    bindPhoneDialog.setDialogInterface(new BindPhoneDialog.DialogInterface() {
                        @Override
                        public void onCancel() {
                            // 0张可用

                            mCoupon = null;
                            mDiscountTv.setText("0张可用");//设置可用券
                            mDiscountTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                            haddiscount.setText("已优惠 ¥ 0");//优惠金额
                            allPrice = decimalFormat.format(scenicPrice);
                            scenicPriceTv.setText("¥ " + decimalFormat.format(scenicPrice));
                            setConfirmText();
                        }

                        @Override
                        public void onConfirm() {
                            //验证手机号
                            Intent intent = new Intent(activity, BindPhoneActivity.class);
                            activity.startActivity(intent);
                        }
                    });
                    bindPhoneDialog.show();
                    return;

                }
            }
            // On this path only the phone check and parameter assembly run; no payment is started
            // here.
            initParams();
        } else if (i == R.id.tv_discount) {

            // The coupon picker opens only after a coupon query has succeeded.
            if (!BindPhone) {
                return;
            }

            Intent intent = new Intent(activity, DiscountActivity.class);
            // Sends the undiscounted price as text, plus the current coupon if any. The picker's
            // choice comes back through the Coupon event handler.
            intent.putExtra("price", scenicPrice + "");
            if (mCoupon != null) {
                intent.putExtra("coupon", mCoupon);
            }
            startActivity(intent);

        } else if (i == R.id.iv_exit) {
            umengBackClick();
            finish();

        } else if (i == R.id.ll_paytype_wallet) {
            //1点击了钱包支付

            rb_paytype_wallet.setChecked(true);
            rb_paytype_wechat.setChecked(false);
            rb_paytype_alipay.setChecked(false);
            PayManager.PAYTYPE = PayManager.PAYTYPE_WALLET;

            setConfirmText();
        } else if (i == R.id.ll_paytype_wechat) {
            //2 点击了微信支付
            rb_paytype_wallet.setChecked(false);
            rb_paytype_wechat.setChecked(true);
            rb_paytype_alipay.setChecked(false);
            PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
            setConfirmText();
        } else if (i == R.id.ll_paytype_alipay) {
            //3 点击了支付宝支付
            if (checkAliPayInstalled(this)) {
                ToastUtil.showLongToast(this, "请先安装支付宝app");
                return;
            }
            rb_paytype_wallet.setChecked(false);
            rb_paytype_wechat.setChecked(false);
            rb_paytype_alipay.setChecked(true);
            PayManager.PAYTYPE = PayManager.PAYTYPE_ALIPAY;

            setConfirmText();
        } else if (i == R.id.tv_confirm) {
            //点击了确认支付的按钮

            if (!initParams()) return;

            payManager.setOpentype(opentype);//设置订单的操作

            // A recharge charges allPrice with empty extra arguments and closes this screen right
            // away.
            if (opentype == PayOrderActivity.OPENTYPE_RECHARGE) {
                // 充值
                payManager.pay(PayManager.PAYTYPE, allPrice, "", "");
                finish();
            } else {
                // 支付订单
                //判断钱包余额
                if (PayManager.PAYTYPE == PayManager.PAYTYPE_WALLET && walletMoney < Float.parseFloat(allPrice)) {
                    // 去充值
                    Intent intent = new Intent(this, MineWalletActivity.class);
                    startActivity(intent);

                } else {
                    //钱包余额足够
                    MyDataManager myDataManager = new MyDataManager(this);
                    myDataManager.clearMyDataCache();//清除我的的相应数据
                    payManager.pay(allPrice, ids, mPhone, coupon_id, out_trade_no, obj_type, product_no, "", "");
                    // The button stays grey and unclickable until the handler receives message 66
                    // five seconds later, so repeated taps cannot send a second request in that
                    // window.
                    tv_confirm.setTextColor(getResources().getColor(R.color.white));
                    tv_confirm.setBackgroundResource(R.drawable.bg_text_d1d1d1);
                    tv_confirm.setClickable(false);

                    Message msg = Message.obtain();
                    msg.what = 66;

                    handler.sendMessageDelayed(msg, 5000);
                    umengConfirmClick();
                }


            }

        }
    }

    /**
     * 判断支付宝app是否未安装，未安装时返回 true
     */
    public static boolean checkAliPayInstalled(Context context) {

        // Resolves a view intent for the alipays scheme. A null component means no installed app
        // handles it, so the method returns true in that case.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        boolean isInstall = componentName == null;
        return isInstall;
    }

    /**
     * Order parameters filled in by initParams. They are kept as fields so the confirm branch can
     * pass them to PayManager.
     */
    private String ids = "";
    String coupon_id = "";//优惠卷id
    /**
     * Defaults to 1 and is replaced only when the cart holds a single item.
     */
    int obj_type = 1; //类型
    String product_no = "";
    private String out_trade_no = "";

    /**
     * 校验手机号并组装支付参数
     */
    private boolean initParams() {
        // The only check is that the trimmed text has exactly 11 characters. A passing number is
        // saved so the next checkout can prefill it.
        mPhone = mPhoneEt.getText().toString().trim();
        if (mPhone.length() != 11) {
            ToastUtil.showLongToast(this, R.string.phone_is_error);
            return false;
        }
        isShowBg = false;

        SPUtil.saveWXPayPhone(activity, mPhone);

        // Joins the object ids with commas and then drops the last comma; for example, ids 3 and 7
        // give "3,7," and then "3,7". It is reset first because this method can run more than
        // once.
        ids = "";
        for (CartBean bean : mCartList) {
            ids += bean.getObj_id() + ",";
        }
        ids = ids.substring(0, ids.lastIndexOf(","));

        coupon_id = "";
        if (mCoupon != null) {
            coupon_id = mCoupon.getId() + "";
        }


        obj_type = 1;
        product_no = "";
        // A multi-item order sends obj_type 1 and an empty product_no. Only a single-item order
        // sends that item's own values.
        if (mCartList.size() == 1) {
            obj_type = mCartList.get(0).getObj_type();
            product_no = mCartList.get(0).getProduct_no();
        }

        // Always sent empty from this screen.
        out_trade_no = "";
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fills the phone field from BindPhoneDialog.bindPhone only when the field is empty and
        // the stored user telephone has 11 characters.
        if (mPhoneEt.getText().toString().trim().equals("") && SharedPreference.getUserInfo().getTelephone().toString().trim().length() == 11) {
            mPhoneEt.setText(BindPhoneDialog.bindPhone);
        }

        XLog.i("order_log", "resmeee==111==" + SharedPreference.getUserInfo().getTelephone().toString().trim());
        // Re-read on every resume so that returning from phone binding lets the tv_count path skip
        // the dialog.
        telephone = SharedPreference.getUserInfo().getTelephone().toString().trim();

        // The wallet balance is fetched only for cart orders, because recharge and course orders
        // hide the wallet row.
        if (opentype == PayOrderActivity.OPENTYPE_CART) {
            //购物车支付的时候获取
            XLog.i("order_log", "gaoowoooao==555");
            walletManager.getPurseRechargeData();
        }

        // Re-applies opentype to PayManager each time the screen resumes.
        payManager.setOpentype(opentype);
    }

    /**
     * 查询可用优惠券，并默认选中优惠金额最大的一张
     */
    private void checkDiscount() {
        // Posts the access token and the undiscounted price. Only errorCode "1" counts as success;
        // it then takes the returned phone, sets BindPhone and replaces the coupon list.
        String access_token = EncryptionManager.getAccessToken();
        String url = APIURL.URL_CHECK_DISCOUNT();

        CheckDiscountRequest bean = new CheckDiscountRequest(access_token, scenicPrice + "");
        JsonAbsRequest<CouponListBean> request = new JsonAbsRequest<CouponListBean>(url, bean) {
        };
        request.setHttpListener(new HttpListener<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean couponListBean, Response<CouponListBean> response) {
                super.onSuccess(couponListBean, response);
                XLog.i("order_log", "CountOrder==" + response);

                if (couponListBean.getErrorCode().equals("1")) {
                    // The server's phone fills the field only when the field is empty and the
                    // phone has 11 characters.
                    if (couponListBean.getResult().getTelephone() != null) {
                        telephone = couponListBean.getResult().getTelephone();
                        if (telephone.length() == 11 && mPhoneEt.getText().toString().trim().equals("")) {
                            mPhoneEt.setText(telephone);
                        }
                    }


                    /*************************************************************************************************************/

                    BindPhone = true;
                    mCouponList.clear();
                    mCouponList.addAll(couponListBean.getResult().getCoupon());
                    mNumber = couponListBean.getResult().getCan_use_num();
                    // With zero usable coupons, the label shows the count in the primary color and
                    // the price is left as it is.
                    if (mNumber == 0) {
                        mDiscountTv.setText(mNumber + "张可用");

                        mDiscountTv.setTextColor(getResources().getColor(R.color.colorPrimary));


                        return;
                    }
                    // Keeps the best coupon with status 1: a bigger discount wins, and on equal
                    // discounts the higher limit price wins. For example, from (5, limit 50), (5,
                    // limit 100) and (3, limit 0) it picks the 5/100 coupon. An already-applied
                    // mCoupon is the starting candidate, so a repeat query keeps it unless a
                    // better one appears.
                    for (Coupon coupon : mCouponList) {
                        if (mCoupon == null) {
                            if (coupon.getStatus() == 1) {
                                mCoupon = coupon;
                            }
                        } else {
                            if (coupon.getStatus() == 1) {
                                if (coupon.getFloatDiscount() > mCoupon.getFloatDiscount()) {
                                    mCoupon = coupon;
                                } else if (coupon.getFloatDiscount() == mCoupon.getFloatDiscount()) {
                                    if (coupon.getFloatLimit_price() > mCoupon.getFloatLimit_price()) {
                                        mCoupon = coupon;
                                    }
                                }
                            }
                        }
                    }

                    mDiscountTv.setText("-¥ " + mCoupon.getDiscount());
                    mDiscountTv.setTextColor(getResources().getColor(R.color.text_color_red));

                    haddiscount.setText("已优惠 ¥ " + mCoupon.getDiscount());
                    // The total is clamped at zero; for example, a price of 8 with a 10 discount
                    // becomes 0, shown as "¥ 0.00".
                    float jsje = scenicPrice - mCoupon.getFloatDiscount();
                    if (jsje < 0) {
                        jsje = 0;
                    }
                    scenicPriceTv.setText("¥ " + decimalFormat.format(jsje));
                    allPrice=decimalFormat.format(jsje);
                    setConfirmText();

                    /*************************************************************************************************************/

                } else {
                    // Any other error code shows the server's message. onFailure does nothing
                    // beyond calling super.
                    ToastUtil.showLongToast(activity, couponListBean.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CouponListBean> response) {
                super.onFailure(e, response);

            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Coupon bean) {
        // A coupon with id 0 from the picker means "no coupon", so the label, the discount text
        // and the full price are restored.
        if (bean.getId() == 0) {
            // 0张可用

            mCoupon = null;
            mDiscountTv.setText(mNumber + "张可用");
            mDiscountTv.setTextColor(getResources().getColor(R.color.colorPrimary));

            allPrice = decimalFormat.format(scenicPrice);
            scenicPriceTv.setText("¥ " + decimalFormat.format(scenicPrice));
            haddiscount.setText("已优惠 ¥ " + 0);
            setConfirmText();
            return;
        }
        mCoupon = bean;
        mDiscountTv.setText("-¥ " + bean.getDiscount());
        mDiscountTv.setTextColor(getResources().getColor(R.color.text_color_red));

        haddiscount.setText("已优惠 ¥ " + mCoupon.getDiscount());
        // Subtracts from the undiscounted scenicPrice and clamps at zero, as the coupon query
        // does.
        float jsjg = scenicPrice - mCoupon.getFloatDiscount();
        if (jsjg < 0) {
            jsjg = 0;
        }
        allPrice = decimalFormat.format(jsjg);

        scenicPriceTv.setText("¥ " + decimalFormat.format(jsjg));

        setConfirmText();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent payBean) {
        // Closes checkout once the payment result reports the order as paid.
        if (payBean.getPay()) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckCoupon checkBean) {
        // Queries coupons again when requested, which can replace the applied coupon with a better
        // one.
        if (checkBean.isCheck()) {
            checkDiscount();
        }
    }

    /**
     * One row per cart item. getItem returns the position, not the CartBean.
     */
    public class CountAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mCartList == null ? 0 : mCartList.size();
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a row only when no recycled view is given, and caches its child views in
            // the tag.
            DHolder holder = null;
            if (view == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.item_discount_scenic, null);
                holder = new DHolder();
                holder.nameTv = (TextView) view.findViewById(R.id.tv_scenic_name);
                holder.addressTv = (TextView) view.findViewById(R.id.tv_address);
                holder.priceTv = (TextView) view.findViewById(R.id.tv_price);
                holder.scenicIv = (ImageView) view.findViewById(R.id.iv_scenic);
                view.setTag(holder);
            } else {
                holder = (DHolder) view.getTag();
            }

            CartBean bean = mCartList.get(i);
            mImageloader.displayImage(bean.getIntro_pic_id(), holder.scenicIv);
            holder.priceTv.setText(bean.getPrice());
            // Shows "country·city", or just the country when the city is empty.
            String city = TextUtils.isEmpty(bean.getCity_name()) ? "" : "·" + bean.getCity_name();
            holder.addressTv.setText(bean.getCountry_name() + city);
            holder.nameTv.setText(bean.getName());


            return view;
        }

        class DHolder {
            public ImageView scenicIv;
            public TextView nameTv;
            public TextView addressTv;
            public TextView priceTv;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /*********************************************************************************************************************************************/
    /**
     * 订单确认--返回
     */
    private void umengBackClick() {
        // Analytics errors are caught and printed, so they do not stop the back action or the
        // other calls.
        try {
            MobclickAgent.onEvent(activity, "order_backClick");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 订单确认--进入页面
     */
    private void umengLoaded() {
        try {
            MobclickAgent.onEvent(activity, "order_loaded");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 订单确认--点击想币支付
     */
    private void umengCoinClick() {
        try {
            MobclickAgent.onEvent(activity, "order_coinClick");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 订单确认--点击确认支付
     */
    private void umengConfirmClick() {
        try {
            HashMap<String, String> map = new HashMap<String, String>();
            // The event records only the first cart item's name, plus a pay-type label that stays
            // empty for any unrecognised PAYTYPE.
            map.put("name", mCartList.get(0).getName());

            String pay_type = "";
            if (PayManager.PAYTYPE == PayManager.PAYTYPE_WALLET) {
                //1点击了钱包支付
                pay_type = "金币";
            } else if (PayManager.PAYTYPE == PayManager.PAYTYPE_ALIPAY) {
                //2 点击了支付宝支付
                pay_type = "支付宝";
            } else if (PayManager.PAYTYPE == PayManager.PAYTYPE_WECHAT) {
                pay_type = "微信";
            }
            map.put("pay_type", pay_type);

            MobclickAgent.onEvent(activity, "order_confirmClick", map);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*********************************************************************************************************************************************/

}

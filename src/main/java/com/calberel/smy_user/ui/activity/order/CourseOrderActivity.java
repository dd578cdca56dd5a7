/*
 * Builds the payment page for one or more cart items passed in the intent, then hands the order to
 * PayManager. onCreate sums the item prices and asks the server for coupons. checkDiscount picks a
 * coupon automatically and lowers the payable amount, and coupon events from DiscountActivity can
 * replace or clear that choice. The shown payable text, allPrice and mCoupon are kept in step on
 * each path. The pay method is stored in the static PayManager.PAYTYPE, which is global and not
 * local to this screen. EventBus handlers close the page when an OrderEvent reports payment and
 * re-run the coupon check on request.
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
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.litesuits.http.exception.HttpException;
import com.litesuits.http.listener.HttpListener;
import com.litesuits.http.request.JsonAbsRequest;
import com.litesuits.http.response.Response;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_user.R;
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
import com.bratetra.basecomponet.common.view.base.DisplayImageOption;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseOrderActivity extends BaseActivity implements View.OnClickListener {

    private LinearLayout ll_paytype_wechat;
    private LinearLayout ll_paytype_alipay;
    private RadioButton rb_paytype_wechat;
    private RadioButton rb_paytype_alipay;
    private TextView tv_confirm;
    private Activity activity;
    private ArrayList<CartBean> mCartList;

    private EditText mPhoneEt;
    private String mPhone;
    private PayManager payManager;
    private String allPrice;
    private TextView scenicPriceTv;
    /**
     * Undiscounted sum of the cart prices, which every coupon calculation subtracts from. allPrice
     * holds the formatted amount actually charged.
     */
    private float scenicPrice = 0;
    DecimalFormat decimalFormat = new DecimalFormat("0.00");
    //显示优惠券信息
    private TextView mDiscountTv;
    //优惠券实体类
    private Coupon mCoupon;
    private List<Coupon> mCouponList = new ArrayList<>();
    /**
     * Count of usable coupons from the last server reply, reused for the "N usable" label when a
     * coupon is cleared.
     */
    private int mNumber = 0;
     private String telephone;
    /**
     * Handler created on the main thread; message 66 turns the confirm button green and clickable
     * again after it was disabled on submit.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 66) {
                tv_confirm.setBackgroundResource(R.drawable.text_bg_green);
                tv_confirm.setClickable(true);
            }
        }
    };
    ImageView iv_exit;
    ImageView iv_cover;
    TextView tv_name;
    TextView tv_price;
    TextView tv_count;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_order);
        payManager = new PayManager(this);
        activity = this;
        // Falls back to the course open type when the caller supplies none, and is forwarded to
        // PayManager on submit.
        opentype = getIntent().getIntExtra("OPENTYPE",PayOrderActivity.OPENTYPE_COURSE);
        mCartList = (ArrayList<CartBean>) getIntent().getSerializableExtra("data");
        initView();
        checkDiscount();
    }

    private void initView() {
        iv_exit = (ImageView) findViewById(R.id.iv_exit);
        iv_exit.setOnClickListener(this);
        iv_cover = (ImageView) findViewById(R.id.iv_cover);
        tv_name = findViewById(R.id.tv_name);
        tv_price = findViewById(R.id.tv_price);
        mPhoneEt = findViewById(R.id.et_input_phone);
        scenicPriceTv = findViewById(R.id.tv_all_price);
        ll_paytype_wechat = findViewById(R.id.ll_paytype_wechat);
        ll_paytype_alipay = findViewById(R.id.ll_paytype_alipay);
        rb_paytype_wechat = findViewById(R.id.rb_paytype_wechat);
        rb_paytype_alipay = findViewById(R.id.rb_paytype_alipay);
        mDiscountTv = findViewById(R.id.tv_discount);
        mDiscountTv.setOnClickListener(this);

        tv_confirm = findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(this);
        ll_paytype_wechat.setOnClickListener(this);
        ll_paytype_alipay.setOnClickListener(this);
        tv_count = findViewById(R.id.tv_count);
        tv_count.setOnClickListener(this);


        // With a null or empty cart the total stays 0 and the price views keep their layout text.
        if (mCartList != null && mCartList.size() > 0) {

            for (CartBean bean : mCartList) {
                // Float prices are summed and then formatted to two decimals, e.g. 19.9 and 10
                // give "29.90".
                scenicPrice = scenicPrice + bean.getFloatPrice();
            }
            allPrice = decimalFormat.format(scenicPrice);
            scenicPriceTv.setText("¥ " + decimalFormat.format(scenicPrice));
            tv_price.setText("¥ " + decimalFormat.format(scenicPrice));
            mPhone = SPUtil.getWXPayPhone(activity);
            // A remembered phone is only prefilled if it is exactly 11 characters after trimming.
            if (mPhone != null && mPhone.trim().length() == 11) {
                mPhoneEt.setText(mPhone);
            }

            // Name and cover come from the first item only, even for multi-item carts.
            tv_name.setText(mCartList.get(0).getName());
            String cover = mCartList.get(0).getIntro_pic_id();
            ImageLoader.getInstance().displayImage(cover, iv_cover, DisplayImageOption.getRectangleImageOptions());
        }

        // WeChat is the default pay type; this static is what PayManager reads when paying.
        PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
        rb_paytype_wechat.setChecked(true);
        setConfirmText();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_count) {

        } else if (id == R.id.iv_exit) {
            finish();
        } else if (id == R.id.ll_paytype_wechat) {
            rb_paytype_wechat.setChecked(true);
            rb_paytype_alipay.setChecked(false);

            PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
            setConfirmText();

        } else if (id == R.id.ll_paytype_alipay) {

            // A true result means no app handles the Alipay scheme, so the selection is left
            // unchanged and the user is told to install it.
            if (checkAliPayInstalled(this)) {

                ToastUtil.showLongToast(this, "请先安装支付宝app");
                return;
            }
            rb_paytype_wechat.setChecked(false);
            rb_paytype_alipay.setChecked(true);

            PayManager.PAYTYPE = PayManager.PAYTYPE_ALIPAY;
            setConfirmText();

        } else if (id == R.id.tv_confirm) {

            // initParams validates the phone and fills the order fields; paying stops here if the
            // phone is invalid.
            if (!initParams()) return;
            payManager.setOpentype(opentype);
            payManager.payCourse(allPrice,mPhone,product_no,price_type,order_id,"",coupon_id);
            // The button is disabled right after submitting and re-enabled after 5000 ms by
            // message 66, which blocks repeated taps while the payment starts.
            tv_confirm.setTextColor(getResources().getColor(R.color.white));
            tv_confirm.setBackgroundResource(R.drawable.bg_text_d1d1d1);
            tv_confirm.setClickable(false);

            Message msg = Message.obtain();
            msg.what = 66;
            handler.sendMessageDelayed(msg, 5000);
        } else if (id == R.id.tv_discount) {
            Intent discountIntent = new Intent(activity, DiscountActivity.class);
            // The undiscounted total is passed so the coupon list can judge each coupon against
            // the full price.
            discountIntent.putExtra("price", "" + scenicPrice);
            if (mCoupon != null) {
                discountIntent.putExtra("coupon", mCoupon);
            }
            startActivity(discountIntent);

        }
    }

    private void setConfirmText() {
        tv_confirm.setText("确认支付"+allPrice+"元");
    }


    /**
     * Returns true when no app can handle the Alipay scheme, i.e. Alipay is not installed.
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName == null;
    }

    private boolean initParams() {

        mPhone = mPhoneEt.getText().toString().trim();
        // The phone must be exactly 11 characters after trimming; it is saved for prefilling only
        // once it passes this check.
        if (mPhone.length() != 11) {
            ToastUtil.showLongToast(this, R.string.phone_is_error);
            return false;
        }
        SPUtil.saveWXPayPhone(activity, mPhone);

        String ids = "";
        // Object ids are joined with a trailing comma, which is then cut off, e.g. ids 3 and 7
        // give "3,7". This needs at least one cart item, because with none lastIndexOf returns -1
        // and substring throws.
        for (CartBean bean : mCartList) {
            ids = ids + bean.getObj_id() + ",";
        }
        ids = ids.substring(0, ids.lastIndexOf(","));
        this.ids = ids;
        // Coupon id is empty when no coupon is chosen, otherwise the chosen coupon's id as text.
        coupon_id = "";
        if (mCoupon != null) {
            coupon_id = String.valueOf(mCoupon.getId());
        }

        obj_type = 1;
        product_no = "";
        price_type = "";
        // Object type, product number and price type are taken from the item only for a
        // single-item cart; multi-item carts keep 1 and empty strings.
        if(mCartList.size() == 1){
            obj_type = mCartList.get(0).getObj_type();
            product_no = mCartList.get(0).getProduct_no();
            price_type = mCartList.get(0).getPrice_type();
        }
        return true;
    }

    private String ids = "";
    String coupon_id = "";
    int obj_type = 1;
    String product_no = "";
    private String out_trade_no = "";
    String price_type = "";
    String order_id = "";


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderEvent payBean) {

        // Only a successful payment event closes the page; failed payments leave it open for
        // another try.
        if (payBean.getPay()){
            finish();
        }
    }
    public int opentype;

    @Override
    protected void onResume() {
        super.onResume();
        // When the phone field is still empty and the stored user telephone has 11 characters, the
        // field is filled from BindPhoneDialog.bindPhone; the telephone field is refreshed each
        // time the page resumes.
        if (mPhoneEt.getText().toString().trim().equals("") && SharedPreference.getUserInfo().getTelephone().toString().trim().length() == 11) {
            mPhoneEt.setText(BindPhoneDialog.bindPhone);
        }
        XLog.i("dev", "resmeee==111==" + SharedPreference.getUserInfo().getTelephone().toString().trim());
        telephone = SharedPreference.getUserInfo().getTelephone().toString().trim();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CheckCoupon checkBean) {
        // A check request reloads the coupon list, e.g. after coupon state has changed elsewhere.
        if (checkBean.isCheck()) {
            //需要检测
            checkDiscount();
        }
    }

    /**
     * Posts the access token and undiscounted total to the discount endpoint. On error code "1" it
     * fills the empty phone field from the reply, sets CountOrderActivity.BindPhone, replaces the
     * coupon list and applies the best usable coupon. Any other code shows the server message.
     */
    private void checkDiscount() {
        String url = APIURL.URL_CHECK_DISCOUNT();
        CheckDiscountRequest requestBean = new CheckDiscountRequest(EncryptionManager.getAccessToken(),
                "" + scenicPrice);
        JsonAbsRequest<CouponListBean> request = new JsonAbsRequest<CouponListBean>(url, requestBean) {
        };
        request.setHttpListener(new HttpListener<CouponListBean>() {
            @Override
            public void onSuccess(CouponListBean bean, Response<CouponListBean> response) {
                super.onSuccess(bean, response);
                XLog.i("dev", "CountOrder==" + response);
                if (bean.getErrorCode().equals("1")) {
                    if (bean.getResult().getTelephone() != null) {
                        telephone = bean.getResult().getTelephone();
                        if (telephone.length() == 11 &&
                                mPhoneEt.getText().toString().trim().equals("")) {
                            mPhoneEt.setText(telephone);
                        }

                    }
                    CountOrderActivity.BindPhone = true;
                    mCouponList.clear();
                    mCouponList.addAll(bean.getResult().getCoupon());
                    mNumber = bean.getResult().getCan_use_num();
                    // With no usable coupons, no discount is applied and the payable amount keeps
                    // its current value.
                    if (mNumber == 0) {
                        mDiscountTv.setText(mNumber + "张可用");
                        mDiscountTv.setTextColor(getResources().getColor(R.color.colorPrimary));
                    } else {
                        // Pick the usable coupon with the largest discount, then the highest limit price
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
                        // The discount is clamped so the total cannot go negative, e.g. 29.90
                        // minus 50 gives 0.00, while 29.90 minus 5 gives 24.90.
                        float jsje = scenicPrice - mCoupon.getFloatDiscount();
                        if (jsje < 0) {
                            jsje = 0;
                        }
                        scenicPriceTv.setText("¥ " + decimalFormat.format(jsje));
                        allPrice = decimalFormat.format(jsje);
                        setConfirmText();
                    }
                } else {
                    ToastUtil.showLongToast(activity, bean.getErrorMsg());
                }
            }

            @Override
            public void onFailure(HttpException e, Response<CouponListBean> response) {
                super.onFailure(e, response);
            }
        });
        LiteHttpUtils.getInstance().executeAsync(request);
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Coupon coupon) {
        // A coupon with id 0 means the choice was cleared, so the full undiscounted total is
        // restored and the label returns to the usable count.
        if (coupon.getId() == 0) {
            mCoupon = null;
            mDiscountTv.setText(mNumber + "张可用");
            mDiscountTv.setTextColor(getResources().getColor(R.color.colorPrimary));
            allPrice = decimalFormat.format(scenicPrice);
            scenicPriceTv.setText("¥ " + decimalFormat.format(scenicPrice));
            setConfirmText();
        } else {
            mCoupon = coupon;
            mDiscountTv.setText("-¥ " + coupon.getDiscount());
            mDiscountTv.setTextColor(getResources().getColor(R.color.text_color_red));
            // The same clamped subtraction as the automatic choice, applied to the coupon the user
            // picked.
            float jsjg = scenicPrice - mCoupon.getFloatDiscount();
            if (jsjg < 0) {
                jsjg = 0;
            }
            allPrice = decimalFormat.format(jsjg);
            scenicPriceTv.setText("¥ " + decimalFormat.format(jsjg));
            setConfirmText();
        }
    }
}

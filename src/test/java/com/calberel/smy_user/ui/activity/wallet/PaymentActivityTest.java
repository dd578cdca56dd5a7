package com.calberel.smy_user.ui.activity.wallet;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.redeem;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_basemodule.utils.LiteHttpUtils;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.activity.coupon.CouponActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Paying an unpaid course order with a coupon picked on the coupon screen: the total is the price
 * less the coupon. Paying again for a scenic order made with a coupon keeps that coupon. A wallet
 * top-up is ordered for the user who logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
    }

    @Test
    public void theTotalIsThePriceLessTheCouponPicked() throws Exception {
        startBackend();
        login("13800000001");

        // the order as the course order list has it, opened as its pay button opens it
        CourseOrderBean order = new Gson().fromJson("{\"obj_names\":\"Reading a Museum in Five Lessons\",\"pay_price\":\"49.00\",\"pay_type\":1}", CourseOrderBean.class);
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("orderBean", (Parcelable) order).putExtra("page_type", 1);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        TextView total = payment.findViewById(R.id.tvCountPrice);
        assertEquals("￥49.00", total.getText().toString());

        Intent picker = new Intent(payment, CouponActivity.class).putExtra("NeedBack", true);
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, picker).setup().get();
        assertTrue(waitFor(() -> coupons.findViewById(R.id.tvName) != null));
        RecyclerView usable = ((ViewPager) coupons.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.recyclerView);
        usable.getChildAt(0).performClick();   // "10 off courses"
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("-10.00", ((TextView) payment.findViewById(R.id.tvYhMoney)).getText().toString());
        assertEquals("￥39.0", total.getText().toString());
    }

    @Test
    public void aCouponIsTakenOffThePriceOnceAndNeverBelowNothing() throws Exception {
        startBackend();
        login("13800000001");

        PaymentActivity[] payments = new PaymentActivity[2];
        String[] prices = {"49.00", "9.00"};
        for (int i = 0; i < 2; i++) {
            CourseOrderBean order = new Gson().fromJson("{\"obj_names\":\"A course\",\"pay_price\":\"" + prices[i] + "\",\"pay_type\":1}", CourseOrderBean.class);
            Intent pay = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("orderBean", (Parcelable) order).putExtra("page_type", 1);
            payments[i] = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        }
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class, new Intent(payments[0], CouponActivity.class).putExtra("NeedBack", true)).setup().get();
        assertTrue(waitFor(() -> coupons.findViewById(R.id.tvName) != null));
        RecyclerView usable = ((ViewPager) coupons.findViewById(R.id.vp)).getChildAt(0).findViewById(R.id.recyclerView);
        usable.getChildAt(0).performClick();   // "10 off courses", then chosen again
        usable.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("￥39.0", ((TextView) payments[0].findViewById(R.id.tvCountPrice)).getText().toString());
        assertEquals("￥0", ((TextView) payments[1].findViewById(R.id.tvCountPrice)).getText().toString());
    }

    /** The first row of the user's scenic order list, as the backend gives it to the app. */
    private static JsonObject firstScenicOrder(String token) throws Exception {
        Request list = new Request.Builder().url(APIURL.host + "api/user/scenic_order?access_token=" + token).build();
        return JsonParser.parseString(new OkHttpClient().newCall(list).execute().body().string()).getAsJsonObject()
                .getAsJsonObject("result").getAsJsonArray("items").get(0).getAsJsonObject();
    }

    @Test
    public void payingAgainKeepsTheOrdersCouponWhichTheCouponScreenNoLongerOffers() throws Exception {
        String host = startBackend();
        AccountInfoBean me = login("13800000001");
        // the Ancient City Wall guide (29.00) ordered with "5 off any guide" and left unpaid
        MediaType form = MediaType.parse("application/x-www-form-urlencoded");
        String token = me.login_token;
        redeem("SPRING5");
        Request coupons = new Request.Builder().url(host + "api/user/coupon_list?type=1&access_token=" + token).build();
        String spring5 = JsonParser.parseString(new OkHttpClient().newCall(coupons).execute().body().string()).getAsJsonObject()
                .getAsJsonObject("result").getAsJsonArray("items").get(1).getAsJsonObject().get("id").getAsString();   // after the course coupon
        new OkHttpClient().newCall(new Request.Builder().url(host + "api/order/created_order/v8")
                .post(RequestBody.create(form, "access_token=" + token + "&obj_type=1&obj_id=102&coupon_id=" + spring5)).build()).execute().close();

        // the order's pay button on its list: no new coupon, so the total is the order's price
        CourseOrderBean order = new Gson().fromJson(firstScenicOrder(token), CourseOrderBean.class);
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class).putExtra("orderBean", (Parcelable) order);
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        assertEquals("￥24.00", ((TextView) payment.findViewById(R.id.tvCountPrice)).getText().toString());
        // the coupon screen offers only the course coupon: the guide coupon is held by the order
        CouponActivity picker = Robolectric.buildActivity(CouponActivity.class, new Intent(payment, CouponActivity.class).putExtra("NeedBack", true)).setup().get();
        TabLayout tabs = picker.findViewById(R.id.table_layout);
        assertTrue(waitFor(() -> tabs.getTabCount() == 2));
        assertEquals("Usable(1)", tabs.getTabAt(0).getText().toString());

        payment.findViewById(R.id.tvWxPay).performClick();
        payment.findViewById(R.id.tvPay).performClick();
        assertTrue(waitFor(() -> "请稍候…".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));   // handed to WeChat
        assertEquals("24.00", firstScenicOrder(token).get("pay_price").getAsString());
    }

    /** A user who logged in while the app ran tops up the wallet: the order is made for them and handed to WeChat. */
    @Test
    public void aTopUpIsOrderedForTheUserWhoLoggedInWhileTheAppRan() throws Exception {
        startBackend();
        LiteHttpUtils.getInstance();   // the app has talked to the backend since its start, before this login
        login("13800000001");

        // the wallet's top-up of 50, as its recharge button opens it
        Intent topUp = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("OPENTYPE", PayManager.OPENTYPE_RECHARGE).putExtra("price", "50");
        PaymentActivity payment = Robolectric.buildActivity(PaymentActivity.class, topUp).setup().get();
        payment.findViewById(R.id.tvPay).performClick();

        assertTrue(waitFor(() -> "请稍候…".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))
                || "提交失败".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertEquals("请稍候…", ShadowToast.getTextOfLatestToast());   // ordered and handed to WeChat
    }
}

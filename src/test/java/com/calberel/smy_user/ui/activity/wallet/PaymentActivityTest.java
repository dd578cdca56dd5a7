package com.calberel.smy_user.ui.activity.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.common.bean.CourseOrderBean;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.activity.coupon.CouponActivity;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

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

import server.BackendServer;

/**
 * Paying an unpaid course order with a coupon picked on the coupon screen: the total is the price
 * less the coupon.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentActivityTest {

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
    }

    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    @Test
    public void theTotalIsThePriceLessTheCouponPicked() throws Exception {
        String host = BackendServer.start();
        APIURL.host = host;
        APIURL.API_IMAGE_HOST = host.substring(0, host.length() - 1);
        APIURL.exchange_host = host;
        String body = "{\"params\":{\"account\":\"13800000001\",\"password\":\"walk2024\"}}";
        Request login = new Request.Builder().url(APIURL.URL_LOGIN() + "1")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        String answer = new OkHttpClient().newCall(login).execute().body().string();
        SharedPreference.setUserInfo(new Gson().fromJson(answer, LoginResponseBean.class).result);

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
        String host = BackendServer.start();
        APIURL.host = host;
        String body = "{\"params\":{\"account\":\"13800000001\",\"password\":\"walk2024\"}}";
        Request login = new Request.Builder().url(APIURL.URL_LOGIN() + "1")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        SharedPreference.setUserInfo(new Gson().fromJson(new OkHttpClient().newCall(login).execute().body().string(), LoginResponseBean.class).result);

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
}

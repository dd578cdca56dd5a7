package com.calberel.smy_user.ui.activity.order;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bratetra.basecomponet.common.bean.CartBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_user.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The order forms: a short phone number is refused and no order is placed; dropping the coupon
 * puts the full price back on the confirm button.
 */
@RunWith(RobolectricTestRunner.class)
public class CountOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        login("13800000001");
    }

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
        PayManager.PAYTYPE = 0;
    }

    private static Intent cart(Class<?> screen, String price) {
        ArrayList<CartBean> list = new ArrayList<>();
        list.add(new CartBean("101", "West Lake Scenic Area", "Hangzhou", "China", "", price, 1, ""));
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", list);
    }

    @Test
    public void noCouponShowsTheFullPriceAndAShortPhoneOrdersNothing() throws Exception {
        CountOrderActivity order = Robolectric.buildActivity(CountOrderActivity.class, cart(CountOrderActivity.class, "49.00")).setup().get();
        TextView confirm = order.findViewById(R.id.tv_confirm);
        assertTrue(waitFor(() -> confirm.getText().toString().equals("确认支付39.00元")));   // "10 off courses" taken

        order.findViewById(R.id.tv_discount).performClick();
        DiscountActivity coupons = Robolectric.buildActivity(DiscountActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        ExpandableListView list = coupons.findViewById(R.id.el_listView);
        assertTrue(waitFor(() -> list.getChildCount() > 1));
        list.performItemClick(list.getChildAt(1), 1, 0);   // the chosen coupon, tapped again: none
        coupons.findViewById(R.id.tv_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("确认支付49.00元", confirm.getText().toString());

        ((EditText) order.findViewById(R.id.et_input_phone)).setText("1380000");
        confirm.performClick();
        waitFor(() -> false);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isClickable());
    }

    @Test
    public void aCourseOrderWithAShortPhoneOrdersNothing() throws Exception {
        CourseOrderActivity order = Robolectric.buildActivity(CourseOrderActivity.class, cart(CourseOrderActivity.class, "49.00")).setup().get();
        TextView confirm = order.findViewById(R.id.tv_confirm);
        ((EditText) order.findViewById(R.id.et_input_phone)).setText("1380000");
        confirm.performClick();
        waitFor(() -> false);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isClickable());
    }
}

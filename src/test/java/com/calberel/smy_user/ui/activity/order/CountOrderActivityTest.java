/*
 * Exercises the order forms against the backend with a user logged in by setUp. cart wraps one
 * CartBean at a given price in an intent's "data" extra. The tests read the confirm button text
 * before and after a coupon is changed through DiscountActivity or dropped, and check the
 * short-phone refusal on both order screens. They also check the exchange-code dialog and buy
 * course 401 twice, reading the order list and coupon screen afterwards. tearDown clears the
 * stored user and sets the static PayManager.PAYTYPE back to 0, so no value carries over between
 * tests.
 */
package com.calberel.smy_user.ui.activity.order;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.redeem;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.bratetra.basecomponet.common.bean.CartBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.activity.coupon.CouponActivity;
import com.google.android.material.tabs.TabLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The order forms: a short phone number is refused and no order is placed; dropping the coupon,
 * or declining to bind a phone, puts the full price back on the confirm button. A course bought
 * again from its page with the other coupon is stored at the price shown, and the first coupon is
 * usable again. The coupon list's exchange area opens the code dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CountOrderActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        // Every test here needs a logged-in user, so login runs before each one.
        login("13800000001");
    }

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
        PayManager.PAYTYPE = 0;
    }

    private static Intent cart(Class<?> screen, String price) {
        ArrayList<CartBean> list = new ArrayList<>();
        // Scenic spot 101 at the given price with quantity 1; the remaining text fields are empty.
        list.add(new CartBean("101", "West Lake Scenic Area", "Hangzhou", "China", "", price, 1, ""));
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", list);
    }

    @Test
    public void noCouponShowsTheFullPriceAndAShortPhoneOrdersNothing() throws Exception {
        CountOrderActivity order = Robolectric.buildActivity(CountOrderActivity.class, cart(CountOrderActivity.class, "49.00")).setup().get();
        TextView confirm = order.findViewById(R.id.tv_confirm);
        assertTrue(waitFor(() -> confirm.getText().toString().equals("确认支付39.00元")));   // "10 off courses" taken

        order.findViewById(R.id.tv_discount).performClick();
        // The coupon screen is built from the intent the order screen started, so it gets the
        // extras the order screen put in it.
        DiscountActivity coupons = Robolectric.buildActivity(DiscountActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
        ExpandableListView list = coupons.findViewById(R.id.el_listView);
        // At least two children, so position 1 exists for the click below.
        assertTrue(waitFor(() -> list.getChildCount() > 1));
        list.performItemClick(list.getChildAt(1), 1, 0);   // the chosen coupon, tapped again: none
        coupons.findViewById(R.id.tv_sure).performClick();
        // Runs the queued main-thread work so the order screen's text reflects the choice before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // With no coupon the full 49.00 is due, against 39.00 with the 10 off coupon.
        assertEquals("确认支付49.00元", confirm.getText().toString());

        ((EditText) order.findViewById(R.id.et_input_phone)).setText("1380000");
        // Seven digits are too short for a phone number, so the order is refused.
        confirm.performClick();
        // The condition never holds, so the call only waits out waitFor's span, giving any answer
        // time to arrive before the toast is read.
        waitFor(() -> false);
        assertEquals("手机号码格式不正确", ShadowToast.getTextOfLatestToast());
        // The button stays clickable after the refusal, so the phone can be corrected and the
        // order tried again.
        assertTrue(confirm.isClickable());
    }

    @Test
    public void theExchangeAreaOfTheCouponListOpensTheCodeDialog() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscountActivity.class).putExtra("price", "49.00");
        DiscountActivity coupons = Robolectric.buildActivity(DiscountActivity.class, intent).setup().get();

        coupons.findViewById(R.id.od_info1_right2).performClick();   // 兑换优惠券

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        // The exchange-code input identifies the dialog as the code dialog.
        assertTrue(dialog.findViewById(R.id.et_exchange_code) != null);
        dialog.dismiss();
    }

    @Test
    public void decliningToBindAPhoneShowsTheFullPriceOnTheConfirmButton() throws Exception {
        ActivityController<CountOrderActivity> controller = Robolectric.buildActivity(CountOrderActivity.class, cart(CountOrderActivity.class, "49.00")).setup();
        CountOrderActivity order = controller.get();
        TextView confirm = order.findViewById(R.id.tv_confirm);
        assertTrue(waitFor(() -> confirm.getText().toString().equals("确认支付39.00元")));   // "10 off courses" taken

        // Leaves the stored user with an empty telephone.
        SharedPreference.setUserInfoTelephone("");   // a user with no phone bound
        // Pausing and resuming runs the screen's onResume again now that the phone has been
        // removed.
        controller.pause().resume();
        order.findViewById(R.id.tv_count).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();   // not now: the coupon is dropped
        // Both totals go from 39.00 back to 49.00.
        assertEquals("¥ 49.00", ((TextView) order.findViewById(R.id.tv_all_price)).getText().toString());
        assertEquals("确认支付49.00元", confirm.getText().toString());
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

    @Test
    public void aCourseBoughtAgainWithTheOtherCouponIsStoredAtThePriceShown() throws Exception {
        redeem("SPRING5");   // 5 off from 20
        ArrayList<CartBean> course = new ArrayList<>();   // course 401 alone, as its page hands it over
        // Course 401 at 49.00, with the extra fields its page passes along.
        course.add(new CartBean("401", "Reading a Museum in Five Lessons", "", "", "", "49.00", 7, "C401", "1"));
        // Attempt 0 orders with the 10 off coupon picked by default (39.00). Attempt 1 switches to
        // the 5 off coupon: 49.00 - 5 = 44.00. Each attempt ends at the unavailable-payment toast.
        for (int attempt = 0; attempt < 2; attempt++) {
            ActivityController<CourseOrderActivity> controller = Robolectric.buildActivity(CourseOrderActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), CourseOrderActivity.class).putExtra("data", course)).setup();
            CourseOrderActivity order = controller.get();
            TextView confirm = order.findViewById(R.id.tv_confirm);
            // On attempt 1 the 10 off coupon is again the default, so the unpaid order of attempt
            // 0 did not use it up.
            assertTrue(waitFor(() -> confirm.getText().toString().equals("确认支付39.00元")));   // "10 off courses" taken
            if (attempt == 1) {
                order.findViewById(R.id.tv_discount).performClick();
                DiscountActivity coupons = Robolectric.buildActivity(DiscountActivity.class, shadowOf(order).getNextStartedActivity()).setup().get();
                ExpandableListView list = coupons.findViewById(R.id.el_listView);
                // More than two children, so position 2 exists for the click below.
                assertTrue(waitFor(() -> list.getChildCount() > 2));
                list.performItemClick(list.getChildAt(2), 2, 0);   // "5 off any guide" instead
                coupons.findViewById(R.id.tv_sure).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals("确认支付44.00元", confirm.getText().toString());
            }
            ((EditText) order.findViewById(R.id.et_input_phone)).setText("13800000001");
            // Clears earlier toasts so the poll below sees only this click's toast.
            ShadowToast.reset();
            confirm.performClick();
            assertTrue(waitFor(() -> "online payment is not available".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
            // Ends the screen before the next attempt builds a new one.
            controller.pause().stop().destroy();
        }

        Intent courseOrders = new Intent(RuntimeEnvironment.getApplication(), OrderListActivity.class).putExtra("page_type", 1);
        SwipeRecyclerView rows = Robolectric.buildActivity(OrderListActivity.class, courseOrders).setup().get().findViewById(R.id.recyclerView);
        assertTrue(waitFor(() -> rows.getChildCount() > 0));
        // The first row holds the price of the second attempt's order, 44.00, as shown on its
        // confirm button.
        assertEquals("44.00", ((TextView) rows.getChildAt(0).findViewById(R.id.tvPrice)).getText().toString());
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        TabLayout tabs = coupons.findViewById(R.id.table_layout);
        assertTrue(waitFor(() -> tabs.getTabCount() == 2 && coupons.findViewById(R.id.tvName) != null));
        // One usable coupon left: 10 off courses is usable again, while the 5 off coupon used at
        // 44.00 is not.
        assertEquals("Usable(1)", tabs.getTabAt(0).getText().toString());
        assertEquals("10 off courses", ((TextView) coupons.findViewById(R.id.tvName)).getText().toString());
    }
}

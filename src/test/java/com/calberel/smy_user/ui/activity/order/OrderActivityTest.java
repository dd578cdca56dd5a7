/*
 * Checks the unpaid tab of the order screen against orders made through the app's own payment
 * paths. Every test first starts the backend and logs a user in. It then makes an order that is
 * never paid, by WeChat from a bare activity, from the scenic page with a coupon, or for a course.
 * It reopens the order screen from the intent that OrderActivity.open records on the starting
 * activity, and reads the unpaid fragment's list once the backend's answer has filled it. The
 * static pay type and the stored user are set back after each test.
 */
package com.calberel.smy_user.ui.activity.order;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.redeem;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.narration.ui.activity.ScenicDetailActivity;
import com.calberel.project.AppStart;
import com.calberel.smy_basemodule.manager.PayManager;
import com.calberel.smy_user.R;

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
 * A logged-in user starts paying for a scenic guide by WeChat and never finishes: the order list,
 * opened on its unpaid tab, shows that order as unpaid with a button to pay for it. Bought from
 * the scenic page with a coupon and paid twice, the guide is one order at its price less the coupon.
 * A course ordered is listed with its picture.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderActivityTest {

    @Before
    public void setUp() throws Exception {
        // The backend must be up before login and before any screen asks it for orders.
        startBackend();
        // the user 13800000001 has logged in with the password (what the login screen stores)
        login("13800000001");
    }

    @After
    public void tearDown() {
        // Clearing the stored user keeps a login from leaking into a later test that starts logged
        // out.
        SharedPreference.setUserInfo(null);
        // PAYTYPE is a static field that the tests set to WeChat, so it is put back to 0 rather
        // than left for the next test.
        PayManager.PAYTYPE = 0;
    }

    @Test
    public void theUnfinishedPaymentIsListedAsAnUnpaidOrder() throws Exception {
        // A bare activity is enough as the context that PayManager and OrderActivity.open start
        // from, and its shadow records the intents they start.
        Activity scenic = Robolectric.buildActivity(Activity.class).setup().get();
        PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
        // Pays 39.00 for item 101 by WeChat; 101 is the guide that the scenic page opens in the
        // next test.
        new PayManager(scenic).pay("39.00", "101", "13800000001", "", "", 1, "", "", "");
        // The toast is shown only after the order request has been answered off the main thread,
        // so waitFor runs the looper until it appears.
        waitFor(() -> "请稍候…".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("请稍候…", ShadowToast.getTextOfLatestToast());   // handed to WeChat, which never answers

        // Opened with "0", the order screen lands its pager on item 1, as the next assertion
        // checks.
        OrderActivity.open(scenic, "0");
        // getNextStartedActivity removes the intent that open() recorded, and building
        // OrderActivity from it mirrors what the system would start.
        Intent intent = shadowOf(scenic).getNextStartedActivity();
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class, intent).setup();
        OrderActivity orders = controller.get();
        ViewPager pages = orders.findViewById(R.id.vp);
        assertEquals(1, pages.getCurrentItem());   // the unpaid tab

        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>", so
        // position 1 finds the unpaid tab's fragment.
        Fragment unpaid = orders.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":1");
        View list = unpaid.getView().findViewById(R.id.list_view);
        // The row view can exist before its text is bound, so the wait also requires a non-empty
        // name.
        waitFor(() -> list.findViewById(R.id.tv_scenic_name2) != null
                && ((TextView) list.findViewById(R.id.tv_scenic_name2)).length() > 0);

        // The list cuts the name to 8 characters and adds "...": "West Lake Scenic Area" shows as
        // "West Lak...".
        assertEquals("West Lak...", ((TextView) list.findViewById(R.id.tv_scenic_name2)).getText().toString());
        assertEquals("39.00元", ((TextView) list.findViewById(R.id.tv_allprice2)).getText().toString());
        // An unpaid row shows the unpaid group and hides the paid one, and the empty-list view
        // stays hidden because a row exists.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ln_nopay).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.ln_hadpay).getVisibility());
        assertEquals(View.GONE, unpaid.getView().findViewById(R.id.rl_nothing).getVisibility());

        // its pay button opens the payment screen for this order
        list.findViewById(R.id.tv_go_pay).performClick();
        // The pay button starts the payment screen right away on the main thread, so the intent is
        // read without waiting.
        Intent pay = shadowOf(orders).getNextStartedActivity();
        assertNotNull(pay);
        assertEquals(PayOrderActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("out_trade_no").startsWith("SO"));
        // The controller is driven to destroyed so that the activity does not outlive the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void theScenicPageSellsItsGuideAsOneOrderLessTheCoupon() throws Exception {
        redeem("SPRING5");   // 5 off from 20
        AppStart.bindServices(RuntimeEnvironment.getApplication());   // the page binds the audio service
        // The id extra 101 opens the same guide that the first test paid for.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ScenicDetailActivity.class).putExtra("id", "101");
        ScenicDetailActivity scenic = Robolectric.buildActivity(ScenicDetailActivity.class, open).setup().get();
        TextView title = scenic.findViewById(com.bratetra.narration.R.id.tv_title);
        // The title comes from the backend, so the page is not ready until it is shown.
        waitFor(() -> "West Lake Scenic Area".equals(title.getText().toString()));
        // Two full purchase rounds: each round must show the discounted total, and afterwards the
        // unpaid list must still hold one order.
        for (int attempt = 0; attempt < 2; attempt++) {
            scenic.findViewById(com.bratetra.narration.R.id.tv_unlock).performClick();   // 解锁全部讲解
            Dialog dialog = ShadowDialog.getLatestDialog();
            dialog.findViewById(com.calberel.smy_basemodule.R.id.tv_pay).performClick();   // 立即支付
            // The count screen is started only after the dialog's pay step has finished, so the
            // wait is for its intent.
            waitFor(() -> shadowOf(scenic).peekNextStartedActivity() != null);
            // Built from the intent the scenic page started, the count screen receives the guide
            // and coupon it was handed.
            CountOrderActivity count = Robolectric.buildActivity(CountOrderActivity.class, shadowOf(scenic).getNextStartedActivity()).setup().get();
            TextView total = count.findViewById(R.id.tv_all_price);
            // Worked: 39.00 − 5.00 = 34.00, formatted as "¥ " and two decimals.
            waitFor(() -> "¥ 34.00".equals(total.getText().toString()));
            assertEquals("¥ 34.00", total.getText().toString());   // 39.00 less the coupon
            // The first round leaves the same toast behind, so it is cleared and the wait below
            // can only succeed on this round's toast.
            ShadowToast.reset();
            count.findViewById(R.id.tv_confirm).performClick();
            waitFor(() -> "请稍候…".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
            assertEquals("请稍候…", ShadowToast.getTextOfLatestToast());
        }

        OrderActivity.open(scenic, "0");
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class, shadowOf(scenic).getNextStartedActivity()).setup();
        Fragment unpaid = controller.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":1");
        android.widget.ListView list = unpaid.getView().findViewById(R.id.list_view);
        waitFor(() -> list.findViewById(R.id.tv_allprice2) != null);
        // Header and footer views are counted by ListView, so they are subtracted to leave order
        // rows: one, although the guide was confirmed twice.
        assertEquals(1, list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        // The listed price is the discounted 34.00, not the guide's 39.00.
        assertEquals("34.00元", ((TextView) list.findViewById(R.id.tv_allprice2)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void aCourseOrderIsListedWithItsCover() throws Exception {
        Activity course = Robolectric.buildActivity(Activity.class).setup().get();
        PayManager.PAYTYPE = PayManager.PAYTYPE_WECHAT;
        new PayManager(course).payCourse("49.00", "13800000001", "C401", "1", "", "", "");   // course 401, left unpaid
        // Any toast means the course order request has been answered, so the order exists before
        // the list is opened.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        OrderActivity.open(course, "0");
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class, shadowOf(course).getNextStartedActivity()).setup();
        Fragment unpaid = controller.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":1");
        View list = unpaid.getView().findViewById(R.id.list_view);
        // The image must be set and must not come from the default picture's resource, which shows
        // that the placeholder was replaced by the loaded cover.
        assertTrue(waitFor(() -> list.findViewById(R.id.iv_scenic) != null && ((ImageView) list.findViewById(R.id.iv_scenic)).getDrawable() != null
                && shadowOf(((ImageView) list.findViewById(R.id.iv_scenic)).getDrawable()).getCreatedFromResId() != R.mipmap.order_default_pic));   // the course's picture, loaded
        controller.pause().stop().destroy();
    }
}

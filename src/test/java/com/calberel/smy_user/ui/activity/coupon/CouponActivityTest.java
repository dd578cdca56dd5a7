/*
 * Runs the coupon activities of a logged-in user against the shared test backend and checks the
 * tab titles, the coupon names shown, and how the exchange dialog treats an unknown and a valid
 * code. setUp starts the backend and logs in a seeded user before every test; tearDown clears the
 * stored user info. Each test waits with TestSupport.waitFor for the tabs and the first coupon
 * row, since the lists load asynchronously. The older coupon screen is only checked for opening
 * the code dialog.
 */
package com.calberel.smy_user.ui.activity.coupon;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_user.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The coupon screen of a logged-in user lists the usable coupon; a code the shop never issued is
 * refused with the server's message, the dialog stays open and no coupon is added. Its record
 * screen lists the coupon the user has used. The older coupon screen's exchange area opens the
 * code dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class CouponActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        // the user 13800000001 has logged in with the password (what the login screen stores)
        login("13800000001");
    }

    @After
    public void tearDown() {
        // Clearing the user info ends the login, so later tests do not start as this user.
        SharedPreference.setUserInfo(null);
    }

    @Test
    public void anUnknownCodeIsRefusedAndAddsNoCoupon() throws Exception {
        ActivityController<CouponActivity> controller = Robolectric.buildActivity(CouponActivity.class).setup();
        CouponActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.table_layout);
        // findViewById returns null until a coupon row is bound, so this waits for both tabs and a
        // first row.
        waitFor(() -> tabs.getTabCount() == 2 && activity.findViewById(R.id.tvName) != null);

        String usableTab = tabs.getTabAt(0).getText().toString();   // "Usable(n)": the seeded coupon, and any exchanged before
        // The pattern accepts any positive count such as Usable(1) or Usable(12), but not
        // Usable(0) or Usable(01).
        assertTrue(usableTab, usableTab.matches("Usable\\([1-9][0-9]*\\)"));
        assertEquals("Expired(0)", tabs.getTabAt(1).getText().toString());
        ViewPager pages = activity.findViewById(R.id.vp);
        // The first ViewPager page holds the usable list.
        RecyclerView usable = pages.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals("10 off courses", ((TextView) usable.findViewById(R.id.tvName)).getText().toString());

        activity.findViewById(R.id.tvRight).performClick();   // 兑换
        // getLatestDialog returns the dialog the exchange tap just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_exchange_code)).setText("WINTER99");
        dialog.findViewById(R.id.btn_submit).performClick();
        // String.valueOf turns a missing toast into "null", so the comparison cannot throw before
        // any toast appears.
        waitFor(() -> "this code is not valid".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals("this code is not valid", ShadowToast.getTextOfLatestToast());
        // The dialog stays open and the usable tab keeps its old title, so no coupon was added.
        assertTrue(dialog.isShowing());
        assertEquals(usableTab, tabs.getTabAt(0).getText().toString());
        dialog.dismiss();
        // The controller goes through pause, stop and destroy so the activity ends before the next
        // test.
        controller.pause().stop().destroy();
    }

    @Test
    public void theRecordListsTheUsedCoupon() throws Exception {
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        coupons.findViewById(R.id.tvRecord).performClick();   // 记录
        waitFor(() -> shadowOf(coupons).peekNextStartedActivity() != null);
        // The started intent is passed to buildActivity, so the record screen receives the extras
        // the tap put in it.
        CouponRecordActivity record = Robolectric.buildActivity(CouponRecordActivity.class, shadowOf(coupons).getNextStartedActivity()).setup().get();
        TabLayout tabs = record.findViewById(R.id.table_layout);
        // The record screen has one tab; waiting on tvName ensures the used coupon row is bound.
        waitFor(() -> tabs.getTabCount() == 1 && record.findViewById(R.id.tvName) != null);

        assertEquals("Used(1)", tabs.getTabAt(0).getText().toString());
        assertEquals("5 off any guide", ((TextView) record.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void aValidCodeAddsItsCouponToTheUsableTab() throws Exception {
        ActivityController<CouponActivity> controller = Robolectric.buildActivity(CouponActivity.class).setup();
        CouponActivity activity = controller.get();
        TabLayout tabs = activity.findViewById(R.id.table_layout);
        waitFor(() -> tabs.getTabCount() == 2 && activity.findViewById(R.id.tvName) != null);
        assertEquals("Usable(1)", tabs.getTabAt(0).getText().toString());

        activity.findViewById(R.id.tvRight).performClick();   // 兑换
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_exchange_code)).setText("SPRING5");
        dialog.findViewById(R.id.btn_submit).performClick();
        // The tab title turning to Usable(2) shows the list was reloaded with the exchanged
        // coupon; String.valueOf copes with a null title.
        waitFor(() -> "Usable(2)".equals(String.valueOf(tabs.getTabAt(0).getText())));

        assertEquals("Usable(2)", tabs.getTabAt(0).getText().toString());
        // Still two tabs: the exchange changes the title rather than adding a tab.
        assertEquals(2, tabs.getTabCount());
        controller.pause().stop().destroy();
    }

    @Test
    public void theOlderCouponScreensExchangeAreaOpensTheCodeDialog() throws Exception {
        CouponActivityOld coupons = Robolectric.buildActivity(CouponActivityOld.class).setup().get();

        // The dialog appears on the click itself, so no backend wait comes before the checks.
        coupons.findViewById(R.id.exchange_coupon).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.et_exchange_code) != null);
        dialog.dismiss();
    }
}

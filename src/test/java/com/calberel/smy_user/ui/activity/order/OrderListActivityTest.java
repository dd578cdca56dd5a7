/*
 * Checks the scenic and course order lists that the "My" tab opens, and the all-orders screen,
 * against orders created straight on the backend. Before each test the user logs in over HTTP, the
 * answer is stored as the app stores it, and one unpaid scenic order and one unpaid course order
 * are posted. The My tab's buttons go through a router that starts the list screen asynchronously,
 * so openList waits for the started intent before building the list activity. Assertions read rows
 * only after the backend's answers have been bound, using await with a 10 second limit.
 */
package com.calberel.smy_user.ui.activity.order;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.fragment.MyFragment;
import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A logged-in user who ordered a scenic guide and a course opens "景点订单" and "课程订单" on the
 * "My" tab: each list shows the user's order from the backend stand-in, and the scenic order's row
 * opens its detail. The list of all orders names both.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    /**
     * Base URL returned by startBackend; paths are appended without a leading slash.
     */
    private String host;

    @Before
    public void setUp() throws Exception {
        // The backend must run before the login and order posts below.
        host = startBackend();
        AccountInfoBean me;
        // The login answer is parsed with Gson into LoginResponseBean, and its result is the
        // account that the app keeps.
        try (Reader in = new InputStreamReader(post("api/user/login/type/1", "telephone=13800000001&password=walk2024"), StandardCharsets.UTF_8)) {
            me = new Gson().fromJson(in, LoginResponseBean.class).getResult();
        }
        // The stored account's login_token is what the app screens send, so it must be stored
        // before any screen opens.
        SharedPreference.setUserInfo(me);
        // the user ordered the Ancient City Wall guide and the course "The Tea Road" (both unpaid)
        post("api/order/created_order/v8", "access_token=" + me.login_token + "&obj_type=1&obj_id=102").close();
        post("api/order/created_order/v8", "access_token=" + me.login_token + "&obj_type=7&obj_id=402").close();
    }

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
    }

    /**
     * Returns the response body unread, and the caller must close it; getInputStream sends the
     * request and throws IOException on an HTTP error status.
     */
    private java.io.InputStream post(String path, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(host + path).openConnection();
        // Output enabled makes HttpURLConnection send a POST with the form as its body.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return c.getInputStream();
    }

    /** Runs the main looper until the condition holds (answers come from other threads), at most 10 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // waitFor returns false on timeout, and the assertion turns that into a failure instead of
        // an empty list being checked.
        assertTrue("timed out", waitFor(condition, 10000));
    }

    private static String text(View root, int id) {
        // Throws if the id is missing or is not a TextView, which also fails the test.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps a control of the My tab and starts the order list it opens. */
    private static ActivityController<OrderListActivity> openList(FragmentActivity main, View control) throws Exception {
        control.performClick();
        // the router runs its login interceptor on its own thread, then starts the screen on the main one
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Taken here so that a later openList on the same activity sees only its own intent.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderListActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(OrderListActivity.class, started).setup();
    }

    @Test
    public void theScenicAndCourseOrdersAreListedAndARowOpensItsDetail() throws Exception {
        ActivityController<FragmentActivity> mainController = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity main = mainController.get();
        MyFragment my = new MyFragment();
        // commitNow attaches the fragment synchronously, so my.getView() is ready on the next
        // line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();

        ActivityController<OrderListActivity> scenicController = openList(main, my.getView().findViewById(R.id.ivScenicOrder));
        OrderListActivity scenic = scenicController.get();
        SwipeRecyclerView rows = scenic.findViewById(R.id.recyclerView);
        // Both counts are required because the adapter fills before the rows are laid out as
        // children.
        await(() -> rows.getOriginAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        assertEquals("景点订单", text(scenic.findViewById(R.id.common_toolbar), R.id.tv_title));
        // Only one row: the course order posted in setUp does not appear in the scenic list.
        assertEquals(1, rows.getOriginAdapter().getItemCount());
        assertEquals("Ancient City Wall", text(rows.getChildAt(0), R.id.tvTitle));
        assertEquals("待支付", text(rows.getChildAt(0), R.id.tvPaySta));
        assertEquals("去支付", text(rows.getChildAt(0), R.id.tvPay));

        // the row opens that order's detail
        rows.getChildAt(0).findViewById(R.id.cdParent).performClick();
        // The row click may start the detail asynchronously, hence the wait.
        await(() -> shadowOf(scenic).peekNextStartedActivity() != null);
        Intent detailIntent = shadowOf(scenic).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        ActivityController<OrderDetailActivity> detailController = Robolectric.buildActivity(OrderDetailActivity.class, detailIntent).setup();
        OrderDetailActivity detail = detailController.get();
        // The detail loads the order from the backend, so its title starts empty.
        await(() -> text(detail.getWindow().getDecorView(), R.id.tvTitle).length() > 0);
        assertEquals("Ancient City Wall", text(detail.getWindow().getDecorView(), R.id.tvTitle));
        assertEquals("13800000001", text(detail.getWindow().getDecorView(), R.id.tvPhone));
        // The bottom bar is shown for this unpaid order.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lltBottom).getVisibility());
        detailController.pause().stop().destroy();
        // Both screens are destroyed before the course list is opened from the same main activity.
        scenicController.pause().stop().destroy();

        ActivityController<OrderListActivity> courseController = openList(main, my.getView().findViewById(R.id.ivCourseOrder));
        SwipeRecyclerView courseRows = courseController.get().findViewById(R.id.recyclerView);
        await(() -> courseRows.getOriginAdapter().getItemCount() > 0 && courseRows.getChildCount() > 0);
        // Likewise only the course order is listed here, not the scenic one.
        assertEquals(1, courseRows.getOriginAdapter().getItemCount());
        assertEquals("The Tea Road", text(courseRows.getChildAt(0), R.id.tvTitle));
        courseController.pause().stop().destroy();
        mainController.pause().stop().destroy();
    }

    @Test
    public void theListOfAllOrdersNamesTheCourse() throws Exception {
        FragmentActivity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // "0" opens the all-orders screen, whose unpaid tab is pager item 1.
        OrderActivity.open(main, "0");
        ActivityController<OrderActivity> controller = Robolectric.buildActivity(OrderActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        ListView list = controller.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":1").getView().findViewById(R.id.list_view);
        // Waits until both orders from setUp are rows, not counting header or footer views.
        await(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
        // the newest first, each name cut at 8 characters
        assertEquals("The Tea ...", text(list.getAdapter().getView(list.getHeaderViewsCount(), null, list), R.id.tv_scenic_name2));
        // The older scenic order comes second: "Ancient City Wall" becomes "Ancient ...".
        assertEquals("Ancient ...", text(list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list), R.id.tv_scenic_name2));
        controller.pause().stop().destroy();
    }
}

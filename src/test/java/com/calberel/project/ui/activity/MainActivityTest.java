package com.calberel.project.ui.activity;

import static com.calberel.project.TestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTabHost;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.bratetra.basecomponet.common.eventbean.ChapterSelectEvent;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.course.ui.activity.CoursePlayActivity;
import com.bratetra.narration.ui.activity.ScenicDetailActivity;
import com.calberel.project.AppStart;
import com.calberel.project.RealTabHostShadow;
import com.calberel.project.R;
import com.calberel.smy_basemodule.mmkv.LanguageMMKV;
import com.calberel.smy_basemodule.widght.dialog.NearbyScenicDialog;
import com.calberel.smy_destination.ui.fragment.DestinationDetailsFragment;
import com.calberel.smy_destination.ui.fragment.DestinationFragment;
import com.calberel.smy_homepage.ui.fragment.HomeFragmentKotlin;
import com.calberel.smy_homepage.ui.fragment.NULLFragment;
import com.calberel.smy_homepage.ui.fragment.WebVIewFragment;
import com.calberel.smy_user.ui.activity.login.LoginNewActivity;
import com.calberel.smy_user.ui.activity.my_service.CollectionActivity;
import com.calberel.smy_user.ui.fragment.MyFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start on a later run: the launcher opens the main screen, its five tabs and their pages,
 * the centre play button, the nearby-scenic prompt, and a login-gated route from the "my" tab.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHostShadow.class, RealTabHostShadow.Spec.class})
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        startBackend();
        LanguageMMKV.get().savaIsFirst(false);
        AppStart.bindServices(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
        LanguageMMKV.get().savaIsFirst(true);
        LocationClient.setFix(null);
    }

    /** The launcher's route on a later run, then the screen it names, as the system starts it. */
    private static Activity startMainScreen() {
        Activity launcher = Robolectric.buildActivity(LauncherActivityKotlin.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // the route passes ARouter's interceptors on its own thread first
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(launcher).getNextStartedActivity()) != null, 3000);
        Intent next = started[0];
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> false, 1500);
        return main;
    }

    /** Runs the main looper, with time for the backend's answers, until the condition holds. */
    private static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        return false;
    }

    @Test
    public void laterRunShowsFiveTabsEachWithItsPage() {
        MainActivity main = (MainActivity) startMainScreen();
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);

        // the home tab's recommend page is filled from the backend
        RecyclerView recommend = main.findViewById(com.calberel.smy_homepage.R.id.recyclerView);
        assertTrue(waitFor(() -> recommend.getAdapter() != null && recommend.getAdapter().getItemCount() > 0, 5000));

        // the five indicators sit in the tab bar; tapping one shows its page
        assertEquals(5, tabs.getTabWidget().getTabCount());
        Class<?>[] pages = {HomeFragmentKotlin.class, DestinationFragment.class, NULLFragment.class, WebVIewFragment.class, MyFragment.class};
        for (int i = pages.length - 1; i >= 0; i--) {
            tabs.getTabWidget().getChildTabViewAt(i).performClick();
            waitFor(() -> false, 300);
            assertEquals(i, tabs.getCurrentTab());
            Fragment page = main.getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            assertNotNull("tab " + i, page);
            assertEquals(pages[i], page.getClass());
            assertTrue("tab " + i, page.isAdded());
        }
    }

    @Test
    public void centreButtonOpensWhatWasPlayedLast() {
        Activity main = startMainScreen();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission request of the start
        }
        main.findViewById(R.id.iv_play_green).performClick();
        waitFor(() -> false, 300);
        assertNull("nothing played yet: nothing opens", shadowOf(main).getNextStartedActivity());

        // a chapter of course 401 tapped on the course page (only created: its answers, which
        // need its laid-out pages, wait until it starts)
        Intent course = new Intent(main, CoursePlayActivity.class).putExtra("id", "401");
        Robolectric.buildActivity(CoursePlayActivity.class, course).create();
        ChapterSelectEvent chapter = new ChapterSelectEvent();
        chapter.setId("4011");
        EventBus.getDefault().post(chapter);
        main.findViewById(R.id.iv_play_green).performClick();
        Intent[] started = new Intent[1];
        assertTrue(waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null, 3000));
        assertEquals(CoursePlayActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("401", started[0].getStringExtra("id"));
    }

    /** A fix inside a seeded scenic's radius prompts for it, and its confirm opens it; a far one prompts nothing. */
    @Test
    public void aNearFixPromptsTheScenicAndAFarOneDoesNot() {
        BDLocation far = new BDLocation();
        far.setLatitude(31.2304);
        far.setLongitude(121.4737);
        far.setLocType(BDLocation.TypeGpsLocation);
        LocationClient.setFix(far);
        startMainScreen();
        waitFor(() -> false, 1500);
        assertFalse(ShadowDialog.getLatestDialog() instanceof NearbyScenicDialog);

        BDLocation near = new BDLocation();
        near.setLatitude(30.2450);
        near.setLongitude(120.1510);
        near.setLocType(BDLocation.TypeGpsLocation);
        LocationClient.setFix(near);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof NearbyScenicDialog && ShadowDialog.getLatestDialog().isShowing(), 3000));
        NearbyScenicDialog prompt = (NearbyScenicDialog) ShadowDialog.getLatestDialog();
        assertEquals(101, prompt.getScenicBean().getId());

        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission request of the start
        }
        prompt.findViewById(R.id.btn_confirm).performClick();
        Intent[] started = new Intent[1];
        assertTrue(waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null, 3000));
        assertEquals(ScenicDetailActivity.class.getName(), started[0].getComponent().getClassName());
        assertEquals("101", started[0].getStringExtra("id"));
    }

    @Test
    public void loginGatedRouteOpensLoginUntilLoggedIn() {
        MainActivity main = (MainActivity) startMainScreen();
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.getTabWidget().getChildTabViewAt(4).performClick();
        waitFor(() -> false, 300);

        while (shadowOf(main).getNextStartedActivity() != null) {
            // the permission request of the start
        }
        main.findViewById(com.calberel.smy_user.R.id.imgSc).performClick();
        Intent[] started = new Intent[1];
        assertTrue(waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null, 3000));
        assertEquals(LoginNewActivity.class.getName(), started[0].getComponent().getClassName());

        AccountInfoBean user = new AccountInfoBean();
        user.setUid("1");
        user.account = "13800000001";
        SharedPreference.setUserInfo(user);
        main.findViewById(com.calberel.smy_user.R.id.imgSc).performClick();
        assertTrue(waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null, 3000));
        assertEquals(CollectionActivity.class.getName(), started[0].getComponent().getClassName());
    }

    /** A city chosen on the destination tab opens its page, whose Radio strip lists the city's programmes. */
    @Test
    @Config(qualifiers = "w320dp-h4000dp")
    public void aDestinationShowsItsRadioStrip() {
        MainActivity main = (MainActivity) startMainScreen();
        FragmentTabHost tabs = main.findViewById(android.R.id.tabhost);
        tabs.getTabWidget().getChildTabViewAt(1).performClick();
        View root = main.getWindow().getDecorView();
        openCity(root, "Hangzhou");
        RecyclerView radio = ((View) find(root, "Radio").getParent()).findViewById(com.calberel.smy_destination.R.id.recyclerView);
        assertTrue(waitFor(() -> radio.getChildCount() == 3, 3000));
        assertEquals("Stories of West Lake, part 1", ((TextView) radio.getChildAt(0).findViewById(com.calberel.smy_basemodule.R.id.tv_title)).getText().toString());
    }

    /** After the system ends the process and brings the screen back from its saved state, a city chosen on the destination tab still opens its page, shown once. */
    @Test
    @Config(qualifiers = "w320dp-h4000dp")
    public void aDestinationOpensOnTheScreenRestoredFromItsSavedState() {
        SharedPreference.setis_destination(0);   // the destination tab opens on its list
        startMainScreen();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ((FragmentTabHost) controller.get().findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(1).performClick();
        waitFor(() -> false, 300);
        Bundle saved = new Bundle();
        controller.pause().stop().saveInstanceState(saved).destroy();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup(saved).get();
        View root = main.getWindow().getDecorView();
        openCity(root, "Hangzhou");
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DestinationDetailsFragment).count());
    }

    /** Taps the city with this name on the destination list and waits for its page's Radio strip. */
    private static void openCity(View root, String name) {
        assertTrue(waitFor(() -> find(root, name) != null, 5000));
        View city = find(root, name);
        while (!city.isClickable()) {
            city = (View) city.getParent();
        }
        city.performClick();
        assertTrue(waitFor(() -> find(root, "Radio") != null, 5000));
    }

    /** The shown text view with this text, or null. */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

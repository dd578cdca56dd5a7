/*
 * Opens the wallet after a login whose answer is stored the way the app stores it. The main test
 * hosts MyFragment in a bare activity, taps its wallet control, waits for the router to start the
 * wallet, and reads the balance, the rule, the tip and the top-up rows from the backend's answer.
 * Another test builds the wallet directly and checks that choosing the second option rewrites the
 * tip. The older wallet's consumption button is checked to start the record screen.
 */
package com.calberel.smy_user.ui.activity.wallet;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.fragment.MyFragment;
import com.google.gson.Gson;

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
 * A logged-in user taps the wallet on the "My" tab: the wallet opens and shows the balance, the
 * rule and the top-up options the backend stand-in answers, the first option chosen. The older
 * wallet screen's consumption-list button opens the wallet's record.
 */
@RunWith(RobolectricTestRunner.class)
public class MineWalletActivityTest {

    @Before
    public void setUp() throws Exception {
        // The returned host is the base to which the login path is appended.
        String host = startBackend();
        // the user logged in earlier with phone and password; the answer is stored as the app stores it
        HttpURLConnection c = (HttpURLConnection) new URL(host + "api/user/login/type/1").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write("telephone=13800000001&password=walk2024".getBytes(StandardCharsets.UTF_8));
        }
        try (Reader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            // Stored before any test builds a screen, since the wallet reads the logged-in user.
            SharedPreference.setUserInfo(new Gson().fromJson(in, LoginResponseBean.class).getResult());
        }
    }

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
    }

    /** Runs the main looper until the condition holds (answers come from other threads), at most 10 s. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // waitFor returns false on timeout, and the assertion turns that into a failure.
        assertTrue("timed out", waitFor(condition, 10000));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theWalletOfTheMyTabOpensWithTheBalanceAndTopUpOptions() throws Exception {
        ActivityController<FragmentActivity> mainController = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity main = mainController.get();
        MyFragment my = new MyFragment();
        // commitNow attaches the fragment at once, so its view can be clicked below.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, my).commitNow();

        my.getView().findViewById(R.id.fltRecharge).performClick();
        // the router runs its login interceptor on its own thread, then starts the screen on the main one
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Taking the intent also clears it from the shadow's queue.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(MineWalletActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<MineWalletActivity> walletController = Robolectric.buildActivity(MineWalletActivity.class, started).setup();
        MineWalletActivity wallet = walletController.get();
        // Views are looked up under the content view.
        View root = wallet.findViewById(android.R.id.content);
        RecyclerView options = root.findViewById(R.id.recyclerView);
        // The options arrive from the backend off the main thread.
        await(() -> options.getAdapter().getItemCount() > 0);
        // Idling the main looper runs the posted layout and binding, so the rows exist as children
        // and the header texts are set.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("我的钱包", text(root, R.id.tv_title));
        assertEquals("12.50", text(root, R.id.tvBalance));   // the seeded user's balance
        assertEquals("Top-ups are kept as wallet balance.", text(root, R.id.tvRule));
        // The tip follows the first option, chosen by default: 50 with 0 coins.
        assertEquals("充值50送0金币", text(root, R.id.tvTip));
        assertEquals(2, options.getAdapter().getItemCount());
        // Equal to the item count, so both rows are laid out and can be read as children.
        assertEquals(2, options.getChildCount());
        assertEquals("50", text(options.getChildAt(0), R.id.tvRechargeAmount));
        assertEquals("¥50", text(options.getChildAt(0), R.id.tvGetAmount));
        assertEquals("100", text(options.getChildAt(1), R.id.tvRechargeAmount));
        // The second option, 100, carries 5 extra coins.
        assertEquals("送5金币", text(options.getChildAt(1), R.id.tvRight));
        walletController.pause().stop().destroy();
        mainController.pause().stop().destroy();
    }

    @Test
    public void theTipFollowsTheTopUpOptionChosen() throws Exception {
        // Built without the router's intent, since the wallet loads its options itself.
        ActivityController<MineWalletActivity> walletController = Robolectric.buildActivity(MineWalletActivity.class).setup();
        View root = walletController.get().findViewById(android.R.id.content);
        RecyclerView options = root.findViewById(R.id.recyclerView);
        // Waits for the second row, which is clicked below.
        await(() -> options.getChildCount() > 1);

        options.getChildAt(1).performClick();   // 100, with 5 coins added

        // The tip is rebuilt from the chosen option: 100 with 5 coins.
        assertEquals("充值100送5金币", text(root, R.id.tvTip));
        walletController.pause().stop().destroy();
    }

    @Test
    public void theConsumptionListButtonOfTheOlderWalletOpensTheRecord() throws Exception {
        ActivityController<MineWalletActivityOld> walletController = Robolectric.buildActivity(MineWalletActivityOld.class).setup();
        MineWalletActivityOld wallet = walletController.get();
        await(() -> "12.50".contentEquals(wallet.tv_left_money.getText()));   // loaded, the loading dialog gone
        TextView consumeList = wallet.findViewById(R.id.tv_right);
        // The right toolbar text is the consumption-list button.
        assertEquals("消费记录", consumeList.getText().toString());

        consumeList.performClick();

        // The click starts the record screen synchronously, so no wait is needed.
        Intent started = shadowOf(wallet).getNextStartedActivity();
        assertTrue(started != null);
        assertEquals(RechargeRecordActivity.class.getName(), started.getComponent().getClassName());
        // Destroyed so that the wallet does not outlive the test.
        walletController.pause().stop().destroy();
    }
}

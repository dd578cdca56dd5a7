/*
 * Checks that typing a number on the bind-phone screen and tapping get-code starts the code login
 * screen with that number, and that the backend then records an SMS code for it. A local waitFor
 * runs the main looper before each check and sleeps 50 ms between checks, returning false on
 * timeout so each call site asserts the result.
 */
package com.calberel.smy_user.ui.activity.login;

import static com.calberel.project.TestSupport.startBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.calberel.smy_user.R;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * Bind phone, as the order screen opens it: the number typed and get-code reach the code screen,
 * which shows the number and has the code sent to it.
 */
@RunWith(RobolectricTestRunner.class)
public class BindPhoneActivityTest {

    /**
     * Idles before the first check, so work already posted runs before the condition is tested;
     * unlike the shared helper it takes its own time limit.
     */
    private static boolean waitFor(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    @Test
    public void getCodeReachesTheCodeScreen() throws Exception {
        startBackend();
        BindPhoneActivity bind = Robolectric.buildActivity(BindPhoneActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.et_phone_number_code)).setText("13800000002");
        bind.findViewById(R.id.tvGetCode).performClick();
        Intent[] started = new Intent[1];
        // the route passes ARouter's interceptors on its own thread first
        assertTrue(waitFor(() -> (started[0] = shadowOf(bind).getNextStartedActivity()) != null, 3000));
        assertEquals(CodeLoginActivity.class.getName(), started[0].getComponent().getClassName());

        // Building the code screen from the captured intent passes the typed number through to it.
        CodeLoginActivity code = Robolectric.buildActivity(CodeLoginActivity.class, started[0]).setup().get();
        assertEquals("13800000002", ((TextView) code.findViewById(R.id.tvPhone)).getText().toString());
        // A non-null code recorded by BackendServer for the number shows that the code screen
        // asked for one.
        assertTrue(waitFor(() -> BackendServer.smsCode("13800000002") != null, 5000));
    }
}

/*
 * Drives the login screen through Robolectric. setUp clears the stored user and builds a fresh
 * activity, and fillIn switches to the password form and types the credentials. Each test then
 * clicks the login button and judges the result by whether the activity is finishing, by
 * AppRouter.isLogin, by the stored user and by the toasts shown. tearDown ends the activity and
 * clears the stored user again, so no login carries over to the next test.
 */
package com.calberel.smy_user.ui.activity.login;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_comlibrary.arouter.AppRouter;
import com.calberel.smy_user.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen's phone-and-password form against the backend stand-in: the right password logs
 * the user in and closes the screen, an empty phone field is refused on the spot.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginNewActivityTest {

    /**
     * Built fresh in setUp and torn down in tearDown, so every test works on its own newly resumed
     * login activity.
     */
    private ActivityController<LoginNewActivity> controller;

    @Before
    public void setUp() {
        startBackend();
        // Clears the stored user before the activity is built, so the screen is created with no
        // user in shared preferences.
        SharedPreference.setUserInfo(null);
        controller = Robolectric.buildActivity(LoginNewActivity.class).setup();
    }

    @After
    public void tearDown() {
        // Runs the activity through pause, stop and destroy so its lifecycle has ended before the
        // next test builds another.
        controller.pause().stop().destroy();
        SharedPreference.setUserInfo(null);
    }

    private void fillIn(String phone, String password) {
        // fillIn reads the views from the controller's current instance, so it must run after
        // setUp has created the activity.
        LoginNewActivity activity = controller.get();
        activity.findViewById(R.id.tv_verifycode_login).performClick();   // to the password form
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
    }

    @Test
    public void phoneAndPasswordLogTheUserInAndCloseTheScreen() throws Exception {
        fillIn("13800000001", "walk2024");
        TextView login = controller.get().findViewById(R.id.tv_login);
        // Enabled because both fields are filled; the third test shows the same button stays
        // disabled when the phone field is empty.
        assertTrue(login.isEnabled());

        login.performClick();
        // The login answer arrives asynchronously, so the test polls until the activity starts
        // finishing before it asserts anything.
        waitFor(() -> controller.get().isFinishing());

        assertTrue(controller.get().isFinishing());
        assertTrue(AppRouter.isLogin);
        AccountInfoBean user = SharedPreference.getUserInfo();
        assertEquals("1", user.getUid());
        assertEquals("Lin Traveller", user.getNickName());
        // Taken together, these two checks pin the login JSON under the internal files dir and not
        // under the external "scenics" dir.
        assertFalse(new File(controller.get().getExternalFilesDir("scenics"), "json/loginok_info.json").exists());
        assertTrue(new File(controller.get().getFilesDir(), "json/loginok_info.json").exists());
    }

    @Test
    public void aWrongPasswordKeepsTheUserOut() throws Exception {
        // Same phone, with a password that differs only in its last digit.
        fillIn("13800000001", "walk2025");

        controller.get().findViewById(R.id.tv_login).performClick();
        // String.valueOf turns a missing toast (null) into the text "null", so the condition is
        // simply false until a toast is shown, instead of throwing.
        waitFor(() -> "wrong phone number or password".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        assertEquals("wrong phone number or password", ShadowToast.getTextOfLatestToast());
        assertFalse(controller.get().isFinishing());
        assertFalse(AppRouter.isLogin);
    }

    @Test
    public void anEmptyPhoneFieldIsRefusedWithAMessage() {
        fillIn("", "walk2024");
        // Drops the toasts recorded by earlier steps, so the loop below collects only the ones
        // this click raises.
        ShadowToast.reset();

        // the button stays off while the field is short; the form's check answers the same
        TextView login = controller.get().findViewById(R.id.tv_login);
        assertFalse(login.isEnabled());
        // Forces the button on so the click reaches the form's own empty-phone check, which must
        // refuse as well.
        login.setEnabled(true);
        login.performClick();
        // Runs the queued main-looper tasks so the toast has been shown before the list of shown
        // toasts is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<String> messages = new ArrayList<>();   // the form's own toast shows its text in a custom view
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            // Toasts without a custom view are skipped; only the tv_message text of custom-view
            // toasts is collected.
            if (toast.getView() != null) {
                messages.add(((TextView) toast.getView().findViewById(com.bratetra.basecomponet.R.id.tv_message)).getText().toString());
            }
        }
        // Comparing with a one-element list proves the empty-phone message was shown exactly once
        // and that no other custom toast appeared.
        assertEquals(Arrays.asList("手机号码不能为空"), messages);
        assertFalse(controller.get().isFinishing());
        assertFalse(AppRouter.isLogin);
    }
}

package com.calberel.smy_user.ui.activity.login;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_user.R;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The older login screen's account form against the backend stand-in: the right password logs the
 * user in, and the login answer it keeps stays in the app's own storage.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private ActivityController<LoginActivity> controller;

    @Before
    public void setUp() {
        startBackend();
        SharedPreference.setUserInfo(null);
        controller = Robolectric.buildActivity(LoginActivity.class).setup();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        SharedPreference.setUserInfo(null);
    }

    @Test
    public void anAccountLoginKeepsItsAnswerOutOfSharedStorage() throws Exception {
        LoginActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.et_phone_number)).setText("13800000001");
        ((EditText) activity.findViewById(R.id.et_password)).setText("walk2024");

        activity.findViewById(R.id.tv_login).performClick();
        assertTrue(waitFor(activity::isFinishing));

        assertEquals("1", SharedPreference.getUserInfo().getUid());
        assertFalse(new File(activity.getExternalFilesDir("scenics"), "json/loginok_info.json").exists());
        assertTrue(new File(activity.getFilesDir(), "json/loginok_info.json").exists());
    }
}

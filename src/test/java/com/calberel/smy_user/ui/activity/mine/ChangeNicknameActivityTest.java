/*
 * Checks nickname editing against the backend. The first test mounts MyFragment in a bare
 * AppCompatActivity and opens PersonalSettingsActivity. It taps the nickname row and builds
 * ChangeNicknameActivity from the intent that row started. After saving a new name, it waits for
 * both earlier screens to show it. The other two tests store a user whose login a second login has
 * replaced, submit through NicknameSexDialog or ChangeNicknameActivity, and check that nothing
 * closes and the stored name is unchanged. tearDown clears the stored user.
 */
package com.calberel.smy_user.ui.activity.mine;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetra.basecomponet.common.bean.AccountInfoBean;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.fragment.MyFragment;
import com.calberel.smy_user.ui.wight.dialog.NicknameSexDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A new nickname shows at once on the personal page and on the "my" tab. A nickname the server
 * does not save (the login has ended) keeps the nickname dialog, or the nickname screen, open and
 * the old name stored.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeNicknameActivityTest {

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
    }

    @Test
    public void theNewNicknameShowsOnThePersonalPageAndTheMyTab() throws Exception {
        startBackend();
        login("13800000001");

        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its tvName view can be found on the
        // next line.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        TextView myName = main.findViewById(R.id.tvName);
        assertTrue(waitFor(() -> "Lin Traveller".contentEquals(myName.getText())));
        PersonalSettingsActivity personal = Robolectric.buildActivity(PersonalSettingsActivity.class).setup().get();
        TextView personalName = personal.findViewById(R.id.tv_nick_name);
        assertTrue(waitFor(() -> "Lin Traveller".contentEquals(personalName.getText())));

        personal.findViewById(R.id.ll_nick_name).performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity below
        // still returns it.
        assertTrue(waitFor(() -> shadowOf(personal).peekNextStartedActivity() != null));
        Intent started = shadowOf(personal).getNextStartedActivity();
        // Building from the started intent hands ChangeNicknameActivity whatever extras the
        // personal page put in it.
        ChangeNicknameActivity change = Robolectric.buildActivity(ChangeNicknameActivity.class, started).setup().get();
        ((EditText) change.findViewById(R.id.etName)).setText("Lin Walker");
        change.findViewById(R.id.tvSum).performClick();
        assertTrue(waitFor(change::isFinishing));

        // Both views are polled together because each screen updates on its own. The poll's result
        // is not asserted; the two assertEquals below report which screen failed.
        waitFor(() -> "Lin Walker".contentEquals(personalName.getText()) && "Lin Walker".contentEquals(myName.getText()));
        assertEquals("Lin Walker", personalName.getText().toString());
        assertEquals("Lin Walker", myName.getText().toString());
    }

    @Test
    public void aNicknameTheServerRefusesKeepsTheDialogOpenAndTheOldName() throws Exception {
        startBackendWithAnEndedLogin();

        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NicknameSexDialog dialog = new NicknameSexDialog(main);
        // A one-element array lets the lambda set the flag, since a captured local must be
        // effectively final.
        boolean[] confirmed = {false};
        dialog.setDialogInterface(() -> confirmed[0] = true);
        dialog.show();
        ((EditText) dialog.findViewById(R.id.et_input)).setText("Lin Walker");
        dialog.findViewById(R.id.tv_confirm).performClick();

        // The refused save is recognised by its toast text; String.valueOf keeps a null latest
        // toast from throwing.
        assertTrue(waitFor(() -> "please log in again".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertTrue(dialog.isShowing());
        assertFalse(confirmed[0]);
        // The stored user still carries the nickname it had when the ended login was stored back.
        assertEquals("Lin Traveller", SharedPreference.getUserInfo().nickName);
        // Dismissed here so the open dialog does not outlive the test.
        dialog.dismiss();
    }

    @Test
    public void aNicknameTheServerRefusesKeepsTheScreenOpenAndTheOldName() throws Exception {
        startBackendWithAnEndedLogin();

        ChangeNicknameActivity change = Robolectric.buildActivity(ChangeNicknameActivity.class).setup().get();
        ((EditText) change.findViewById(R.id.etName)).setText("Lin Walker");
        change.findViewById(R.id.tvSum).performClick();

        assertTrue(waitFor(() -> "please log in again".equals(String.valueOf(ShadowToast.getTextOfLatestToast()))));
        assertFalse(change.isFinishing());
        assertEquals("Lin Traveller", SharedPreference.getUserInfo().nickName);
    }

    /** The user here is logged in, then logs in again elsewhere: the login here has ended. */
    private static void startBackendWithAnEndedLogin() throws Exception {
        startBackend();
        // Keeps the user from the first login, whose token is replaced by the second login of the
        // same phone.
        AccountInfoBean here = login("13800000001");
        login("13800000001");
        // Stores the first, ended login, so the nickname screens send its token and the server
        // answers with the re-login toast.
        SharedPreference.setUserInfo(here);
    }
}

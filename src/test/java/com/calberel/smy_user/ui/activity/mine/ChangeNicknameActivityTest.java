package com.calberel.smy_user.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bratetra.basecomponet.common.bean.LoginResponseBean;
import com.bratetra.basecomponet.common.config.APIURL;
import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.calberel.smy_user.R;
import com.calberel.smy_user.ui.fragment.MyFragment;
import com.google.gson.Gson;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * A new nickname shows at once on the personal page and on the "my" tab.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeNicknameActivityTest {

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
    }

    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return done.getAsBoolean();
    }

    @Test
    public void theNewNicknameShowsOnThePersonalPageAndTheMyTab() throws Exception {
        String host = BackendServer.start();
        APIURL.host = host;
        String body = "{\"params\":{\"account\":\"13800000001\",\"password\":\"walk2024\"}}";
        Request login = new Request.Builder().url(APIURL.URL_LOGIN() + "1")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build();
        SharedPreference.setUserInfo(new Gson().fromJson(new OkHttpClient().newCall(login).execute().body().string(), LoginResponseBean.class).result);

        AppCompatActivity main = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MyFragment()).commitNow();
        TextView myName = main.findViewById(R.id.tvName);
        assertTrue(waitFor(() -> "Lin Traveller".contentEquals(myName.getText())));
        PersonalSettingsActivity personal = Robolectric.buildActivity(PersonalSettingsActivity.class).setup().get();
        TextView personalName = personal.findViewById(R.id.tv_nick_name);
        assertTrue(waitFor(() -> "Lin Traveller".contentEquals(personalName.getText())));

        personal.findViewById(R.id.ll_nick_name).performClick();
        assertTrue(waitFor(() -> shadowOf(personal).peekNextStartedActivity() != null));
        Intent started = shadowOf(personal).getNextStartedActivity();
        ChangeNicknameActivity change = Robolectric.buildActivity(ChangeNicknameActivity.class, started).setup().get();
        ((EditText) change.findViewById(R.id.etName)).setText("Lin Walker");
        change.findViewById(R.id.tvSum).performClick();
        assertTrue(waitFor(change::isFinishing));

        waitFor(() -> "Lin Walker".contentEquals(personalName.getText()) && "Lin Walker".contentEquals(myName.getText()));
        assertEquals("Lin Walker", personalName.getText().toString());
        assertEquals("Lin Walker", myName.getText().toString());
    }
}

package com.calberel.smy_user.ui.activity.message;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.SwipeRefreshRecyclerViewComponent;
import com.calberel.smy_user.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The message centre of a logged-in user shows the unread count in its title and lists the message
 * groups.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivity_NewTest {

    @After
    public void tearDown() {
        SharedPreference.setUserInfo(null);
    }

    @Test
    public void theGroupsAreListedUnderTheUnreadCount() throws Exception {
        startBackend();
        login("13800000001");

        MessageActivity_New messages = Robolectric.buildActivity(MessageActivity_New.class).setup().get();
        View title = messages.findViewById(R.id.icdTitle);
        TextView titleText = title.findViewById(R.id.tv_title);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));   // the refresh starts after 200 ms
        assertTrue(waitFor(() -> titleText.getText().toString().startsWith("消息中心(")));

        assertEquals("消息中心(3)", titleText.getText().toString());
        SwipeRefreshRecyclerViewComponent list = messages.findViewById(R.id.include);
        assertTrue(list.getRecyclerView().isShown());   // not the empty note
        assertEquals("系统消息", ((TextView) list.getRecyclerView().findViewById(R.id.tvTitle)).getText().toString());

        title.findViewById(R.id.tvRight).performClick();   // 一键已读: the title drops the count
        assertTrue(waitFor(() -> "消息中心".contentEquals(titleText.getText())));
    }
}

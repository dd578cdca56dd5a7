/*
 * Checks the message centre of a logged-in user by building MessageActivity_New after startBackend
 * and login. The first test waits until the title carries the unread count and checks the first
 * group row. It then taps the title's right button and waits for the count to disappear. The
 * second test replaces the adapter's data with two link messages, taps each row and reads the URL
 * handed to the started web page. Only the link on the backend's own host gains access_token and
 * cpl. tearDown clears the stored user.
 */
package com.calberel.smy_user.ui.activity.message;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bratetra.basecomponet.common.utils.data.SharedPreference;
import com.bratetra.basecomponet.common.view.SwipeRefreshRecyclerViewComponent;
import com.calberel.smy_basemodule.ui.activity.WebActivity;
import com.calberel.smy_user.R;
import com.calberel.smy_user.adapter.MsgListAdapter;
import com.calberel.smy_user.dto.MessageNewBean;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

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
        // Logging in before the activity is built means its delayed refresh runs as this user.
        login("13800000001");

        MessageActivity_New messages = Robolectric.buildActivity(MessageActivity_New.class).setup().get();
        View title = messages.findViewById(R.id.icdTitle);
        TextView titleText = title.findViewById(R.id.tv_title);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));   // the refresh starts after 200 ms
        // The "(" appears only once the count has been filled in; the exact count is checked right
        // after.
        assertTrue(waitFor(() -> titleText.getText().toString().startsWith("消息中心(")));

        // 3 is the unread total the backend reports for this user.
        assertEquals("消息中心(3)", titleText.getText().toString());
        SwipeRefreshRecyclerViewComponent list = messages.findViewById(R.id.include);
        assertTrue(list.getRecyclerView().isShown());   // not the empty note
        assertEquals("系统消息", ((TextView) list.getRecyclerView().findViewById(R.id.tvTitle)).getText().toString());

        title.findViewById(R.id.tvRight).performClick();   // 一键已读: the title drops the count
        // contentEquals needs the bare title, so any remaining count suffix keeps the poll false
        // until the read-all call has answered.
        assertTrue(waitFor(() -> "消息中心".contentEquals(titleText.getText())));
    }

    @Test
    public void aLinkMessageSendsTheTokenOnlyToTheAppsOwnPages() throws Exception {
        String host = startBackend();
        login("13800000001");

        MessageActivity_New messages = Robolectric.buildActivity(MessageActivity_New.class).setup().get();
        SwipeRefreshRecyclerViewComponent list = messages.findViewById(R.id.include);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        TextView titleText = messages.findViewById(R.id.icdTitle).findViewById(R.id.tv_title);
        assertTrue(waitFor(() -> titleText.getText().toString().startsWith("消息中心(")));

        MsgListAdapter adapter = (MsgListAdapter) list.getRecyclerView().getAdapter();
        // setNewData replaces whatever the backend listed, so positions 0 and 1 are exactly the
        // two messages built by link().
        adapter.setNewData(new ArrayList<>(Arrays.asList(link(host + "page/messages/1403"), link("https://news.example.org/offer"))));
        // Idling lets the RecyclerView lay out the new rows; without it
        // findViewHolderForAdapterPosition could return null.
        shadowOf(Looper.getMainLooper()).idle();

        list.getRecyclerView().findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity removes the intent it returns, so the next call sees only the one
        // started by the second click.
        String own = shadowOf(messages).getNextStartedActivity().getStringExtra(WebActivity.EXTRA_URL);
        // own is passed as the failure message so a wrong URL is printed. The expected URL starts
        // its query with access_token and then adds cpl.
        assertTrue(own, own.startsWith(host + "page/messages/1403?access_token=") && own.contains("&cpl="));

        list.getRecyclerView().findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent other = shadowOf(messages).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), other.getComponent().getClassName());
        // The foreign link reaches WebActivity unchanged, with no token added.
        assertEquals("https://news.example.org/offer", other.getStringExtra(WebActivity.EXTRA_URL));
    }

    /**
     * Builds a message of type MSG_YHHD with jump type "1", the given URL as jump_str and zero
     * unread. The second test taps rows built this way to reach WebActivity.
     */
    private static MessageNewBean link(String url) {
        MessageNewBean message = new MessageNewBean();
        message.setMsg_type(MessageNewBean.MSG_YHHD);
        message.setJump_type("1");
        message.setJump_str(url);
        message.setNo_read_count("0");
        return message;
    }
}

/*
 * Opens topic 701 against the local backend, with the backend restarted before each test. The test
 * waits for the next-topic title, which marks the loaded topic. It then checks the body handed to
 * the WebView and follows the next-topic row. That row must start the same screen for topic 702.
 */
package com.bratetra.video.ui.activity;

import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bratetra.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A topic: its text on the page, and its 下一篇 link opens the next topic. */
@RunWith(RobolectricTestRunner.class)
public class TopicDetailActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @Test
    public void theTopicShowsItsTextAndItsNextTopicOpens() throws Exception {
        Activity topic = Robolectric.buildActivity(TopicDetailActivity.class, new Intent().putExtra("id", "701")).setup().get();
        View next = topic.findViewById(R.id.layout_next_topic);
        TextView nextTitle = next.findViewById(R.id.tv_title);
        // The next topic's title arriving marks the topic as loaded.
        assertTrue(waitFor(() -> "Quiet Gardens".equals(nextTitle.getText().toString())));
        // The body is checked as the data last passed to loadDataWithBaseURL, not as rendered
        // content.
        assertEquals("Two cities seen from the water.", shadowOf((WebView) topic.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data);

        next.performClick();
        assertTrue(waitFor(() -> shadowOf(topic).peekNextStartedActivity() != null));
        Intent started = shadowOf(topic).getNextStartedActivity();
        assertEquals(TopicDetailActivity.class.getName(), started.getComponent().getClassName());
        // The next topic opens with its own id, 702.
        assertEquals("702", started.getStringExtra("id"));
    }
}

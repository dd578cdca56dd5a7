package com.bratetra.video.ui.activity;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bratetra.video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The video page's 分享 opens the share dialog for that video. */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    @Test
    public void shareOpensTheShareDialog() throws Exception {
        // The login request runs synchronously, so the stored user is in place before the activity
        // is built.
        login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoDetailActivity.class).putExtra("id", "602");
        ActivityController<VideoDetailActivity> controller = Robolectric.buildActivity(VideoDetailActivity.class, intent).setup();
        VideoDetailActivity activity = controller.get();
        TextView title = activity.findViewById(R.id.tv_title);
        // Waiting on this title ties the check to the backend's answer for id 602, the same video
        // that the list test opens.
        waitFor(() -> "Cycling the City Wall".equals(title.getText().toString()));

        activity.findViewById(R.id.iv_share_white).performClick();
        // The looper is not run between the click and this read, so the test relies on the dialog
        // being shown within the click itself.
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, share.findViewById(R.id.ll_share_to_weixin).getVisibility());
        controller.pause().stop().destroy();
    }
}

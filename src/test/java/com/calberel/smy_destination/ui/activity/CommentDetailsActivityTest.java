package com.calberel.smy_destination.ui.activity;

import static com.calberel.project.TestSupport.login;
import static com.calberel.project.TestSupport.startBackend;
import static com.calberel.project.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.calberel.smy_basemodule.entity.CommentBean;
import com.calberel.smy_comlibrary.arch.Resource;
import com.calberel.smy_destination.R;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A comment's details (alone in its JVM: the app's Retrofit client keeps the token of the first login). */
@RunWith(RobolectricTestRunner.class)
public class CommentDetailsActivityTest {

    @Before
    public void setUp() {
        startBackend();
    }

    /** A logged-in user likes a comment on its details page; opened again, the details keep the like. */
    @Test
    public void aCommentsLikeIsKeptWhenItsDetailsOpenAgain() throws Exception {
        login("13800000001");
        CommentDetailsActivity details = Robolectric.buildActivity(CommentDetailsActivity.class, commentDetails()).setup().get();
        waitFor(() -> ((TextView) details.findViewById(R.id.tvTime)).length() > 0);
        details.findViewById(R.id.lltDz).performClick();
        waitFor(() -> details.getViewModel().setCommentLike.getValue() != null
                && details.getViewModel().setCommentLike.getValue().status == Resource.Status.SUCCESS);
        assertEquals("4", ((TextView) details.findViewById(R.id.tvDzcount)).getText().toString());

        // opened again, the count comes from the server: the like is kept
        CommentDetailsActivity again = Robolectric.buildActivity(CommentDetailsActivity.class, commentDetails()).setup().get();
        TextView likes = again.findViewById(R.id.tvDzcount);
        waitFor(() -> ((TextView) again.findViewById(R.id.tvTime)).length() > 0);
        assertEquals("4", likes.getText().toString());
    }

    /** The details of the comment row that the user taps on Hangzhou's page (liked 3 times, not by this user). */
    private static Intent commentDetails() {
        CommentBean row = new CommentBean();
        row.setId("981");
        row.setLike_count(3);
        row.setFile_list(new ArrayList<>());
        return new Intent(RuntimeEnvironment.getApplication(), CommentDetailsActivity.class).putExtra("item", row).putExtra("cityid", "11");
    }
}

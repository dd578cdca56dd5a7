/*
 * Checks that AutoRotateImageView measures itself square, using the smaller of the two sizes
 * offered.
 */
package com.bratetra.basecomponet.audioPlayer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rotating album cover is square, sized by the smaller side it is given. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AutoRotateImageViewTest {

    @Test
    public void unequalSidesMeasureSquare() {
        // An activity built through its full lifecycle provides the view's context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AutoRotateImageView cover = new AutoRotateImageView(activity);

        // Given exact constraints of 200 by 120, both width and height are expected to be the
        // smaller value, 120.
        cover.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(120, View.MeasureSpec.EXACTLY));

        assertEquals(120, cover.getMeasuredWidth());
        assertEquals(120, cover.getMeasuredHeight());
    }
}

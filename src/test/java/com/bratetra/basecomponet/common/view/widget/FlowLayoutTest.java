/*
 * Lays out four 100 by 40 tags in a 300-wide FlowLayout limited to one line, adds a fifth tag,
 * then lifts the limit and checks where the fifth tag lands.
 */
package com.bratetra.basecomponet.common.view.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Tags flow left to right and wrap; a line limit folds the rest behind "更多". */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlowLayoutTest {

    @Test
    public void tagAddedAfterMoreIsPlacedWhenLimitIsLifted() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FlowLayout flow = new FlowLayout(activity);
        flow.setHorizontalSpacing(0);
        flow.setVerticalSpacing(0);
        // A one-line limit together with a more listener is the setting in which tags past the
        // first line are folded away.
        flow.setMaxline(1);
        flow.setMoreListener(() -> { });
        for (int i = 0; i < 4; i++) {
            flow.addView(tag(activity));
        }
        layOut(flow);
        View added = tag(activity);
        flow.addView(added);

        // With zero spacing, three 100-wide tags fill the 300 width, so the fourth sits at left 0,
        // top 40 and the fifth at left 100, top 40; a count of 5 means exactly the five tags are
        // children.
        flow.setMaxline(-1);
        layOut(flow);

        assertEquals(5, flow.getChildCount());
        assertEquals(100, added.getLeft());
        assertEquals(40, added.getTop());
    }

    private static View tag(Activity activity) {
        View tag = new View(activity);
        tag.setMinimumWidth(100);
        tag.setMinimumHeight(40);
        return tag;
    }

    private static void layOut(FlowLayout flow) {
        // The width is exact, and the unspecified height lets the measured height follow the
        // number of lines.
        flow.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        flow.layout(0, 0, flow.getMeasuredWidth(), flow.getMeasuredHeight());
    }
}

// Stand-in for the image-tracking AR SDK classes of eu.cyrerix.cyrerix, written from this app's callers
// (AiActivity, ARWatermark). There is no camera tracking engine here: tracking finds nothing.
package eu.cyrerix.cyrerix;

import android.content.Context;
import android.widget.FrameLayout;

/** The camera view of an AR screen; with no camera engine it stays black. */
public class ARView extends FrameLayout {

    private boolean paused = true;

    public ARView(Context context) {
        super(context);
        setBackgroundColor(0xFF000000);
    }

    public void onPause() {
        paused = true;
    }

    public void onResume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}

// Stand-in for the image-tracking AR SDK classes of eu.cyrerix.cyrerix, written from this app's callers
// (AiActivity, ARWatermark). There is no camera tracking engine here: tracking finds nothing.
package eu.cyrerix.cyrerix;

/** Draws the AR scene of the current ARActivity. */
public class ARRenderer {

    private static ARRenderer instance;

    private ARActivity activity;

    public static synchronized ARRenderer getInstance() {
        if (instance == null) {
            instance = new ARRenderer();
        }
        return instance;
    }

    public ARActivity getActivity() {
        return activity;
    }

    void setActivity(ARActivity activity) {
        this.activity = activity;
    }
}

// Stand-in for the image-tracking AR SDK classes of eu.cyrerix.cyrerix, written from this app's callers
// (AiActivity, ARWatermark). There is no camera tracking engine here: tracking finds nothing.
package eu.cyrerix.cyrerix;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** One image the tracker looks for; its world node holds what is shown on it. */
public class ARImageTrackable {

    private final String name;
    private final ARNode world = new ARNode();
    private final List<ARImageTrackableListener> listeners = new CopyOnWriteArrayList<>();

    public ARImageTrackable(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ARNode getWorld() {
        return world;
    }

    public void addListener(ARImageTrackableListener listener) {
        listeners.add(listener);
    }
}

// Stand-in for the image-tracking AR SDK classes of eu.cyrerix.cyrerix, written from this app's callers
// (AiActivity, ARWatermark). There is no camera tracking engine here: tracking finds nothing.
package eu.cyrerix.cyrerix;

import java.util.ArrayList;
import java.util.List;

/** Matches camera frames against the added trackable sets; with no engine, no match is ever found. */
public class ARImageTracker {

    private static ARImageTracker instance;

    private final List<ARTrackableSet> trackableSets = new ArrayList<>();

    public static synchronized ARImageTracker getInstance() {
        if (instance == null) {
            instance = new ARImageTracker();
        }
        return instance;
    }

    public void initialise() {
    }

    public void addTrackableSet(ARTrackableSet trackableSet) {
        trackableSets.add(trackableSet);
    }
}

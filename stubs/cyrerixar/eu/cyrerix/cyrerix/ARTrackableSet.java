// Stand-in for the image-tracking AR SDK classes of eu.cyrerix.cyrerix, written from this app's callers
// (AiActivity, ARWatermark). There is no camera tracking engine here: tracking finds nothing.
package eu.cyrerix.cyrerix;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** A set of trackable images loaded from a marker file. */
public class ARTrackableSet {

    private final List<ARImageTrackable> trackables = new ArrayList<>();

    /**
     * The marker file is in the SDK's own binary format, which this stand-in cannot read: the set
     * stays empty, so nothing is ever detected. A missing file is an error, as it would be.
     */
    public void loadFromPath(String path) {
        if (!new File(path).isFile()) {
            throw new IllegalArgumentException("no marker file at " + path);
        }
    }

    public List<ARImageTrackable> getTrackables() {
        return trackables;
    }
}

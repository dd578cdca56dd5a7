// Stand-in for the image-tracking AR SDK classes of eu.cyrerix.cyrerix, written from this app's callers
// (AiActivity, ARWatermark). There is no camera tracking engine here: tracking finds nothing.
package eu.cyrerix.cyrerix;

/** A named node of an AR scene. */
public class ARNode {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written from this app's callers; the map keeps
// its markers, lines, overlays and camera but draws no map tiles (the real SDK needs its native library).
package com.amap.api.maps.model;

import java.util.Collection;

/** An image laid over a rectangle of the map. */
public final class GroundOverlay {

    private final Collection<Object> owner;
    private final LatLngBounds bounds;
    private boolean visible = true;

    public GroundOverlay(GroundOverlayOptions options, Collection<Object> owner) {
        this.owner = owner;
        this.bounds = options.bounds;
    }

    public LatLngBounds getBounds() {
        return bounds;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean isVisible() {
        return visible;
    }

    public void remove() {
        owner.remove(this);
    }
}

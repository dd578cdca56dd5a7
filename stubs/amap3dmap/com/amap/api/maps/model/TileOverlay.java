// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written from this app's callers; the map keeps
// its markers, lines, overlays and camera but draws no map tiles (the real SDK needs its native library).
package com.amap.api.maps.model;

import java.util.Collection;

public final class TileOverlay {

    private final Collection<Object> owner;
    private final TileProvider tileProvider;

    public TileOverlay(TileOverlayOptions options, Collection<Object> owner) {
        this.owner = owner;
        this.tileProvider = options.tileProvider;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }

    public void remove() {
        owner.remove(this);
    }
}

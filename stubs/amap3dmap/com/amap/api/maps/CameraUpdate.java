// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written from this app's callers; the map keeps
// its markers, lines, overlays and camera but draws no map tiles (the real SDK needs its native library).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A change of the camera, made by CameraUpdateFactory. */
public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}

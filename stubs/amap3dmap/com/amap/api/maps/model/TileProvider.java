// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written from this app's callers; the map keeps
// its markers, lines, overlays and camera but draws no map tiles (the real SDK needs its native library).
package com.amap.api.maps.model;

/** Supplies the tiles of a TileOverlay. */
public interface TileProvider {

    int getTileWidth();

    int getTileHeight();
}

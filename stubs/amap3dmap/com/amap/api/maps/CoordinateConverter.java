// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written from this app's callers; the map keeps
// its markers, lines, overlays and camera but draws no map tiles (the real SDK needs its native library).
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.location.DPoint;
import com.amap.api.maps.model.LatLng;

/** Converts a point into AMap's coordinate system, using the AMap location SDK's converter. */
public class CoordinateConverter {

    public enum CoordType { GPS }

    private final Context context;
    private CoordType from;
    private LatLng source;

    public CoordinateConverter(Context context) {
        this.context = context;
    }

    public CoordinateConverter from(CoordType type) {
        this.from = type;
        return this;
    }

    public CoordinateConverter coord(LatLng latLng) {
        this.source = latLng;
        return this;
    }

    /** The converted point; the source point itself when the conversion fails. */
    public LatLng convert() {
        if (source == null) {
            return null;
        }
        try {
            com.amap.api.location.CoordinateConverter converter = new com.amap.api.location.CoordinateConverter(context);
            converter.from(com.amap.api.location.CoordinateConverter.CoordType.valueOf(from.name()));
            converter.coord(new DPoint(source.latitude, source.longitude));
            DPoint result = converter.convert();
            return new LatLng(result.getLatitude(), result.getLongitude());
        } catch (Exception e) {
            return source;
        }
    }
}

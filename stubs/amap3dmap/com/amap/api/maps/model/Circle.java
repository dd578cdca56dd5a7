// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written from this app's callers; the map keeps
// its markers, lines, overlays and camera but draws no map tiles (the real SDK needs its native library).
package com.amap.api.maps.model;

import java.util.Collection;

public final class Circle {

    private final Collection<Object> owner;
    private final LatLng center;
    private final double radius;

    public Circle(CircleOptions options, Collection<Object> owner) {
        this.owner = owner;
        this.center = options.center;
        this.radius = options.radius;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public void remove() {
        owner.remove(this);
    }
}

// Stand-in for AMap's CameraPosition.
package com.amap.api.maps.model;

/**
 * Immutable target, zoom, tilt and bearing.
 */
public class CameraPosition {
    public final LatLng target;
    public final float zoom, tilt, bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }
}

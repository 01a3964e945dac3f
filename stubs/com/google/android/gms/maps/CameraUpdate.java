package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for a camera move of the Maps SDK (Play services are not served): either a whole camera
 * position, a point to centre on (at the current or a given zoom), a zoom at the current point, or a box to show, which centres the camera on the box and keeps its zoom and tilt
 * (nothing is drawn, so no zoom that fits the box can be measured).
 */
public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLngBounds bounds;
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(CameraPosition position, LatLngBounds bounds) {
        this.position = position;
        this.bounds = bounds;
        this.target = null;
        this.zoom = null;
    }

    CameraUpdate(LatLng target, Float zoom) {
        this.position = null;
        this.bounds = null;
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition current) {
        if (position != null) {
            return position;
        }
        if (target != null) {
            return new CameraPosition(target, zoom != null ? zoom : current.zoom, current.tilt, current.bearing);
        }
        if (bounds == null) {
            return new CameraPosition(current.target, zoom, current.tilt, current.bearing);
        }
        return new CameraPosition(bounds.getCenter(), current.zoom, current.tilt, current.bearing);
    }
}

package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Stand-in for a camera move of the Maps SDK (Play services are not served): either a whole camera
 * position, or a box to show, which centres the camera on the box and keeps its zoom and tilt
 * (nothing is drawn, so no zoom that fits the box can be measured).
 */
public final class CameraUpdate {
    private final CameraPosition position;
    private final LatLngBounds bounds;

    CameraUpdate(CameraPosition position, LatLngBounds bounds) {
        this.position = position;
        this.bounds = bounds;
    }

    CameraPosition apply(CameraPosition current) {
        if (position != null) {
            return position;
        }
        return new CameraPosition(bounds.getCenter(), current.zoom, current.tilt);
    }
}

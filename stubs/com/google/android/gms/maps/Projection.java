package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the map's screen geometry (Play services are not served): with nothing drawn, every place maps to the view's origin. */
public final class Projection {
    public Point toScreenLocation(LatLng location) {
        return new Point(0, 0);
    }
}

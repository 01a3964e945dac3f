package com.google.android.gms.maps;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

/** Stand-in for the map's screen geometry (Play services are not served): with nothing drawn, every place maps to the view's origin. */
public final class Projection {
    public Point toScreenLocation(LatLng location) {
        return new Point(0, 0);
    }

    /** Every screen point is the origin place. */
    public LatLng fromScreenLocation(Point point) {
        return new LatLng(0, 0);
    }

    /** The shown area shrinks to the origin place. */
    public VisibleRegion getVisibleRegion() {
        LatLng origin = new LatLng(0, 0);
        return new VisibleRegion(new LatLngBounds(origin, origin));
    }
}

package com.google.android.gms.maps.model;

/** Stand-in for the Maps SDK's shown map area (Play services are not served): only its bounding box. */
public final class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}

package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

/** Stand-in for the Maps SDK's camera-move factory (Play services are not served). */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(position, null);
    }

    /** The padding (pixels) would keep the box off the map's edges; with nothing drawn it is not used. */
    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(target, null);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(target, zoom);
    }

    /** Keeps the camera's point and sets its zoom. */
    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((LatLng) null, zoom);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(null, bounds);
    }
}

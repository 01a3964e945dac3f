package com.google.android.gms.maps;

/** Stand-in for the Maps SDK's ready callback (Play services are not served): handed the map once it can be used. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}

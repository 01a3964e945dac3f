package com.google.android.gms.location;

import android.location.Location;

import java.util.List;

/** Stand-in for Play services' batch of location fixes (a_4 = the fixes, oldest first). */
public final class LocationResult {
    public final List<Location> a_4;

    public LocationResult(List<Location> locations) {
        this.a_4 = locations;
    }
}

package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Play services' location-settings request: the location requests whose settings
 * are to be checked (a() gives the builder: a = the requests, b = always show, c = needs BLE).
 */
public final class LocationSettingsRequest {
    public final List<LocationRequest> requests;
    public final boolean alwaysShow;
    public final boolean needBle;

    public LocationSettingsRequest(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object unused) {
        this.requests = requests;
        this.alwaysShow = alwaysShow;
        this.needBle = needBle;
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        public final ArrayList<LocationRequest> a = new ArrayList<>();
        public boolean b;
        public boolean c;
    }
}

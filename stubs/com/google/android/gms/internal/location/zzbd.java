package com.google.android.gms.internal.location;

import com.google.android.gms.location.LocationRequest;

/** Stand-in for Play services' internal wrapper of a location request (x = wrap). */
public final class zzbd {
    public final LocationRequest a;

    private zzbd(LocationRequest request) {
        this.a = request;
    }

    public static zzbd x(LocationRequest request) {
        return new zzbd(request);
    }
}

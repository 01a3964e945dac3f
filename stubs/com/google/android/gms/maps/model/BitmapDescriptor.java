package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/** Stand-in for a marker image of the Maps SDK (Play services are not served): the bitmap it was made from, or null. */
public final class BitmapDescriptor {
    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}

package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Stand-in for the Maps SDK's map (Play services are not served): it holds no tiles and shows
 * nothing; a polyline added to it is kept by the returned Polyline.
 */
public class GoogleMap {
    public final Polyline addPolyline(PolylineOptions options) {
        return new Polyline(options);
    }
}

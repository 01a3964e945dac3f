/*
 * Interpolates linearly between two LatLng values for the route animator. For example, a fraction
 * of 0.5 from latitude 10 to 20 gives 15, and longitude is handled the same way.
 */
package com.library.zomato.ordering.crystal.data;

import android.animation.TypeEvaluator;

import com.google.android.gms.maps.model.LatLng;

public class RouteEvaluator implements TypeEvaluator<LatLng> {
    @Override
    public LatLng evaluate(float fraction, LatLng startValue, LatLng endValue) {
        double lat = startValue.latitude + (endValue.latitude - startValue.latitude) * fraction;
        double lng = startValue.longitude + (endValue.longitude - startValue.longitude) * fraction;
        return new LatLng(lat, lng);
    }

}

package com.google.android.gms.maps.model;

/**
 * Stand-in for a circle on the map (Play services are not served): it keeps its centre and radius
 * (metres); no map draws it. remove() takes it off the map that holds it.
 */
public final class Circle {
    private final LatLng center;
    private final double radius;
    private Runnable onRemove;

    public Circle(CircleOptions options, Runnable onRemove) {
        this.center = options.center;
        this.radius = options.radius;
        this.onRemove = onRemove;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    public void remove() {
        if (onRemove != null) {
            onRemove.run();
            onRemove = null;
        }
    }
}

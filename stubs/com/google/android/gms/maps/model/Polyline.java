package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a line on the map (Play services are not served). It keeps its points and colour;
 * getPoints gives a copy, so a change reaches the line only through setPoints. No map draws it.
 */
public final class Polyline {
    private List<LatLng> points;
    private int color;
    private boolean visible = true;

    public Polyline(PolylineOptions options) {
        this.points = new ArrayList<>(options.points);
        this.color = options.color;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** Takes the line off the map; with no map drawn there is nothing to take off. */
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void remove() {
    }
}

package com.google.android.gms.maps.model;

/**
 * Stand-in for a marker on the map (Play services are not served): it keeps its place, image,
 * visibility and the tag the code hangs on it. No map draws it.
 */
public final class Marker {
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean visible;
    private Object tag;

    public Marker(MarkerOptions options) {
        this.position = options.position;
        this.icon = options.icon;
        this.visible = options.visible;
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
}

package com.google.android.gms.maps.model;

/**
 * Stand-in for a marker on the map (Play services are not served): it keeps its place, image,
 * visibility, anchors, rotation, whether its info window is open and the tag the code hangs on it.
 * No map draws it; remove() takes it off the map that holds it.
 */
public final class Marker {
    private LatLng position;
    private BitmapDescriptor icon;
    private boolean visible;
    private Object tag;
    private float anchorU;
    private float anchorV;
    private float infoWindowAnchorU = 0.5f;
    private float infoWindowAnchorV;
    private float rotation;
    private boolean infoWindowShown;
    private final Runnable onRemove;

    public Marker(MarkerOptions options) {
        this(options, null);
    }

    /** onRemove takes the marker off the map that holds it. */
    public Marker(MarkerOptions options, Runnable onRemove) {
        this.position = options.position;
        this.icon = options.icon;
        this.visible = options.visible;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.infoWindowAnchorU = options.infoWindowAnchorU;
        this.infoWindowAnchorV = options.infoWindowAnchorV;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() { return position; }
    public void setPosition(LatLng position) { this.position = position; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; }
    public void setInfoWindowAnchor(float u, float v) { infoWindowAnchorU = u; infoWindowAnchorV = v; }
    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public void showInfoWindow() { infoWindowShown = true; }
    public void hideInfoWindow() { infoWindowShown = false; }
    public boolean isInfoWindowShown() { return infoWindowShown; }

    public void remove() {
        infoWindowShown = false;
        if (onRemove != null) {
            onRemove.run();
        }
    }
}

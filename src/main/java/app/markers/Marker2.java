package app.markers;

/**
 * Marker interface without members.
 */
public interface Marker2 {
}

/*
 * Callback with one method, run when a map finishes loading.
 */
package app.crystal.map.marker2;

public interface MapLoadedListener {
    public void onMapLoaded();
}

/*
 * Declares two callbacks for implementers, one receiving seven values and the other four.
 */
package app.restaurant.callbacks2;

public interface ActivityCallback {

    void onStateChanged(int a, int b, int c, Object state, int flags, boolean visible, String visibility);
    void onPhotoTapped(int x, int y, String photoId, Object rect);
}

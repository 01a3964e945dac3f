/*
 * Callback interface with two notifications, onStart and onStop, for implementers to handle.
 */
package app.analytics.queue;

public interface Listener {
    void onStart();

    void onStop();
}

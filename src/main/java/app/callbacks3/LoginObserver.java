/*
 * Static entry points that add or remove login listeners on the shared ReviewListenerHub instance.
 */
package app.callbacks3;

public class LoginObserver {
    public static void register(LoginListener listener) {
        ReviewListenerHub.Companion.getInstance().addListener(listener);
    }

    public static void unregister(LoginListener listener) {
        // Null is skipped, so the hub is never asked to remove it.
        if (listener != null)
            ReviewListenerHub.Companion.getInstance().removeListener(listener);
    }
}

/*
 * Wraps a NotificationAdapter as its AdapterCallbacks, so holders and listeners can cast back to
 * the adapter.
 */
package app.user.notifications.list;

public class AdapterCallbacksBridge  implements NotificationAdapter.AdapterCallbacks{

    public final NotificationAdapter adapter;

    public AdapterCallbacksBridge(NotificationAdapter adapter) {
        this.adapter = adapter;
    }
}

/*
 * Wraps the notification activity as the adapter's ActivityBridge, so list listeners can cast back
 * to it and reach its repository and methods.
 */
package app.user.notifications.list;

import com.application.zomato.user.notifications.NotificationActivity;

public class ActivityAdapterBridge implements NotificationAdapter.ActivityBridge {

    public final NotificationActivity activity;

    public ActivityAdapterBridge(NotificationActivity activity) {
        this.activity = activity;
    }
}

/*
 * Retry action that NotificationsResponseCallback gives the error overlay; a tap calls
 * NotificationActivity.refresh with the activity held by the failed load callback.
 */
package app.user.notifications.list;

import android.view.View;

import app.callbacks3.ClickListener;
import com.application.zomato.user.notifications.NotificationActivity;

public class NotificationRetryListener  implements ClickListener {

    public final NotificationsLoadCallback activityHolder;

    public NotificationRetryListener(NotificationsLoadCallback activityHolder) {
        this.activityHolder = activityHolder;
    }

    @Override
    public void onClick(View v) {
        NotificationActivity.refresh(activityHolder.activity);
    }
}

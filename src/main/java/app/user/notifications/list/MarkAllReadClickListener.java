/*
 * Sends a mark-all-read request on click, but only when the repository's markAsReadAllowed flag,
 * taken from the last loaded page, allows it.
 */
package app.user.notifications.list;

import android.view.View;

import app.upload.UploadManager;
import com.application.zomato.user.notifications.NotificationActivity;

public class MarkAllReadClickListener implements View.OnClickListener {

    public final NotificationActivity activity;

    public MarkAllReadClickListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.viewModel.markAsReadAllowed) {
            UploadManager.markAllNotificationsRead();
        }
    }
}

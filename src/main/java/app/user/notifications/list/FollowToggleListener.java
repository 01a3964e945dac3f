/*
 * Handles a tap on a cell's follow toggle. It walks from the holder's callbacks to the adapter,
 * then to the activity bridge, then to the activity's repository, and sends a follow or unfollow
 * for the notification's subject. A null at any step makes the tap do nothing.
 */
package app.user.notifications.list;

import com.zomato.ui.android.buttons.ZUKToggleButton;
import com.zomato.zdatakit.common.ZNotification;
import app.upload.UploadManager;

public class FollowToggleListener implements ZUKToggleButton.ToggleClickListener {

    public final NotificationViewHolder viewHolder;
    /**
     * Cell index, not adapter position: the adapter passes position minus headerCount, which
     * matches the repository's allNotifications index.
     */
    public final int position;

    public FollowToggleListener(NotificationViewHolder viewHolder, int position) {
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onToggled(ZUKToggleButton button) {
        NotificationAdapter.AdapterCallbacks callbacks = viewHolder.callbacks;
        if (callbacks != null) {
            NotificationAdapter.ActivityBridge listener = ((AdapterCallbacksBridge) callbacks).adapter.listener;
            if (listener != null) {
                NotificationsRepository viewModel = ((ActivityAdapterBridge) listener).activity.viewModel;
                if (viewModel != null) {
                    ZNotification notification = viewModel.allNotifications.get(position);
                    String subjectId = notification.getSubjectId();
                    // Sends the opposite of the current state: 1 when not yet following, 0 when
                    // already following. parseInt throws if the subject id is not a decimal
                    // integer.
                    if (!notification.isBrowserFollowing()) {
                        UploadManager.followUser(Integer.parseInt(subjectId), 1);
                    } else {
                        UploadManager.followUser(Integer.parseInt(subjectId), 0);
                    }
                }
            }
        }
    }
}

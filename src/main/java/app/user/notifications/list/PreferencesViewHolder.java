/*
 * Holder for the preferences row: its button opens the notification preferences screen, passing
 * "notifications" to createIntent. The activity is reached through the adapter callbacks and the
 * activity bridge. A null callbacks or listener makes the tap do nothing.
 */
package app.user.notifications.list;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.application.zomato.notification.NotificationPrefActivity;
import com.zomato.ui.lib.atom.ZButton;

public class PreferencesViewHolder extends RecyclerView.ViewHolder {

    public PreferencesViewHolder(final View itemView, final NotificationAdapter.AdapterCallbacks callbacks) {
        super(itemView);
        // The lookup and listener are set once per holder at creation, so nothing is needed on
        // bind.
        ZButton notificationPreferencesBtn = (ZButton) itemView.findViewById(R.id.notification_preferences_view);
        notificationPreferencesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callbacks != null) {
                    NotificationAdapter.ActivityBridge listener = ((AdapterCallbacksBridge) callbacks).adapter.listener;
                    if (listener != null) {
                        Activity activity = ((ActivityAdapterBridge) listener).activity;
                        activity.startActivity(NotificationPrefActivity.Companion.createIntent(activity, "notifications"));
                    }
                }
            }
        });
    }
}

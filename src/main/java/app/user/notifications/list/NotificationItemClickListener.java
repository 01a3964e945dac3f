/*
 * Handles a tap on a notification cell. It opens the notification's deep link through
 * DeepLinkRouter, marks the item read in the adapter and repository lists, and starts the server
 * update. It then removes the group id from the repository's readGroupIds, and once that list is
 * empty it greys out the toolbar action and cancels the activity's notifications. Finally it
 * clears the cell highlight and posts an analytics event.
 */
package app.user.notifications.list;

import android.content.Intent;
import android.os.AsyncTask;
import android.view.View;

import app.analytics3.JumboFacade;
import app.analytics.event.AnalyticsEvent;
import app.resources3.ListUtils;
import app.resources3.ResourceUtils;
import app.resources3.SharedPrefs;
import app.upload.UploadManager;
import com.application.zomato.R;
import com.application.zomato.routers.DeepLinkRouter;
import com.application.zomato.user.notifications.NotificationActivity;
import com.application.zomato.user.notifications.NotificationCellViewData;
import com.zomato.ui.android.toolbar.ZToolBar;

import d.k.d.j.e.k.r0;

public class NotificationItemClickListener implements View.OnClickListener {

    public final NotificationViewHolder viewHolder;
    public final NotificationCellViewData data;
    /**
     * Cell index, used for the adapter's notifications, the repository's allNotifications and
     * clearItemHighlight, so all three lists must share one order.
     */
    public final int position;

    public NotificationItemClickListener(NotificationViewHolder viewHolder,
                                         NotificationCellViewData data,
                                         int position) {
        this.viewHolder = viewHolder;
        this.data = data;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        NotificationAdapter.AdapterCallbacks callbacks = viewHolder.callbacks;
        if (callbacks != null) {
            String deepLinkUri = data.notification.getDeepLinkUri();
            String groupId = data.notification.getGroupId();
            NotificationAdapter adapter = ((AdapterCallbacksBridge) callbacks).adapter;
            if (adapter.listener != null) {
                // Clearing isSelected means the next bind hides the unread dot instead of pulsing
                // it.
                adapter.notifications.get(position).isSelected = false;
                adapter.notifications.get(position).notification.setUnread(false);

                NotificationActivity activity = ((ActivityAdapterBridge) adapter.listener).activity;
                Intent intent = new Intent(activity.getApplicationContext(), DeepLinkRouter.class);
                // Flags passed to the router saying the link was opened from inside the app, from
                // a notification.
                intent.putExtra("isSourceInApp", true);
                intent.putExtra("fromShowNotification", true);
                intent.putExtra("uri", deepLinkUri);
                activity.startActivity(intent);
                activity.viewModel.allNotifications.get(position).setUnread(false);
                // The same code, 1450, goes to both calls; the update task runs on AsyncTask's
                // shared thread pool with the group id.
                UploadManager.dispatchProgress(1450, 0, "", null);
                new UploadManager.UpdateNotificationTimeTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, 1450, groupId);

                NotificationsRepository viewModel = activity.viewModel;
                if (viewModel != null) {
                    // List.remove(Object) drops only the first occurrence, so a group id listed
                    // twice stays once.
                    if (!ListUtils.isNullOrEmpty(viewModel.readGroupIds) && viewModel.readGroupIds.contains(groupId)) {
                        viewModel.readGroupIds.remove(groupId);
                    }
                    // Without a toolbar, none of these steps runs, including the notification
                    // cancel.
                    if (activity.viewModel.readGroupIds.size() == 0) {
                        ZToolBar toolbar = activity.getToolBar();
                        if (toolbar != null) {
                            toolbar.setActionStringColor(ResourceUtils.getColorById(R.color.z_color_grey));
                            toolbar.disableActionText();
                            activity.cancelAllNotifications();
                        }
                    }
                }
                // Redraws the cell with refresh true so it shows the read background.
                activity.adapter.clearItemHighlight(position, true);

                // The event carries the group id, the current user id and the deep link, in that
                // order.
                AnalyticsEvent.Builder builder = AnalyticsEvent.newBuilder();
                builder.eventName = "ConsumerNotificationScreenNotification";
                builder.variableOne = groupId;
                builder.variableTwo = String.valueOf(SharedPrefs.getUid());
                builder.variableThree = deepLinkUri;
                JumboFacade.postEvent(builder.build(), "");
            }
            // Runs whenever callbacks exist, even without an activity bridge, and gives the cell
            // the same background a read cell gets when bound.
            View itemView = viewHolder.itemView;
            itemView.setBackgroundColor(r0.V0(itemView.getContext(), android.R.attr.windowBackground));
        }
    }
}

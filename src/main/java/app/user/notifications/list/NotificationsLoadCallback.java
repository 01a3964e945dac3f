package app.user.notifications.list;

import android.text.TextUtils;

import app.network.util.NetworkUtils;
import app.resources3.ResourceUtils;
import com.application.zomato.R;
import com.application.zomato.user.notifications.NotificationActivity;
import com.application.zomato.user.notifications.NotificationCellViewData;
import com.zomato.ui.android.overlay.CyraVioData;
import com.zomato.zdatakit.common.ZNotification;

import java.util.ArrayList;

/**
 * Turns the page the repository just fetched into adapter cells and updates the toolbar, the
 * unread dot state and readGroupIds.
 */
public class NotificationsLoadCallback implements NotificationsRepository.LoadCallback {

    public final NotificationActivity activity;

    public NotificationsLoadCallback(NotificationActivity activity) {
        this.activity = activity;
    }

    public void showNotifications() {
        // Once the last page came back empty, show the empty state instead of cells: ncvType 2
        // when online, 0 when offline.
        if (activity.viewModel.endReached) {
            int ncvType = NetworkUtils.isNetworkAvailableIn(activity) ? 2 : 0;
            activity.adapter.showEmptyState(ncvType, null);
            return;
        }

        NotificationAdapter notificationAdapter = activity.adapter;
        ArrayList<ZNotification> notifications = activity.viewModel.pageNotifications;
        // Page 0 starts a fresh adapter.notifications list; later pages append to the existing
        // one.
        boolean isNotFirstPage = activity.page != 0;
        int initialSize = notifications.size();
        ArrayList<NotificationCellViewData> wrappedNotifications = new ArrayList<>(initialSize);

        if (!isNotFirstPage) {
            notificationAdapter.notifications = new ArrayList<>(initialSize);
        }

        // Position i and initialSize are counted over the unfiltered page, so skipped empty
        // summaries leave gaps in those indices.
        for (int i = 0; i < initialSize; i++) {
            ZNotification notification = notifications.get(i);
            // Ignore the notification if summary is empty
            if (TextUtils.isEmpty(notification.getSummary())) {
                continue;
            }
            NotificationCellViewData data = new NotificationCellViewData(notification, i, initialSize);
            // isHighlighted is always false here, so isSelected comes down to unread and unseen.
            data.isHighlighted = false;
            if (notification.isUnread() && notification.isUnseen() && !data.isHighlighted) {
                data.isSelected = true;
            } else {
                data.isSelected = false;
            }
            data.setType(NotificationAdapter.TYPE_CELL);
            wrappedNotifications.add(data);
        }

        // replace the loading overlay with the new cells
        notificationAdapter.removeItem(notificationAdapter.items.size() - 1);
        // This assumes the last item is the loading overlay; if it is not, a real item gets
        // removed instead.
        notificationAdapter.addItems(wrappedNotifications);
        notificationAdapter.notifications.addAll(wrappedNotifications);

        // hasMore is an int flag from the server and only 1 means another page exists.
        boolean hasMore = activity.viewModel.hasMore == 1;
        if (hasMore) {
            CyraVioData loadMoreData = new CyraVioData(NotificationAdapter.TYPE_NITRO_OVERLAY_LOADING);
            loadMoreData.setOverlayType(2);
            // The overlay is added straight to items, so no adapter notify call is made for this
            // insertion.
            notificationAdapter.items.add(loadMoreData);
        }

        if (activity.autoRefresh) {
            activity.updateToolbarTextAction("", ResourceUtils.getString(R.string.mark_as_read),
                    activity.viewModel.markAsReadAllowed ? new MarkAllReadClickListener(activity) : null, true, 0, new ReloadClickListener(activity));
            if (activity.getToolBar() != null) {
                if (!activity.viewModel.markAsReadAllowed) {
                    activity.getToolBar().setActionStringColor(ResourceUtils.getColorById(R.color.z_color_grey));
                    activity.getToolBar().disableActionText();
                } else {
                    activity.getToolBar().setActionStringColor(ResourceUtils.getColorById(R.color.z_color_primary_red));
                    // This branch runs only when markAsReadAllowed is true, so the ternary always
                    // yields a listener.
                    activity.getToolBar().setActionStringClickListener(activity.viewModel.markAsReadAllowed ? new MarkAllReadClickListener(activity) : null);
                }
            }
        }

        // Cleared after the first pass so the toolbar is set up only once for each auto refresh.
        activity.autoRefresh = false;
        // cancel all notifications
        if (activity.page == 0) {
            activity.cancelAllNotifications();
        }
        // collect the group ids of unread notifications
        for (ZNotification item : activity.viewModel.allNotifications) {
            if (item.isUnread()) {
                activity.viewModel.readGroupIds.add(item.getGroupId());
            }
        }
    }

}

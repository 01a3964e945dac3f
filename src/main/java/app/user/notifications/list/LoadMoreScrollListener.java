/*
 * Loads the next notification page when the list cannot scroll further down, but only while the
 * repository's hasMore equals 1.
 */
package app.user.notifications.list;

import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.user.notifications.NotificationActivity;

public class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

    public final NotificationActivity activity;

    public LoadMoreScrollListener(NotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (activity.viewModel.hasMore == 1) {
            // canScrollVertically(1) is false once no content is left below the visible area, so
            // each scroll event at the bottom bumps page and loads again.
            boolean loadMore = !recyclerView.canScrollVertically(1);
            if (loadMore) {
                activity.page++;
                activity.loadNotifications();
            }
        }
    }
}

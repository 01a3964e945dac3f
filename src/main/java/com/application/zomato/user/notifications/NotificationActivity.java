package com.application.zomato.user.notifications;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.R;
import com.zomato.ui.android.baseClasses.ZToolBarActivity;

import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.resources3.SharedPrefs;
import app.user.notifications.list.ActivityAdapterBridge;
import app.user.notifications.list.LoadMoreScrollListener;
import app.user.notifications.list.NotificationAdapter;
import app.user.notifications.list.NotificationsLoadCallback;
import app.user.notifications.list.NotificationsRepository;
import app.user.notifications.list.NotificationsResponseCallback;
import app.user.notifications.list.RetryClickListener;

/**
 * The signed-in user's notifications, a page at a time. Written from its callers in
 * app.user.notifications.list: the repository (viewModel) and the adapter it holds, the page being
 * loaded, the one-time toolbar set-up after a refresh (autoRefresh), loadNotifications for the next
 * page, refresh for the retry, navigateBack for the toolbar's back icon, cancelAllNotifications once
 * the notifications are seen.
 */
public class NotificationActivity extends ZToolBarActivity {

    public NotificationsRepository viewModel;
    public NotificationAdapter adapter;
    public RecyclerView recyclerView;
    public int page = 0;
    public boolean autoRefresh = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        setToolbarTitleAndIcon("", true, 0, new RetryClickListener(this));

        viewModel = new NotificationsRepository(SharedPrefs.getUid(), new NotificationsLoadCallback(this));
        recyclerView = findViewById(R.id.notifications_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
        adapter = new NotificationAdapter(new ActivityAdapterBridge(this));
        recyclerView.setAdapter(adapter);

        loadNotifications();
    }

    /**
     * Asks for the current page; NotificationsResponseCallback fills the repository and shows it.
     */
    public void loadNotifications() {
        viewModel.call = ApiClients.create(NotificationsRepository.NotificationsApi.class)
                .fetchNotifications(viewModel.userId, 1, NetworkUtils.getLanguageParams(), page);
        viewModel.call.enqueue(new NotificationsResponseCallback(viewModel));
    }

    /**
     * Loads the list again from its first page, behind a fresh loading row.
     */
    public static void refresh(NotificationActivity activity) {
        if (activity.viewModel.call != null) {
            activity.viewModel.call.cancel();
        }
        activity.page = 0;
        activity.autoRefresh = true;
        activity.viewModel.allNotifications.clear();
        activity.viewModel.readGroupIds.clear();
        activity.viewModel.endReached = false;
        activity.adapter = new NotificationAdapter(new ActivityAdapterBridge(activity));
        activity.recyclerView.setAdapter(activity.adapter);
        activity.loadNotifications();
    }

    public static void navigateBack(NotificationActivity activity) {
        activity.onBackPressed();
    }

    /**
     * Clears the app's notifications from the system tray.
     */
    public void cancelAllNotifications() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancelAll();
        }
    }

    @Override
    public void onDestroy() {
        if (viewModel != null && viewModel.call != null) {
            viewModel.call.cancel();
        }
        super.onDestroy();
    }
}

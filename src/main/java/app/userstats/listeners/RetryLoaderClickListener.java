/*
 * Holds the earlier load task only to reach its fragment. The fragment's root view supplies the
 * loader, and its userId is passed to the new task.
 */
package app.userstats.listeners;

import android.os.AsyncTask;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.user.stats.UserStatFragment;
import com.zomato.ui.android.emptyStates.NoContentView;

import app.callbacks3.ClickListener;

/**
 * Shows the loader, hides the empty state and starts loading the stats again.
 */
public class RetryLoaderClickListener implements ClickListener {
    private final UserStatFragment.StatsLoadTask holder;
    private final NoContentView              emptyView;

    public RetryLoaderClickListener ( UserStatFragment.StatsLoadTask holder, NoContentView emptyView ) {
        this.holder = holder;
        this.emptyView = emptyView;
    }

    @Override
    public void onClick ( View v ) {
        holder.fragment.rootView.findViewById ( R.id.userStatsLoader ).setVisibility ( View.VISIBLE );
        emptyView.setVisibility ( View.GONE );
        // A new StatsLoadTask is created because an AsyncTask instance can run only once. It runs
        // on the shared thread pool with the fragment's userId.
        holder.fragment.new StatsLoadTask ().executeOnExecutor ( AsyncTask.THREAD_POOL_EXECUTOR, holder.fragment.userId);
    }
}

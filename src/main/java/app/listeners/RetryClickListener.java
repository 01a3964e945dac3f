/*
 * Retry handler for the ConnectedAccounts data load: shows the progress container, hides the
 * content and retry views, then starts a fresh UserDataLoadTask on the thread pool.
 */
package app.listeners;

import android.os.AsyncTask;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.activities.ConnectedAccounts;

import app.callbacks3.ClickListener;

public class RetryClickListener implements ClickListener {

    public final ConnectedAccounts.UserDataLoadTask owner;

    public RetryClickListener(ConnectedAccounts.UserDataLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        ConnectedAccounts outer = owner.outer;
        outer.findViewById(R.id.progress_container).setVisibility(View.VISIBLE);
        outer.findViewById(R.id.content_container).setVisibility(View.GONE);
        outer.findViewById(R.id.connected_accounts_retry_container).setVisibility(View.GONE);
        // A new task is created because an AsyncTask instance can be executed only once.
        outer.new UserDataLoadTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}

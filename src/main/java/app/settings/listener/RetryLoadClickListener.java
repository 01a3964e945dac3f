/*
 * Retry action for the settings screen's no-content state: it hides that state, shows the loader
 * and refetches the user in the background.
 */
package app.settings.listener;

import android.os.AsyncTask;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.data.User;
import com.application.zomato.settings.fragments.SettingsFragment;
import com.application.zomato.settings.generic.fragments.LoaderListNoContentViewFragment;
import com.application.zomato.user.GetUserAsync;
import com.zomato.commons.logging.ZCrashLogger;

import app.callbacks3.ClickListener;

import java.util.concurrent.RejectedExecutionException;

public class RetryLoadClickListener implements ClickListener {

    public final LoaderListNoContentViewFragment fragment;

    public RetryLoadClickListener(LoaderListNoContentViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The fragment must be a SettingsFragment, or this cast throws; GetUserAsync is given the
        // same fragment.
        SettingsFragment settingsFragment = (SettingsFragment) fragment;
        settingsFragment.rootView.findViewById(R.id.no_content_container).setVisibility(View.GONE);
        settingsFragment.showLoader();

        AsyncTask<Void, Void, User> refreshUserTask = new GetUserAsync(settingsFragment);
        try {
            // THREAD_POOL_EXECUTOR lets the task run in parallel with other AsyncTasks instead of
            // queuing behind them on the default serial executor.
            refreshUserTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (RejectedExecutionException e) {
            // If the pool refuses the task, the exception is logged and does not propagate out of
            // the click handler.
            ZCrashLogger.e(e);
        }
    }

}

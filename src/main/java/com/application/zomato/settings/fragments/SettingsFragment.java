/*
 * Shows the settings rows once the current user has loaded and routes row taps to the host
 * activity. Each resume shows the loader and starts a user fetch. Success reveals the list and
 * forwards the user to a host that is a GetUserAsync.Listener; failure swaps in a no-content view
 * with a retry listener. Taps become PrivacyActions calls on the host by itemId, except logout,
 * which this fragment confirms with a dialog.
 */
package com.application.zomato.settings.fragments;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.application.zomato.R;
import com.application.zomato.data.User;
import com.application.zomato.settings.generic.data.NitroListItemData;
import com.application.zomato.settings.generic.fragments.LoaderListNoContentViewFragment;
import com.application.zomato.user.GetUserAsync;
import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.emptyStates.NoContentView;

import app.action2.LogoutDialogListener;
import app.resources3.ResourceUtils;
import app.settings.callback.BaseCallback;
import app.settings.callback.ItemClickCallback;
import app.settings.listener.RetryLoadClickListener;
import app.ui.dialog.PermissionDialog;
import d.c.a.v0.callbacks.PrivacyActions;

import java.util.concurrent.RejectedExecutionException;

public class SettingsFragment extends LoaderListNoContentViewFragment implements ItemClickCallback, GetUserAsync.Listener {
    @Override
    public BaseCallback getDataProvider() {
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from a screen opened from this list fetches the
        // user again and refreshes the host's copy.
        showLoader();

        GetUserAsync task = new GetUserAsync(this);
        try {
            // The thread pool lets the fetch run beside other AsyncTasks instead of queueing
            // behind them on the default serial executor. If the pool rejects it, the exception is
            // only logged and neither callback runs, so the loader stays up.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } catch (RejectedExecutionException exception) {
            ZCrashLogger.logExceptionAsync(exception);
        }
    }

    @Override
    public void onUserFetched(User user) {
        // Both views are toggled here because the loader shown in onResume covers the list until a
        // fetch result arrives.
        rootView.findViewById(R.id.rv_items).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.loader_container).setVisibility(View.GONE);
        if (context instanceof GetUserAsync.Listener) {
            ((GetUserAsync.Listener) context).onUserFetched(user);
        }
    }

    @Override
    public void onUserFetchFailed() {
        NoContentView noContentView = rootView.findViewById(R.id.no_content_container);
        // The layout must contain no_content_container; without it this fails with a
        // RuntimeException rather than leaving a blank screen.
        if (noContentView == null) {
            throw new RuntimeException("No content view not found.");
        }

        noContentView.setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.rv_items).setVisibility(View.GONE);
        rootView.findViewById(R.id.loader_container).setVisibility(View.GONE);
        noContentView.setNoContentViewType(1);
        noContentView.setOnRefreshClickListener(new RetryLoadClickListener(this));
    }

    @Override
    public void onItemClicked(NitroListItemData data) {
        // Ignored for a null row or a host that does not implement PrivacyActions; ids outside 1
        // to 10 match no case and do nothing.
        if (data == null || !(context instanceof PrivacyActions)) {
            return;
        }

        PrivacyActions privacyActions = (PrivacyActions) context;

        switch (data.itemId) {
            case 1:
                privacyActions.onPrivacyCleared();
                break;
            case 2:
                privacyActions.onPrivacyToggled();
                break;
            case 3:
                privacyActions.onPrivacyReset();
                break;
            case 4:
                privacyActions.onPrivacyLoaded();
                break;
            case 5:
                privacyActions.onPrivacySaved();
                break;
            case 6:
                privacyActions.onPrivacyRefreshed();
                break;
            case 7:
                privacyActions.onPrivacyFailed();
                break;
            case 8:
                privacyActions.onPrivacyShown();
                break;
            case 9:
                privacyActions.onPrivacyHidden();
                break;
            case 10:
                // Logout goes through a confirmation dialog whose button clicks are handled by
                // LogoutDialogListener, built on the same context.
                PermissionDialog.Builder builder = new PermissionDialog.Builder(context);
                builder.message = ResourceUtils.getString2(R.string.logout_confirm_message);
                builder.positiveText = ResourceUtils.getString2(R.string.logout);
                builder.negativeText = ResourceUtils.getString2(R.string.cancel);
                builder.clickListener = new LogoutDialogListener(context);
                builder.show();
                break;
        }
    }
}

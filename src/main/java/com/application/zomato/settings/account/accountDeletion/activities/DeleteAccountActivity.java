package com.application.zomato.settings.account.accountDeletion.activities;

import android.os.Bundle;

import com.application.zomato.settings.account.accountDeletion.fragments.DeleteAccountFragment;
import com.application.zomato.settings.generic.activities.ResultDialogListFragmentActivity;
import com.application.zomato.settings.generic.fragments.ListFragment;

import app.analytics3.JumboFacade;
import app.logout.LogoutCallback;
import app.logout.LogoutHelper;
import app.network.call.ApiClients;
import app.network.util.NetworkUtils;
import app.settings.deleteaccount.DeleteAccountItems;
import app.settings.deleteaccount.callback.DeleteAccountResponseCallback;
import app.settings.deleteaccount.listener.DeleteAccountErrorListener;
import app.settings.deleteaccount.listener.DeleteAccountStepListener;
import app.settings.deleteaccount.network.DeleteAccountApi;

import java.util.ArrayList;

import okhttp3.FormBody;

/**
 * The account deletion page: its final step (DeleteAccountItems: the delete button, id 12, and the
 * back-to-settings text button, id 13). Written from its callers: AccountSettingsFragment opens it for
 * a result, DeleteAccountFragment reports the rows' steps, DeleteAccountResponseCallback shows the
 * server's answer and tracks it, LogoutHelper hands the login screen to the LogoutListener's outer
 * activity once the signed-out state is set.
 */
public class DeleteAccountActivity extends ResultDialogListFragmentActivity implements DeleteAccountStepListener,
        DeleteAccountErrorListener {

    @Override
    public ListFragment createListFragment() {
        Bundle args = new Bundle();
        args.putParcelableArrayList("UI_DATA", new ArrayList(DeleteAccountItems.buildDeleteAccountItems()));
        return DeleteAccountFragment.newInstance(args);
    }

    @Override
    public boolean shouldShowToolbar() {
        // The fragment has its own toolbar.
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    @Override
    public String getFragmentTag() {
        return "DeleteAccount";
    }

    /**
     * Logs a step of the deletion page with the screen's trigger page.
     */
    public static void startTrackedDelete(DeleteAccountActivity activity, String action, String page, String label, int value) {
        JumboFacade.trackUserAction(action, page, activity.triggerPage, label, String.valueOf(value));
    }

    /**
     * The tab callback of the deletion pages; the final page has no tabs, so a tab changes nothing.
     */
    public static void emptyDialog(Integer tab) {
    }

    /**
     * Sends the deletion request; DeleteAccountResponseCallback shows its outcome.
     */
    public void deleteAccount() {
        DeleteAccountApi api = ApiClients.create(DeleteAccountApi.class);
        api.deleteAccount(new FormBody.Builder().build(), NetworkUtils.getLanguageParams())
                .enqueue(new DeleteAccountResponseCallback(this));
    }

    @Override
    public void onPasswordPromptHidden() {
        // id 12: "delete my account now"
        deleteAccount();
    }

    @Override
    public void onDeleteStepHidden() {
        // id 13: "back to settings"
        finish();
    }

    // The steps below belong to rows that the final page does not show.
    @Override
    public void onDeleteCancelled() {
    }

    @Override
    public void onDeleteConfirmed() {
    }

    @Override
    public void onDeleteStepShown() {
    }

    @Override
    public void onPasswordPromptShown() {
    }

    @Override
    public void onReasonSelected() {
    }

    @Override
    public void onReasonCleared() {
    }

    @Override
    public void onFinalConfirmShown() {
    }

    @Override
    public void onFinalConfirmHidden() {
    }

    @Override
    public void onDeleteSucceeded() {
    }

    @Override
    public void onDeleteFailed() {
    }

    @Override
    public void onLoadingStarted() {
    }

    @Override
    public void onLoadingFinished() {
    }

    @Override
    public void showError(String errorMessage) {
        resultDialog.failureSubtitle.setText(errorMessage);
    }

    /**
     * The account is gone: the user is signed out and, once that is done, the login screen replaces
     * this one (LogoutHelper); the settings screens below close on result 55.
     */
    @Override
    public void onProgressTimeout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissResultDialog();
                setResult(55);
                LogoutHelper.logout(DeleteAccountActivity.this, new LogoutListener());
            }
        });
    }

    @Override
    public void onSuccessTimeout() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissResultDialog();
            }
        });
    }

    /**
     * Told when the sign-out has finished; LogoutHelper opens the login screen from its outer activity.
     */
    public class LogoutListener implements LogoutCallback {
        public final DeleteAccountActivity outer = DeleteAccountActivity.this;
    }
}

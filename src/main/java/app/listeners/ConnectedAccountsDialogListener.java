/*
 * Handles the two buttons of a PermissionDialog for ConnectedAccounts: both dismiss it, and only
 * the positive one starts the Facebook disconnect.
 */
package app.listeners;

import android.os.AsyncTask;

import com.application.zomato.activities.ConnectedAccounts;

import app.ui.dialog.PermissionDialog;

public class ConnectedAccountsDialogListener implements PermissionDialog.DialogClickListener {

    public final ConnectedAccounts accounts;

    public ConnectedAccountsDialogListener(ConnectedAccounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public void onNegative(PermissionDialog dialog) {
        dialog.dismiss();
    }

    @Override
    public void onPositive(PermissionDialog dialog) {
        dialog.dismiss();
        // Dims the Facebook section to half opacity before the background disconnect task starts
        // on the shared thread pool.
        ConnectedAccounts.setFacebookSectionAlphaFor(accounts, 0.5f);
        accounts.new FacebookDisconnectTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}

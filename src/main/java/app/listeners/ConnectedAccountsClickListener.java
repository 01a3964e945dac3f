/*
 * Click listener that opens the disconnect dialog of the held ConnectedAccounts activity through
 * its static helper; the clicked view is ignored.
 */
package app.listeners;

import android.view.View;

import com.application.zomato.activities.ConnectedAccounts;

public class ConnectedAccountsClickListener implements View.OnClickListener {

    public final ConnectedAccounts accounts;

    public ConnectedAccountsClickListener(ConnectedAccounts accounts) {
        this.accounts = accounts;
    }

    @Override
    public void onClick(View view) {
        ConnectedAccounts.showDisconnectDialog(accounts);
    }
}

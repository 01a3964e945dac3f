/*
 * Error callback for the Facebook connect flow on ConnectedAccounts that hides the progress
 * indicator and then shows a short toast with the generic error string, ignoring the throwable's
 * details.
 */
package app.listeners;

import android.widget.Toast;

import com.application.zomato.R;
import com.application.zomato.activities.ConnectedAccounts;

import app.resources3.ResourceUtils;
import app.fbconnect.FbConnectListener;

public class ConnectedAccountsErrorCallback implements FbConnectListener {

    public final ConnectedAccounts accounts;

    public ConnectedAccountsErrorCallback(ConnectedAccounts accounts) {
        this.accounts = accounts;
    }

    public void onError(Throwable throwable) {
        ConnectedAccounts.dismissProgressFor(accounts);
        Toast.makeText(accounts, ResourceUtils.getString(R.string.err_occurred), Toast.LENGTH_SHORT).show();
    }
}

/*
 * Wraps a WalletActivity as a WalletRefresher.RefreshCallback, adding only a final reference to
 * the activity and no methods of its own.
 */
package wallet.activity;

import com.zomato.library.payments.wallets.activity.WalletActivity;

import app.wallet.refresh.WalletRefresher;

public class WalletActivityRef implements WalletRefresher.RefreshCallback {
    public final WalletActivity activity;

    public WalletActivityRef(WalletActivity activity){
        this.activity = activity;
    }
}

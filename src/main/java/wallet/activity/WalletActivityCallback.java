/*
 * Gives WalletHistoryAdapter's Listener, which declares no methods, a final reference to a
 * WalletActivity and nothing else.
 */
package wallet.activity;

import com.zomato.library.payments.wallets.activity.WalletActivity;

import wallet.history.WalletHistoryAdapter;

public class WalletActivityCallback implements WalletHistoryAdapter.Listener {
    public final WalletActivity activity;
    public WalletActivityCallback(WalletActivity activity){
        this.activity = activity;
    }
}

/*
 * Gives the history loader's callbacks the wallet activity, whose views, adapter and scroll
 * listener they update.
 */
package payments.wallet.host;

import payments.wallet.history.loader.WalletHistoryLoader;

import payments.zomato.paymentkit.wallets.activity.WalletActivity;

public class WalletActivityHost implements WalletHistoryLoader.WalletHost {

    public final WalletActivity activity;

    public WalletActivityHost(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }
}

/*
 * Scroll listener tied to the wallet activity; it passes the layout manager to
 * EndlessScrollListener and keeps the activity, adding no behavior of its own here.
 */
package payments.wallet.host;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.payments.scroll.EndlessScrollListener;

import payments.zomato.paymentkit.wallets.activity.WalletActivity;

public class WalletEndlessScrollListener extends EndlessScrollListener {

    public final WalletActivity activity;

    public WalletEndlessScrollListener(WalletActivity walletActivity, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.activity = walletActivity;
    }
}

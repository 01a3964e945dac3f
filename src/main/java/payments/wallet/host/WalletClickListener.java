/*
 * Refresh listener that ignores the clicked view and calls WalletActivity.refresh with the
 * activity it was built with.
 */
package payments.wallet.host;

import android.view.View;

import sdk.core.common.view.listeners.RefreshClickListener;

import payments.zomato.paymentkit.wallets.activity.WalletActivity;

public class WalletClickListener implements RefreshClickListener {

    public final WalletActivity activity;

    public WalletClickListener(WalletActivity walletActivity) {
        this.activity = walletActivity;
    }

    @Override
    public void onClick(View view) {
        WalletActivity.refresh(activity);
    }
}

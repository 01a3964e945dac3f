/*
 * Forwards every click to the static WalletActivity.retryLoad, passing the activity given at
 * construction; the clicked view itself is ignored.
 */
package wallet.activity;

import android.view.View;

import com.zomato.library.payments.wallets.activity.WalletActivity;

import app.callbacks3.ClickListener;

public class WalletActivityClickListener implements ClickListener {
    public final WalletActivity activity;

    public WalletActivityClickListener(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WalletActivity.retryLoad(activity);
    }
}

/*
 * Click handler for a wallet action row. On click it reads the holder's current listener. If one
 * is set, it casts it down to the history adapter listener and notifies the wallet activity
 * reached through that adapter's listener.
 */
package app.wallet.history.viewholder;

import android.view.View;

import wallet.activity.WalletActivityCallback;
import wallet.history.HistoryAdapterListener;
import com.zomato.library.payments.wallets.activity.WalletActivity;

public class WalletHistoryClickListener implements View.OnClickListener {
    public final WalletActionViewHolder actionHolder;

    public WalletHistoryClickListener(WalletActionViewHolder holder) {
        this.actionHolder = holder;
    }

    @Override
    public void onClick(View view) {
        // Read at click time, so a listener swapped into the holder later is the one used.
        final WalletActionViewHolder.WalletActionListener actionListener = this.actionHolder.listener;
        if (actionListener != null) {
            // Any listener of another type makes these casts throw ClassCastException.
            WalletActivity.notifyListener(((WalletActivityCallback) ((HistoryAdapterListener) actionListener).
                    adapter.listener).activity);
        }
    }
}

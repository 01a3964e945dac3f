/*
 * Serves as the WalletActionListener given to each earn-credits holder the adapter creates,
 * keeping only a reference to that adapter.
 */
package wallet.history;

import app.wallet.history.viewholder.WalletActionViewHolder;

public class HistoryAdapterListener implements WalletActionViewHolder.WalletActionListener {
    public final WalletHistoryAdapter adapter;

    public HistoryAdapterListener(WalletHistoryAdapter adapter){
        this.adapter = adapter;
    }
}

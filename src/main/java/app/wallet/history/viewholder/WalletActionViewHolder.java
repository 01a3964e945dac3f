/*
 * Row holder for an action view plus a listener that WalletHistoryClickListener reads on each
 * click.
 */
package app.wallet.history.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.modules.library.payments.ViewIds;
import com.zomato.ui.android.nitro.actionviews.ZActionView;

public class WalletActionViewHolder extends RecyclerView.ViewHolder {
    public final ZActionView actionView;
    /**
     * Not final and may be null. The click handler checks it and casts it, because the interface
     * declares no methods.
     */
    public WalletActionListener listener;

    public interface WalletActionListener {
    }

    public WalletActionViewHolder(View view, WalletActionListener walletActionListener) {
        super(view);
        actionView = (ZActionView) view.findViewById(ViewIds.zlist_view);
        listener = walletActionListener;
    }
}

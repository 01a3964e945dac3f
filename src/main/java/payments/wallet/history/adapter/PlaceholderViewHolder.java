/*
 * Wraps a row view that needs no binding, such as a spacer; only the view is passed on to the base
 * holder.
 */
package payments.wallet.history.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(WalletHistoryAdapter walletHistoryAdapter, View view) {
        super(view);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}

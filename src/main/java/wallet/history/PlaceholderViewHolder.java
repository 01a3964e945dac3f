/*
 * Wraps the spacer and progress-footer views, which need no binding. The adapter argument is
 * accepted but not kept, and toString defers to the superclass.
 */
package wallet.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for spacing/progress.
 */
public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

    public PlaceholderViewHolder(WalletHistoryAdapter adapter, View itemView) {
        super(itemView);
    }

    @Override
    public String toString() {
        return super.toString();
    }
}

/*
 * Keeps a list row whose root view is itself a ZListItem; the constructor casts the root, so any
 * other view type throws ClassCastException.
 */
package app.payments.banks.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.ui.android.nitro.tablecell.ZListItem;

public class BankItemViewHolder extends RecyclerView.ViewHolder {

    public ZListItem listItem;

    public BankItemViewHolder(View itemView) {
        super(itemView);
        listItem = (ZListItem) itemView;
    }

    public interface BankItemListener {

    }
}

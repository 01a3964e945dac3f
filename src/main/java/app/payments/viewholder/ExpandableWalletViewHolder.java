/*
 * Expands and collapses a wallet group row in a RecyclerView. Each click on the ZListItem swaps
 * the arrow icon and description, inserts or removes the group's child rows just below it, and
 * then flips the OtherWalletItem's expanded flag. The child rows go through the adapter held by
 * the listener. For this to work, expandableListener must be a WalletClickListener and walletItem
 * must be set before the first click.
 */
package app.payments.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources3.ResourceUtils;
import app.databinding.payment.PaymentStringResource;
import app.payments.adapter.WalletClickListener;

import com.zomato.library.payments.paymentmethods.recyclerview.items.OtherWalletItem;
import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentMethodItem;
import com.zomato.ui.android.nitro.tablecell.ZListItem;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class ExpandableWalletViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ZListItem zListItem;
    public OtherWalletItem walletItem;
    public ExpandableWalletListener expandableListener;

    public interface ExpandableWalletListener {
    }

    public ExpandableWalletViewHolder(View itemView) {
        super(itemView);
        // The item view must be a ZListItem, and any other view fails this cast.
        zListItem = (ZListItem) itemView;
    }

    @Override
    public void onClick(View v) {
        if (walletItem.expanded) {
            zListItem.setRightIconFontSource(ResourceUtils.getString(PaymentStringResource.icon_thick_down));
            zListItem.setDescriptionText(!walletItem.description.isEmpty() ? walletItem.description : "");

            if (expandableListener != null) {
                int position = getAdapterPosition() + 1;
                WalletClickListener walletClickListener = (WalletClickListener) expandableListener;
                // Remove the wallet entries listed after this item
                int i = position;
                // Scans every row after the header and removes only the rows that are the very
                // objects held in walletItems; any other row is stepped over. After a removal, --i
                // and ++i cancel out, so the row that moved up is checked at the same index. For
                // example, with the header at 2 and children at 3 and 4, both are removed at index
                // 3.
                while (i < walletClickListener.adapter.getItemCount()) {
                    CustomRecyclerViewData item = walletClickListener.adapter.getItem(i);
                    if (item instanceof PaymentMethodItem && isOwnWalletEntry(item)) {
                        walletClickListener.adapter.removeItem(i);
                        --i;
                    }
                    ++i;
                }
            }

        } else {
            zListItem.setRightIconFontSource(ResourceUtils.getString(PaymentStringResource.icon_thick_up));
            zListItem.setDescriptionText("");

            if (expandableListener != null) {
                WalletClickListener walletClickListener = (WalletClickListener) expandableListener;
                int position = getAdapterPosition() + 1;
                if (walletItem instanceof OtherWalletItem) {
                    for (CustomRecyclerViewData item : walletItem.walletItems) {
                        if (item instanceof PaymentMethodItem) {
                            // Children are inserted one after another in walletItems order, so
                            // with the header at 2 the first goes to 3 and the next to 4. Entries
                            // that are not a PaymentMethodItem are skipped.
                            walletClickListener.adapter.insertItem(position++, item);
                        }
                    }
                }
            }
        }
        // The flag flips only after the rows change, so each branch acts on the state from before
        // the click.
        walletItem.expanded = !walletItem.expanded;
    }

    private boolean isOwnWalletEntry(CustomRecyclerViewData item) {
        for (CustomRecyclerViewData child : walletItem.walletItems) {
            if (child == item) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Click listener for list-item rows that hands the bound NitroListItemData to an
 * ItemClickCallback, if one is set.
 */
package app.settings.viewholder;

import android.view.View;

import app.settings.callback.ItemClickCallback;

import com.application.zomato.settings.generic.data.NitroListItemData;

public class ItemClickListener implements View.OnClickListener {

    public final ItemClickCallback callback;
    /**
     * Fixed at bind time; the adapter builds a new listener on each bind to keep it current.
     */
    public final NitroListItemData item;

    public ItemClickListener(ListItemViewHolder holder, ItemClickCallback callback,
                             NitroListItemData item) {
        this.callback = callback;
        this.item = item;

    }

    @Override
    public void onClick(View v) {
        if (callback != null) {
            callback.onItemClicked(item);
        }
    }

}

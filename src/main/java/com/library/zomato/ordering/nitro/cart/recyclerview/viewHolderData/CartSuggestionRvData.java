/*
 * Holds a list of suggested ZMenuItem entries for one recycler row, keeping the caller's list
 * reference as is.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.library.zomato.ordering.data.ZMenuItem;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

import java.util.List;

public class CartSuggestionRvData extends CustomRecyclerViewData {
    public List<ZMenuItem> suggestedItems;

    public CartSuggestionRvData(List<ZMenuItem> suggestedItems) {
        this.suggestedItems = suggestedItems;
    }

    public List<ZMenuItem> getSuggestedItems() {
        return suggestedItems;
    }

    /**
     * Overridden to return 6 whatever the inherited type field holds.
     */
    @Override
    public int getType() {
        return 6;
    }
}

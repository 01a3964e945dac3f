/*
 * Holds a single title string for a recycler row whose view type is set to 40 in the constructor.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class CartInfoData extends CustomRecyclerViewData {
    public String title;

    public CartInfoData(String title) {
        this.title = title;
        type = 40;
    }

    public String getTitle() {
        return title;
    }
}

/*
 * A recycler-view data item that pairs a header's data with a favorite flag. Both fields can be
 * changed, so toggling the favorite through its setter leaves the header data untouched.
 */
package com.library.zomato.ordering.order.ordersummary.data;

import com.zomato.ui.android.nitro.header.mvvm.data.HeaderRvData;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class YourOrderData extends CustomRecyclerViewData {

    public HeaderRvData headerRvData;
    public boolean favorite;

    /**
     * The header data is stored by reference, so later changes to that object show through this
     * item.
     */
    public YourOrderData(HeaderRvData headerRvData, boolean favorite) {
        this.headerRvData = headerRvData;
        this.favorite = favorite;
    }

    public HeaderRvData getHeaderRvData() {
        return headerRvData;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setHeaderRvData(HeaderRvData headerRvData) {
        this.headerRvData = headerRvData;
    }
}

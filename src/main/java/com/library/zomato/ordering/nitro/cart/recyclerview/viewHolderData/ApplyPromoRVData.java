/*
 * Carries a title and a left icon-font string for one recycler row, and sets its view type to 38
 * in the constructor.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class ApplyPromoRVData extends CustomRecyclerViewData {
    public String title;
    public String leftIconfont;

    public ApplyPromoRVData(String title, String leftIconfont) {
        this.type = 38;
        this.title = title;
        this.leftIconfont = leftIconfont;
    }

    public String getLeftIconfont() {
        return leftIconfont;
    }

    public String getTitle() {
        return title;
    }

}

/*
 * Holds a disabled-promo row: a title, an optional icon-font string and an optional popup object.
 * Both constructors set the same view type, 37.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.library.zomato.ordering.data.PromoCodeDetails;
import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class PromoDisabledRVData extends CustomRecyclerViewData {
    /**
     * Leaves leftIconfont and applyPopupObject null, so readers of this row must allow for both
     * being absent.
     */
    public PromoDisabledRVData(String title) {
        type = 37;
        this.title = title;
    }

    public String title;
    public String leftIconfont;

    public PromoCodeDetails.ApplyPopupObject getApplyPopupObject() {
        return applyPopupObject;
    }

    public PromoCodeDetails.ApplyPopupObject applyPopupObject;

    public String getLeftIconfont() {
        return leftIconfont;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Fills all three values and sets the same type as the one-argument constructor.
     */
    public PromoDisabledRVData(String title, String leftIconfont, PromoCodeDetails.ApplyPopupObject applyPopupObject) {
        type = 37;
        this.title = title;
        this.leftIconfont = leftIconfont;
        this.applyPopupObject = applyPopupObject;
    }
}

/*
 * Holds the text for a promo error row: title, subtitle, button title and icon-font string. Its
 * view type is set once in the constructor.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class PromoErrorData extends CustomRecyclerViewData {
    public String title;
    public String subtitle;
    public String buttonTitle;
    public String leftIconfont;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getLeftIconfont() {
        return leftIconfont;
    }

    public PromoErrorData(String title, String subtitle, String buttonTitle, String leftIconfont) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonTitle = buttonTitle;
        this.leftIconfont = leftIconfont;
        // Fixed view type for this row class, written to the inherited field.
        type = 39;
    }

}

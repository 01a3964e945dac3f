/*
 * Holds the text and icon-font string for an applied-promo row and sets the inherited view type in
 * its constructor.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class PromoAppliedRvData extends CustomRecyclerViewData {
    public String title;
    public String subtitle;
    public String rightTitle;
    public String buttonTitle;
    public String leftIconfont;

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public String getLeftIconfont() {
        return leftIconfont;
    }

    public PromoAppliedRvData(String title, String subtitle, String rightTitle, String buttonTitle, String leftIconfont) {
        this.title = title;
        this.subtitle = subtitle;
        this.rightTitle = rightTitle;
        this.buttonTitle = buttonTitle;
        this.leftIconfont = leftIconfont;
        // Assigns the view type to the inherited field, unlike PromoRvData and
        // PersonalDetailsRvData, which override getType.
        type = 36;
    }
}

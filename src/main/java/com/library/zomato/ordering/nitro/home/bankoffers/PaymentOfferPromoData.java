/*
 * Carries the text and colour values for one payment-offer promo row in a recycler list. All four
 * values are set once in the constructor and exposed through both public fields and getters.
 */
package com.library.zomato.ordering.nitro.home.bankoffers;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;
import com.zomato.zdatakit.restaurantModals.TextAndColorObject;

public class PaymentOfferPromoData extends CustomRecyclerViewData{

    public TextAndColorObject title, subtitle;
    public String buttonColor,dashColor;

    public PaymentOfferPromoData(TextAndColorObject title, TextAndColorObject subtitle,String buttonColor,String dashColor) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonColor = buttonColor;
        this.dashColor=dashColor;
    }

    /**
     * Always reports type 3, whatever type the base class may hold.
     */
    @Override
    public int getType() {
        return 3;
    }

    public TextAndColorObject getTitle() {
        return title;
    }

    public TextAndColorObject getSubtitle() {
        return subtitle;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public String getDashColor() {
        return dashColor;
    }
}

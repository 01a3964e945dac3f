/*
 * Holds a promo offer's title, subtitle and two colours for a recycler list. The colours are int
 * values, not the colour strings used by PaymentOfferPromoData.
 */
package com.library.zomato.ordering.nitro.home.bankoffers;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class PromoOfferData extends CustomRecyclerViewData {
    public String title, subtitle;
    public int buttonColor, dashColor;


    public PromoOfferData(String title, String subtitle, int buttonColor, int dashColor) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonColor = buttonColor;
        this.dashColor= dashColor;

    }

    /**
     * Every instance reports the fixed type 5.
     */
    @Override
    public int getType() {
        return 5;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public int getDashColor() {
        return dashColor;
    }
}

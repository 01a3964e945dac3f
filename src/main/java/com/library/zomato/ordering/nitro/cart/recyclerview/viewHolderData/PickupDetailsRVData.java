/*
 * Holds the text for a pickup-details row, which the constructor fills: title, body, distance,
 * pickup time, direction text and error text. The background, title and separator colours are
 * strings that stay null until their setters are called, so a reader must handle null colours.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class PickupDetailsRVData extends CustomRecyclerViewData {

    public String title;
    /**
     * Not set by the constructor; null until setBackgroundColor is called.
     */
    public String backgroundColor;
    public String titleColor;
    public String separatorColor;
    public String bodyText;
    public String distanceText;
    public String pickupTime;
    public String pickupDirectionText;
    public String errorText;

    /**
     * The six string arguments are positional and all of the same type, so swapping two compiles
     * without error but shows the wrong text.
     */
    public PickupDetailsRVData(String title, String bodyText, String distanceText, String pickupTime, String pickupDirectionText, String errorText) {
        this.title = title;
        this.bodyText = bodyText;
        this.distanceText = distanceText;
        this.pickupTime = pickupTime;
        this.pickupDirectionText = pickupDirectionText;
        this.errorText = errorText;
    }

    public String getTitle() {
        return title;
    }

    public String getBodyText() {
        return bodyText;
    }

    public String getDistanceText() {
        return distanceText;
    }

    public String getPickupTime() {
        return pickupTime;
    }

    public String getPickupDirectionText() {
        return pickupDirectionText;
    }

    public String getErrorText() {
        return errorText;
    }
    /**
     * The three colour setters are the only fields that can change after construction; the text
     * fields have getters only.
     */
    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setTitleColor(String titleColor) {
        this.titleColor = titleColor;
    }

    public void setSeparatorColor(String separatorColor) {
        this.separatorColor = separatorColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getSeparatorColor() {
        return separatorColor;
    }

}

/*
 * Carries the strings and flags for a payment row in the cart list; the colours are kept as
 * strings, and every value is set through plain setters and read back unchanged.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class PaymentItemRvData extends CustomRecyclerViewData {

    /**
     * Plain flag read back through isAddPayment; nothing in this class sets it except its setter,
     * and it starts false.
     */
    public boolean addPayment;
    public String title;
    public String subtitle;
    public String description;
    public String descriptionColor;
    public String subtitleColor;
    public String url;
    /**
     * Starts false and changes only through setCodOnly.
     */
    public boolean codOnly;

    public boolean isAddPayment() {
        return addPayment;
    }

    public void setAddPayment(boolean addPayment) {
        this.addPayment = addPayment;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescriptionColor() {
        return descriptionColor;
    }

    public void setDescriptionColor(String descriptionColor) {
        this.descriptionColor = descriptionColor;
    }

    public String getSubtitleColor() {
        return subtitleColor;
    }

    public void setSubtitleColor(String subtitleColor) {
        this.subtitleColor = subtitleColor;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isCodOnly() {
        return codOnly;
    }

    public void setCodOnly(boolean codOnly) {
        this.codOnly = codOnly;
    }
}

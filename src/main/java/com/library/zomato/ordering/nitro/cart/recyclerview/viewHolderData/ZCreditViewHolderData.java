/*
 * Carries the credit line for a list row: the text to show, whether credit is switched on and a
 * loading flag. Unlike TitleData, it sets no type value of its own.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview.viewHolderData;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class ZCreditViewHolderData extends CustomRecyclerViewData {
    public String creditInfo;
    /**
     * Starts off until setCreditEnabled turns it on.
     */
    public boolean creditEnabled = false;
    public boolean loader;

    public String getCreditInfo() {
        return creditInfo;
    }

    public boolean isCreditEnabled() {
        return creditEnabled;
    }

    public boolean isLoader() {
        return loader;
    }

    public void setCreditEnabled(boolean creditEnabled) {
        this.creditEnabled = creditEnabled;
    }

    public void setCreditInfo(String creditInfo) {
        this.creditInfo = creditInfo;
    }

    public void setLoader(boolean loader) {
        this.loader = loader;
    }
}

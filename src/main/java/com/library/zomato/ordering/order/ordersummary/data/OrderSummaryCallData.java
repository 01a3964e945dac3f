/*
 * A recycler-view data item for a call entry, holding a display text, the phone numbers as one
 * string, and a call-masking flag. The text and the numbers have setters, but the masking flag is
 * set only by the constructor or through the public field.
 */
package com.library.zomato.ordering.order.ordersummary.data;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class OrderSummaryCallData extends CustomRecyclerViewData {

    /**
     * All numbers are kept in a single string, and nothing here splits or formats them.
     */
    public String phoneNumbers;
    public String text;
    public boolean callMaskingEnabled;

    /**
     * The text comes before the phone numbers, the reverse of the field order, so swapping the two
     * String arguments still compiles.
     */
    public OrderSummaryCallData(String text, String phoneNumbers, boolean isCallMaskingEnabled) {
        this.text = text;
        this.phoneNumbers = phoneNumbers;
        this.callMaskingEnabled = isCallMaskingEnabled;
    }

    public String getPhoneNumbers() {
        return phoneNumbers;
    }

    public String getText() {
        return text;
    }

    public boolean isCallMaskingEnabled() {
        return callMaskingEnabled;
    }

    public void setPhoneNumbers(String phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void setText(String text) {
        this.text = text;
    }
}

/*
 * Gson model for one wallet transaction, with ids, amount and currency, display text, timestamp
 * and display amount, plus a color string turned into an int. A container maps a single
 * transaction key onto it.
 */
package com.zomato.library.payments.wallets;

import android.text.TextUtils;

import app.ui.color.SpannableTextUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ZTransaction implements Serializable {
    public static final String TYPE_PURCHASE = "Purchase";

    @SerializedName("transaction_id")
    @Expose
    public long transactionId;

    @SerializedName("track_id")
    public String trackId;

    @SerializedName("transaction_reference_id")
    public String transactionReferenceId;

    @SerializedName("amount")
    public String amount;

    @SerializedName("currency_code")
    public String currencyCode;

    @SerializedName("currency")
    public String currencySymbol;

    @SerializedName("transaction_type")
    @Expose
    public String transaction_type;

    @SerializedName("display_text")
    @Expose
    public String display_text;

    @SerializedName("added_on")
    @Expose
    public String added_on;

    @SerializedName("display_amount")
    @Expose
    public String display_amount;

    @SerializedName("display_amount_color")
    public String displayAmountColor;

    /**
     * Sets the display strings and the color to empty. The ids, amount and currency fields stay 0
     * or null when the reply omits them.
     */
    public ZTransaction(){
        transaction_type = "";
        display_text = "";
        added_on = "";
        display_amount = "";
        displayAmountColor = "";
    }

    public long getTransactionId() {
        return transactionId;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getTransactionReferenceId() {
        return transactionReferenceId;
    }

    /**
     * Returns the raw amount text as received, with no currency symbol or code added.
     */
    public String getAmountWithoutCurrency() {
        return amount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    /**
     * A null or empty color string returns the fixed value -2147483647 without parsing. Any other
     * text is passed to SpannableTextUtils.parseColorOrZero and its result is returned.
     */
    public int getDisplayAmountColor() {
        if (TextUtils.isEmpty(displayAmountColor)) {
            return -2147483647;
        }
        return SpannableTextUtils.parseColorOrZero(displayAmountColor);
    }

    public String getTransaction_type() {
        return transaction_type;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }

    public String getDisplay_text() {
        return display_text;
    }

    public void setDisplay_text(String display_text) {
        this.display_text = display_text;
    }

    public String getAdded_on() {
        return added_on;
    }

    public void setAdded_on(String added_on) {
        this.added_on = added_on;
    }

    public String getDisplay_amount() {
        return display_amount;
    }

    public void setDisplay_amount(String display_amount) {
        this.display_amount = display_amount;
    }

    public static class Container implements Serializable {

        @SerializedName("transaction")
        @Expose
        public ZTransaction transaction ;

        /**
         * Pre-fills an empty transaction, so a reply without the transaction key still yields one.
         */
        public Container() {
            transaction = new ZTransaction();
        }

        public ZTransaction getTransaction() {
            return transaction;
        }

        public void setTransaction(ZTransaction ztransaction) {
            this.transaction = ztransaction;
        }
    }
}

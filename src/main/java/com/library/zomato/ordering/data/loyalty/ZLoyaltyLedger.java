/*
 * Holds a loyalty ledger: a header title and subtitle, plus a list of Transaction entries read
 * from the transaction key. The getter returns the stored list itself, so changing that list
 * changes this ledger.
 */
package com.library.zomato.ordering.data.loyalty;

import com.zomato.zdatakit.restaurantModals.TextAndColorObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ZLoyaltyLedger implements Serializable {

    /**
     * Null, not empty, when the key is absent; each Transaction in the list still supplies a
     * default title and subtitle through its getters.
     */
    @SerializedName("transaction")
    @Expose
    public List<Transaction> transaction = null;
    @SerializedName("header_title")
    @Expose
    public TextAndColorObject headerTitle;
    @SerializedName("header_subtitle")
    @Expose
    public TextAndColorObject headerSubtitle;

    public TextAndColorObject getHeaderSubtitle() {
        return headerSubtitle;
    }

    public TextAndColorObject getHeaderTitle() {
        return headerTitle;
    }

    public List<Transaction> getTransaction() {
        return transaction;
    }

    public void setHeaderSubtitle(TextAndColorObject headerSubtitle) {
        this.headerSubtitle = headerSubtitle;
    }

    public void setHeaderTitle(TextAndColorObject headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setTransaction(List<Transaction> transaction) {
        this.transaction = transaction;
    }

}

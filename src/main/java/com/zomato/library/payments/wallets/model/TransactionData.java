/*
 * Recycler row model for one transaction, marked with type 4. The constructor takes status before
 * amount and takes isCredit last, which differs from the field order.
 */
package com.zomato.library.payments.wallets.model;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

public class TransactionData extends CustomRecyclerViewData {

    public String title;
    public String subtitle;
    public String date;
    public boolean isCredit;
    public String status;
    public int amount;

    public TransactionData(String title, String subtitle, String date, String status, int amount, boolean isCredit) {
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.isCredit = isCredit;
        this.status = status;
        this.amount = amount;
        type = 4;
    }
}

package com.zomato.library.payments.paymentmethods.recyclerview.items;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

/** The payment page's message row (view type 7): a line of text, such as the only method offered. */
public class PaymentMessageItem extends CustomRecyclerViewData {

    public String message;

    public PaymentMessageItem(String message) {
        super(7);
        this.message = message;
    }
}

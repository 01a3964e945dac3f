package com.zomato.library.payments.paymentmethods.recyclerview.items;

import com.zomato.ui.android.sexyadapter.CustomRecyclerViewData;

/** The payment page's "add a payment method" action row (view type 5). */
public class AddMethodItem extends CustomRecyclerViewData {

    public AddMethodItem() {
        super(5);
    }
}

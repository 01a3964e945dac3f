package com.zomato.library.payments.paymentmethods.recyclerview.items;

import com.zomato.ui.android.nitro.pageheader.PageHeaderItem;

/**
 * The page header row of the payment lists: a page header item of view type 1, the type under
 * which the payment adapters bind a header.
 */
public class PaymentPageHeaderItem extends PageHeaderItem {

    public PaymentPageHeaderItem() {
        super();
        this.type = 1;
    }

    public PaymentPageHeaderItem(String pageTitle) {
        this();
        setPageTitle(pageTitle);
    }
}

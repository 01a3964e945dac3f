/*
 * List header row that stores a page title through the inherited setter and marks itself with view
 * type 1.
 */
package com.library.zomato.ordering.order.address.ui.items;

import com.zomato.library.payments.paymentmethods.recyclerview.items.PaymentPageHeaderItem;

public class HeaderItem extends PaymentPageHeaderItem {
    public HeaderItem(String title){
        super();
        setPageTitle(title);
        this.type = 1;
    }
}

package com.library.zomato.ordering.order.ordersummary;

import app.ordering.reorder.OrderSummaryAdapter;

/**
 * The order summary screen's listener for its adapter's rows; it keeps the screen (this$0), whose
 * presenter and services the adapter's bill and long-press callbacks reach.
 */
public abstract class OrderSummaryActivity$AdapterListener implements OrderSummaryAdapter.OrderSummaryListener {

    public final OrderSummaryActivity this$0;

    public OrderSummaryActivity$AdapterListener(OrderSummaryActivity activity) {
        this.this$0 = activity;
    }
}

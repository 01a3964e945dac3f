package com.library.zomato.ordering.order.ordersummary;

import app.ordering.reorder.OrderSummaryAdapter;

/**
 * The order summary screen's adapter listener: the adapter reaches the screen (its presenter, its
 * context) through this$0.
 */
public abstract class OrderSummaryActivity$AdapterListener implements OrderSummaryAdapter.OrderSummaryListener {
    public final OrderSummaryActivity this$0;

    public OrderSummaryActivity$AdapterListener(OrderSummaryActivity activity) {
        this.this$0 = activity;
    }
}

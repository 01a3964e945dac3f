package com.library.zomato.ordering.order.ordersummary;

import app.ordering.reorder.OrderSummaryAdapter;
import com.library.zomato.ordering.loginless.UserLoggedInAction;

/**
 * The order summary screen's adapter listener: the adapter reaches the screen (its presenter, its
 * context) through this$0 and hands the row callbacks on to the screen's listener.
 */
public class OrderSummaryActivity$AdapterListener implements OrderSummaryAdapter.OrderSummaryListener {
    public final OrderSummaryActivity this$0;
    private final OrderSummaryAdapter.OrderSummaryListener listener;

    public OrderSummaryActivity$AdapterListener(OrderSummaryActivity activity, OrderSummaryAdapter.OrderSummaryListener listener) {
        this.this$0 = activity;
        this.listener = listener;
    }

    @Override
    public void onCallClicked(String phoneNo, int resID, boolean mask) {
        listener.onCallClicked(phoneNo, resID, mask);
    }

    @Override
    public void onRestaurantClicked() {
        listener.onRestaurantClicked();
    }

    @Override
    public void onFavoriteClicked() {
        listener.onFavoriteClicked();
    }

    @Override
    public void onLoginRequired(UserLoggedInAction action, String actionData) {
        listener.onLoginRequired(action, actionData);
    }
}

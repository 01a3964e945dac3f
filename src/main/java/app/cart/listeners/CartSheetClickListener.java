/*
 * On a click, makes the bottom sheet intercept content touches, dismisses it, and asks
 * CartPagePresenter to track place-order confirmation with 1. The presenter is cast with no null
 * check, so it must exist.
 */
package app.cart.listeners;

import android.view.View;

import com.library.zomato.ordering.nitro.cart.OrderCartActivity;

import app.ordering.cart.CartPagePresenter;

public class CartSheetClickListener implements View.OnClickListener {

    public final OrderCartActivity activity;

    public CartSheetClickListener(OrderCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.viewHolder.bottomSheet.setInterceptContentTouch(true);
        activity.viewHolder.bottomSheet.dismiss();
        ((CartPagePresenter) activity.presenter).trackPlaceOrderConfirm(1);
    }

}

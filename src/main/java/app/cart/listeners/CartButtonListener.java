/*
 * Routes the cart button's address, payment and place-order taps to CartPagePresenter's
 * onChangeAddressClicked, onViewReady(null) and releaseResources. The presenter is cast and called
 * with no null check, so it must be set before any tap arrives.
 */
package app.cart.listeners;

import com.library.zomato.ordering.nitro.cart.CartButton;
import com.library.zomato.ordering.nitro.cart.OrderCartActivity;

import app.ordering.cart.CartPagePresenter;

public class CartButtonListener implements CartButton.CartButtonListener {

    public final OrderCartActivity activity;

    public CartButtonListener(OrderCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddressClick() {
        ((CartPagePresenter) activity.presenter).onChangeAddressClicked();
    }

    @Override
    public void onPaymentClick() {
        ((CartPagePresenter) activity.presenter).onViewReady(null);
    }

    @Override
    public void onPlaceOrderClick() {
        ((CartPagePresenter) activity.presenter).releaseResources();
    }

}

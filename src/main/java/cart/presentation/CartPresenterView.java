/*
 * Cart view contract that extends the action callbacks with promo errors and a cart-ready signal.
 */
package cart.presentation;

import app.cart.adapter.CartActionsListener;

public interface CartPresenterView extends CartActionsListener {
    void showPromoError(String message);

    void onCartReady();
}

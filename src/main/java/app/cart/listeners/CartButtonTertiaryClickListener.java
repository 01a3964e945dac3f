package app.cart.listeners;

import android.view.View;

import app.resources2.click.BaseClickListener;

import com.library.zomato.ordering.nitro.cart.CartButton;

/**
 * Forwards clicks to the place-order callback.
 */
public class CartButtonTertiaryClickListener extends BaseClickListener {
    public final CartButton.CartButtonListener listener;

    /**
     * The payment views argument is not stored; only the callback is kept, and it may be null.
     */
    public CartButtonTertiaryClickListener(CartButton.PaymentViews paymentViews, CartButton.CartButtonListener cartButtonListener) {
        this.listener = cartButtonListener;
    }

    @Override // app.resources2.click.BaseClickListener
    public void onClick(View view) {
        CartButton.CartButtonListener cartButtonListener = this.listener;
        // A null callback makes the click a no-op.
        if (cartButtonListener != null) {
            cartButtonListener.onPlaceOrderClick();
        }
    }
}

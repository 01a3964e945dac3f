package app.cart.listeners;

import android.view.View;

import app.resources2.click.BaseClickListener;

import com.library.zomato.ordering.nitro.cart.CartButton;

/**
 * Forwards clicks to the payment callback.
 */
public class CartButtonSecondaryClickListener extends BaseClickListener {
    public final CartButton.CartButtonListener listener;

    /**
     * The place-order views argument is not stored; only the callback is kept, and it may be null.
     */
    public CartButtonSecondaryClickListener(CartButton.PlaceOrderViews placeOrderViews, CartButton.CartButtonListener cartButtonListener) {
        this.listener = cartButtonListener;
    }

    @Override // app.resources2.click.BaseClickListener
    public void onClick(View view) {
        CartButton.CartButtonListener cartButtonListener = this.listener;
        // A null callback makes the click a no-op.
        if (cartButtonListener != null) {
            cartButtonListener.onPaymentClick();
        }
    }
}

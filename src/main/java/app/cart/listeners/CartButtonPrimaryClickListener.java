/*
 * Turns a click on the attached view into an address-click callback on the cart button listener
 * supplied at construction.
 */
package app.cart.listeners;

import android.view.View;

import app.ui.listeners.ViewClickListener;

import com.library.zomato.ordering.nitro.cart.CartButton;

public class CartButtonPrimaryClickListener extends ViewClickListener {
    public final CartButton.CartButtonListener listener;

    public CartButtonPrimaryClickListener(CartButton.AddressViews addressViews, CartButton.CartButtonListener cartButtonListener) {
        this.listener = cartButtonListener;
    }

    @Override // app.ui.listeners.ViewClickListener
    public void onClick(View view) {
        CartButton.CartButtonListener cartButtonListener = this.listener;
        // With a null listener the click does nothing instead of throwing.
        if (cartButtonListener != null) {
            cartButtonListener.onAddressClick();
        }
    }
}

package app.cart.adapter;

import app.cart.gold.CartItemViewHolder;

/**
 * The item-row callback that CartAdapter hands its order item rows; the rows reach the adapter's
 * action listener through it.
 */
public class CartAdapterItemListener implements CartItemViewHolder.CartItemCallback {

    public final CartAdapter cartAdapter;

    public CartAdapterItemListener(CartAdapter cartAdapter) {
        this.cartAdapter = cartAdapter;
    }
}

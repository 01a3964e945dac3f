package app.cart.gold

import app.cart.adapter.CartAdapter

/**
 * Listener of the tip card, made by the cart adapter that shows the card; the tip controls reach
 * that adapter's payment view through cartAdapter.
 */
open class TipActionListener(val cartAdapter: CartAdapter) {
    /**
     * Called when the save-tip box is ticked or cleared; the adapter's listener overrides it.
     */
    open fun onSaveTipCheckedChanged(isChecked: Boolean) {}
}

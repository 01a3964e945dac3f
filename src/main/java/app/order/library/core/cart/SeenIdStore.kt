package app.order.library.core.cart

import app.resources3.SharedPrefs

/**
 * The number of items of the saved cart, as kept in the app's preferences under
 * "cart_items_count" (restaurant pages listen for that key to refresh their cart cards).
 */
object SeenIdStore {

    /** The saved cart's item count; 0 when none is stored. */
    @JvmStatic
    fun getCartItemCount(): Int = SharedPrefs.getInt("cart_items_count", 0)
}

package app.order.library.core.cart

import app.resources3.SharedPrefs

/**
 * The saved cart's item count, kept in the shared preferences under "cart_items_count" (the
 * restaurant page listens to that key to refresh its cart cards).
 */
object SeenIdStore {
    private const val KEY_CART_ITEMS_COUNT = "cart_items_count"

    @JvmStatic
    fun getCartItemCount(): Int = SharedPrefs.getInt(KEY_CART_ITEMS_COUNT, 0)

    /** The same count, as the restaurant curator reads it for the cart action card. */
    @JvmStatic
    fun getItemCount(): Int = getCartItemCount()
}

/*
 * Filters MenuInteractor's cart to groups that have items and maps each group to its summary id,
 * or an empty string.
 */
package app.cart.observers

import app.privolia.menu.MenuInteractor
import app.resources3.ListUtils

object CartItemIdsCollector : Runnable {
    override fun run() {
        val cartItems = MenuInteractor.getInstance().cartItems.filter { !ListUtils.isNullOrEmpty(it.items) }
        if (!ListUtils.isNullOrEmpty(cartItems)) cartItems.map { it.summary?.id ?: "" }
    }
}

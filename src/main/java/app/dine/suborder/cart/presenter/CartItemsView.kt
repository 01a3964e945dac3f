/*
 * Lets a view receive a batch of recycler list updates for the cart.
 */
package app.dine.suborder.cart.presenter

import dine.snippet.model.DineRvUpdate

interface CartItemsView {
    fun showCartItems(items: List<DineRvUpdate>)
}

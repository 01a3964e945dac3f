/*
 * Inserts the given rows into the cart adapter at the index removeCartOrderItems reports, or at
 * the top when it reports -1, then redraws the whole list.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartItemsListener (private val fragment: CartFragment) : (List<UniversalRvData>) -> Unit {
    override fun invoke(it: List<UniversalRvData>) {
        val adapter = fragment.adapter
        var firstStartIndexToInsert = fragment.removeCartOrderItems(adapter, removeFromAdapter = false)
        // if no order items are found, insert the list from the top
        if (firstStartIndexToInsert == -1) {
            firstStartIndexToInsert = 0
        }

        adapter.items.addAll(firstStartIndexToInsert, it)
        // The full refresh stands in for a range notification of the inserted rows.
        adapter.notifyDataSetChanged()
    }
}

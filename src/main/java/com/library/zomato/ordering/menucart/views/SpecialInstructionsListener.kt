/*
 * Writes new special-instruction text into the first CartSpecialInstructionsData row of the cart
 * adapter and refreshes that row.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CartSpecialInstructionsData

class SpecialInstructionsListener(private val fragment: CartFragment) : (String) -> Unit {
    override fun invoke(specialInstr: String) {
        val adapter = fragment.adapter
        // indexOfFirst returns -1 when there is no such row. Mapping -1 to null makes the update a
        // no-op.
        val updateIndex = adapter.items.indexOfFirst { it is CartSpecialInstructionsData }.let {
            if (it != -1) it else null
        }

        updateIndex?.let { index ->
            val data = adapter.getItemOrNull(index) as CartSpecialInstructionsData
            data.specialIntruction = specialInstr
            adapter.notifyItemChanged(index)
        }
    }
}

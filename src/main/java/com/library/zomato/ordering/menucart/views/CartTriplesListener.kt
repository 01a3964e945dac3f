/*
 * Splices a new block of cart rows into the adapter. The block is built from a triple of order
 * item rows, optional special-instruction data and optional bill data. It holds a side-padding
 * separator, the order items, the bill when present and, when instructions are present, a
 * separator and the instructions row. Nothing is inserted when the list has no CartOrderItemsData
 * header. Existing rows are never removed here; rows after the header only move down.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemsData
import com.library.zomato.ordering.menucart.rv.data.cart.CartSeparatorSidePaddingData
import com.library.zomato.ordering.menucart.rv.data.cart.CartSpecialInstructionsData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

// inserts the updated order items, bill and special instructions right after the order items header
class CartTriplesListener(private val fragment: CartFragment) : (Triple<ArrayList<CartOrderItemData>, CartSpecialInstructionsData?, CartBillItemData?>) -> Unit {
    override fun invoke(cartUpdateTriple: Triple<ArrayList<CartOrderItemData>, CartSpecialInstructionsData?, CartBillItemData?>) {
        val adapter = fragment.adapter
        val updatedOrderData = cartUpdateTriple.first
        val updatedSpecialInstructionData = cartUpdateTriple.second
        val updatedBillData = cartUpdateTriple.third

        // The value stays -1 when no header is found. The loop breaks at the first header, so only
        // the earliest one is used.
        var orderStartsFrom = -1
        for ((index, universalRvData) in adapter.items.withIndex()) {
            if (universalRvData is CartOrderItemsData) {
                orderStartsFrom = index
                break
            }
        }

        val toBeInserted = mutableListOf<UniversalRvData>()
        toBeInserted.add(CartSeparatorSidePaddingData())
        toBeInserted.addAll(updatedOrderData)
        // The bill goes before the instructions, so the instructions row is always last in the
        // block.
        if (updatedBillData != null) toBeInserted.add(updatedBillData)
        updatedSpecialInstructionData?.let {
            // The separator is added only when cartViewModel exists, but the instructions row is
            // added either way.
            fragment.cartViewModel?.let {
                toBeInserted.add(it.cartInteractor.createSeparator())
            }
            toBeInserted.add(updatedSpecialInstructionData)
        }

        if (orderStartsFrom >= 0) {
            // The block starts just after the header. For example, a header at index 2 puts the
            // padding separator at 3 and the first order item at 4.
            adapter.items.addAll(orderStartsFrom + 1, toBeInserted)
            // The second argument is an item count; for a header at 2 and 5 inserted rows it
            // passes 5.
            adapter.notifyItemRangeInserted(
                    orderStartsFrom + 1,
                    toBeInserted.size
            )
        }
    }
}

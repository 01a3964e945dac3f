/*
 * Holds a cart item's id and instruction text as a recycler row with a fixed type.
 */
package com.library.tonguestun.faworderingsdk.cart.rv.items.specialinstruction

import com.library.tonguestun.faworderingsdk.recyclerview.RecyclerViewItemTypes

class SpecialInstructionData(val itemId: String?, val instruction: String?) :
    RecyclerViewItemTypes {
    override fun getType(): Int = 43949
}

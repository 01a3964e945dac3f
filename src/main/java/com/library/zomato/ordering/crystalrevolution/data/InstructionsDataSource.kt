/*
 * Sources of instructions, cart or crystal; Gson reads and writes them as O2_CART and O2_CRYSTAL,
 * the same as value.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.SerializedName as c

enum class InstructionsDataSource(val value : String) {
    @c("O2_CART")
    @a
    CART("O2_CART"),
    @c("O2_CRYSTAL")
    @a
    CRYSTAL("O2_CRYSTAL"),
}

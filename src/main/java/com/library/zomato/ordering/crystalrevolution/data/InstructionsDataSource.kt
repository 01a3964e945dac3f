package com.library.zomato.ordering.crystalrevolution.data

import d.k.e.z.a
import d.k.e.z.c

enum class InstructionsDataSource(val value : String) {
    @c("O2_CART")
    @a
    CART("O2_CART"),
    @c("O2_CRYSTAL")
    @a
    CRYSTAL("O2_CRYSTAL"),
}

package com.zomato.ui.lib.utils.rv.data

import java.io.Serializable

/**
 * Interface can be implemented to provide external spacing to the item
 */
interface SpacingConfiguration : Serializable {
    /**
     * Values are plain Ints in whatever unit the consumer applies; by default a side is unset
     * (Int.MIN_VALUE, which the decorations read as no offset).
     */
    val topSpacing: Int get() = Int.MIN_VALUE
    val rightSpacing: Int get() = Int.MIN_VALUE
    val bottomSpacing: Int get() = Int.MIN_VALUE
    val leftSpacing: Int get() = Int.MIN_VALUE
}

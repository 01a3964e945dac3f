package com.zomato.ui.lib.utils.rv.data

import java.io.Serializable

/**
 * Interface can be implemented to provide external spacing to the item
 */
interface SpacingConfiguration : Serializable {
    /**
     * Values are plain Ints in whatever unit the consumer applies.
     */
    val topSpacing: Int
    val rightSpacing: Int
    val bottomSpacing: Int
    val leftSpacing: Int
}

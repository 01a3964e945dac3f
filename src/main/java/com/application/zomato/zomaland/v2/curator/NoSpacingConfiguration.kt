/*
 * A spacing configuration whose four sides all return Int.MIN_VALUE. Each instance holds no state,
 * so every instance behaves the same.
 */
package com.application.zomato.zomaland.v2.curator

import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration

class NoSpacingConfiguration : SpacingConfiguration {
    override val leftSpacing: Int get() {
        return Int.MIN_VALUE
    }

    override val topSpacing: Int get() {
        return Int.MIN_VALUE
    }

    override val rightSpacing: Int get() {
        return Int.MIN_VALUE
    }

    override val bottomSpacing: Int get() {
        return Int.MIN_VALUE
    }
}

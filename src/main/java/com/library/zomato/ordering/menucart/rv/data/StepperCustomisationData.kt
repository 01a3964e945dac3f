/*
 * Pairs a menu item with its group and currency settings for a stepper row.
 */
package com.library.zomato.ordering.menucart.rv.data

import com.library.zomato.ordering.data.ZMenuGroup
import com.library.zomato.ordering.data.ZMenuItem
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class StepperCustomisationData(
        val zMenuItem: ZMenuItem,
        val zMenuGroup: ZMenuGroup,
        val currency: String,
        val isCurrencySuffix: Boolean,
) : UniversalRvData {
    /**
     * Declared outside the constructor, so equals and copy ignore it.
     */
    var reverseLayout: Boolean = true
}

/*
 * Hands each CustomizationHelperData to openCustomizationForItem on the MenuFragment's
 * communicator, serving as a (CustomizationHelperData) -> Unit callback.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.CustomizationHelperData

internal class CustomizationForItemObserver(private val menuFragment: MenuFragment) : Function1<CustomizationHelperData, Unit> {
    override fun invoke(data: CustomizationHelperData) {
        menuFragment.communicator.openCustomizationForItem(data)
    }
}

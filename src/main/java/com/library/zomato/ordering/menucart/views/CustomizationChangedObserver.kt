/*
 * Relays each CustomizationHelperData it is invoked with to onCustomisationChanged on the
 * MenuFragment's communicator, adding no handling of its own.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.CustomizationHelperData

/**
 * Customization changed observer
 */
internal class CustomizationChangedObserver(private val menuFragment: MenuFragment) : Function1<CustomizationHelperData, Unit> {
    override fun invoke(data: CustomizationHelperData) {
        menuFragment.communicator.onCustomisationChanged(data)
    }
}

/*
 * Forwards each CustomizationHelperData to onCustomisationRemoved on the MenuFragment's
 * communicator, reading the communicator afresh each time the callback fires.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.CustomizationHelperData

/**
 * Customization removed observer
 */

internal class CustomizationRemovedObserver(private val menuFragment: MenuFragment) : Function1<CustomizationHelperData, Unit> {
    override fun invoke(data: CustomizationHelperData) {
        menuFragment.communicator.onCustomisationRemoved(data)
    }
}

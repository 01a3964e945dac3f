/*
 * Passes each CustomizationHelperData straight to onCustomisationReplaced on the fragment's
 * communicator with no filtering, so every received value reaches it.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.CustomizationHelperData

/**
 * Customization replaced on item
 */

internal class CustomizationReplacedObserver(private val menuFragment: MenuFragment) : Function1<CustomizationHelperData, Unit> {
    override fun invoke(data: CustomizationHelperData) {
        menuFragment.communicator.onCustomisationReplaced(data)
    }
}

/*
 * Passes each CustomizationHelperData to openCustomizationEditor on the fragment's communicator,
 * which is looked up on every call rather than stored at construction.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.CustomizationHelperData

/**
 * Open customization editor from menu page
 */
internal class CustomizationEditorObserver(private val menuFragment: MenuFragment) : Function1<CustomizationHelperData, Unit> {
    override fun invoke(data: CustomizationHelperData) {
        menuFragment.communicator.openCustomizationEditor(data)
    }
}

/*
 * Routes each CustomizationHelperData to openCustomizationFromCart on the fragment's communicator,
 * the cart entry point rather than CustomizationEditorObserver's openCustomizationEditor.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.data.CustomizationHelperData

/**
 * Open in cart customization editor
 */
internal class CustomizationInCartObserver(private val menuFragment: MenuFragment) : Function1<CustomizationHelperData, Unit> {
    override fun invoke(data: CustomizationHelperData) {
        menuFragment.communicator.openCustomizationFromCart(data)
    }
}

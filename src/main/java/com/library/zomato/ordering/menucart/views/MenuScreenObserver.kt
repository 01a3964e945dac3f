/*
 * Passes each received Bundle unchanged to openMenuScreen on the fragment's communicator.
 */
package com.library.zomato.ordering.menucart.views

import android.os.Bundle

internal class MenuScreenObserver(private val menuFragment: MenuFragment) : Function1<Bundle, Unit> {
    override fun invoke(data: Bundle) {
        menuFragment.communicator.openMenuScreen(data)
    }
}

/*
 * Displays each received message string via the MenuFragment companion extension showMessage,
 * rather than the dialog path ErrorDialogObserver uses.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.showMessage

/**
 * Error Message observer
 */
internal class ErrorMessageObserver(private val menuFragment: MenuFragment) : Function1<String, Unit> {
    override fun invoke(message: String) {
        menuFragment.showMessage(message)
    }
}

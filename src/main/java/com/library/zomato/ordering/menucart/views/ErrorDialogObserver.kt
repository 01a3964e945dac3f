/*
 * Shows each received message string through showMessageDialog, an extension from MenuFragment's
 * companion, called on the fragment held since construction.
 */
package com.library.zomato.ordering.menucart.views
import com.library.zomato.ordering.menucart.views.MenuFragment.Companion.showMessageDialog

/**
 * Error Dialog Observer
 */

internal class ErrorDialogObserver(private val menuFragment: MenuFragment) : Function1<String, Unit> {
    override fun invoke(message: String) {
        menuFragment.showMessageDialog(message)
    }
}

package com.library.zomato.ordering.menucart.views

/**
 * Error Message observer
 */
internal class ErrorMessageObserver(private val menuFragment: MenuFragment) : Function1<String, Unit> {
    /**
     * Shows the message text through the fragment, without a dialog.
     */
    override fun invoke(message: String) {
        menuFragment.showMessage(message)
    }
}

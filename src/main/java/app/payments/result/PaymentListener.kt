package app.payments.result

import app.payments.selection.PaymentSelection

/**
 * A interface to get the user selected payment option
 */
interface PaymentListener {

    /**
     * Called when a payment option is selected
     * @param selection A class contains [PaymentInstrument] and [ZomatoCreditsInfo]
     */
    fun onSelected(selection: PaymentSelection)

    /**
     * Reports a failure with a message instead of a selection.
     */
    fun onError(message: String)

    fun onStart()
}

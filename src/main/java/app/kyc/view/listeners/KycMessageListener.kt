/*
 * Callback that shows a message that may be null.
 */
package app.kyc.view.listeners

interface KycMessageListener {
    fun showMessage(message: String?)
}

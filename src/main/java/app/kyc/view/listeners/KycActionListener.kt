/*
 * Callbacks for the retry and cancel actions in the KYC flow.
 */
package app.kyc.view.listeners

interface KycActionListener {
    fun onRetryClicked()
    fun onCancelClicked()
}

/*
 * Callback that reports when the KYC loading state changes.
 */
package app.kyc.view.listeners

interface KycLoadingListener {
    fun onLoadingChanged(isLoading: Boolean)
}

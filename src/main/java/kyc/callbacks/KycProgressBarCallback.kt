/*
 * Show and hide hooks; the builder hands one to setupProgressBarCallback.
 */
package kyc.callbacks

interface KycProgressBarCallback {
    fun showProgressBar()
    fun hideProgressBar()
}

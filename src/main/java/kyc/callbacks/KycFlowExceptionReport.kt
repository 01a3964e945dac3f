/*
 * Callback that accepts a Throwable; the builder passes one to the helper.
 */
package kyc.callbacks

interface KycFlowExceptionReport {
    fun reportException(throwable: Throwable)
}

/*
 * Success flag with an optional IntentWrapper payload, null by default; PaymentSdk.preparePayment
 * returns it.
 */
package app.payments.sdk

open class PaymentResult constructor(val succeeded: Boolean, val payload: IntentWrapper? = null) {
}

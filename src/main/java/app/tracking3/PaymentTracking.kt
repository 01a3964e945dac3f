package app.tracking3

import payments.ui.PaymentsSdk

/**
 * A helper object for tracking events
 * in the payment area.
 *
 * Events are only tracked once a tracker
 * is set inside the PaymentsSdk.
 */
object PaymentTracking {
    /**
     * Does nothing when no tracker is set in PaymentsSdk, so calls before setup are silently
     * dropped.
     */
    @JvmStatic
    fun trackPayment(eventName: String?, amount: String, paymentType: String) {
        PaymentsSdk.paymentsTracker?.let {
            it.trackPaymentEntity(eventName, amount, paymentType)
        }
    }

    /**
     * The numeric id is passed as a string in the same slot that trackPayment uses for
     * paymentType.
     */
    fun trackPaymentById(eventName: String?, trackId: String, paymentId: Int) {
        PaymentsSdk.paymentsTracker?.let {
            it.trackPaymentEntity(eventName, trackId, paymentId.toString())
        }
    }

    fun trackEvent(eventName: String?) {
        PaymentsSdk.paymentsTracker?.let {
            it.trackPaymentEntity(eventName)
        }
    }

    @JvmStatic
    fun trackAmount(eventName: String?, amount: String) {
        PaymentsSdk.paymentsTracker?.let {
            it.trackPaymentEntity(eventName, amount)
        }
    }
}

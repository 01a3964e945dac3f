/*
 * Observer for CVV-screen analytics values carrying request codes 100 and 200; every other code is
 * ignored, and a null value detaches it from cvvScreenData through removeObserverSafely.
 */
package app.payment

import app.payment.PaymentViewModel.Companion.cvvScreenData
import app.payment.PaymentViewModel.Companion.removeObserverSafely
import card.callback.CardNotifier
import card.model.livedata.CardAnalyticsLiveDataModel
import app.payments.listeners.PaymentListeners
import androidx.lifecycle.Observer as s

class CvvScreenObserver(private val paymentViewModel: PaymentViewModel, private val view: CardNotifier) :
    s<CardAnalyticsLiveDataModel> {
    override fun onChanged(value: CardAnalyticsLiveDataModel?) {
        val analyticsLiveDataModel = value
        if (analyticsLiveDataModel != null) {
            // Codes 100 and 200 each cast the view to PaymentListeners.CvvScreenListener, which
            // throws ClassCastException if the view does not implement it.
            when (analyticsLiveDataModel.requestCode) {
                100 -> run {
                    val analyticsWrapper = view as PaymentListeners.CvvScreenListener
                }
                200 -> run {
                    val analyticsWrapper = view as PaymentListeners.CvvScreenListener
                }
            }
        } else {
            removeObserverSafely(paymentViewModel, cvvScreenData, this@CvvScreenObserver)
        }
    }
}

/*
 * Turns CVV-screen request codes into analytics events posted through JumboFacade. Code 300 logs
 * the screen load, 400 the submit tap and 500 the back tap. Each reads the order amount from the
 * view's extras, and the load event also needs the "source" extra. The view must implement
 * PaymentsBundleHolder for these codes, and a null value detaches this observer from
 * paymentDetailsData.
 */
package app.payment

import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.payment.PaymentViewModel.Companion.paymentDetailsData
import app.payment.PaymentViewModel.Companion.removeObserverSafely
import card.callback.CardTrigger
import card.model.livedata.CardAnalyticsLiveDataModel
import app.payments.common.PaymentsBundleHolder
import androidx.lifecycle.Observer as s

class CvvEventObserver(private val paymentViewModel: PaymentViewModel, private val view: CardTrigger) :
    s<CardAnalyticsLiveDataModel> {
    override fun onChanged(value: CardAnalyticsLiveDataModel?) {
        val analyticsLiveDataModel = value
        if (analyticsLiveDataModel != null) {
            // Other request codes are ignored.
            when (analyticsLiveDataModel.requestCode) {
                300 -> run {
                    val bundleExtender = view as PaymentsBundleHolder
                    val eventOrigin = bundleExtender.extras.getString("source", null)
                    val amount = bundleExtender.extras.getString("amount", null)
                    // The load event is sent only when both extras exist; with either missing
                    // nothing is logged and no error is raised.
                    if (eventOrigin != null && amount != null) {
                        val analyticsBuilder: AnalyticsEvent.AnalyticsEventBuilder =
                            AnalyticsEvent.newBuilder()
                        // variable1 carries the amount, variable2 the fixed payment type "card"
                        // and variable6 the source; the submit and back events fill only the first
                        // two.
                        analyticsBuilder.eventName = "O2EnterCVVLoaded"
                        analyticsBuilder.variable1 = amount
                        analyticsBuilder.variable2 = "card"
                        analyticsBuilder.variable6 = eventOrigin
                        JumboFacade.postEvent(analyticsBuilder.build(), "")
                    }
                }
                400 -> run {
                    val analyticsWrapper = view as PaymentsBundleHolder
                    val amount = analyticsWrapper.extras.getString("amount", null)
                    // Without an amount extra, the submit tap goes unlogged.
                    if (amount != null) {
                        val analyticsEventBuilder: AnalyticsEvent.AnalyticsEventBuilder =
                            AnalyticsEvent.newBuilder()
                        analyticsEventBuilder.eventName = "O2EnterCVVSubmitTapped"
                        analyticsEventBuilder.variable1 = amount
                        analyticsEventBuilder.variable2 = "card"
                        JumboFacade.postEvent(analyticsEventBuilder.build(), "")
                    }
                }
                500 ->                 //when back button is clicked on enter cvv screen
                    run {
                        val analyticsWrapper = view as PaymentsBundleHolder
                        val amount = analyticsWrapper.extras.getString("amount", null)
                        // Same amount check as the submit event; only the event name differs.
                        if (amount != null) {
                            val analyticsEventBuilder2: AnalyticsEvent.AnalyticsEventBuilder =
                                AnalyticsEvent.newBuilder()
                            analyticsEventBuilder2.eventName = "O2EnterCVVBackTapped"
                            analyticsEventBuilder2.variable1 = amount
                            analyticsEventBuilder2.variable2 = "card"
                            JumboFacade.postEvent(analyticsEventBuilder2.build(), "")
                        }
                    }
            }
        } else {
            // removeObserverSafely does nothing when paymentDetailsData is null or has no
            // observers.
            removeObserverSafely(paymentViewModel, paymentDetailsData, this@CvvEventObserver)
        }
    }
}

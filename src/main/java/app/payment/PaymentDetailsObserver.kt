/*
 * Maps add-card form events, identified by request code, to analytics. Codes 600, 1300, 1400 and
 * 1500 build full AnalyticsEvent objects posted through JumboFacade, while 700 to 1200 log a
 * single named event through logSimpleEvent. Each code except 1500 casts the view to
 * SelectAllActivityWrapper, and so does 1500 when its message is non-empty. The view must
 * therefore implement that interface. A null value detaches this observer from validationData.
 */
package app.payment

import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent
import app.payment.PaymentViewModel.Companion.removeObserverSafely
import app.payment.PaymentViewModel.Companion.validationData
import card.callback.CardReceiver
import card.model.livedata.CardAnalyticsLiveDataModel
import app.payments.analytics.AnalyticsTracker.logSimpleEvent
import app.payments.listeners.SelectAllActivityWrapper
import androidx.lifecycle.Observer as s

class PaymentDetailsObserver(private val paymentViewModel: PaymentViewModel, private val view: CardReceiver) :
    s<CardAnalyticsLiveDataModel> {
    override fun onChanged(value: CardAnalyticsLiveDataModel?) {
        val analyticsLiveDataModel = value
        if (analyticsLiveDataModel != null) {
            // Codes outside 600 to 1500 in steps of 100 match no branch and are dropped silently.
            when (analyticsLiveDataModel.requestCode) {
                600 -> run {
                    val analyticsWrapper = view as SelectAllActivityWrapper
                    val builder: AnalyticsEvent.AnalyticsEventBuilder = AnalyticsEvent.newBuilder()
                    builder.eventName = "CardAdded"
                    // variable6 lists the form's field names as a JSON-style array string, the
                    // same list sent with the back-tap event.
                    builder.variable6 = "[\"name\", \"card\", \"ex_date\", \"cvv\", \"nick_name\", \"save_for_future\"]"
                    JumboFacade.postEvent(builder.build(), "")
                }
                700 -> run {
                    val analyticsWrapper = view as SelectAllActivityWrapper
                    // Each field event below fires once for every value posted with its code;
                    // repeated entries are not filtered out.
                    logSimpleEvent("O2PaymentMethodDetailsExpiryEntered")
                }
                800 -> run {
                    val analyticsWrapper = view as SelectAllActivityWrapper
                    logSimpleEvent("O2PaymentMethodDetailsCVVEntered")
                }
                900 -> run {
                    //when card number is filled
                    val analyticsWrapper = view as SelectAllActivityWrapper
                    logSimpleEvent("O2PaymentMethodDetailsNumberEntered")
                }
                1000 -> run {
                    val analyticsWrapper = view as SelectAllActivityWrapper
                    logSimpleEvent("O2PaymentMethodDetailsNameEntered")
                }
                1100 -> run {
                    val analyticsWrapper = view as SelectAllActivityWrapper
                    logSimpleEvent("O2PaymentMethodDetailsNickNameEntered")
                }
                1200 -> run {
                    val analyticsWrapper = view as SelectAllActivityWrapper
                    logSimpleEvent("O2PaymentMethodDetailsSaveCardCheckboxTapped")
                }
                1300 -> run {
                    val analyticsWrapper = view as SelectAllActivityWrapper
                    val builder2: AnalyticsEvent.AnalyticsEventBuilder = AnalyticsEvent.newBuilder()
                    // Back tap from the details form, sent with the same field-name list as the
                    // CardAdded event.
                    builder2.eventName = "O2PaymentMethodDetailsBackTapped"
                    builder2.variable6 = "[\"name\", \"card\", \"ex_date\", \"cvv\", \"nick_name\", \"save_for_future\"]"
                    JumboFacade.postEvent(builder2.build(), "")
                }

                1400 -> run {
                    val analyticsWrapper = view as SelectAllActivityWrapper
                    // The screen-open event uses the activity's trackingData as its source in
                    // variable6.
                    val source = analyticsWrapper.activity.trackingData
                    val builder2: AnalyticsEvent.AnalyticsEventBuilder = AnalyticsEvent.newBuilder()
                    builder2.eventName = "O2AddCardScreenOpened"
                    builder2.variable6 = source
                    JumboFacade.postEvent(builder2.build(), "")
                }
                1500 -> {
                    val message = analyticsLiveDataModel.message
                    // Null or empty messages send nothing; otherwise a message such as "Invalid
                    // card" goes out as variable1 of the "Card Validation API" event.
                    if (message != null && message != "") {
                        val analyticsWrapper = view as SelectAllActivityWrapper
                        val builder2: AnalyticsEvent.AnalyticsEventBuilder =
                            AnalyticsEvent.newBuilder()
                        builder2.eventName = "Card Validation API"
                        builder2.variable1 = message
                        JumboFacade.postEvent(builder2.build(), "")
                    }
                }
            }
        } else {
            // removeObserverSafely is a no-op if validationData is unset or has no observers.
            removeObserverSafely(paymentViewModel, validationData, this@PaymentDetailsObserver)
        }
    }
}

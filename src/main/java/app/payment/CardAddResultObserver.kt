/*
 * Observes GenericLiveDataModel values on addCardData and forwards each message to the
 * CardTokenCallback view, through one of two callbacks chosen by isSuccess.
 */
package app.payment

import app.payment.PaymentViewModel.Companion.addCardData
import app.payment.PaymentViewModel.Companion.removeObserverSafely
import card.callback.CardTokenCallback
import card.model.livedata.GenericLiveDataModel
import androidx.lifecycle.Observer as s

class CardAddResultObserver(private val paymentViewModel: PaymentViewModel, private val view: CardTokenCallback) :
    s<GenericLiveDataModel> {
    override fun onChanged(value: GenericLiveDataModel?) {
        val genericLiveDataModel = value
        if (genericLiveDataModel != null) {
            // Only a value with isSuccess set, or a null value, detaches the observer; other
            // values leave it attached for later emissions.
            if (genericLiveDataModel.isSuccess) {
                view.onCardError(genericLiveDataModel.message)
                removeObserverSafely(paymentViewModel, addCardData, this@CardAddResultObserver)
            } else {
                view.onCardAdded(genericLiveDataModel.message)
            }
        } else {
            removeObserverSafely(paymentViewModel, addCardData, this@CardAddResultObserver)
        }
    }
}

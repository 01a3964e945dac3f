/*
 * Passes card-removal outcomes from removeCardData to the CardCvvCallback view: a success reports
 * onCvvStatus(true), and a failure reports onCvvError with the model's message.
 */
package app.payment

import app.payment.PaymentViewModel.Companion.removeCardData
import app.payment.PaymentViewModel.Companion.removeObserverSafely
import card.callback.CardCvvCallback
import card.model.livedata.GenericLiveDataModel
import androidx.lifecycle.Observer as s

class CardRemovalObserver(private val paymentViewModel: PaymentViewModel, private val view: CardCvvCallback) :
    s<GenericLiveDataModel> {
    override fun onChanged(value: GenericLiveDataModel?) {
        val genericLiveDataModel = value
        if (genericLiveDataModel != null) {
            // The observer detaches after a success or a null value; failures keep it attached, so
            // later values still arrive.
            if (genericLiveDataModel.isSuccess) {
                view.onCvvStatus(true)
                removeObserverSafely(paymentViewModel, removeCardData, this@CardRemovalObserver)
            } else {
                view.onCvvError(genericLiveDataModel.message)
            }
        } else {
            removeObserverSafely(paymentViewModel, removeCardData, this@CardRemovalObserver)
        }
    }
}

/*
 * Drives the screen that asks for a card's CVV to recache the card. It turns the repository's
 * result into screen states and toggles loading and CVV validity along the way. The CVV input is
 * checked against the model's expected length as the user types. The state mapping, and so its
 * side effects, only runs while something observes state.
 */
package app.cardform.viewmodel

import androidx.lifecycle.Transformations
import android.content.res.Resources
import androidx.lifecycle.LiveData
import app.payments.databinding2.StringIds
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import payments.zomato.network.Resource
import payments.zomato.paymentkit.cards.recachecard.model.CardRecacheModel

class CardRecacheViewModel(
    val cardReCacheModel: CardRecacheModel,
    private val resources: Resources,
    val repository: CardEditRepository
) : ViewModel() {

    private val mutableLoading = MutableLiveData(false)
    val mutableCvv = MutableLiveData<String>()
    /**
     * Follows the typed CVV through CvvLengthObserver; the result mapping below also overrides it.
     */
    private val mutableCvvValid = MediatorLiveData<Boolean>().apply {
        addSource(mutableCvv, CvvLengthObserver(this, this@CardRecacheViewModel))
    }

    /**
     * Loading emits null and marks the CVV invalid, which keeps the input blocked while the
     * request is in flight. Both error and success re-enable it no matter what length was typed.
     */
    val state = Transformations.map(repository.result) { resource ->
        when (resource.status) {
            Resource.Status.LOADING -> {
                mutableLoading.value = true
                mutableCvvValid.value = false
                null
            }

            Resource.Status.ERROR -> {
                mutableLoading.value = false
                mutableCvvValid.value = true
                CardRecacheState.Failure(resources.getString(StringIds.payments_generic_error_message))
            }

            Resource.Status.SUCCESS -> {
                mutableLoading.value = false
                mutableCvvValid.value = true

                // Safe only because CardEditCallback never publishes success without a body.
                val response = resource.data!!
                // Only the exact string "success" counts; any other status shows the server
                // message as a failure.
                when (response.status) {
                    "success" -> CardRecacheState.Success(response.message)
                    else -> CardRecacheState.Failure(response.message)
                }
            }
        }
    }

    /**
     * Fixed when the view model is created, built from the card's name and last four digits.
     */
    val message: LiveData<String> = MutableLiveData(
        resources.getString(
            StringIds.payments_enter_cvv_of_card,
            cardReCacheModel.cardName,
            cardReCacheModel.cardLastFourDigits
        )
    )

    val loading: LiveData<Boolean> = mutableLoading
    val cvvLength: LiveData<Int> = MutableLiveData(cardReCacheModel.cvvLength)
    val cvvValid: LiveData<Boolean> = mutableCvvValid

    class CvvLengthObserver(
        private val mutableCvvValid: MediatorLiveData<Boolean>,
        private val viewModel: CardRecacheViewModel
    ) : Observer<String> {

        /**
         * Valid only on an exact length match: with cvvLength 3, "12" and "1234" are invalid and
         * "123" is valid.
         */
        override fun onChanged(cvv: String) {
            mutableCvvValid.value = cvv.length == viewModel.cardReCacheModel.cvvLength
        }
    }
}

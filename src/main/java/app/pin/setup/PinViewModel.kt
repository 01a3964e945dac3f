/*
 * Turns the repository's OTP and set-PIN results into UI state and tracks the PIN typed into a
 * field. Both repository LiveData are observed forever from init, the OTP one by this ViewModel
 * itself and the set-PIN one by a lambda, and both are detached only in onCleared. Each result
 * maps LOADING, SUCCESS and ERROR onto isLoading and errorMessage. The text watcher keeps the PIN
 * to at most four characters.
 */
package app.pin.setup

import android.text.Editable
import android.text.TextWatcher
import analytics.SingleLiveEvent
import app.resources3.BasePreferencesManager
import androidx.lifecycle.ViewModel as a0
import androidx.lifecycle.ViewModelProvider as b0
import androidx.lifecycle.MutableLiveData as r
import androidx.lifecycle.Observer as s
import com.library.tonguestun.faworderingsdk.support.api.models.DataMessageResponse
import com.zomato.commons.network.Resource
import com.zomato.commons.network.Resource.Status

class PinViewModel(val repository: PinRepository) : a0(),
    s<Any?> {
    val isPinComplete = r<Boolean>()
    val isLoading = r<Boolean>()
    val pinHint = r<String>()
    val pinDisplay = r<String>()
    val errorMessage = SingleLiveEvent<String>()
    val phoneNumber = SingleLiveEvent<String>()
    val pinSetSuccess = SingleLiveEvent<Boolean>()
    var enteredPin: String? = null
    private lateinit var pinResultObserver: s<Resource<DataMessageResponse>?>
    val pinTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i: Int,
            i1: Int,
            i2: Int
        ) {
            enteredPin = charSequence?.toString()
        }

        override fun afterTextChanged(editable: Editable?) {
            if (editable != null && editable.equals(enteredPin)) {
                return
            }
            val pinCount: Int = enteredPin?.length ?: 0
            // Keep at most four digits of the PIN
            if (pinCount > 4) {
                // Example: typing 12345 makes enteredPin 1234 and publishes the trimmed value on
                // pinDisplay.
                enteredPin = enteredPin?.substring(0, 4)
                pinDisplay.value = enteredPin
            }
            // Null or empty text counts as zero, so isPinComplete stays false until four
            // characters are present.
            isPinComplete.value = pinCount == 4
        }
    }

    init {
        repository.otpResult.observeForever(this)
        pinResultObserver = s<Resource<DataMessageResponse>?> { pinResult: Resource<DataMessageResponse>? ->
            pinResult?.run {
                when (status) {
                    Status.LOADING -> {
                        isLoading.value = true
                    }
                    Status.SUCCESS -> {
                        isLoading.value = false
                        // On success, the server's message, if there is one, is shown through
                        // errorMessage.
                        errorMessage.value = data?.data?.message
                        BasePreferencesManager.putBoolean("fw_has_set_pin", true)
                        // postValue delivers pinSetSuccess on a later main-thread pass, after
                        // isLoading and errorMessage have already been set synchronously.
                        pinSetSuccess.postValue(true)
                    }
                    Status.ERROR -> {
                        errorMessage.value = message
                        isLoading.value = false
                    }
                }
            }
        }
        repository.pinResult.observeForever(pinResultObserver)
        // These starting values give observers a defined false state before any result arrives.
        isPinComplete.value = false
        isLoading.value = false
    }

    override fun onChanged(t: Any?) {
        (t as Resource<*>?)?.run {
            when (status) {
                Status.LOADING -> {
                    isLoading.value = true
                }
                Status.SUCCESS -> {
                    isLoading.value = false
                    // A successful OTP request publishes the stored phone number, or an empty
                    // string if none is saved.
                    phoneNumber.value =
                        BasePreferencesManager.getString("fw_user_phone_number", "")
                }
                Status.ERROR -> {
                    errorMessage.value = message
                    isLoading.value = false
                }
            }
        }
    }

    override fun onCleared() {
        // Removing both observers drops the references that the repository's LiveData hold to this
        // ViewModel.
        repository.otpResult.removeObserver(this)
        repository.pinResult.removeObserver(pinResultObserver)
        super.onCleared()
    }

    class PinViewModelFactory(val repository: PinRepository) : b0.Factory {
        /**
         * create ignores modelClass and always builds a PinViewModel, so this factory serves only
         * requests for PinViewModel or one of its supertypes.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : a0> create(
            modelClass: Class<T>
        ): T = PinViewModel(repository) as T
    }
}

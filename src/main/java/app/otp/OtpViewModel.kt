/*
 * Drives the OTP entry screen. A 180-second countdown sets canResend to true when it ends. A text
 * watcher caches each typed code in OtpRepository and raises verifyOtpEvent once the code has four
 * characters. The view model also observes the repository's loginDetails to show progress or the
 * overlay. The countdown and the observer both start in init and must both be released in
 * onCleared.
 */
package app.otp

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import analytics.SingleLiveEvent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.collapse.overlay.OverlayViewModel
import app.databinding.AppStrings
import app.resources3.ResourceUtils
import com.library.tonguestun.faworderingsdk.otp.VerificationType
import com.zomato.commons.network.Resource
import java.util.Timer
import java.util.TimerTask

class OtpViewModel(
    verificationType: VerificationType,
    val repository: OtpRepository,
) : OverlayViewModel(), Observer<Resource<*>> {
    // user info
    val message: String = ResourceUtils.getStringWithArgs(
        AppStrings.ui_kit_verification_code_message,
        repository.phoneNumber.toString()
    )

    // data states
    val canResend = MutableLiveData(false)
    val isLoading = MutableLiveData(false)
    val otpInput = MutableLiveData("")

    // event
    val verifyOtpEvent = SingleLiveEvent<String>()
    val resendEvent = SingleLiveEvent<String>()
    val isBusy = MutableLiveData(false)

    // to format time into m:ss
    fun formatTime(seconds: Int): String {
        // Example: 75 seconds gives minutes 1 and remainder 15, so "1:15"; 65 gives remainder 5,
        // which is padded to "1:05".
        val minutes = seconds / 60
        val remainingSeconds = seconds % 60
        return "$minutes" + (if (remainingSeconds < 10) ":0" else ":") + remainingSeconds.toString()
    }

    // timer handling
    val timerText = MutableLiveData<String>()

    private val timer = Timer()

    init {
        timerText.value = formatTime(180)
        var seconds = 180
        // With no initial delay, the first tick already drops the count to 179. Each tick is
        // posted to the main looper because LiveData.value may only be set on the main thread.
        timer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                Handler(Looper.getMainLooper()).post(object : Runnable {
                    override fun run() {
                        seconds--
                        if (seconds <= 0) {
                            seconds = 30
                            // When the count reaches zero, the timer stops scheduling ticks, the
                            // text shows "0:00" and resending becomes allowed.
                            timer.cancel()
                            timerText.value = formatTime(0)
                            canResend.value = true
                            return
                        }
                        timerText.value = formatTime(seconds)
                    }
                })
            }
        }, 0, 1000)

        // initialise data states
        canResend.value = false
        isBusy.value = false

        // observe for verify otp results
        repository.loginDetails.observeForever(this)

    }

    val otpTextWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            i1: Int,
            i2: Int,
            i3: Int,
        ) {
        }

        override fun onTextChanged(
            charSequence: CharSequence?,
            i1: Int,
            countBefore: Int,
            count: Int,
        ) {
            repository.enteredOtp = charSequence?.toString()
            // A null sequence caches null in the repository, but otpInput falls back to an empty
            // string.
            otpInput.value = charSequence?.toString() ?: ""
        }

        override fun afterTextChanged(editable: Editable?) {
            // The event fires after every change while the cached code is four or more characters
            // long, so typing a fifth character raises it again.
            if (!TextUtils.isEmpty(repository.enteredOtp) && repository.enteredOtp?.length!! >= 4) verifyOtpEvent.setValue(
                repository.enteredOtp
            )
        }
    }

    class ViewModelFactory(val verificationType: VerificationType, val repository: OtpRepository) : ViewModelProvider.Factory {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            // The unchecked cast hands back the new OtpViewModel as whatever T ViewModelProvider
            // requested.
            return OtpViewModel(verificationType, repository) as T
        }
    }

    override fun onChanged(response: Resource<*>?) {
        // On SUCCESS, the cached code is emitted again before the overlay call. A null response,
        // or any status not listed, falls into the empty branch.
        when (response?.status) {
            Resource.Status.SUCCESS -> {
                verifyOtpEvent.setValue(repository.enteredOtp)
                showErrorOverlay()
            }
            Resource.Status.ERROR -> {
               showErrorOverlay()
            }
            Resource.Status.LOADING -> {
                showProgress()
            }
            else -> {
            }
        }
    }

    override fun onCleared() {
        timer.cancel()
        // This removal is required because observeForever keeps this view model referenced past
        // its lifecycle.
        repository.loginDetails.removeObserver(this)
        super.onCleared()
    }

    companion object
}

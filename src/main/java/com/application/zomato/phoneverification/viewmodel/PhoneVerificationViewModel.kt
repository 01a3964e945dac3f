/*
 * Drives a phone verification screen: it keeps the typed number and a country selection, enables
 * the send button, requests an OTP through the repository and turns the outcome into UI state and
 * events. dismissOverlay publishes a loading resource to otpResult, then posts the repository's
 * result from a coroutine. The observer registered in init maps each status onto
 * progressVisibility, errorMessage or verificationSuccess and logs a tracking event. The nested
 * factory builds the view model from the same four constructor values.
 */
package com.application.zomato.phoneverification.viewmodel

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import analytics.SingleLiveEvent
import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.phoneverification.contract.PhoneVerificationControls
import app.phoneverification.repository.VerificationRepository
import app.resources3.ResourceUtils
import app.tracking2.TrackingHelper
import app.verify.model.BaseResponse2
import app.verify.model.VerifyPhoneRequest
import app.verify.model.VerifyPhoneResponse
import com.application.zomato.R
import com.zomato.commons.network.Resource
import com.zomato.ui.android.overlay.CyraVioData
import kotlinx.coroutines.launch

/**
 * phoneNumber is a var because the text watcher overwrites it on every edit, and the send and
 * result paths read whatever it holds at that moment.
 */
class PhoneVerificationViewModel(
    private val repository: VerificationRepository,
    private var phoneNumber: String?,
    private val packageName: String,
    private val source: String
) :
    ViewModel(),
    Observer<Any?>, PhoneVerificationControls {

    /**
     * Must be set to true from outside this class before updateButtonState can enable the button.
     */
    val isFormValid = MutableLiveData<Boolean>(false)
    /**
     * Starts false from init, is recomputed after each text change, and is forced to false when a
     * SUCCESS resource arrives without data.
     */
    override val buttonEnabled = MutableLiveData<Boolean>()

    override val progressVisibility = MutableLiveData<Boolean>()

    val errorMessage = SingleLiveEvent<String?>()

    val closeEvent = SingleLiveEvent<Void>()

    /**
     * Carries the phone number as it is when the result arrives, plus the request id, which is 0
     * unless the response is a VerifyPhoneResponse.
     */
    val verificationSuccess = SingleLiveEvent<Pair<String?, Int>>()

    /**
     * first is the id sent as the country value in requests and tracking; second is the dial code
     * for display.
     */
    override var countryCodeSelection: MutableLiveData<Pair<Int, String>> = MutableLiveData()

    /**
     * Written by dismissOverlay and read by the observer registered in init.
     */
    private var otpResult = MutableLiveData<Resource<BaseResponse2>>()

    /**
     * TextWatcher calls onTextChanged before afterTextChanged, so updateButtonState already sees
     * the new number.
     */
    override val otpTextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            updateButtonState()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A null sequence stores null, which TextUtils.isEmpty treats as empty, so the button
            // stays disabled.
            phoneNumber = s?.toString()
        }
    }

    override val overlayData = SingleLiveEvent<CyraVioData>()

    init {
        buttonEnabled.value = false
        progressVisibility.value = false
        // With this default, requests and tracking send "1" as the country value until
        // setCountryCode is called again.
        setCountryCode(1, "+91")

        // observeForever needs no lifecycle owner, so every value reaches it, including the
        // loading value set by dismissOverlay.
        otpResult.observeForever(object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                // Any value that is not a Resource makes result null, and the status block is
                // skipped.
                val result = t as? Resource<BaseResponse2>
                result?.status?.let {
                    when (it) {
                        Resource.Status.SUCCESS -> {
                            val data = result.data
                            if (data != null) {
                                if (data.isSuccess()) {
                                    val requestId = if (data is VerifyPhoneResponse) {
                                        val phoneResult = data
                                        phoneResult.requestId
                                    } else {
                                        0
                                    }

                                    // Reading phoneNumber here means any edit made after tapping
                                    // send is reflected in the pair.
                                    verificationSuccess.value =
                                        Pair<String?, Int>(phoneNumber, requestId)
                                    progressVisibility.value = false
                                } else {
                                    // A failed body without a message falls back to the generic
                                    // OTP error string.
                                    errorMessage.value = data.message
                                        ?: ResourceUtils.getString(R.string.error_not_generated_otp)
                                    progressVisibility.value = false
                                }
                                // This runs after both branches; a success is tracked with an
                                // empty error message.
                                TrackingHelper.trackFull(
                                    "otp_request_status_phone_verification",
                                    source,
                                    phoneNumber,
                                    if (data.isSuccess()) "" else errorMessage.value ?: "",
                                    data.status,
                                    "",
                                    ""
                                )
                            } else {
                                // A success status with no body disables the button and hides
                                // the progress indicator.
                                buttonEnabled.value = false
                                progressVisibility.value = false
                                // Takes the message from the resource itself, because there is no
                                // body to read it from.
                                errorMessage.value = result.message
                                    ?: ResourceUtils.getString(R.string.error_not_generated_otp)
                                TrackingHelper.trackFull(
                                    "otp_request_status_phone_verification",
                                    source,
                                    phoneNumber,
                                    errorMessage.value ?: "",
                                    "",
                                    "",
                                    ""
                                )
                            }
                        }
                        // Only shows progress; the button state is left unchanged.
                        Resource.Status.LOADING -> {
                            progressVisibility.value = true
                        }
                        Resource.Status.ERROR -> {
                            errorMessage.value = result.message
                                ?: ResourceUtils.getString(R.string.error_not_generated_otp)
                            progressVisibility.value = false

                            // Logged with an empty status field because an ERROR resource has no
                            // body status to report.
                            TrackingHelper.trackFull(
                                "otp_request_status_phone_verification",
                                source,
                                phoneNumber,
                                errorMessage.value ?: "",
                                "",
                                "",
                                ""
                            )
                        }
                    }
                }
            }
        })
    }

    fun setCountryCode(id: Int, countryCode: String) {
        countryCodeSelection.value = Pair(id, countryCode)
    }

    /**
     * Example: "98" with isFormValid true enables the button; the same text with isFormValid
     * false, or a null or empty number, disables it.
     */
    fun updateButtonState() {
        buttonEnabled.value = !TextUtils.isEmpty(phoneNumber) && isFormValid.value == true
    }

    override fun onBackClicked() {
        // The event type is Void, so null is the only value it can carry.
        closeEvent.value = null
    }

    /**
     * Sends the OTP request: it logs the tap with the selected country id, or "1" if none is
     * selected, and then starts the repository call.
     */
    override fun dismissOverlay() {
        TrackingHelper.trackFull(
            "send_otp_tapped", source, phoneNumber, countryCodeSelection.value?.first?.toString() ?: "1", "", "",
            ""
        )

        // setValue runs synchronously, so the progress indicator shows before the network call
        // begins; LiveData requires this to be called on the main thread.
        otpResult.value = Resource.loading()
        viewModelScope.launch {
            // postValue accepts values from any thread, and viewModelScope cancels the call when
            // the view model is cleared. A null number is sent as an empty string.
            otpResult.postValue(
                repository.verifyPhone(
                    VerifyPhoneRequest(
                        "sms",
                        phoneNumber ?: "",
                        countryCodeSelection.value?.first?.toString() ?: "1",
                        "",
                        packageName
                    )
                ) as Resource<BaseResponse2>?
            )
        }
    }

    /**
     * Shows the message of a failed resource, if it has one.
     */
    override fun onChanged(t: Any?) {
        val result = t as? Resource<*>
        result?.status?.let {
            when (it) {
                Resource.Status.ERROR -> {
                    // An empty or null message leaves the previous errorMessage in place rather
                    // than clearing it.
                    if (!TextUtils.isEmpty(result.message)) {
                        errorMessage.value = result.message
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * create ignores modelClass and always returns a new PhoneVerificationViewModel cast to T, so
     * this factory should only be asked for that class.
     */
    class ViewModelFactory(
        private val repository: VerificationRepository,
        private val phoneNumber: String?,
        private val packageName: String,
        private val source: String
    ) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return PhoneVerificationViewModel(
                repository,
                phoneNumber,
                packageName,
                source
            ) as T
        }
    }
}

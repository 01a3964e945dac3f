/*
 * Drives an OTP entry screen: it sends the typed code for verification once it reaches the
 * required length, requests new codes, and runs a per-second countdown before a resend is allowed.
 * Requests go through the repository inside viewModelScope, and their results land in
 * verifyResource or resendResource. Observers registered in init turn each Resource status into
 * loading, error, toast, navigation, popup or login events. attemptCount is shared state: a
 * successful resend raises it, the countdown may push it from 3 to 4, and the attempt observer and
 * visibility mappers derive messages and view visibility from it. onCleared removes the observers
 * and cancels the timer.
 */
package com.application.zomato.phoneverification.viewmodel

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.application.zomato.R
import com.application.zomato.privolia.fawlinking.network.FawLinkingModelPopupModel
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.zomato.commons.network.Resource
import com.zomato.commons.phoneverification.model.LoginOTPVerificationResponse
import core.app.main.otp.view.contract.OtpScreenContract
import app.phoneverification.network.PopupResponse
import app.phoneverification.repository.VerificationRepository
import app.tracking2.TrackingHelper
import analytics.SingleLiveEvent
import app.verify.model.BaseResponse2 as BaseResponse
import app.verify.model.VerifyPhoneRequest
import app.resources3.ResourceUtils
import fw.sdk.host.AnalyticsEvent
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * flowType 1 adds linking analytics events, and flowType 3 is the only flow in which a successful
 * login response is passed on rather than shown as an error.
 */
class OTPVerificationViewModel(
    val phoneNumber: String?,
    private val sessionToken: String?,
    private val countryId: Int?,
    private val countryCode: String?,
    private val repository: VerificationRepository,
    val otpLength: Int,
    private val timerSeconds: Int,
    private val flowType: Int
) : ViewModel(), OtpScreenContract {

    /**
     * String templates print a null part as "null", so a missing phone number shows as, for
     * example, "91-null".
     */
    val messageText = MutableLiveData<String>(
        ResourceUtils.getStringWithArgs(R.string.sent_verification_code, "$countryCode-$phoneNumber"))
    val phoneText = MutableLiveData("$countryCode-$phoneNumber")
    /**
     * The LOADING status held here also works as a guard: resendOtp starts nothing while it is
     * set.
     */
    val resendResource = MutableLiveData<Resource<BaseResponse>>()
    /**
     * Like resendResource, a LOADING value here blocks the text watcher from starting a second
     * verification.
     */
    val verifyResource = MutableLiveData<Resource<Any>>()
    /**
     * Starts false because init starts the countdown straight away, and resend only becomes
     * available when the countdown ends.
     */
    val resendEnabled = MutableLiveData<Boolean>(false)
    val errorVisible = MutableLiveData<Boolean>(false)
    /**
     * Set by the text watcher on every edit and read when deciding whether to verify and what code
     * to send.
     */
    private var enteredOtp: String? = null
    val errorText = MutableLiveData("")
    val attemptsText = MutableLiveData("")
    val timerText = MutableLiveData<String>()
    /**
     * Carries phone number, country id and country code joined by commas, for example
     * "5550100,1,91".
     */
    val navigateEvent = SingleLiveEvent<String>()
    val loginResponseEvent = SingleLiveEvent<LoginOTPVerificationResponse?>()
    /**
     * Counts codes sent. Values above 3 mean the attempts are exhausted; 4 is reached either by a
     * fourth successful send or by the countdown ending on attempt 3.
     */
    val attemptCount = MutableLiveData<Int>(1) // Starting with attempt 1
    val toastEvent = SingleLiveEvent<String?>()

    val popupLiveData = SingleLiveEvent<FawLinkingModelPopupModel>()
    /**
     * Exposed through isLoading and written by both the verify and the resend observers.
     */
    private val loadingState = MutableLiveData<Boolean>(false)
    /**
     * Kept so that onCleared can cancel the countdown.
     */
    private var resendTimer: Timer? = null

    /**
     * Emits navigation before the toast, and clears any error text left from an earlier failed
     * try.
     */
    private fun showVerifySuccess(message: String?) {
        navigateEvent.setValue("$phoneNumber,$countryId,$countryCode")
        errorText.value = ""
        toastEvent.setValue(message)
    }

    /**
     * Falls back to a generic message when the response carries none.
     */
    private fun showVerifyError(message: String?) {
        errorVisible.value = true
        errorText.value = message ?: ResourceUtils.getString(R.string.error_unable_to_verify_otp)
    }

    /**
     * Ref.IntRef gives the anonymous task a counter it can change. Timer ticks run on a background
     * thread, so each tick is posted to the main looper, where LiveData.setValue is allowed. The
     * first tick fires with no delay, so with timerSeconds 30 the text shows 0:30, then 0:29
     * almost at once, and reaches 0:00 and enables resend about 29 seconds later.
     */
    private fun startResendTimer() {
        val secondsLeft = Ref.IntRef()
        secondsLeft.element = timerSeconds
        timerText.value = formatTime(secondsLeft.element)
        val timer = Timer()
        resendTimer = timer
        timer.scheduleAtFixedRate(
            object : TimerTask() {
                override fun run() {
                    Handler(Looper.getMainLooper()).post { ->
                        secondsLeft.element--
                        if (secondsLeft.element <= 0) {
                            secondsLeft.element = 30
                            timer.cancel()
                            timerText.value = formatTime(0)
                            resendEnabled.setValue(true)

                            // When the countdown ends on the third attempt, the count moves to 4
                            // so the attempt observer shows the exhausted message and the mappers
                            // switch to the call option.
                            if(attemptCount.value == 3) {
                                attemptCount.value = 4
                            }
                        } else {
                            timerText.value = formatTime(secondsLeft.element)
                        }
                    }
                }
            },
            0,
            1000
        )
    }

    /**
     * Pads seconds to two digits, for example 75 gives "1:15" and 5 gives "0:05".
     */
    private fun formatTime(seconds: Int): String {
        val minutes = seconds / 60
        val secs = seconds % 60
        return minutes.toString() + (if (secs < 10) ":0" else ":") + secs
    }


    /**
     * Does nothing while an earlier resend is still loading. verifyCall is passed as the request's
     * call type; clearInput passes "call".
     */
    fun resendOtp(verifyCall: String?) {
        val currentResendResource = resendResource.getValue()
        if (currentResendResource == null || currentResendResource.status != Resource.Status.LOADING) {
            // Setting LOADING synchronously before launching means a second tap on the main thread
            // already sees the guard.
            resendResource.setValue(Resource.loading())
            if( flowType == 1){
                PrivoLiaSDK.logEvent(
                    AnalyticsEvent(
                        "LinkingOtpVerificationResend",
                        mapOf(Pair("entered_phone_number", phoneNumber)),
                        false,
                        true
                    )
                )
            }
            viewModelScope.launch {
                // A null call type or phoneNumber is sent as an empty string. A null countryId is sent as the
                // text "null".
                val request = VerifyPhoneRequest(
                    verifyCall ?: "",
                    phoneNumber ?: "",
                    countryId.toString()
                )
                // Unlike verification, this path sends a null countryId as the text "null", not as
                // null.
                val response = repository.verifyPhone(request)
                // The resend observer picks up the posted result and handles the timer, toast,
                // attempts and tracking.
                resendResource.postValue(response as Resource<BaseResponse>?)
            }
        }
    }

    /**
     * Handles verification results by the runtime type of the data. A PopupResponse with showPopup
     * true emits the popup model instead of navigating. A LoginOTPVerificationResponse counts as
     * success only in flow 3; in any other flow its message is shown as an error. If the data is
     * null or of another type, only the loading flag is cleared.
     */
    private val verifyObserver =
        object : Observer<Resource<Any>> {
            override fun onChanged(resource: Resource<Any>?) {
                val status = if (resource == null) null else resource.status
                if (resource != null && status != null) {
                    when (status) {
                        Resource.Status.SUCCESS -> {
                            loadingState.value = false
                            val data = resource.data
                            if (data != null) {
                                if (data is PopupResponse) {
                                    val response = data
                                    if (response.isSuccess()) {
                                        if (response.showPopup == true) {
                                            errorText.value = ""
                                            val fawLinkingModelPopupModel: FawLinkingModelPopupModel? =
                                                response.popupModel
                                            if (fawLinkingModelPopupModel != null) {
                                                popupLiveData.value = fawLinkingModelPopupModel
                                            } else {
                                                // A popup flag without a popup model is treated as a
                                                // failed verification with the generic message.
                                                showVerifyError(null)
                                            }

                                        } else {
                                            showVerifySuccess(response.message)
                                            if(flowType == 1 ){
                                                PrivoLiaSDK.logEvent(
                                                    AnalyticsEvent(
                                                        "LinkingSuccess",
                                                        mapOf(Pair("entered_phone_number", phoneNumber)),
                                                        true,
                                                        true
                                                    )
                                                )
                                            }
                                        }
                                    } else {
                                        showVerifyError(response.message)
                                    }
                                } else if (data is LoginOTPVerificationResponse) {
                                    val loginResponse = data
                                    if (loginResponse.isSuccess() && flowType == 3) {
                                        loginResponseEvent.value = loginResponse
                                    } else {
                                        showVerifyError(loginResponse.getMessage())
                                    }
                                } else if (data is BaseResponse) {
                                    val response = data

                                    if (response.isSuccess()) {
                                        showVerifySuccess(response.message)
                                    } else {
                                        showVerifyError(response.message)
                                    }
                                }
                            }
                        }
                        // Request-level errors go to a toast rather than the inline error text, so
                        // errorVisible keeps its previous value.
                        Resource.Status.ERROR -> {
                            toastEvent.value =
                                if (resource.message != null)
                                    resource.message
                                else
                                    ResourceUtils.getString(
                                        R.string.error_unable_to_verify_otp
                                    )
                            if(flowType == 1 ){
                                PrivoLiaSDK.logEvent(
                                    AnalyticsEvent(
                                        "LinkingFailure",
                                        mapOf(Pair("entered_phone_number", phoneNumber)),
                                        true,
                                        true
                                    )
                                )
                            }
                            loadingState.value= false
                        }

                        Resource.Status.LOADING -> loadingState.value = true
                    }
                }
            }
        }


    /**
     * On a successful send it restarts the countdown, disables resend and raises the attempt
     * count. On error it re-enables resend at once so the user can retry without waiting.
     */
    private val resendObserver =
        object : Observer<Resource<BaseResponse>> {
            override fun onChanged(resource: Resource<BaseResponse>?) {
                val status = if (resource == null) null else resource.status
                if (resource != null && status != null) {
                    when (status) {
                        Resource.Status.SUCCESS -> {
                            loadingState.value = false
                            // Cancelling the old timer is not needed here because the previous
                            // countdown stops itself when it reaches zero.
                            startResendTimer()
                            val msg =
                                resource.data?.message ?: messageText.getValue()
                            toastEvent.value = msg
                            resendEnabled.value = false
                            // The non-null assertion relies on attemptCount starting at 1.
                            // postValue delivers the new count after this callback returns, so the
                            // attempt observer and mappers run afterwards.
                            attemptCount.postValue(attemptCount.getValue()!! + 1)
                            TrackingHelper.trackFull(
                                "otp_response_status_phone_verification",
                                "app_login",
                                phoneNumber,
                                status.name,
                                "",
                                (flowType == 3 && callButtonVisibility.value == View.VISIBLE).toString(),
                                flowType.toString()
                            )
                        }

                        Resource.Status.ERROR -> {
                            toastEvent.value = if (resource.message != null
                            )resource.message
                            else ResourceUtils.getString(R.string.error_not_generated_otp)
                            loadingState.value = false
                            resendEnabled.value = true
                            TrackingHelper.trackFull(
                                "otp_response_status_phone_verification",
                                "app_login",
                                phoneNumber,
                                status.name,
                                resource.message,
                                (flowType == 3 && callButtonVisibility.value == View.VISIBLE).toString(),
                                flowType.toString()
                            )
                        }

                        Resource.Status.LOADING -> loadingState.value = true
                    }
                }
            }
        }


    /**
     * For example, after two successful resends the count is 3 and resend stays disabled until the
     * countdown ends. At that point the count becomes 4, the header changes to the exhausted
     * message and, in flow 3, the call page load is tracked.
     */
    private val attemptObserver =
        object : Observer<Int?> {
            override fun onChanged(attempt: Int?) {
                if (attempt!! > 3) {
                    messageText.value = ResourceUtils.getString(R.string.otp_exhausted)
                    if(flowType == 3) {
                        TrackingHelper.trackFull(
                            "otp_by_call_page_loaded",
                            "app_login",
                            phoneNumber,
                            "",
                            "",
                            "",
                            "",
                        )
                    }
                } else if (attempt == 3) {
                    resendEnabled.value = false
                }
                // Updated for every count, including counts above 3.
                attemptsText.value =
                    ResourceUtils.getFormattedString(R.string.otp_sent_attempts, attempt)
            }
        }


    /**
     * Verification fires from afterTextChanged as soon as the text is at least otpLength
     * characters long, so pasting a longer string still sends it whole. Each edit clears the
     * inline error.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence makes enteredOtp null, which the length check below treats
                // as empty.
                enteredOtp = s?.toString()
                errorText.value = ""
            }

            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(enteredOtp) && enteredOtp!!.length >= otpLength) {
                    val currentVerifyResource = verifyResource.getValue()
                    if (currentVerifyResource == null || currentVerifyResource.status !== Resource.Status.LOADING) {
                        verifyResource.setValue(Resource.loading())
                        viewModelScope.launch {
                            val otp = enteredOtp!!
                            // A null countryId stays null here, whereas resendOtp sends it as the
                            // text "null".
                            val countryIdStr = countryId?.toString()
                            val response = repository.verifyCode(
                                otp, sessionToken, phoneNumber, countryIdStr
                            )
                            // The result goes to verifyObserver, which clears the LOADING guard
                            // and allows another attempt.
                            verifyResource.postValue(response as Resource<Any>?)
                        }
                    }
                }
            }
        }

    override val phoneTextWatcher: TextWatcher
        get() {
            return textWatcher
        }

    override val title: LiveData<String>
        get() = phoneText

    override val errorMessage: LiveData<String>
        get() = errorText

    override val attemptsMessage: LiveData<String>
        get() = attemptsText

    /**
     * Follows resendEnabled, so it is true exactly when a resend is allowed.
     */
    override val showKeyboard: LiveData<Boolean>
        get() = resendEnabled

    override val resendTimerText: LiveData<String>
        get() = timerText

    /**
     * Each of these visibility values is recomputed from attemptCount by a shared VisibilityMapper
     * instance whenever the count changes.
     */
    override val callVisibility: LiveData<Int> =
        Transformations.map(attemptCount, VisibilityMapper.callMapper)

    override val callButtonVisibility: LiveData<Int> =
        Transformations.map(attemptCount, VisibilityMapper.callButtonMapper)

    override val otpVisibility: LiveData<Int> =
        Transformations.map(attemptCount, VisibilityMapper.otpMapper)

    override val retryVisibility: LiveData<Int> =
        Transformations.map(attemptCount, VisibilityMapper.retryMapper)

    private val resendVisibility: LiveData<Int> =
        Transformations.map(attemptCount, VisibilityMapper.resendMapper)

    /**
     * observeForever is used because a ViewModel has no lifecycle owner, so onCleared must remove
     * each observer. The countdown starts before the resend observer is attached.
     */
    init {
        verifyResource.observeForever(verifyObserver)
        startResendTimer()
        resendResource.observeForever(resendObserver)
        attemptCount.observeForever(attemptObserver)
    }


    /**
     * Requests a new code with the "call" call type after tracking the tap, so it goes through the
     * same loading guard and resend observer as resendOtp.
     */
    override fun clearInput() {
        TrackingHelper.trackFull(
            "otp_by_call_submit_tapped",
            "app_login",
            phoneNumber,
            "",
            "",
            "",
            "",
        )
        resendOtp("call")
    }

    override fun isLoading(): LiveData<Boolean> {
        return loadingState
    }

    /**
     * Removing the forever observers and cancelling the timer stops this instance from running
     * after the screen is gone.
     */
    override fun onCleared() {
        super.onCleared()
        verifyResource.removeObserver(verifyObserver)
        resendResource.removeObserver(resendObserver)
        attemptCount.removeObserver(attemptObserver)
        resendTimer?.cancel()
    }

    /**
     * create returns a new view model for whatever class is requested, cast unchecked to T.
     */
    class Factory(
        private val phoneNumber: String,
        private val sessionToken: String?,
        private val countryId: Int?,
        private val countryCode: String?,
        private val repository: VerificationRepository,
        private val otpLength: Int,
        private val timerSeconds: Int,
        private val flowType: Int,
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel?> create(modelClass: Class<T>): T {
            return OTPVerificationViewModel(
                    phoneNumber,
                    sessionToken,
                    countryId,
                    countryCode,
                    repository,
                    otpLength,
                    timerSeconds,
                    flowType) as T
        }
    }
}

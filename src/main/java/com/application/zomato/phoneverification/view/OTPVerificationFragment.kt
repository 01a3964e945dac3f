/*
 * Runs the screen where the user enters a one-time code sent to their phone, then passes the
 * verified result back to the host activity. The verification type read from the arguments sets
 * the code length, the resend timer given to the view model, which observers are attached and
 * which tracking is sent. A local broadcast receiver, registered in onActivityCreated, fills the
 * code field from incoming SMS text. The view model's live data drives toasts, navigation, error
 * feedback and popups, and the two finish methods set the activity result and close it.
 */
package com.application.zomato.phoneverification.view

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.application.zomato.R
import com.application.zomato.privolia.fawlinking.view.FawLinkingConfirmationBottomSheet
import com.application.zomato.phoneverification.viewmodel.OTPVerificationViewModel
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.phoneverification.model.LoginOTPVerificationResponse
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import app.ui.binding3.PhoneVerificationBinding
import core.app.main.otp.view.contract.OtpScreenContract
import app.tracking2.TrackingHelper
import app.phoneverification.observers.FawLinkingPopupObserver
import app.phoneverification.observers.KeyboardFocusObserver
import app.phoneverification.observers.OtpErrorShakeObserver
import app.phoneverification.observers.OtpVerifiedObserver
import app.analytics2.OrderUtils
import fw.sdk.host.AnalyticsEvent as SdkEvent
import analytics.events.AnalyticsEvent
import analytics.events.dispatchEvent
import analytics.events.EventProperty
import d.b.b.b.phone.listeners.ProviderUpdater
import app.resources3.KeyboardPaddingHelper as KeyboardUtils
import unnamed.OtpVerificationObserver

class OTPVerificationFragment : LazyStubFragment(), FawLinkingConfirmationBottomSheet.BottomSheetListener {

    override fun getLayoutResourceId(): Int = R.layout.otp_verification_fragment

    /**
     * Called from the linking confirmation sheet; going back leaves this screen without setting a
     * result here.
     */
    override fun onConfirmed(phoneNumber: String) {
        activity?.onBackPressed()
    }

    /**
     * Dismissing the sheet counts as success and returns the phone number from the arguments as
     * the verified number.
     */
    override fun onDismissed(phoneNumber: String) {
        finishWithVerifiedPhone(arguments?.getString("PHONE_NUMBER_BUNDLE_KEY"))
    }

    var binding: PhoneVerificationBinding? = null
    /**
     * Built on first access, so the arguments must already be set; the receiver and onViewInflated
     * both read it. A missing type key defaults to 1.
     */
    val viewModelImpl by lazy {
        val phoneNumber = arguments?.getString("PHONE_NUMBER_BUNDLE_KEY") ?: ""
        val requestId = arguments?.getString("OTP_VERIFY_REQUEST_ID_BUNDLE_KEY")
        val countryId = arguments?.getInt("COUNTRY_ID_BUNDLE_KEY")
        val countryCode = arguments?.getString("COUNTRY_CODE_BUNDLE_KEY")
        val repository = PhoneVerificationActivity.createRepository(arguments?.getInt("VERIFICATION_TYPE_KEY", 1) ?: 1)

        val verificationProcessType = arguments?.getInt("VERIFICATION_TYPE_KEY", 1) ?: 1
        // Types 2 and 3 expect 6 digits and any other type 4, so type 1 gives a 4-digit code.
        val otpLength =
            when (verificationProcessType) {
                2 -> 6
                3 -> 6
                else -> 4
            }

        // Type 1 gives 180, types 2 and 3 give 30, and any other type 4; for example, type 2 pairs
        // a 6-digit code with 30.
        val ttl = when (verificationProcessType) {
            1 -> 180
            2 -> 30
            3 -> 30
            else -> 4
        }

        val factory = OTPVerificationViewModel.Factory(phoneNumber, requestId, countryId, countryCode, repository, otpLength, ttl, verificationProcessType)

        ViewModelProvider(this, factory).get(OTPVerificationViewModel::class.java)
    }

     /**
      * Takes the text under "verification_message", pulls out the numbers that match the expected
      * code length, and types the first one whose trimmed length matches into the code field. If
      * the intent has no extras, the thrown exception is caught and logged.
      */
     private val mNotificationReceived = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                val bundle = intent.extras!!
                val message = bundle.getString("verification_message")
                if (!message.isNullOrEmpty()) {
                    val numbers = OrderUtils.extractNumbersOfLength(message, viewModelImpl.otpLength)
                    for (s in numbers) {
                        if (s.trim().length == viewModelImpl.otpLength) {
                            binding?.otpInput?.setText(s.trim())
                            return
                        }
                    }
                }
            } catch (ex: Exception) {
                ZCrashLogger.e(ex)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ProviderUpdater.installProvider(
                activity,
                null
        )
        // The receiver listens only for this local action, so the SMS text has to be rebroadcast
        // in-process by other code.
        LocalBroadcastManager.getInstance(activity?.applicationContext!!).registerReceiver(
                mNotificationReceived, IntentFilter("sms-phone-verification-message"))
    }

    /**
     * Unregisters the receiver in case neither finish method ran first.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(activity?.applicationContext!!)
                .unregisterReceiver(mNotificationReceived)
        super.onDestroy()
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        this.binding = viewBinding as PhoneVerificationBinding?

        binding?.lifecycleOwner = this
        binding?.viewModel = viewModelImpl

        // Repeats the length mapping used in viewModelImpl, so the two must change together or the
        // input box will not match the code the view model expects.
        val otpLength = when (arguments?.getInt("VERIFICATION_TYPE_KEY", 1)) {
            2 -> 6
            3 -> 6

            else -> 4
        }
        binding?.otpInput?.numItems = otpLength
        // The field is cleared on every tap, but a new code is requested only while resendEnabled
        // is true.
        binding?.resendText?.setOnClickListener {
            binding?.otpInput?.setText("")
            if(viewModelImpl.resendEnabled.value == true) {
                viewModelImpl.resendOtp("sms")
            }
        }

        // Logs the switch to another login method with the source name and the phone number, then
        // goes back.
        binding?.footerText?.setOnClickListener {
            val source: String = PhoneVerificationActivity.getSourceName(arguments?.getInt("VERIFICATION_TYPE_KEY", 1) ?: 1)
            val entryPoint : String = arguments?.getString("PHONE_NUMBER_BUNDLE_KEY") ?: ""
            TrackingHelper.trackFull("otp_by_call_login_using_other_methods", source, entryPoint,"","","","")
            activity?.onBackPressed()
        }
        KeyboardUtils.toggleKeyboard(activity)

        viewModelImpl.toastEvent.observe(viewLifecycleOwner, OtpVerificationObserver(0, this))
        viewModelImpl.navigateEvent.observe(viewLifecycleOwner, OtpVerificationObserver(1, this))
        // Only type 3 listens for the login response, which can end the screen through
        // finishWithResponse.
        if(arguments?.getInt("VERIFICATION_TYPE_KEY", 1) == 3)
        viewModelImpl.loginResponseEvent.observe(viewLifecycleOwner, OtpVerifiedObserver(this))
        viewModelImpl.errorText.observe(viewLifecycleOwner, OtpErrorShakeObserver(this))
        viewModelImpl.resendResource.observe(viewLifecycleOwner, KeyboardFocusObserver(this))

        // The popup observer is attached only when the view model implements this contract.
        if(viewModelImpl is OtpScreenContract) {
            viewModelImpl.popupLiveData.observe(viewLifecycleOwner, FawLinkingPopupObserver(this))
        }

        // Tracking
        if (arguments?.getInt("VERIFICATION_TYPE_KEY", 1) == 1) {

            // For type 1 only, the SDK event is turned into an AnalyticsEvent with the same name,
            // the same send flags and the same properties, so the phone number is sent as the only
            // property.
            val sdkEvent = SdkEvent("LinkingOtpVerificationPage", mutableMapOf(Pair("entered_phone_number",viewModelImpl.phoneNumber)), false, true)
            val eventProperties: List<EventProperty>? = sdkEvent.properties?.map { (key, value) ->
                EventProperty(key, value)
            }
            AnalyticsEvent().apply {
                eventName = sdkEvent.eventName
                sendToAnalytics = sdkEvent.pushToJumbo
                sendToCleverTap = sdkEvent.pushToCleverTap
                // Clears any existing properties first, then replaces the list, so only the
                // entered phone number is sent.
                properties?.clear()
                properties = eventProperties?.toMutableList()
            }.dispatchEvent()
        }

        binding?.otpInput?.requestFocus()
        val source: String = PhoneVerificationActivity.getSourceName(arguments?.getInt("VERIFICATION_TYPE_KEY", 1) ?: 1)
        TrackingHelper.trackFull("otp_page_loaded_phone_verification", source,"","","","","")
    }

    /**
     * Unregisters the SMS receiver before closing so no late message reaches a finishing screen.
     */
    fun finishWithVerifiedPhone(phoneNumber: String?) {
        LocalBroadcastManager.getInstance(activity?.applicationContext!!)
        .unregisterReceiver(mNotificationReceived)
        val result = Intent()
        // A comma-separated value is read as phone, country id, country code and an optional
        // token. For example, "98,1,+91,tok" gives phone "98", country id "1", code "+91" and
        // token "tok". With fewer than three parts, no extras are set. Without a comma, the whole
        // value, which may be null, becomes the phone.
        if(phoneNumber != null && phoneNumber.contains(",")) {
            val data = phoneNumber.split(",")
            if(data.size > 2) {
                result.putExtra("OTP_VERIFIED_PHONE_BUNDLE_KEY", data[0])
                result.putExtra("OTP_VERIFIED_COUNTRY_ID_BUNDLE_KEY", data[1])
                result.putExtra("OTP_VERIFIED_COUNTRY_CODE_BUNDLE_KEY", data[2])
                if(data.size > 3) {
                    result.putExtra("OTP_VERIFIED_ACCESS_TOKEN", data[3])
                }
            }

        } else {
            result.putExtra("OTP_VERIFIED_PHONE_BUNDLE_KEY", phoneNumber)
        }

        activity?.setResult(Activity.RESULT_OK, result)
        activity?.finish()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns the full login response under one extra. Type 3 reaches this through the login
     * response observer.
     */
    fun finishWithResponse(data: LoginOTPVerificationResponse?) {
        LocalBroadcastManager.getInstance(activity?.applicationContext!!).unregisterReceiver(mNotificationReceived)
        val result = Intent()
        result.putExtra("OTP_VERIFIED_RESPONSE", data)
        activity?.setResult(Activity.RESULT_OK, result)
        activity?.finish()
    }

    companion object
}

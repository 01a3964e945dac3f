/*
 * Shows the set-PIN screen and reacts to its view model through three observers. An error message
 * becomes a toast. A phone number starts OTP verification through the host activity with request
 * code 9779, and SetPinActivity handles the result. Any pinSetSuccess emission finishes the
 * activity. A page-open analytics event is tracked each time the view is inflated.
 */
package com.library.tonguestun.faworderingsdk.pin

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.library.tonguestun.faworderingsdk.R
import app.databinding.layouts.SetPinFragmentBinding
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import com.library.tonguestun.faworderingsdk.otp.OTPVerificationActivity
import com.library.tonguestun.faworderingsdk.otp.VerificationType
import app.pin.api.PinApiManagerImpl
import app.pin.api.PinService
import analytics.events.Analytics
import analytics.events.AnalyticsEvent
import analytics.events.EventProperty
import com.zomato.fawanalytics.base.FwEventName
import com.zomato.fawanalytics.base.FwEventProperties
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import app.pin.setup.PinRepository
import app.pin.setup.PinViewModel as SetPinViewModel

class SetPinFragment : LazyStubFragment() {

    companion object {
    }

    /**
     * The view model is created lazily with a PinRepository over the Retrofit PinService.
     * SetPinActivity also reads its repository and enteredPin.
     */
    val viewModel: SetPinViewModel by lazy {
        ViewModelProvider(
            this, SetPinViewModel.PinViewModelFactory(
                PinRepository(
                    PinApiManagerImpl(FwRetrofitHelper.createService(PinService::class.java))
                )
            )
        )[SetPinViewModel::class.java]
    }

    public override fun getLayoutResourceId(): Int {
        return R.layout.set_pin_fragment
    }

    /**
     * Setting lifecycleOwner on the binding lets LiveData in binding expressions update with the
     * view's lifecycle.
     */
    public override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        (getViewBinding() as SetPinFragmentBinding?)?.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SetPinFragment.viewModel
        }

        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { msg -> showToast(msg) })

        viewModel.phoneNumber.observe(viewLifecycleOwner, Observer { phoneNumber -> openOtpVerification(phoneNumber) })

        // The emitted value is ignored, so even a false success would finish the activity.
        viewModel.pinSetSuccess.observe(viewLifecycleOwner, Observer { success ->
            activity?.finish()
        })

        val event = AnalyticsEvent()
        event.name = FwEventName.CHANGE_RECHARGE_PIN_PAGE_OPEN.eventName
        event.trackEnabled = true
        event.trackOnce = false
        event.track(
            listOf(
                EventProperty.createBeneficiaryName(),
                EventProperty.createFromEnum(FwEventProperties.E_2_ZWALLET_ACTIVE, Analytics.userInfo?.isTrackingEnabled() ?: "")
            )
        )
    }

    /**
     * Null or empty messages are skipped, so clearing errorMessage shows no toast.
     */
    private fun showToast(msg: String?) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
        }
    }

    private fun openOtpVerification(phoneNumber: String?) {
        if (!TextUtils.isEmpty(phoneNumber)) {
            val hostActivity = activity
            val intent = OTPVerificationActivity.newInstance(
                hostActivity,
                phoneNumber ?: "",
                VerificationType.SET_PIN
            )

            // The activity is started from the host activity, not the fragment, so the result
            // arrives in SetPinActivity.onActivityResult. Nothing starts when the fragment has no
            // activity.
            hostActivity?.startActivityForResult(intent, 9779)
        }
    }
}

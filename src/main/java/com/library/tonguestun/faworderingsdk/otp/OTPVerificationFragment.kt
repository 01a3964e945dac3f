/*
 * Runs OTP entry and verification. The arguments set by newInstance give the verification type and
 * phone number, which build an OtpViewModel backed by an OtpRepository and a Retrofit-created
 * OtpApi. The layout binding is wired to that view model. Resend results appear as toasts, and a
 * verify result finishes the host activity with RESULT_OK, with the result in an extra. The view
 * model is created lazily and is first touched in onViewInflated.
 */
package com.library.tonguestun.faworderingsdk.otp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.resources3.KeyboardPaddingHelper
import com.library.tonguestun.faworderingsdk.R
import app.databinding.layouts.FwOtpVerificationFragmentBinding
import com.library.tonguestun.faworderingsdk.network.FwRetrofitHelper
import app.otp.OtpRepository
import app.otp.OtpViewModel
import app.otp.api.OtpApi
import app.otp.api.OtpVerifierImpl
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment

class OTPVerificationFragment : LazyStubFragment() {

    /**
     * The view model is built on first access; missing arguments leave phoneNumber null and the
     * type at USER_CREATION. ViewModelProvider keeps one instance per fragment across
     * configuration changes, so the factory runs only when none exists yet.
     */
    private val viewModel: OtpViewModel by lazy {
        val rawType = arguments?.getSerializable("VERIFICATION_TYPE_BUNDLE_KEY") as? VerificationType
        val verificationType = rawType ?: VerificationType.USER_CREATION
        val phoneNumber = arguments?.getString("PHONE_NUMBER_BUNDLE_KEY")

        val api = FwRetrofitHelper.createService(OtpApi::class.java)
        val verifier =
            OtpVerifierImpl(
                api
            )

        ViewModelProvider(this, OtpViewModel.ViewModelFactory(verificationType,
            OtpRepository(
                phoneNumber, verifier
            )
        )
        ).get(OtpViewModel::class.java)
    }

    companion object {

        fun newInstance(
            phoneNumber: String,
            verificationType: VerificationType,
            paymentProviderId: String? = null,
            transactionId: String? = null): Fragment {
            return OTPVerificationFragment().apply {
                // The payment bundle is chosen only when both IDs are non-null, and then the type
                // is forced to PAYMENT whatever was passed; otherwise only the phone and type are
                // stored. Example: ids "" and "" give the payment bundle; "p1" with a null
                // transaction ID does not.
                val bundle =
                    paymentProviderId?.let { paymentProviderId ->
                        transactionId?.let { transactionId ->
                            Bundle().apply {
                                putString("PHONE_NUMBER_BUNDLE_KEY", phoneNumber)
                                putString("PAYMENT_PROVIDER_ID_BUNDLE_KEY", paymentProviderId)
                                putString("TRANSACTION_ID_BUNDLE_KEY", transactionId)
                                putSerializable("VERIFICATION_TYPE_BUNDLE_KEY", VerificationType.PAYMENT)
                            }
                        }
                    } ?: Bundle().apply {
                        putString("PHONE_NUMBER_BUNDLE_KEY", phoneNumber)
                        putSerializable("VERIFICATION_TYPE_BUNDLE_KEY", verificationType)
                    }

                arguments = bundle
            }
        }

        /**
         * Finishing the activity delivers the result to whoever started it; nothing happens if the
         * fragment is detached.
         */
        private fun finishWithResult(fragment: OTPVerificationFragment, result: String?) {
            val intent = Intent()
            intent.putExtra("OTP_VERIFICATION_RESULT_BUNDLE_KEY", result)
            fragment.activity?.setResult(Activity.RESULT_OK, intent)
            fragment.activity?.finish()
        }

        private fun showToast(fragment: OTPVerificationFragment, message: String?) {
            // Null or empty messages are ignored.
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fw_otp_verification_fragment
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        (getViewBinding() as FwOtpVerificationFragmentBinding?)?.let {
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
            it.otpInput?.focusEditText()
        }
        KeyboardPaddingHelper.toggleKeyboard(activity)

        viewModel.resendEvent.observe(viewLifecycleOwner) { result ->
            showToast(this, result)
        }

        // A null result is ignored, so the screen stays open.
        viewModel.verifyOtpEvent.observe(viewLifecycleOwner) { loginResultData ->
            loginResultData?.let {
                finishWithResult(this,it)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

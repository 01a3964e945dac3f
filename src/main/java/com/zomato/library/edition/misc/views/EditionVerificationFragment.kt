/*
 * A phone-code verification screen built on BasePhoneVerificationFragment, which reads a required
 * verification type from its arguments and sends entered codes or resend requests through a lazily
 * created view model. Both requests follow one order: post Resource.loading() to the matching
 * LiveData, then launch the matching view model function in viewModelScope. The observers
 * registered in onViewCreated receive this fragment and react to those LiveData results. Shared
 * base-class state (enteredOtp, requestId, isdCode, phoneNumber) feeds each request, and requestId
 * must be set through setVerificationCode before a code is submitted.
 */
package com.zomato.library.edition.misc.views

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import app.product.library.edition.R
import edition.callbacks.EditionActionListener
import app.edition.form.viewmodel3.VerificationViewModelFactory
import edition.observers.ResendOtpObserver
import edition.observers.VerificationResultObserver
import app.resources3.KeyboardPaddingHelper
import app.verify.model.VerifyPhoneRequest
import com.zomato.commons.network.Resource
import com.zomato.library.edition.misc.helpers.EditionVerificationType
import app.edition.form.viewmodel3.VerificationViewModel as EditionVerificationViewModel
import com.zomato.library.edition.misc.viewmodels.resendOTP
import com.zomato.library.edition.misc.viewmodels.verifyCode
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.zomato.ui.android.activities.phoneverification.BasePhoneVerificationFragment
import java.util.regex.Pattern

open class EditionVerificationFragment(
    val postAPIURL: String,
    val resendAPIURL: String
) : BasePhoneVerificationFragment() {

    /**
     * Created on first access with a factory that carries both URLs. ViewModelProviders.of throws
     * for a fragment not attached to an activity, so nothing may touch this before onAttach.
     */
    val editionViewModel: EditionVerificationViewModel by lazy {
        ViewModelProviders
            .of(this, VerificationViewModelFactory(postAPIURL, resendAPIURL))
            .get(EditionVerificationViewModel::class.java)
    }

    var verificationType: EditionVerificationType? = null

    var listener: EditionActionListener? = null

    // Only 4-digit numbers in the message are treated as possible codes
    override fun extractOtpCandidates(sms: String?): ArrayList<String> =
        sms?.let {
            // Example: "Code 1234, ref 567890" yields the digit runs 1234 and 567890, and only
            // 1234 is kept. A null SMS gives an empty list.
            val matcher = Pattern.compile("\\d+").matcher(sms)
            val codeList = ArrayList<String>()
            while (matcher.find()) {
                if (matcher.group().trim().length == 4) codeList.add(matcher.group())
            }
            codeList
        } ?: ArrayList()

    override fun setupOtpUi() {
        // Safe calls, because the base class may leave these buttons null.
        editPhoneButton?.visibility = View.GONE
        ivrButton?.visibility = View.GONE
        // A clickable root consumes touches, so taps do not fall through to views beneath this
        // fragment.
        rootView.isClickable = true
    }

    override fun onSmsReceived() = Unit

    override fun hasContent(): Boolean = true

    override fun setupLayout() {
        // The argument is required: a missing key or any value other than PHONE's or FORM's throws
        // IllegalStateException from setupLayout.
        val findWhat = arguments?.getString("verification_type", null)
            ?: throw IllegalStateException("Provide correct verification type enum")
        verificationType = findWhat.let {
            when (findWhat) {
                EditionVerificationType.PHONE.value -> EditionVerificationType.PHONE
                EditionVerificationType.FORM.value -> EditionVerificationType.FORM
                else -> throw IllegalStateException("Provide correct verification type enum")
            }
        }
    }

    override fun setupListeners() {
        KeyboardPaddingHelper.toggleKeyboard(activity)
    }

    override fun onOtpEntered() {
        submitVerificationCode()
    }

    override fun onVerificationFailed() {
        // isdCode becomes the request's verificationType in requestVerificationCall. After a
        // failure it is set to "call", and onCallRequested sets it to "sms".
        isdCode = "call"
        requestVerificationCall()
    }

    override fun onCallRequested() {
        isdCode = "sms"
        requestVerificationCall()
    }

    override fun onResendRequested() = Unit

    override fun requestVerificationCall() {
        val verifyPhoneRequest = VerifyPhoneRequest().apply {
            verificationType = isdCode
            phone = phoneNumber
            countryId = this@EditionVerificationFragment.countryId
            // Falls back to an empty string when the fragment has no activity.
            packageName = activity?.packageName ?: ""
            resId = this@EditionVerificationFragment.resId.toString()
        }

        editionViewModel.apply {
            // Loading is posted before the launch so ResendOtpObserver sees the pending state
            // first.
            resendResult.postValue(Resource.loading())
            viewModelScope.launch { resendOTP(verifyPhoneRequest) }
        }
    }

    fun setProgressVisible(visible: Boolean) {
        // The inflated layout must contain progress_bar_container.
        rootView.findViewById<View>(R.id.progress_bar_container).let {
            it.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    open fun submitVerificationCode() {
        editionViewModel.apply {
            // Same order as the resend path: loading first, then verifyCode with the entered code
            // and the requestId.
            verificationResult.postValue(Resource.loading())
            viewModelScope.launch { verifyCode(
                this@EditionVerificationFragment.enteredOtp,
                this@EditionVerificationFragment.requestId
            ) }
        }
    }

    companion object {
        /**
         * Stores the request id that submitVerificationCode later sends with the code, so this
         * must be called before the user enters one.
         */
        fun setVerificationCode(fragment: EditionVerificationFragment, requestId: Int) {
            fragment.requestId = requestId
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener is set only when the host implements EditionActionListener; otherwise it
        // stays null.
        when (context) {
            is EditionActionListener -> listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing it means the fragment holds no reference to a host it has left.
        listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the observers stop when the view is destroyed and are
        // registered again on each new view.
        editionViewModel.verificationResult.observe(viewLifecycleOwner, VerificationResultObserver<Any?>(this))
        editionViewModel.resendResult.observe(viewLifecycleOwner, ResendOtpObserver<Any?>(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

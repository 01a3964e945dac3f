/*
 * Collects and verifies a phone number, together with its country code and a terms checkbox.
 * newInstance packs the number, country, verification type and optional info data into the
 * arguments. The view model is built lazily from those arguments on first use. onViewInflated
 * binds the form, prefills it, picks texts by type, builds a footer with three clickable policy
 * links and wires the view-model LiveData and the checkbox. Results from the country picker come
 * back through onActivityResult into setCountryCode.
 */
package com.application.zomato.phoneverification.view

import android.app.Activity
import android.content.res.ColorStateList
import android.os.Bundle
import java.io.Serializable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import app.phoneverification.observers.CountryChooserObserver
import app.phoneverification.observers.PhoneVerificationStateObserver
import app.phoneverification.observers.ToastObserver
import app.resources3.ResourceUtils
import app.ui.zalvorix.ViewHelper
import app.ui.binding3.IsdEditTextFormBinding
import app.ui.util.setTextData

import com.application.zomato.R
import com.application.zomato.phoneverification.viewmodel.PhoneVerificationViewModel
import com.library.zomato.ordering.webview.WebViewActivity
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.mvvm.viewmodel.fragment.LazyStubFragment
import com.zomato.ui.android.utils.fonts.FontWrapper
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData

import kotlinx.android.synthetic.main.layout_phone_verification.terms_checkbox

class PhoneVerificationFragment : LazyStubFragment() {
    /**
     * Null only when the fragment has no arguments bundle; when the bundle exists but lacks the
     * key, getInt returns the default 1.
     */
    val phoneVerificationType: Int? by lazy {
        arguments?.getInt("VERIFICATION_TYPE_KEY", 1)
    }

    /**
     * Created on first access, from onViewInflated through setFormVM or from onActivityResult.
     * ViewModelProvider scopes it to this fragment, so later accesses reuse the same instance.
     * Repository and source are both chosen from the verification type, falling back to 1 when the
     * type is null.
     */
    private val viewModel: PhoneVerificationViewModel by lazy {

        val repository = PhoneVerificationActivity.createRepository(phoneVerificationType ?: 1)
        val phoneNumber = arguments?.getString("PHONE_NUMBER_BUNDLE_KEY", "")
        // Stays an empty string when the fragment is not attached to an activity at the time of
        // first access.
        var packageName = ""
        activity?.let {
            packageName = it.applicationContext.packageName
        }


        val source = PhoneVerificationActivity.getSourceName(phoneVerificationType ?: 1)
        val viewModelFactory = PhoneVerificationViewModel.ViewModelFactory(repository, phoneNumber, packageName, source)

        ViewModelProvider(this, viewModelFactory).get(PhoneVerificationViewModel::class.java)
    }

    companion object {
        /** The screen for a phone number, country and verification type, with its optional info text and icon. */
        fun newInstance(phoneNumber: String, countryId: Int, countryCode: String, verificationType: Int,
                        infoText: Serializable?, infoIcon: Serializable?) = PhoneVerificationFragment().apply {
            // These keys must match the ones read back in phoneVerificationType, viewModel and
            // onViewInflated; a mismatch silently yields defaults or nulls.
            arguments = Bundle().apply {
                putString("PHONE_NUMBER_BUNDLE_KEY", phoneNumber)
                putInt("COUNTRY_ID_BUNDLE_KEY", countryId)
                putString("PHONE_NUMBER_ISD_BUNDLE_KEY", countryCode)
                putInt("VERIFICATION_TYPE_KEY", verificationType)
                putSerializable("PHONE_VERIFICATION_INFO_TEXTDATA", infoText)
                putSerializable("PHONE_VERIFICATION_INFO_ICON", infoIcon)
            }
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.layout_phone_verification
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result of the country ISD code picker
        if (requestCode == 1037 && resultCode == Activity.RESULT_OK) {
            // The ISD string is built as "+" followed by the integer code, so a code of 44 gives
            // "+44". When data or its extras are null, the elvis falls back to the "91" string and
            // the country id falls back to 1.
            val countryISD = StringBuilder("+").append(data?.extras?.getInt("country_isd_code") ?: "91").toString()
            val countryId = data?.extras?.getInt("country_id") ?: 1

            viewModel.setCountryCode(countryId, countryISD)
        } else {
            // Any other request code, or a cancelled picker, is handed to the base fragment
            // unchanged.
            super.onActivityResult(requestCode, resultCode, data)

        }
    }

    override fun onViewInflated(view: View, savedInstanceState: Bundle?) {
        // The binding may be null, so every access below is null-safe and silently skips its work
        // when there is no binding.
        val viewBinding = viewBinding as IsdEditTextFormBinding?
        viewBinding?.lifecycleOwner = this
        viewBinding?.setFormVM(viewModel)

        val phoneNumber = arguments?.getString("PHONE_NUMBER_BUNDLE_KEY", "") ?: ""
        val countryISDCode = arguments?.getString("PHONE_NUMBER_ISD_BUNDLE_KEY", "") ?: ""

        // The whole prefilled number is selected so that typing replaces it. The ISD code is
        // applied only when a number was also passed.
        if (!TextUtils.isEmpty(phoneNumber)) {
            viewBinding?.emailInput?.setText(phoneNumber)
            viewBinding?.emailInput?.let { it.views.editText.setSelection(0, phoneNumber.length) }
            if (!TextUtils.isEmpty(countryISDCode)) {
                viewBinding?.phoneInput?.setText(countryISDCode)

            }
        }

        var helperViewText = ""
        var buttonText = ""

        // Any type other than 1 or 2 leaves both the helper text and the button text as empty
        // strings.
        when (arguments?.getInt("VERIFICATION_TYPE_KEY") ?: 1) {
            1 -> {
                helperViewText = ResourceUtils.getString(R.string.phone_verification_intro_msg)
                buttonText = ResourceUtils.getString(R.string.ui_kit_continue)
            }

            2 -> {
                helperViewText = ResourceUtils.getString(R.string.phone_verification_intro_msg_2)
                buttonText = ResourceUtils.getString(R.string.send_otp)
            }
        }
        viewBinding?.helperView?.setText(helperViewText)
        viewBinding?.submitButton?.setButtonPrimaryText(buttonText)

        viewBinding?.footerView?.apply {
            val textColor = ResourceUtils.getColorById(R.color.sushi_red_500)

            val completeTermsString = ResourceUtils.getString(R.string.faw_linking_terms)
            val linkStyle = FontWrapper.Fonts.Semibold
            val toU = ResourceUtils.getString(R.string.about_us_terms_of_use)
            val pp = ResourceUtils.getString(R.string.about_us_privacypolicy)
            val cp = ResourceUtils.getString(R.string.content_policies)
            // Each policy phrase is located inside the full terms sentence with indexOf. It gets a
            // clickable span and a red colour span over the same character range.
            val sb = SpannableStringBuilder(completeTermsString)

            val privacyPolicyUrl = ResourceUtils.getString(R.string.order_about_privacy_policy_url)
            val linkSpanPP = createLinkSpan(textColor, linkStyle, activity as Activity, privacyPolicyUrl, R.string.about_us_privacypolicy)

            val contentPoliciesUrl = ResourceUtils.getString(R.string.order_policy_mobile_url)
            val linkSpanCP = createLinkSpan(textColor, linkStyle, activity as Activity, contentPoliciesUrl, R.string.content_policies)

            val termsOfUseUrl = ResourceUtils.getString(R.string.order_about_terms_conditions_url)
            val linkSpanTOU = createLinkSpan(textColor, linkStyle, activity as Activity, termsOfUseUrl, R.string.about_us_terms_of_use)
            // If a phrase does not appear in the sentence, indexOf returns -1 and setSpan throws.
            // The catch only logs it, so spans set before that point remain and the text is still
            // shown.
            try {
                val colorSpanRed =
                    ForegroundColorSpan(ResourceUtils.getColorById(R.color.sushi_red_500))

                sb.setSpan(
                    linkSpanPP,
                    completeTermsString.indexOf(pp),
                    completeTermsString.indexOf(pp) + pp.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                sb.setSpan(
                    colorSpanRed,
                    completeTermsString.indexOf(pp),
                    completeTermsString.indexOf(pp) + pp.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                sb.setSpan(
                    linkSpanCP,
                    completeTermsString.indexOf(cp),
                    completeTermsString.indexOf(cp) + cp.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                sb.setSpan(
                    colorSpanRed,
                    completeTermsString.indexOf(cp),
                    completeTermsString.indexOf(cp) + cp.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                sb.setSpan(
                    linkSpanTOU,
                    completeTermsString.indexOf(toU),
                    completeTermsString.indexOf(toU) + toU.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                sb.setSpan(
                    colorSpanRed,
                    completeTermsString.indexOf(toU),
                    completeTermsString.indexOf(toU) + toU.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

            } catch (e: Exception) {
                ZCrashLogger.e(e)
            }

            // Setting the buffer as SPANNABLE keeps the spans attached to the text.
            setText(sb, TextView.BufferType.SPANNABLE)
            // LinkMovementMethod is what routes taps to the ClickableSpans; without it the links
            // are drawn but never react.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // A failed cast yields null instead of throwing, which hides the info row.
        val textData = arguments?.getSerializable("PHONE_VERIFICATION_INFO_TEXTDATA") as? TextData
        val iconData = arguments?.getSerializable("PHONE_VERIFICATION_INFO_ICON") as? IconData
        // The info row is shown only when both the text and the icon are present with the expected
        // types.
        if (textData != null && iconData != null) {
            viewBinding?.countryLayout?.visibility = View.VISIBLE
            viewBinding?.titleView.let {
                it?.setTextData(
                    ZTextData.create(
                        11,
                        textData
                    )
                )
            }
            ViewHelper.bindIconText(viewBinding?.iconView, iconData)
        }

        viewModel.apply {
            // These observers are tied to the lifecycle of the fragment's view.
            verificationSuccess.observe(viewLifecycleOwner, PhoneVerificationStateObserver(viewModel, this@PhoneVerificationFragment))
            errorMessage.observe(viewLifecycleOwner, ToastObserver(this@PhoneVerificationFragment))
            closeEvent.observe(viewLifecycleOwner, CountryChooserObserver(this@PhoneVerificationFragment))
        }

        val termsCheckBox: CheckBox = terms_checkbox

        val colorRed: Int = ResourceUtils.getColorById(R.color.sushi_red_500)
        val colorGrey: Int = ResourceUtils.getColorById(R.color.sushi_grey_400)

        // ColorStateList uses the first state set that matches. Checked matches the first entry
        // and shows red; the empty set matches every state, so unchecked shows grey. Swapping the
        // order would make the box always grey.
        val colorStates = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
        val colors = intArrayOf(colorRed, colorGrey)
        termsCheckBox.buttonTintList = ColorStateList(colorStates, colors)

        // The checkbox state alone is written to isFormValid, so checking and unchecking the box
        // directly drives updateButtonState for the submit button.
        termsCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isFormValid.value = isChecked
            viewModel.updateButtonState()
        }

        // Focus goes to the number field once the rest of the view is set up.
        viewBinding?.emailInput?.requestFocus()
    }

    /**
     * Builds a span that opens WebViewActivity on click with the given url. The title resource id
     * is resolved to text only at click time, using the captured activity.
     */
    fun createLinkSpan(
        textColor: Int,
        linkStyle: FontWrapper.Fonts,
        activity: Activity,
        url: String,
        title: Int
    ): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                activity.startActivity(
                    WebViewActivity.buildIntent(activity, url, activity.resources.getString(title))
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                // Super is called first, so the underline, typeface and colour set afterwards
                // override the default link styling.
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.typeface = FontWrapper.getTypeface(linkStyle)
                ds.color = textColor
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

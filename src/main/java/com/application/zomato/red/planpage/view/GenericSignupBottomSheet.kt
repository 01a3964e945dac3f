/*
 * Shows a bottom-sheet dialog where a user enters or confirms an email and phone number to sign up
 * for a suspended plan. newInstance stores the section data and an edit flag in the fragment
 * arguments. onCreateView inflates the layout, reads those arguments back, builds the ViewHolder
 * and arranges for the sheet to open expanded. onActivityCreated then fills in texts, hints and
 * prefilled values, wires the submit and close listeners, and attaches a KeyboardPaddingHelper,
 * which onDismiss detaches. The SignupCallback is resolved from the host in onAttach and cleared
 * in onDetach.
 */
package com.application.zomato.red.planpage.view

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils
import app.resources5.ViewIds
import app.gold.benefit.item.SuspendedPlanData
import app.gold.cart2.DismissClickListener
import app.gold.cart2.SignupSubmitListener
import com.application.zomato.R
import com.application.zomato.red.data.SuspendedPlanSection
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zomato.ui.android.baseClasses.BaseBottomSheetProviderFragment
import com.zomato.ui.android.buttons.ZUKButton
import com.zomato.ui.android.iconFonts.IconFont
import com.zomato.ui.android.nitro.editText.IsdEditText
import com.zomato.ui.android.nitro.editText.ZEditTextFinal
import com.zomato.ui.android.nitro.editText.ZNewEditTextFinal
import com.zomato.ui.android.nitro.textViewNew.NitroTextView

class GenericSignupBottomSheet : BaseBottomSheetProviderFragment() {

    /**
     * Set by onAttach from the parent fragment, or else the host context, if one implements
     * SignupCallback and no callback was assigned beforehand; onDetach sets it back to null.
     */
    var callback: SignupCallback? = null
    var rootView: View? = null
    var suspendedSection: SuspendedPlanSection? = null
    var viewHolder: ViewHolder? = null
    /**
     * Nullable because onCreateView reads it through arguments?.getBoolean, which yields null when
     * there are no arguments; only an explicit true keeps prefilled inputs editable.
     */
    var allowEdit: Boolean? = false
    /**
     * Created in onActivityCreated only once the dialog window and the root view both exist;
     * detached in onDismiss.
     */
    var softInputHelper: KeyboardPaddingHelper? = null

    fun interface SignupCallback {
        fun onSignupRequested(phone: String?, email: String?, code: Int)
    }

    /**
     * Requires a view inflated from gold_signup_bottomsheet, since each lookup expects these ids;
     * it resolves them once so later code reads fields.
     */
    class ViewHolder(root: View) {
        var rootView: View = root
        var titleText: NitroTextView = root.findViewById(R.id.title)
        var subtitleText: NitroTextView = root.findViewById(R.id.subtitle)
        var phoneInput: ZEditTextFinal = root.findViewById(R.id.et_phone)
        var emailInput: ZNewEditTextFinal = root.findViewById(R.id.et_email)
        var submitButton: ZUKButton = root.findViewById(R.id.button)
    }

    companion object SignupSheetFactory {
        fun newInstance(
            suspendedPlanSectionData: SuspendedPlanData,
            allowEdit: Boolean
        ): GenericSignupBottomSheet {
            val args = Bundle()
            val signupSheet = GenericSignupBottomSheet()
            // Only the inner data of SuspendedPlanData is stored; onCreateView casts it back to
            // SuspendedPlanSection, and any other type leaves the section null.
            args.putSerializable("signUpData", suspendedPlanSectionData.data)
            args.putSerializable("ALLOW_EDIT", allowEdit)
            signupSheet.arguments = args
            return signupSheet
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(
            R.layout.gold_signup_bottomsheet,
            container, false
        )
        rootView = view
        // The safe cast yields null for missing or mismatched data; onActivityCreated then skips
        // the texts and prefills but still wires the buttons.
        suspendedSection = arguments?.getSerializable("signUpData") as? SuspendedPlanSection
        allowEdit = arguments?.getBoolean("ALLOW_EDIT")
        viewHolder = ViewHolder(view)
        // Once the dialog is shown, the listener expands the sheet fully instead of leaving it at
        // the peek height. SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the window gains
        // focus.
        dialog?.setOnShowListener(ExpandOnShowListener)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return view
    }

    /**
     * A stateless singleton shared by every sheet. Its hard cast throws ClassCastException if it
     * is attached to a dialog that is not a BottomSheetDialog.
     */
    object ExpandOnShowListener: DialogInterface.OnShowListener {
        override fun onShow(d: DialogInterface?) {
            val dialog = d as BottomSheetDialog
            // design_bottom_sheet is the Material container id; if it is absent, the sheet keeps
            // its default state.
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val planSectionBottomSheetData = suspendedSection?.planSectionBottomSheetData
        viewHolder?.let { viewHolder ->
            if (planSectionBottomSheetData != null) {
                viewHolder.subtitleText.text = planSectionBottomSheetData.subheading
                viewHolder.titleText.text = planSectionBottomSheetData.heading
                // A null or blank email hint falls back to the R.string.email resource, while the
                // phone hint is set as given, with no fallback.
                viewHolder.emailInput.setEditTextHint(planSectionBottomSheetData.firstInputHint?.takeIf { !it.isBlank() }
                    ?: ResourceUtils.getString(R.string.email))
                viewHolder.phoneInput.setEditTextHint(planSectionBottomSheetData.secondInputHint)
                viewHolder.submitButton.setTitle(planSectionBottomSheetData.ctaText)
            }

            val email = suspendedSection?.user?.email
            if (!TextUtils.isEmpty(email)) {
                viewHolder.emailInput.apply {
                    setText(email)
                    // Comparing true with the nullable flag locks the field when allowEdit is
                    // false or null. For example, a stored email with allowEdit null gives a
                    // read-only prefilled email.
                    if (true != allowEdit) disableInput()
                }
            }

            val phone = suspendedSection?.user?.phone
            // TextUtils.isEmpty treats null and "" alike, so a missing phone leaves the field
            // blank and unlocked.
            if (!TextUtils.isEmpty(phone)) {
                viewHolder.phoneInput.apply {
                    setText(phone)
                    if (true != allowEdit) disableInput()
                }
            }

            viewHolder.submitButton.setOnClickListener(SignupSubmitListener(this@GenericSignupBottomSheet,
                viewHolder
            ))

            // Here "this" is still the fragment, because let passes the holder as a parameter, not
            // as a receiver.
            viewHolder.rootView.findViewById<IconFont>(ViewIds.close)
                .setOnClickListener(DismissClickListener(this))

            suspendedSection?.country?.let {
                val container: LinearLayout = viewHolder.rootView.findViewById(ViewIds.phone_container)
                // Prefixes the ISD code with a plus sign; for example, countryIsdCode 91 is shown
                // as "+91".
                container.findViewById<IsdEditText>(ViewIds.et_isd).setCountry(
                    it.countryId,
                    "+${it.countryIsdCode}", false
                )
            }
            // Runs whether or not a country was supplied, so the ISD code text is never editable
            // by the user.
            val container: LinearLayout = viewHolder.rootView.findViewById(ViewIds.phone_container)
            container.findViewById<IsdEditText>(ViewIds.et_isd).views.editText.isEnabled = false
        }

        // If either the decor view or the root view is missing, softInputHelper stays null and the
        // attach call below does nothing.
        dialog?.window?.decorView?.let { decorView ->
            rootView?.let {
                softInputHelper = KeyboardPaddingHelper(decorView, it)
            }
        }
        softInputHelper?.attach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (callback == null) {
            // A parent fragment is preferred over the activity context; the safe cast leaves
            // callback null when the chosen host does not implement SignupCallback.
            callback = (if (parentFragment != null) parentFragment else context) as? SignupCallback
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Because callback is null again, the next onAttach resolves it afresh from the new host.
        callback = null
    }

    override fun onDismiss(dialogInterface: DialogInterface) {
        super.onDismiss(dialogInterface)
        // Undoes the attach made in onActivityCreated, then closes the soft keyboard for the
        // hosting activity.
        softInputHelper?.detach()
        KeyboardPaddingHelper.hideSoftKeyboard(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

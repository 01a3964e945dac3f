/*
 * Shows a bottom sheet that edits one free-text instruction, pre-filled from the arguments, and
 * passes it back with its identifier to the host context through SpecialInstructionsContract.
 * setArguments stores the texts before any view exists. onCreateView then inflates the layout,
 * looks up the views and sets the dialog to expand fully with the keyboard visible. After that,
 * onActivityCreated fills the views, attaches the keyboard padding helper and wires the listeners.
 * Submit stays enabled only while the trimmed text is non-empty, and the close button, submit and
 * cancel each detach the helper before dismissing.
 */
package com.library.tonguestun.faworderingsdk.cart.ui.specialinstruction

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.android.nitro.editText.ZEditTextFinal
import com.zomato.ui.lib.atom.ZButton
import app.databinding.ColorRes
import app.databinding.IdResources
import app.databinding.LayoutResources
import cart.ui.instructions.InstructionsObserver
import cart.ui.instructions.ParentScrollTouchListener
import cart.ui.instructions.SpecialInstructionsContract
import app.resources3.KeyboardPaddingHelper
import app.resources3.ResourceUtils

class SpecialInstructionsBottomSheet : BottomSheetDialogFragment() {

    /**
     * When this is true and a listener is attached, onDismiss toggles the soft keyboard.
     */
    var showKeyboardOnDismiss = true
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        titleView?.text = title
        editText?.setMessage(editTextSubtitle)
        editText?.setErrorTextColor(ResourceUtils.getColorById(ColorRes.sushi_red_500))
        // rootView!! relies on onCreateView having already run. The helper is detached on each of
        // the dismiss paths below.
        sheetHelper = KeyboardPaddingHelper(activity as Activity, rootView!!)
        sheetHelper!!.attach()
        // Lets the host's visibility data drive this sheet through InstructionsObserver. It is
        // scoped to the view lifecycle, so observing stops when the view is destroyed.
        listener?.observeVisibility()?.observe(viewLifecycleOwner, InstructionsObserver(this))
        touchLayer?.setOnTouchListener(ParentScrollTouchListener)

        // Submit starts enabled for any non-empty trimmed stored text. The watcher is added after
        // setText, so this initial fill is trimmed here rather than through it.
        // Trims spaces and control characters at both ends, e.g. "  no onion\n" becomes "no onion".
        specialInstruction = specialInstruction.trim { it <= ' ' }
        if (!TextUtils.isEmpty(specialInstruction)) {
            editText?.setText(specialInstruction)
            editText?.setSelection(specialInstruction.length)
            submitButton?.isEnabled = true
        } else {
            submitButton?.isEnabled = false
        }
        closeButton?.setOnClickListener {
            sheetHelper?.detach()
            dismissAllowingStateLoss()
        }

        editText?.setTextWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    i: Int,
                    i1: Int,
                    i2: Int
                ) {
                }

                // Each edit re-trims and stores the text, so specialInstruction always holds what
                // submit will save. For example, typing only spaces leaves it empty and disables
                // submit.
                override fun afterTextChanged(editable: Editable?) {
                    specialInstruction = editable?.toString()?.trim { it <= ' ' } ?: ""
                    submitButton?.isEnabled = !TextUtils.isEmpty(specialInstruction)
                }
            }
        )
        submitButton?.setOnClickListener {
            // Saves the trimmed text kept by the watcher, not the raw field contents, together
            // with the identifier from the arguments.
            listener?.saveInstruction(specialInstruction, identifier)
            sheetHelper?.detach()
            dismissAllowingStateLoss()
        }
    }

    /**
     * Set in onAttach only when the host context implements the contract, and cleared in onDetach;
     * every use of it is null-safe.
     */
    private var listener: SpecialInstructionsContract? = null
    private var title: String? = null
    private var rootView: View? = null
    private var closeButton: View? = null
    private var editText: ZEditTextFinal? = null
    private var submitButton: ZButton? = null
    private var touchLayer: View? = null
    private var sheetHelper: KeyboardPaddingHelper? = null
    private var titleView: TextView? = null
    private var editTextSubtitle: String? = null
    /**
     * Filled by setArguments, then replaced by its trimmed form in onActivityCreated and again on
     * every text change.
     */
    private var specialInstruction: String = ""
    private var identifier: String = ""
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement the contract leaves listener null. Submit then saves
        // nothing, and onDismiss skips the keyboard toggle.
        if (context is SpecialInstructionsContract) {
            listener = context
        }
    }

    /**
     * Cancelling with back or an outside tap takes the same steps as the close button: detach the
     * helper, then dismiss.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        sheetHelper?.detach()
        dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView =
            inflater.inflate(LayoutResources.fw_special_instruction_bottom_sheet, container, false)
        titleView = rootView?.findViewById<TextView>(IdResources.title)
        closeButton = rootView?.findViewById(IdResources.close)
        editText = rootView?.findViewById<ZEditTextFinal>(IdResources.edit_text)
        submitButton = rootView?.findViewById<ZButton>(IdResources.button)
        touchLayer = rootView?.findViewById(IdResources.touch_layer)

        // Expands the sheet to its full height as soon as it is shown, instead of leaving it
        // collapsed.
        dialog?.setOnShowListener(ExpandOnShowListener)
        // ADJUST_NOTHING stops the window from resizing or panning for the keyboard, and
        // STATE_VISIBLE asks for the keyboard when the sheet opens.
        val softInputMode: Int =
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        val window = dialog?.window
        window?.setSoftInputMode(softInputMode)
        return rootView
    }

    /**
     * A stateless singleton, so it can be shared. It finds the sheet container by the
     * design_bottom_sheet id and sets its behavior to STATE_EXPANDED; the !! throws if the dialog
     * has no such view.
     */
    object ExpandOnShowListener : DialogInterface.OnShowListener {
        override fun onShow(dialog: DialogInterface?) {
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheetBehavior = BottomSheetBehavior.from(
                bottomSheetDialog
                    .findViewById<FrameLayout>(IdResources.design_bottom_sheet)!!
            )
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
    }


    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val activity: Activity? = activity
        if (activity != null) {
            val inputMethodManager: InputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // toggleSoftInput flips the keyboard's state rather than only showing it. It runs only
            // when a host listener exists and showKeyboardOnDismiss is still true.
            if (listener != null && showKeyboardOnDismiss) {
                inputMethodManager.toggleSoftInput(0, 0)
            }
        }
    }


    /**
     * Overridden so the texts are copied into fields as soon as arguments are set. A null bundle
     * throws at bundle!!, and each missing key reads as an empty string.
     */
    override fun setArguments(bundle: Bundle?) {
        super.setArguments(bundle)
        title = bundle!!.getString("title", "")
        bundle.getString("edittext", "")
        editTextSubtitle = bundle.getString("edittextsubtitle", "")
        specialInstruction = bundle.getString("specialinstruction", "")
        identifier = bundle.getString("unique_identifier", "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }


}

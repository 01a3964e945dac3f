/*
 * Shows a bottom-sheet dialog where the user types a free-text instruction under a title, with an
 * optional helper line and length counter. newInstance packs the inputs into a Bundle, and the
 * overridden setArguments unpacks them into fields at once. onCreateView then inflates and binds
 * the views, and onActivityCreated fills them in and wires the listeners. The text is kept trimmed
 * in specialInstruction. The close button, submit and cancel all go through dismissSheet, which
 * detaches the keyboard helper before dismissing.
 */
package com.library.zomato.ordering.nitro.cart.recyclerview;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.view.ids.ColorRes;
import app.view.ids.LayoutIds;
import app.view.ids.ViewIds;
import app.analytics2.PopupViewModel;
import app.snippet.misc.SurrogateInputFilter;
import app.resources3.KeyboardPaddingHelper;
import app.resources3.ResourceUtils;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zomato.ui.lib.atom.ZButton;
import com.zomato.ui.lib.atom.ZTextView;
import com.zomato.ui.lib.molecules.ZTextInputField;

import d.k.d.j.e.k.r0;

public class SpecialInstructionsBottomSheet extends BottomSheetDialogFragment {
    public TextView titleView;
    public ZTextInputField textInputField;
    public View closeButton;
    public ZButton submitButton;

    public ZTextView helperInfoView;
    public View touchLayer;
    public View rootView;
    public String title;
    public String editTextHint;
    public String editTextSubtitle;
    /**
     * Starts as "" so the trim in onActivityCreated always has a string to work on.
     */
    public String specialInstruction = "";
    /**
     * -1, stored by setArguments when no limit was passed, turns the counter off and removes the
     * length check in afterTextChanged.
     */
    public int maxTextLength;
    public PopupViewModel listener;
    public KeyboardPaddingHelper keyboardHelper;
    /**
     * Starts true and then follows the listener's getVisibility2 value. onDismiss toggles the soft
     * keyboard only while it is true.
     */
    public boolean shouldToggleKeyboard = true;

    /**
     * An empty or null specialInstruction and a null maxTextLength are left out of the Bundle, so
     * setArguments falls back to "" and -1. For example, passing null for maxTextLength gives -1,
     * which disables the counter.
     */
    public static SpecialInstructionsBottomSheet newInstance(String title, String editTextHint, String editTextSubtitle, String specialInstruction,
                                                             Integer maxTextLength) {
        SpecialInstructionsBottomSheet frag = new SpecialInstructionsBottomSheet();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("edittext", editTextHint);
        args.putString("edittextsubtitle", editTextSubtitle);
        if (!TextUtils.isEmpty(specialInstruction))
            args.putString("specialinstruction", specialInstruction);
        if (maxTextLength != null) {
            args.putInt("maxtextlength", maxTextLength);
        }
        // Goes through the overridden setArguments, so the fields are filled before any view
        // exists.
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        titleView.setText(title);
        textInputField.setHint(editTextHint);
        if(!TextUtils.isEmpty(editTextSubtitle)) {
            helperInfoView.setVisibility(View.VISIBLE);
            helperInfoView.setText(editTextSubtitle);
        } else {
            helperInfoView.setVisibility(View.GONE);
        }
        textInputField.setErrorTextColor(ColorStateList.valueOf(ResourceUtils.getColorById(ColorRes.sushi_red_500)));
        // With maxTextLength 200 the field shows a counter out of 200; with -1 the counter is
        // hidden.
        if(maxTextLength!=-1)
        {
            textInputField.setCounterMaxLength(maxTextLength);
            textInputField.setCounterEnabled(true);
        } else {
            textInputField.setCounterEnabled(false);
        }
        // Attached to rootView here; dismissSheet detaches it, so every dismissal must go through
        // dismissSheet.
        keyboardHelper = new KeyboardPaddingHelper(getActivity(), rootView);
        keyboardHelper.attach();

        // Observed with this fragment as the lifecycle owner; a null value is treated as false.
        listener.getVisibility2().observe(this, value -> shouldToggleKeyboard = value != null ? value : false);

        // Stops the parent from intercepting touches while a gesture is in progress over the input area
        touchLayer.setOnTouchListener((view, event) -> {
            // DOWN and MOVE return false, so the event still reaches the views beneath. UP
            // releases the parent and returns true to consume it. Any other action also returns
            // true without releasing the parent.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                case MotionEvent.ACTION_MOVE:
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    return false;
                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
            return true;
        });
        // Trimming first means a prefilled instruction of only spaces counts as empty, and submit
        // starts disabled.
        specialInstruction = specialInstruction.trim();
        if (!TextUtils.isEmpty(specialInstruction)) {
            textInputField.setTextWithSelection(specialInstruction);
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
        r0.v3(closeButton);
        closeButton.setOnClickListener(v -> dismissSheet());
        textInputField.setTextWatcher(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable becomes "", which keeps submit disabled.
                specialInstruction = s!=null? s.toString().trim() : "";
                // Enabled only for non-empty trimmed text within the limit. For example, with
                // maxTextLength 10, "  hello world " trims to 11 characters and is disabled; with
                // -1, any non-empty text is enabled.
                if (!TextUtils.isEmpty(specialInstruction) && (maxTextLength == -1 || specialInstruction.length() <= maxTextLength)) {
                    submitButton.setEnabled(true);
                } else {
                    submitButton.setEnabled(false);
                }
            }
        });
        submitButton.setOnClickListener(v -> {
            // Hands the trimmed text to the listener's showError before closing the sheet.
            listener.showError(specialInstruction);
            dismissSheet();
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is set only when the host context implements PopupViewModel; otherwise it
        // stays null.
        if (context instanceof PopupViewModel) {
            listener = (PopupViewModel) context;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Routes a cancel through dismissSheet so the keyboard helper is detached as well.
        dismissSheet();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds.special_instruction_bottom_sheet, container, false);
        rootView = v;
        titleView = v.findViewById(ViewIds.title);
        closeButton = v.findViewById(ViewIds.close);
        textInputField = v.findViewById(ViewIds.text_input_field);
        helperInfoView = v.findViewById(ViewIds.text_input_helper_info);
        submitButton = v.findViewById(ViewIds.button);
        touchLayer = v.findViewById(ViewIds.touch_layer);
        // When the dialog shows, it looks up the material design_bottom_sheet container and forces
        // it to the expanded state, so the sheet opens at full height.
        getDialog().setOnShowListener(dialog -> BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet)).setState(BottomSheetBehavior.STATE_EXPANDED));
        // Asks for the soft keyboard to be visible when the window opens, and ADJUST_NOTHING stops
        // the window from being resized for it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        textInputField.addInputFilters(new SurrogateInputFilter());
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference on detach; onDismiss checks for null before using it.
        listener = null;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles the keyboard only when the input service exists, a listener is still
            // attached and shouldToggleKeyboard is true.
            if (imm != null && listener != null && shouldToggleKeyboard) {
                imm.toggleSoftInput(0, 0);
            }
        }
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        if (args == null) {
            return;
        }
        title = args.getString("title", "");
        editTextHint = args.getString("edittext", "");
        editTextSubtitle = args.getString("edittextsubtitle", "");
        specialInstruction = args.getString("specialinstruction", "");
        maxTextLength = args.getInt("maxtextlength", -1);
    }

    /**
     * Detaches the keyboard helper attached in onActivityCreated, then uses
     * dismissAllowingStateLoss, which still dismisses after the host's state has been saved.
     */
    public final void dismissSheet() {
        keyboardHelper.detach();
        dismissAllowingStateLoss();
    }
}

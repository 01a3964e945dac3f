/*
 * Shows a one-time code of 4 to 6 characters as a row of display boxes, while a single EditText
 * (otpInput) holds the real text. A TextWatcher on that field copies each character into its box
 * and moves the accent underline to the next empty box. When the text reaches otpLength, or the
 * keyboard's Done action fires, notifyListener hides the keyboard, checks the code through getOtp
 * and passes it to the OtpListener once per distinct code. A long press opens a paste popup that
 * writes clipboard text into the same field, so pasted codes take the same watcher path. otpLength
 * must be set before initViews runs, because box visibility and the length filter are fixed there.
 */
package com.application.zomato.views.customViews;

import android.animation.ObjectAnimator;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.application.zomato.R;
import com.zomato.ui.android.nitro.editText.ZEditTextFinal;

import shared.app.main.Styleables;
import app.resources3.KeyboardPaddingHelper;
import app.resources3.ResourceUtils;
import ui.theme.ThemeUtils;

/**
 * <p/>
 * Custom OTP Entry EditText
 */
public class CustomOtpEditText extends LinearLayout {

    /**
     * Box whose underline carries the accent colour. setActiveUnderlineColoAt keeps it in step and
     * sets it to null once the code is complete; shakeIfIncomplete animates it.
     */
    public ZEditTextFinal activeBox;

    public TextView pasteButton;
    public PopupWindow pastePopup;
    /**
     * Last code handed to the listener; notifyListener compares against it so the same complete
     * code is reported only once in a row.
     */
    public String lastOtp;
    /**
     * Expected code length, kept within 4..6. It sets how many boxes are visible, the input's
     * length limit and the text length that counts as complete.
     */
    public int otpLength;

    /**
     * Field that actually receives typing and paste; the boxes only display its characters.
     */
    public EditText otpInput;
    /**
     * Always six boxes, matching the six box views in the layout; box i shows character i, and the
     * trailing boxes are hidden when otpLength is shorter.
     */
    public ZEditTextFinal[] boxes = new ZEditTextFinal[6];

    public OtpListener otpListener;

    /**
     * Callback for a complete code, called from notifyListener.
     */
    public interface OtpListener {
        void onOtpEntered(String otp);
    }


    /**
     * This constructor skips readStyleAttributes and uses the default otpLength of 6.
     */
    public CustomOtpEditText(Context context) {
        super(context);
        otpLength = 6;
        initViews();
    }

    public CustomOtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readStyleAttributes(context, attrs);
        initViews();

    }


    public CustomOtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readStyleAttributes(context, attrs);
        initViews();

    }

    public CustomOtpEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readStyleAttributes(context, attrs);
        initViews();
    }


    /**
     * Reads index 0 of the styleable as the length. Any value outside 4..6, for example 3 or 8,
     * falls back to 6, since the boxes and the watcher's cases only cover four to six characters.
     */
    public final void readStyleAttributes(Context context, AttributeSet attributeSet) {
        TypedArray styledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.CustomOtpEditText);
        otpLength = styledAttributes.getInt(0, 6);
        if (otpLength < 4 || otpLength > 6) {
            otpLength = 6;
        }
        styledAttributes.recycle();
    }

    /**
     * Inflates the layout into this view, binds otpInput and the six boxes, and wires typing, the
     * Done action and the long-press paste popup.
     */
    public final void initViews() {

        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        layoutInflater.inflate(R.layout.custom_otp_view, this, true);

        otpInput = (EditText) findViewById(R.id.et0);
        boxes[0] = (ZEditTextFinal) findViewById(R.id.et1);
        boxes[1] = (ZEditTextFinal) findViewById(R.id.et2);
        boxes[2] = (ZEditTextFinal) findViewById(R.id.et3);
        boxes[3] = (ZEditTextFinal) findViewById(R.id.et4);
        boxes[4] = (ZEditTextFinal) findViewById(R.id.et5);
        boxes[5] = (ZEditTextFinal) findViewById(R.id.et6);

        // Boxes 0 to 3 always stay visible; otpLength 5 hides only the sixth box and 4 hides the
        // last two.
        boxes[4].setVisibility(otpLength >= 5 ? VISIBLE : GONE);
        boxes[5].setVisibility(otpLength >= 6 ? VISIBLE : GONE);

        otpInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        activeBox = boxes[0];

        // main edit text input configs
        InputFilter filterAll = new InputFilter.AllCaps();

        // Existing filters are kept and two are appended: AllCaps upper-cases input and
        // LengthFilter caps it at otpLength. setText also passes through these filters, so pasted
        // text is capped as well.
        InputFilter[] newInputFilters = new InputFilter[otpInput.getFilters().length + 2];
        System.arraycopy(otpInput.getFilters(), 0, newInputFilters, 0, otpInput.getFilters().length);
        newInputFilters[otpInput.getFilters().length] = filterAll;
        newInputFilters[otpInput.getFilters().length + 1] = new InputFilter.LengthFilter(otpLength);
        otpInput.setFilters(newInputFilters);

        otpInput.addTextChangedListener(getTextWatcher());
        otpInput.setOnEditorActionListener(getEditorActionListener());
        otpInput.setTextIsSelectable(true);

        // Accents the first box, builds a fresh paste popup and returns true so the long press
        // counts as handled.
        otpInput.setOnLongClickListener(v -> {
            setActiveUnderlineColoAt(1);

            LayoutInflater layoutInflater1
                    = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View customView = layoutInflater1.inflate(R.layout.edittext_selection_popup, null);

            pasteButton = (TextView) customView.findViewById(R.id.paste);

            pastePopup = new PopupWindow(
                    customView,
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT,
                    true
            );

            pastePopup.setBackgroundDrawable(new ColorDrawable());
            // Overrides the true passed to the constructor, so the popup does not take focus from
            // the input.
            pastePopup.setFocusable(false);
            // Together with the non-null background above, this lets a touch outside the popup
            // dismiss it.
            pastePopup.setOutsideTouchable(true);


            // Pasting calls pasteFromClipboard, then closes the popup and makes sure the input is
            // enabled and focusable again.
            pasteButton.setOnClickListener(view -> {
                pasteFromClipboard();

                // since paste selected, dismiss the popup
                if(pastePopup != null) {
                    pastePopup.dismiss();
                }
                otpInput.setEnabled(true);
                otpInput.setFocusable(true);

            });

            // After the popup closes, the accent goes back to the box after the last character.
            // With 2 characters it moves to position 3, which is boxes[2].
            pastePopup.setOnDismissListener(() -> {
                if(otpInput.getText().length() != otpLength) {
                    setActiveUnderlineColoAt(otpInput.getText().length() + 1);
                } else {
                    //ensure active box index is 0
                    setActiveUnderlineColoAt(0);
                }
            });

            // A negative y offset of 1.5 box heights puts the popup above the first box rather
            // than below it. With a 40 px box the offset is -60; x shifts 10 px left.
            int yDistance = -(int) (1.5 * boxes[0].getHeight());
            pastePopup.showAsDropDown(boxes[0], -10, yDistance);

            return true;
        });
    }

    /**
     * previousLength belongs to this watcher instance and records the length at the last handled
     * change.
     */
    private TextWatcher getTextWatcher() {
        return new TextWatcher() {
            public int previousLength = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String otp = s.toString();
                int textLength = otp.length();
                // Only a change in length redraws the boxes; other calls return at once.
                if (previousLength == textLength) {
                    return;
                }

                // The lookahead splits between every character, so "A1B" gives ["A", "1", "B"];
                // case 0 does not read the array.
                String[] split = otp.split("(?!^)");
                // Case n fills the first n boxes, clears the rest and accents position n+1.
                // Reaching otpLength clears the accent and notifies instead. With otpLength 5, the
                // fourth character accents position 5; the fifth clears the accent and calls
                // notifyListener.
                switch (textLength) {
                    case 0:
                        boxes[0].clearText();
                        boxes[1].clearText();
                        boxes[2].clearText();
                        boxes[3].clearText();
                        boxes[4].clearText();
                        boxes[5].clearText();
                        setActiveUnderlineColoAt(1);
                        break;
                    case 1:
                        boxes[0].setText(split[0]);
                        boxes[1].clearText();
                        boxes[2].clearText();
                        boxes[3].clearText();
                        boxes[4].clearText();
                        boxes[5].clearText();
                        setActiveUnderlineColoAt(2);
                        break;
                    case 2:
                        boxes[0].setText(split[0]);
                        boxes[1].setText(split[1]);
                        boxes[2].clearText();
                        boxes[3].clearText();
                        boxes[4].clearText();
                        boxes[5].clearText();
                        setActiveUnderlineColoAt(3);
                        break;
                    case 3:
                        boxes[0].setText(split[0]);
                        boxes[1].setText(split[1]);
                        boxes[2].setText(split[2]);
                        boxes[3].clearText();
                        boxes[4].clearText();
                        boxes[5].clearText();
                        setActiveUnderlineColoAt(4);
                        break;
                    case 4:
                        boxes[0].setText(split[0]);
                        boxes[1].setText(split[1]);
                        boxes[2].setText(split[2]);
                        boxes[3].setText(split[3]);
                        boxes[4].clearText();
                        boxes[5].clearText();
                        if (otpLength == 4) {
                            setActiveUnderlineColoAt(0);
                            notifyListener();
                        } else {
                            setActiveUnderlineColoAt(5);
                        }
                        break;

                    case 5:
                        boxes[0].setText(split[0]);
                        boxes[1].setText(split[1]);
                        boxes[2].setText(split[2]);
                        boxes[3].setText(split[3]);
                        boxes[4].setText(split[4]);
                        boxes[5].clearText();
                        if (otpLength == 5) {
                            setActiveUnderlineColoAt(0);
                            notifyListener();
                        } else {
                            setActiveUnderlineColoAt(6);
                        }
                        break;

                    case 6:
                        boxes[0].setText(split[0]);
                        boxes[1].setText(split[1]);
                        boxes[2].setText(split[2]);
                        boxes[3].setText(split[3]);
                        boxes[4].setText(split[4]);
                        boxes[5].setText(split[5]);
                        setActiveUnderlineColoAt(0);
                        notifyListener();
                        break;
                }
                previousLength = textLength;
            }
        };
    }


    /**
     * Done also notifies, even for an incomplete code; getOtp then marks a box and returns null.
     * Returning false leaves the editor action to the default handling.
     */
    private TextView.OnEditorActionListener getEditorActionListener() {
        return (v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_DONE) {
                notifyListener();
            }
            return false;
        };
    }

    public void dismissPastePopup() {
        if (pastePopup != null && pastePopup.isShowing()) {
            pastePopup.dismiss();
        }
    }

    /**
     * Returns true when the code is complete or no box is active. Otherwise it shakes the active
     * box sideways for 400 ms, with swings easing from 25 to 15 to 6 px, and returns false.
     */
    public boolean shakeIfIncomplete() {
        if (otpLength == otpInput.getText().length()) {
            return true;
        }

        if (activeBox != null) {
            ObjectAnimator
                    .ofFloat(activeBox, "translationX", 0, 25, -25, 25, -25, 15, -15, 6, -6, 0)
                    .setDuration(400)
                    .start();
            return false;
        }

        return true;
    }

    /**
     * A short code marks the box at index equal to its length with a one-space error and returns
     * null. For example, otpLength 6 with "1234" marks boxes[4]. Lengths of 6 or more are returned
     * as they are.
     */
    public String getOtp() {

        String tempOtp = otpInput.getText().toString();
        int length = tempOtp.length();
        switch (length) {
            case 0:
                boxes[0].setError(" ");
                return null;
            case 1:
                boxes[1].setError(" ");
                return null;
            case 2:
                boxes[2].setError(" ");
                return null;
            case 3:
                boxes[3].setError(" ");
                return null;

            case 4:
                if (otpLength == 4) {
                    return tempOtp;
                } else {
                    boxes[4].setError(" ");
                    return null;
                }

            case 5:
                if (otpLength == 5) {
                    return tempOtp;
                } else {
                    boxes[5].setError(" ");
                    return null;
                }
            case 6:
            default:
                return tempOtp;
        }
    }

    public final void notifyListener() {
        // The keyboard is hidden first, whether or not a code is delivered.
        KeyboardPaddingHelper.hideKeyboard(otpInput.getContext(), otpInput);
        if (otpListener != null) {
            // getOtp can set an error on a box as a side effect when the code is short.
            String tempOtp = getOtp();
            if (tempOtp != null && otpListener != null) {
                // notify listener only if the text is different
                if (!tempOtp.equals(lastOtp)) {
                    this.otpListener.onOtpEntered(tempOtp);
                    lastOtp = tempOtp;
                }
            }
        }
    }

    /**
     * Takes a 1-based position: 0 clears the accent from every box and sets activeBox to null,
     * while n in 1..6 accents boxes[n-1] and greys the others. Other values change nothing.
     */
    private void setActiveUnderlineColoAt(int i) {
        switch (i) {
            case 0:
                activeBox = null;
                boxes[0].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[1].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[2].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[3].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[4].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[5].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                break;

            case 1:
                activeBox = boxes[0];
                boxes[0].setUnderLineColor(ThemeUtils.resolveColor(getContext(), R.attr.colorAccent));
                boxes[1].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[2].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[3].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[4].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[5].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                break;

            case 2:
                activeBox = boxes[1];
                boxes[1].setUnderLineColor(ThemeUtils.resolveColor(getContext(), R.attr.colorAccent));
                boxes[0].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[2].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[3].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[4].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[5].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                break;

            case 3:
                activeBox = boxes[2];
                boxes[2].setUnderLineColor(ThemeUtils.resolveColor(getContext(), R.attr.colorAccent));
                boxes[0].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[1].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[3].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[4].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[5].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                break;

            case 4:
                activeBox = boxes[3];
                boxes[3].setUnderLineColor(ThemeUtils.resolveColor(getContext(), R.attr.colorAccent));
                boxes[0].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[1].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[2].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[4].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[5].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                break;
            case 5:
                activeBox = boxes[4];
                boxes[4].setUnderLineColor(ThemeUtils.resolveColor(getContext(), R.attr.colorAccent));
                boxes[0].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[1].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[2].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[3].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[5].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                break;
            case 6:
                activeBox = boxes[5];
                boxes[5].setUnderLineColor(ThemeUtils.resolveColor(getContext(), R.attr.colorAccent));
                boxes[0].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[1].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[2].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[3].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                boxes[4].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
                break;
        }
    }

    public void setOtpListener(OtpListener otpListener) {
        this.otpListener = otpListener;
    }

    /**
     * Acts only when the primary clip is described as plain text or HTML and has a first item.
     * That item's text replaces the input and passes through its filters, so "abc12345" with
     * otpLength 6 becomes "ABC123". The watcher then fills the boxes.
     */
    public final void pasteFromClipboard() {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if(clipboard.hasPrimaryClip()) {
            ClipDescription des = clipboard.getPrimaryClipDescription();
            if (des != null &&
                    (des.hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)
                            || des.hasMimeType(ClipDescription.MIMETYPE_TEXT_HTML)) &&
                    clipboard.getPrimaryClip() != null &&
                    clipboard.getPrimaryClip().getItemCount() > 0 &&
                    clipboard.getPrimaryClip().getItemAt(0) != null) {

                String data = clipboard.getPrimaryClip().getItemAt(0).getText().toString();

                // Clearing first makes the watcher run with length 0, which empties the boxes and
                // resets its stored length before the new text arrives.
                otpInput.getText().clear();
                otpInput.setText(data);
                // Puts the cursor after the pasted text.
                otpInput.setSelection(otpInput.getText().toString().length());
            }
        }
    }

    /**
     * Empties the input, which also runs the watcher, clears every box again, refocuses the input
     * and puts the accent back on the first box.
     */
    public void reset() {

        otpInput.setText("");

        boxes[0].clearText();
        boxes[1].clearText();
        boxes[2].clearText();
        boxes[3].clearText();
        boxes[4].clearText();
        boxes[5].clearText();

        otpInput.setFocusable(true);
        otpInput.requestFocus();

        boxes[0].setUnderLineColor(ThemeUtils.resolveColor(getContext(), R.attr.colorAccent));

        boxes[1].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
        boxes[2].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
        boxes[3].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
        boxes[4].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
        boxes[5].setUnderLineColor(ResourceUtils.getColorById(R.color.z_color_separator));
    }
}

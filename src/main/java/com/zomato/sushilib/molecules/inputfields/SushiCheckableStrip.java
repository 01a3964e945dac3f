/*
 * Builds a horizontal row that holds a radio button or check box and two text views, and makes the
 * whole row the touch target. A click on the row calls toggle, which flips the control through
 * setChecked only while the row is enabled. The control is neither clickable nor focusable, so the
 * row's checked state is simply the control's state. setChecked is where that state is changed and
 * reported to the one listener. The control's tint is rebuilt from the two colour fields whenever
 * either of them changes.
 */
package com.zomato.sushilib.molecules.inputfields;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Design-system checkable row: a radio button (checkable type 0) or a check box (any other type)
 * with a primary text, and a secondary text on the other side (with reverseLayout the texts come
 * first and the control last). Tapping anywhere on the row toggles it.
 */
public class SushiCheckableStrip extends LinearLayout implements Checkable {

    /** Told when the strip's checked state changes. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SushiCheckableStrip strip, boolean isChecked);
    }

    /**
     * Exposed through getCompoundButton; setting its checked state there directly goes around
     * setChecked, so the strip's listener does not hear of it.
     */
    protected CompoundButton compoundButton;
    protected TextView primaryTextView;
    protected TextView secondaryTextView;
    private int controlColor = Color.DKGRAY;
    private int defaultColor = Color.GRAY;
    /**
     * Only one listener is held, and a later setOnCheckedChangeListener call replaces it; the
     * strip groups attach themselves this way.
     */
    private OnCheckedChangeListener onCheckedChangeListener;

    public SushiCheckableStrip(Context context) {
        this(context, null);
    }

    public SushiCheckableStrip(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SushiCheckableStrip(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0, 0, false, 0);
    }

    public SushiCheckableStrip(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes,
                               int checkableType, boolean reverseLayout, int extraStyle) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Type 0 gives a radio button; every other value, such as 1 or -1, gives a check box.
        compoundButton = checkableType == 0 ? new SushiRadioButton(context) : new SushiCheckBox(context);
        // The row handles taps; the control only shows the state.
        compoundButton.setClickable(false);
        compoundButton.setFocusable(false);
        primaryTextView = new TextView(context);
        secondaryTextView = new TextView(context);
        // Zero width with weight 1 lets the primary text take all the width left after the
        // wrap-content views are measured, in either order.
        LayoutParams textParams = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        LayoutParams wrap = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Reversed order is primary text, secondary text, control; otherwise it is control,
        // primary text, secondary text.
        if (reverseLayout) {
            addView(primaryTextView, textParams);
            addView(secondaryTextView, wrap);
            addView(compoundButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        } else {
            addView(compoundButton, wrap);
            addView(primaryTextView, textParams);
            addView(secondaryTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        setOnClickListener(v -> toggle());
        // The tint is set here so the control shows the starting DKGRAY and GRAY colours before
        // any setter runs.
        applyControlTint();
    }

    public CompoundButton getCompoundButton() {
        return compoundButton;
    }

    public TextView getPrimaryTextView() {
        return primaryTextView;
    }

    public TextView getSecondaryTextView() {
        return secondaryTextView;
    }

    /**
     * Returns null only if the text view gives null text; otherwise returns the current text as a
     * String.
     */
    public String getPrimaryText() {
        CharSequence text = primaryTextView.getText();
        return text == null ? null : text.toString();
    }

    public void setPrimaryText(CharSequence text) {
        primaryTextView.setText(text);
    }

    public void setSecondaryText(CharSequence text) {
        secondaryTextView.setText(text);
    }

    public int getControlColor() {
        return controlColor;
    }

    /** Colour of the control when checked. */
    public void setControlColor(int controlColor) {
        this.controlColor = controlColor;
        applyControlTint();
    }

    /** Colour of the control when not checked. */
    public void setDefaultColor(int defaultColor) {
        this.defaultColor = defaultColor;
        applyControlTint();
    }

    public void setTitleColor(int color) {
        primaryTextView.setTextColor(color);
    }

    /**
     * The checked state set comes first because a ColorStateList uses the first set that matches,
     * and the empty set matches every state; in the other order the checked colour would never
     * show.
     */
    private void applyControlTint() {
        ColorStateList tint = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{controlColor, defaultColor});
        compoundButton.setButtonTintList(tint);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The control gets the same enabled state as the row, so the two always agree after this
        // call.
        compoundButton.setEnabled(enabled);
    }

    @Override
    public boolean isChecked() {
        return compoundButton.isChecked();
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the state the control already has does nothing, so the listener fires only on a
        // real change.
        if (compoundButton.isChecked() == checked) {
            return;
        }
        compoundButton.setChecked(checked);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void toggle() {
        // A disabled row ignores taps and toggle calls, but setChecked still changes it.
        if (isEnabled()) {
            setChecked(!isChecked());
        }
    }
}

package com.zomato.sushilib.atoms.buttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.icons.drawable.IconDrawable;

/**
 * Design-system button. Type 0 is solid (filled with the button colour, white text), 1 outlined
 * (stroke and text in the button colour), 2 text only; dimension 0 is large, 1 medium, 2 small.
 */
public class SushiButton extends MaterialButton {

    private int buttonType = 0;
    private int buttonDimension = 0;
    private int buttonColor;

    public SushiButton(Context context) {
        this(context, null);
    }

    public SushiButton(Context context, AttributeSet attrs) {
        this(context, attrs, com.google.android.material.R.attr.materialButtonStyle);
    }

    public SushiButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SushiButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        ColorStateList defaultTint = getBackgroundTintList();
        buttonColor = defaultTint != null ? defaultTint.getColorForState(new int[]{android.R.attr.state_enabled}, defaultTint.getDefaultColor()) : getCurrentTextColor();
        applyButtonStyle();
    }

    public int getButtonType() {
        return buttonType;
    }

    public void setButtonType(int buttonType) {
        this.buttonType = buttonType;
        applyButtonStyle();
    }

    public int getButtonDimension() {
        return buttonDimension;
    }

    public void setButtonDimension(int buttonDimension) {
        this.buttonDimension = buttonDimension;
        float textSp;
        float heightDp;
        if (buttonDimension == 0) {
            textSp = 16f;
            heightDp = 52f;
        } else if (buttonDimension == 1) {
            textSp = 14f;
            heightDp = 40f;
        } else {
            textSp = 12f;
            heightDp = 32f;
        }
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp);
        setMinHeight((int) dp(heightDp));
        setMinimumHeight((int) dp(heightDp));
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(int buttonColor) {
        this.buttonColor = buttonColor;
        applyButtonStyle();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void applyButtonStyle() {
        if (buttonType == 0) {
            setBackgroundTintList(ColorStateList.valueOf(buttonColor));
            setStrokeWidth(0);
            setTextColor(Color.WHITE);
        } else if (buttonType == 1) {
            setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            setStrokeWidth((int) dp(1f));
            setStrokeColor(ColorStateList.valueOf(buttonColor));
            setTextColor(buttonColor);
        } else {
            setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));
            setStrokeWidth(0);
            setTextColor(buttonColor);
        }
    }

    private static Drawable iconDrawable(TextView view, String code) {
        int size = (int) view.getTextSize();
        IconDrawable icon = new IconDrawable.Builder(view.getContext()).getIcon();
        icon.setText(code);
        icon.getPaint().setColor(view.getCurrentTextColor());
        icon.setIntrinsicSize(size);
        icon.setBounds(0, 0, size, size);
        return icon;
    }

    /** Shows the icon of the code before the text of the view; a null or empty code removes it. */
    public void setPrefixIcon(TextView view, String code) {
        Drawable[] current = view.getCompoundDrawablesRelative();
        Drawable icon = code == null || code.isEmpty() ? null : iconDrawable(view, code);
        view.setCompoundDrawablesRelative(icon, current[1], current[2], current[3]);
    }

    /** Shows the icon of the code after the text of the view; a null or empty code removes it. */
    public void setSuffixIcon(TextView view, String code) {
        Drawable[] current = view.getCompoundDrawablesRelative();
        Drawable icon = code == null || code.isEmpty() ? null : iconDrawable(view, code);
        view.setCompoundDrawablesRelative(current[0], current[1], icon, current[3]);
    }

    /** Text size in pixels (e.g. a dimension's pixel size). */
    public void setTextSize(int sizePx) {
        setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    /** The button's own icon, shown before its text; a null or empty code removes it. */
    public void setButtonIcon(TextView view, String code) {
        setPrefixIcon(view, code);
    }

    /** As setButtonIcon: the icon of the code before the text; a null or empty code removes it. */
    public void setIconCode(TextView view, String code) {
        setButtonIcon(view, code);
    }
}

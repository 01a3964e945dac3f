package com.zomato.sushilib.atoms.textviews;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.icons.drawable.IconDrawable;
import com.zomato.sushilib.utils.widgets.TextViewUtils;

/**
 * Design-system text view: the compound drawables of its SushiTextView attributes (drawable
 * resources or icon-font characters), icons set from icon codes, and font weights.
 */
public class SushiTextView extends AppCompatTextView {

    public SushiTextView(Context context) {
        this(context, null);
    }

    public SushiTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SushiTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SushiTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        TextViewUtils.INSTANCE.applyDrawables(this, attrs, defStyleAttr, getCurrentTextColor(), resolvedIconSize(), 1f);
    }

    /** Size of the icons in pixels; null means the text size. */
    public Integer getIconSize() {
        return null;
    }

    private int resolvedIconSize() {
        Integer size = getIconSize();
        return size != null ? size : (int) getTextSize();
    }

    static Drawable iconDrawable(TextView view, String code, int size) {
        IconDrawable icon = new IconDrawable.Builder(view.getContext()).getIcon();
        icon.setText(code);
        icon.getPaint().setColor(view.getCurrentTextColor());
        icon.setIntrinsicSize(size);
        icon.setBounds(0, 0, size, size);
        return icon;
    }

    /** Puts the icon of the code at the start of the view (a null code removes it). */
    public void setDrawableStart(TextView view, String code) {
        Drawable[] current = view.getCompoundDrawablesRelative();
        Drawable icon = code == null ? null : iconDrawable(view, code, resolvedIconSize());
        view.setCompoundDrawablesRelative(icon, current[1], current[2], current[3]);
    }

    /** Puts the icon of the code at the end of the view (a null code removes it). */
    public void setDrawableEnd(TextView view, String code) {
        Drawable[] current = view.getCompoundDrawablesRelative();
        Drawable icon = code == null ? null : iconDrawable(view, code, resolvedIconSize());
        view.setCompoundDrawablesRelative(current[0], current[1], icon, current[3]);
    }

    /** Tints all the compound drawables with the colour. */
    public void setCompoundDrawableColor(int color) {
        TextViewUtils.INSTANCE.applyTint(this, ColorStateList.valueOf(color));
    }

    /** Weight 100..900; below API 28, 600 and above is drawn bold. */
    public void setTextFontWeight(int weight) {
        Typeface base = getTypeface() != null ? getTypeface() : Typeface.DEFAULT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            setTypeface(Typeface.create(base, Math.max(1, Math.min(1000, weight)), false));
        } else {
            setTypeface(Typeface.create(base, weight >= 600 ? Typeface.BOLD : Typeface.NORMAL));
        }
    }
}

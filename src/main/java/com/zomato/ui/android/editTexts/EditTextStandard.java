/*
 * EditText styled from XML: readAttributes records custom text and hint colors, a size type and a
 * bold flag, and applyStyle turns them into typeface, text size, colors and minimum height. The
 * context-only constructor skips the attributes and styles with the defaults, STANDARD type and
 * regular font. applyStyle reads the fields that readAttributes sets, so it has to run after it.
 */
package com.zomato.ui.android.editTexts;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import com.zomato.commons.logging.ZCrashLogger;
import com.zomato.ui.android.utils.fonts.FontWrapper;

import app.resources2.ColorRes;
import app.resources2.DimenRes;
import app.resources2.Styleable;

public class EditTextStandard extends EditText {

    public final static EditTextStandardType DEFAULT_TYPE = EditTextStandardType.STANDARD;
    public final static int DEFAULT_SIZE = DimenRes.edittexts_edittext_standard_size;
    public int minHeight;
    public FontWrapper.Fonts font = FontWrapper.Fonts.Regular;
    /**
     * Integer.MIN_VALUE + 1 (ARGB 0x80000001) marks "no custom color"; an XML color of exactly
     * that value is treated as unset and replaced by the resource color.
     */
    public int textColor = Integer.MIN_VALUE + 1;
    public int hintColor = Integer.MIN_VALUE + 1;
    public EditTextStandardType type = DEFAULT_TYPE;
    public boolean forceBold;

    public EditTextStandard(Context context) {
        super(context);
        applyStyle();
    }


    public EditTextStandard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        applyStyle();
    }

    public EditTextStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        applyStyle();
    }

    private FontWrapper.Fonts getTypeFace() {
        return font;
    }

    public final void readAttributes(AttributeSet attrs) {
        Context context = getContext();
        TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleable.EditTextStandard);
        textColor = typedArray.getColor(Styleable.EditTextStandard_edittextstandard_custom_text_color, Integer.MIN_VALUE + 1);
        hintColor = typedArray.getColor(Styleable.EditTextStandard_edittextstandard_custom_hint_color, Integer.MIN_VALUE + 1);
        // Values 0 to 3 map to the four types; any other value keeps the current type, which is
        // STANDARD by default.
        switch (typedArray.getInt(Styleable.EditTextStandard_editextstandard_type, 0)) {
            case 0:
                type = EditTextStandardType.STANDARD;
                break;

            case 1:
                type = EditTextStandardType.PRIMARY;
                break;
            case 2:
                type = EditTextStandardType.CUSTOM;
                break;
            case 3:
                type = EditTextStandardType.PRIMARY_SIZE;
                break;
            default:
                break;
        }
        forceBold = typedArray.getBoolean(Styleable.EditTextStandard_edittextstandard_force_bold, false);
        typedArray.recycle();
    }

    public final void applyStyle() {
        // In the layout editor preview, all styling is skipped.
        if (isInEditMode())
            return;
        // textSize holds a dimension resource id, not pixels, and is resolved to pixels further
        // down. CUSTOM keeps this id but never applies it, so any size set in XML stays.
        int textSize = DEFAULT_SIZE;
        switch (type) {
            case PRIMARY:
                textSize = DimenRes.edittexts_edittext_primary_size;
                break;
            case CUSTOM:
                break;
            case STANDARD:
                textSize = DimenRes.edittexts_edittext_standard_size;
                break;
            case PRIMARY_SIZE:
                textSize = DimenRes.textview_primarytext;
                break;
            default:
                break;
        }

        // Recomputed from forceBold on every call, so the font can only be changed through that
        // flag.
        font = forceBold ? FontWrapper.Fonts.Bold : FontWrapper.Fonts.Regular;
        try {
            Context context = getContext();
            setTypeface(FontWrapper.getTypeface(font));
        } catch (Exception e) {
            // A typeface lookup failure is logged and styling continues with the existing
            // typeface.
            ZCrashLogger.logExceptionAsync(e);
        }
        // Adds anti-aliasing while keeping the other paint flags.
        setPaintFlags(getPaintFlags() | Paint.ANTI_ALIAS_FLAG | Paint.ANTI_ALIAS_FLAG);
        if (!type.equals(EditTextStandardType.CUSTOM)) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(textSize));
        }

        if (textColor != Integer.MIN_VALUE + 1) {
            setTextColor(textColor);
        } else {
            setTextColor(getResources().getColor(ColorRes.color_edittext_text));
        }

        if (hintColor != Integer.MIN_VALUE + 1) {
            setHintTextColor(hintColor);
        } else {
            setHintTextColor(getResources().getColor(ColorRes.color_edittext_hint));
        }

        // The pixel dimension is truncated to an int and kept in minHeight for callers.
        minHeight = (int) getResources().getDimension(DimenRes.edittexts_editext_min_height);
        setMinimumHeight(minHeight);
    }

    public enum EditTextStandardType {
        PRIMARY,
        STANDARD,
        CUSTOM,
        PRIMARY_SIZE
    }
}

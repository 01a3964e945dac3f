/*
 * Renders text in which each '$' is replaced, in order, by an icon-font string that has its own
 * color and size. setPlaceholderText and the setText override both run applyPlaceholders. That
 * method builds the replaced string, puts a TypefaceSpan over each inserted string, and re-applies
 * the input's spans at offsets moved by shiftOffset. The placeholder arrays stay in fields, so
 * later setText calls that contain '$' markers are replaced the same way. All-caps is kept as a
 * flag and applied to the replaced string, in place of the framework transformation, which this
 * class switches off.
 */
package com.zomato.ui.android.nitro.textViewNew;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.zomato.commons.logging.ZCrashLogger;

import app.snippet.misc.TypefaceSpan;
import app.ui.kit.common.AttrRes;
import app.resources2.ColorRes;
import ui.theme.ThemeUtils;

public class NitroIconFontTextView extends NitroTextView {

    public String[] placeholders;
    public int[] placeholderColors;
    public float[] placeholderSizes;
    public boolean allCaps = false;

    public NitroIconFontTextView(Context context) {
        super(context);
        detectAllCaps();
    }

    public NitroIconFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        detectAllCaps();
    }

    public NitroIconFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        detectAllCaps();
    }

    public final CharSequence applyPlaceholders(CharSequence text, String[] placeholders, int[] colors, float[] sizes) {
        if (placeholders != null && !TextUtils.isEmpty(text)) {

            // preserve existing spans
            SpannableString spannableInput = new SpannableString(text);
            // Existing spans are captured by their offsets in the input text and re-applied with
            // those offsets shifted by the placeholders' lengths.
            Object[] spans = spannableInput.getSpans(0, text.length(), Object.class);

            StringBuilder processed = new StringBuilder(text);
            int[] starts = new int[placeholders.length];
            for (int i = 0; i < placeholders.length; i++) {
                // The search restarts at index 0 of the partly replaced text, so a '$' inside an
                // inserted string is found again. starts[i] is an offset in the replaced text. For
                // "Rate $ now $" with "AB" and "C", the markers land at 5 and 12, which gives
                // spans [5,7) and [12,13).
                int start = processed.indexOf("$");

                // If there are fewer '$' than placeholders, all replacements are discarded and the
                // input is returned untouched. Any '$' beyond the length of the array stays
                // literal.
                if (start < 0) {
                    return text;
                }

                processed.replace(start, start + 1, placeholders[i]);
                starts[i] = start;
            }

            String textToDisplay;

            if (allCaps) {
                textToDisplay = processed.toString().toUpperCase();
            } else {
                textToDisplay = processed.toString();
            }

            SpannableString spannableString = new SpannableString(textToDisplay);

            for (int i = 0; i < placeholders.length; i++) {

                int color;

                // When the color or size array is null or too short, each missing index falls back
                // to the view's current text color or size.
                if (colors != null && colors.length > i) {
                    color = colors[i];
                } else {
                    color = getCurrentTextColor();
                }

                float size;

                if (sizes != null && sizes.length > i) {
                    size = sizes[i];
                } else {
                    size = getTextSize();
                }

                try {
                    Typeface typeface = ThemeUtils.resolveTypeface(getContext(), AttrRes.fontFamilyIcon);


                    spannableString.setSpan(new TypefaceSpan(typeface, color, size),
                                            starts[i],
                                            starts[i] + placeholders[i].length(),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (Resources.NotFoundException e) {
                    // If the icon font is missing, that placeholder stays unstyled. The red set
                    // here goes through NitroTextView.setTextColor, so it is kept as the custom
                    // color that later type changes re-apply.
                    ZCrashLogger.logExceptionAsync(e);
                    setTextColor(ContextCompat.getColor(getContext(), ColorRes.sushi_red_500));
                }
            }

            // apply all existing spans
            for (Object span : spans) {
                // Re-applied spans get flags 0 rather than their original flags.
                spannableString.setSpan(span, shiftOffset(spannableInput.getSpanStart(span), placeholders, starts),
                                        shiftOffset(spannableInput.getSpanEnd(span), placeholders, starts), 0);
            }

            return spannableString;
        }

        return text;
    }

    /**
     * Maps an offset in the input text to the replaced text. starts[i] - shift recovers marker i's
     * input position, because each earlier marker grew the text by its length minus one. Every
     * marker strictly before the offset adds that growth. Example: with starts [5,12] for "AB" and
     * "C", offset 10 gains 1 at i=0; then 12-1=11 is not below 10, so the result is 11.
     */
    private static int shiftOffset(int offset, String[] placeholders, int[] starts) {
        int shift = 0;
        for (int i = 0; i < placeholders.length; i++) {
            if (starts[i] - shift < offset) {
                shift += placeholders[i].length() - 1;
            }
        }
        return offset + shift;
    }

    public final void detectAllCaps() {
        if (getTransformationMethod() != null && getTransformationMethod().getClass().getSimpleName().equals(
                "AllCapsTransformationMethod")) {
            super.setAllCaps(false);
            allCaps = true;
        }
    }

    /**
     * Sets the text with icon font placeholders.
     *
     * @param text         Text with $ placeholders.
     * @param placeholders Strings to replace $ placeholder.
     * @param colors       Colors to be set for each of the placeholders.
     * @param sizes        Text sizes for each of the placeholders.
     */
    public void setPlaceholderText(CharSequence text, String[] placeholders, int[] colors, float[] sizes) {
        this.placeholders = placeholders;
        this.placeholderColors = colors;
        this.placeholderSizes = sizes;
        // Calls NitroTextView.setText directly, so this class's override does not run
        // applyPlaceholders a second time.
        super.setText(applyPlaceholders(text, placeholders, colors, sizes), BufferType.SPANNABLE);
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        this.allCaps = allCaps;
        super.setAllCaps(false);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text != null ? applyPlaceholders(text, placeholders, placeholderColors, placeholderSizes) : null,
                      type);
    }

}

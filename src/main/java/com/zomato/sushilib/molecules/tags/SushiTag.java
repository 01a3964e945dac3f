/*
 * Shows a short centred text whose text size, padding and rounded background come from four
 * fields: size, type, tag colour and border colour. Each setter stores its value and then rebuilds
 * what depends on it. applySize sets the text size and padding, and applyBackground builds a new
 * drawable. After any setter, the view's look matches the current fields.
 */
package com.zomato.sushilib.molecules.tags;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import com.zomato.sushilib.atoms.textviews.SushiTextView;

/**
 * Design-system tag: a short text on a rounded background of the tag colour with a border.
 * Type 0 is filled (background in the tag colour), any other type outlined (only the border).
 * Size 0 large, 1 medium, 2 regular, 3 tiny, 4 nano.
 */
public class SushiTag extends SushiTextView {

    private int tagColor = Color.GRAY;
    private int borderColor = Color.GRAY;
    private int tagType = 0;
    /**
     * Size 2, regular, is the starting size: 12sp text with 8dp horizontal and 3dp vertical
     * padding.
     */
    private int tagSize = 2;

    public SushiTag(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SushiTag(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public SushiTag(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setGravity(Gravity.CENTER);
        applySize();
        applyBackground();
    }

    /**
     * Converts dp to pixels using the screen density; at density 2.0, 3dp gives 6.0.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public int getTagColor() {
        return tagColor;
    }

    public void setTagColor(int tagColor) {
        this.tagColor = tagColor;
        applyBackground();
    }

    public int getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        applyBackground();
    }

    public int getTagType() {
        return tagType;
    }

    public void setTagType(int tagType) {
        this.tagType = tagType;
        applyBackground();
    }

    public int getTagSize() {
        return tagSize;
    }

    public void setTagSize(int tagSize) {
        this.tagSize = tagSize;
        applySize();
        applyBackground();
    }

    private void applySize() {
        float textSp;
        float padH;
        float padV;
        // Any size other than 0, 1, 3 and 4, including 2 or a negative number, takes the regular
        // values in the default branch.
        switch (tagSize) {
            case 0:
                textSp = 16f; padH = 12f; padV = 6f;
                break;
            case 1:
                textSp = 14f; padH = 10f; padV = 4f;
                break;
            case 3:
                textSp = 11f; padH = 6f; padV = 2f;
                break;
            case 4:
                textSp = 9f; padH = 4f; padV = 1f;
                break;
            default:
                textSp = 12f; padH = 8f; padV = 3f;
                break;
        }
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSp);
        // The casts truncate: at density 1.5, a 3dp padding is 4.5 pixels and becomes 4.
        setPadding((int) dp(padH), (int) dp(padV), (int) dp(padH), (int) dp(padV));
    }

    private void applyBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(dp(4f));
        // Type 0 fills with the tag colour; any other type fills with transparent, so only the
        // border shows colour.
        drawable.setColor(tagType == 0 ? tagColor : Color.TRANSPARENT);
        // Every type gets a border in borderColor, 1dp wide and truncated to whole pixels, which
        // is 1 pixel at density 1.5.
        drawable.setStroke((int) dp(1f), borderColor);
        setBackground(drawable);
    }
}

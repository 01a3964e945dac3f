/*
 * An ImageView that shows a TooltipDrawable built from a style resource and reads that style's
 * android:layout_margin into layoutMargin, which getLayoutMargins returns. Every constructor ends
 * in applyStyle. The one- and two-argument forms reach the three-argument one, which passes the
 * overlay default style to the superclass and applies the layout default style. The four-argument
 * form applies defStyleRes.
 */
package com.zomato.ui.android.tooltip;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.resources2.Style;
import app.resources2.Styleable;
import app.ui.kit.res.tooltip.TooltipDrawable;

public class TooltipOverlay extends ImageView {
    public int layoutMargin;

    public final void applyStyle(Context context, int styleId) {
        setImageDrawable(new TooltipDrawable(context, styleId));
        TypedArray arr = context.getTheme().obtainStyledAttributes(styleId, Styleable.TooltipOverlay);
        // A style without layout_margin leaves the margin at 0.
        layoutMargin = arr.getDimensionPixelSize(Styleable.TooltipOverlay_android_layout_margin, 0);
        // Recycling returns the TypedArray to the platform's pool, so it must not be read after
        // this line.
        arr.recycle();
    }

    public int getLayoutMargins() {
        return layoutMargin;
    }

    public TooltipOverlay(Context context) {
        this(context, null);
    }

    public TooltipOverlay(Context context, AttributeSet attrs) {
        this(context, attrs, Style.ToolTipOverlayDefaultStyle);
    }

    public TooltipOverlay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyStyle(context, Style.ToolTipLayoutDefaultStyle);
    }

    public TooltipOverlay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        applyStyle(context, defStyleRes);
    }
}

/*
 * Shrinks the text size so the text, measured as a single run, fits the view's width minus its
 * start and end padding. resizeTextToFit binary-searches sizes between the textview_pageheading
 * and nitro_vertical_padding_2 dimensions, then applies the fitted size reduced by
 * nitro_padding_1. onMeasure, onSizeChanged with a new width, and onTextChanged each call it.
 */
package com.zomato.ui.android.nitro.textViewNew;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import app.resources2.DimenRes;
import app.resources3.ResourceUtils;

public class ResizableTextView extends NitroTextView {

    public Paint measurePaint;

    public ResizableTextView(Context context) {
        super(context);
        measurePaint = getPaint();
        measurePaint.set(this.getPaint());
    }

    public ResizableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        measurePaint = getPaint();
        measurePaint.set(this.getPaint());
    }

    public final void resizeTextToFit(String text, int width) {
        // A width of zero returns without resizing. This happens before the first layout, or under
        // an unspecified measure spec.
        if (width <= 0) {
            return;
        }

        int minPadding = width - this.getPaddingStart() - this.getPaddingEnd();
        float maxTextSize = ResourceUtils.getDimension2(DimenRes.textview_pageheading);
        float minTextSize = ResourceUtils.getDimension2(DimenRes.nitro_vertical_padding_2);
        float finalSize;

        measurePaint.set(this.getPaint());

        // binary search for the largest text size that fits the available width
        while (maxTextSize - minTextSize > 0.5f) {
            finalSize = (maxTextSize + minTextSize) / 2;
            measurePaint.setTextSize(finalSize);
            float currentWidth = measurePaint.measureText(text);

            // Each step keeps minTextSize at a size that measured narrower than the space (or at
            // the initial bound) and maxTextSize at one that did not. For example, bounds 40 and 8
            // test 24, then 32 or 16, until the bounds are 0.5 px apart. If even the lower bound
            // is too wide, it is never raised.
            if (currentWidth >= minPadding) {
                maxTextSize = finalSize;
            } else {
                minTextSize = finalSize;
            }
        }

        // shrink slightly below the fitted size
        finalSize = minTextSize - ResourceUtils.getDimensionPixelSize2(DimenRes.nitro_padding_1);

        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalSize);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The spec size is used whatever the measure mode. The height kept is the one from the
        // super pass, which was measured before this resize.
        int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
        int height = getMeasuredHeight();

        resizeTextToFit(getText().toString(), parentWidth);
        setMeasuredDimension(parentWidth, height);
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw) {
            resizeTextToFit(getText().toString(), w);
        }
    }

    @Override
    public void onTextChanged(final CharSequence text, final int start, final int before, final int after) {
        resizeTextToFit(text.toString(), this.getWidth());
    }

}

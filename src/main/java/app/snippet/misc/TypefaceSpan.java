/*
 * Span that draws its text range in a fixed typeface, color and size, with subpixel text
 * positioning turned on.
 */
package app.snippet.misc;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TypefaceSpan extends MetricAffectingSpan {

    public Typeface typeface;

    public int color;

    public float textSize;

    public TypefaceSpan(Typeface typeface, int color, float textSize) {
        this.typeface = typeface;
        this.color = color;
        this.textSize = textSize;
    }

    /**
     * Drawing applies all three stored values, but measuring sets only the typeface, so layout is
     * measured at the paint's existing size while drawing uses textSize.
     */
    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTypeface(typeface);
        tp.setColor(color);
        tp.setTextSize(textSize);
        // OR-ing keeps the paint's existing flags and only adds subpixel positioning.
        tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }

    @Override
    public void updateMeasureState(TextPaint tp) {
        tp.setTypeface(typeface);
        tp.setFlags(tp.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
    }
}

/*
 * Replaces a range of text with the same text drawn normally plus a dashed line just below the
 * baseline. The constructor builds a stroke paint whose dash, gap and stroke width all equal the
 * pico spacing dimension. getSize reports the range's plain width. draw paints the characters with
 * the layout's paint and the dash with the span's own paint, taking the dash length from the
 * stored text rather than from the range.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.style.ReplacementSpan;

import com.application.zomato.R;

import app.resources3.ResourceUtils;

public class DashedUnderlineSpan extends ReplacementSpan {
    public Paint paint;
    public String text;
    public int width;
    public float textWidth;
    public boolean measured = false;

    // constructors

    public DashedUnderlineSpan(int color, String text) {
        paint = new Paint();
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);

        paint.setPathEffect(new DashPathEffect(new float[]{
                ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_pico),
                ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_pico)}, 0));

        paint.setStrokeWidth(ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_pico));
        this.text = text;
    }

    @Override
    public int getSize(Paint paint, CharSequence text,
                       int start, int end, Paint.FontMetricsInt fm) {
        // Font metrics are left untouched, so the line keeps the height of the surrounding text.
        width = (int) paint.measureText(text, start, end);
        return width;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, Paint paint) {
        canvas.drawText(text, start, end, x, y, paint);
        // the dashed line is as wide as the configured text, measured with the drawing paint
        if (!measured) {
            textWidth = paint.measureText(this.text);
        }
        Path path = new Path();
        // The line starts at x and sits the micro spacing below baseline y.
        path.moveTo(x, y + ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_micro));
        path.lineTo(x + textWidth, y + ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_micro));
        canvas.drawPath(path, this.paint);
    }
}

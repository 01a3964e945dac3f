/*
 * Reads a colour and a 0..1 alpha from a theme style once, then draws the largest circle that fits
 * the bounds; setAlpha and setColorFilter change that same paint and redraw.
 */
package app.ui.kit.res.tooltip;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.resources2.Styleable;

/**
 * The tooltip overlay's mark: a filled circle centred in the bounds, in the colour and alpha of the
 * given style (android:color, android:alpha of TooltipOverlay).
 */
public class TooltipDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TooltipDrawable(Context context, int styleId) {
        TypedArray arr = context.getTheme().obtainStyledAttributes(styleId, Styleable.TooltipOverlay);
        paint.setColor(arr.getColor(Styleable.TooltipOverlay_android_color, Color.BLACK));
        // Must follow setColor, which also sets the paint's alpha; the fraction 0.5 becomes
        // round(127.5) = 128, and a missing value gives 255.
        paint.setAlpha(Math.round(255 * arr.getFloat(Styleable.TooltipOverlay_android_alpha, 1f)));
        arr.recycle();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The radius is half the shorter side: 100x60 bounds give a radius of 30.
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Translucent because the corners outside the circle stay transparent.
        return PixelFormat.TRANSLUCENT;
    }
}

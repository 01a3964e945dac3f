package app.layouts.binding.res.internal.progress;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * Base of the progress drawables of the progress view: drawn in one tint colour, and with or
 * without the intrinsic padding around the drawn shape (without it the shape fills the bounds).
 */
public abstract class TintableProgressDrawable extends Drawable {

    public boolean useIntrinsicPadding = true;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int tintColor = Color.BLACK;
    private int alpha = 255;

    public void setUseIntrinsicPadding(boolean useIntrinsicPadding) {
        if (this.useIntrinsicPadding != useIntrinsicPadding) {
            this.useIntrinsicPadding = useIntrinsicPadding;
            invalidateSelf();
        }
    }

    @Override
    public void setTint(int tintColor) {
        this.tintColor = tintColor;
        invalidateSelf();
    }

    /** The paint for the next shape: the tint colour, scaled by the drawable's alpha and by {@code fraction}. */
    protected Paint paintWithAlpha(float fraction) {
        paint.setColor(tintColor);
        paint.setAlpha(Math.round(Color.alpha(tintColor) * (alpha / 255f) * fraction));
        return paint;
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

package app.layouts.binding.res.internal.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * One layer of a horizontal progress bar: a bar as long as the layer's level (0 to 10000) of the
 * width, or the whole width for a background layer, in the tint colour at the layer's alpha. With
 * intrinsic padding the bar is a thin line in the middle of a taller box.
 */
public class ProgressLayerDrawable extends TintableProgressDrawable {

    private final float alphaFraction;
    private final boolean fullWidth;
    private final int barHeight;
    private final int paddedHeight;

    public ProgressLayerDrawable(Context context, float alphaFraction, boolean fullWidth) {
        float density = context.getResources().getDisplayMetrics().density;
        this.alphaFraction = alphaFraction;
        this.fullWidth = fullWidth;
        this.barHeight = Math.round(4 * density);
        this.paddedHeight = Math.round(16 * density);
    }

    @Override
    public int getIntrinsicHeight() {
        return useIntrinsicPadding ? paddedHeight : barHeight;
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        int top = bounds.top;
        int bottom = bounds.bottom;
        if (useIntrinsicPadding) {
            top = bounds.centerY() - barHeight / 2;
            bottom = top + barHeight;
        }
        float fraction = fullWidth ? 1f : getLevel() / 10000f;
        float right = bounds.left + bounds.width() * fraction;
        if (right > bounds.left) {
            canvas.drawRect(bounds.left, top, right, bottom, paintWithAlpha(alphaFraction));
        }
    }
}

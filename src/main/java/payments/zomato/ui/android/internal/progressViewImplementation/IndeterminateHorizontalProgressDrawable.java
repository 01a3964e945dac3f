/*
 * The bar is drawn from the clock rather than by an animator. start records the start time, and
 * each draw places the bar from the time elapsed. While running, each draw asks for the next
 * frame. stop only clears the flag, so the next draw shows the track alone and requests nothing
 * more.
 */
package payments.zomato.ui.android.internal.progressViewImplementation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.os.SystemClock;

import app.layouts.binding.res.internal.progress.TintableProgressDrawable;

/**
 * The indeterminate horizontal progress of the payments progress view: a faint track with a bar a
 * third of its width that sweeps from left to right every 1.5 seconds while running. With
 * intrinsic padding the bar is a thin line in the middle of a taller box.
 */
public class IndeterminateHorizontalProgressDrawable extends TintableProgressDrawable implements Animatable {

    /**
     * Length of one sweep, which is also the period of the modulo in draw.
     */
    private static final long SWEEP_MILLIS = 1500L;

    private final int barHeight;
    private final int paddedHeight;
    private long startTime;
    private boolean running;

    public IndeterminateHorizontalProgressDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The bar is 4 dp and the padded box 16 dp, which gives 12 px and 48 px at density 3.
        barHeight = Math.round(4 * density);
        paddedHeight = Math.round(16 * density);
    }

    @Override
    public int getIntrinsicHeight() {
        // Uses the padding flag inherited from TintableProgressDrawable.
        return useIntrinsicPadding ? paddedHeight : barHeight;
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
            // Centres the bar in the box: with bounds 0..48 and a 12 px bar, it covers 18..30.
            top = bounds.centerY() - barHeight / 2;
            bottom = top + barHeight;
        }
        // The track is the whole width at 20% alpha.
        canvas.drawRect(bounds.left, top, bounds.right, bottom, paintWithAlpha(0.2f));
        long elapsed = running ? SystemClock.uptimeMillis() - startTime : 0L;
        // fraction runs from 0 up to, but never reaching, 1. When stopped it is 0.
        float fraction = (elapsed % SWEEP_MILLIS) / (float) SWEEP_MILLIS;
        float barWidth = bounds.width() / 3f;
        // The bar travels from fully off the left edge to the right edge. With width 300 and bar
        // 100, fraction 0 gives left -100, 0.5 gives 100, and near 1 it gives 300.
        float left = bounds.left - barWidth + (bounds.width() + barWidth) * fraction;
        // Clips the bar to the bounds: a left of -40 is drawn over 0..60.
        float right = Math.min(left + barWidth, bounds.right);
        left = Math.max(left, bounds.left);
        // Nothing is drawn when the clipped bar is empty. When stopped, the bar ends exactly at
        // bounds.left, so this is that case.
        if (right > left) {
            canvas.drawRect(left, top, right, bottom, paintWithAlpha(1f));
        }
        if (running) {
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        // A second start while running keeps the current sweep instead of restarting it.
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        // Nothing is invalidated here. The last frame stays until something else redraws.
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}

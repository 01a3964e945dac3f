/*
 * The arc's angle is computed from the time since start on each draw, and each draw while running
 * schedules the next one. When stopped, the elapsed time counts as zero, so the arc rests at its
 * starting angle.
 */
package payments.zomato.ui.android.internal.progressViewImplementation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.os.SystemClock;

import app.layouts.binding.res.internal.progress.TintableProgressDrawable;

/**
 * The indeterminate circular progress of the payments progress view: an arc in the tint colour
 * that turns once a second while running. With intrinsic padding the ring sits inside a margin of
 * the bounds; without it the ring fills them.
 */
public class IndeterminateProgressDrawable extends TintableProgressDrawable implements Animatable {

    private static final long TURN_MILLIS = 1000L;

    private final int size;
    private final float strokeWidth;
    private final float padding;
    private final RectF oval = new RectF();
    private long startTime;
    private boolean running;

    public IndeterminateProgressDrawable(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        // The intrinsic size is a 48 dp square, 96 px at density 2.
        size = Math.round(48 * density);
        strokeWidth = 4 * density;
        padding = 4 * density;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        // Half the stroke is inset so the stroke stays inside the bounds. At density 2 the stroke
        // and padding are each 8 px, so the inset is 4 + 8 = 12 and 96 px bounds give an oval from
        // 12 to 84.
        float inset = strokeWidth / 2 + (useIntrinsicPadding ? padding : 0);
        oval.set(bounds.left + inset, bounds.top + inset, bounds.right - inset, bounds.bottom - inset);
        // Stroke style and width are set on the paint at every draw, before the arc.
        Paint paint = paintWithAlpha(1f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        long elapsed = running ? SystemClock.uptimeMillis() - startTime : 0L;
        // The angle advances 360 degrees per turn: 1250 ms elapsed is 250 ms into a turn, which is
        // 90 degrees.
        float start = (elapsed % TURN_MILLIS) * 360f / TURN_MILLIS;
        // The -90 moves angle 0 to twelve o'clock. The arc covers three quarters of the ring, with
        // no lines drawn to the centre.
        canvas.drawArc(oval, start - 90f, 270f, false, paint);
        if (running) {
            invalidateSelf();
        }
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            invalidateSelf();
        }
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}

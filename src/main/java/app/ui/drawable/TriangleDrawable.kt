/*
 * Draws a filled triangle into one reused path on each draw, taking its corners from the current
 * bounds so it follows any resize. Alpha and colour filter changes go to the shared paint and
 * request a redraw.
 */
package app.ui.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable

/**
 * A filled triangle of one colour over the drawable's bounds (the small notch beside a menu tag).
 * [direction] is the side its tip points to: 0 left, 1 up, 2 right, 3 down.
 */
class TriangleDrawable(color: Int, private val direction: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        this.color = color
    }
    private val path = Path()

    override fun draw(canvas: Canvas) {
        val b = bounds
        val l = b.left.toFloat()
        val t = b.top.toFloat()
        val r = b.right.toFloat()
        val bt = b.bottom.toFloat()
        // The path is kept between draws, so it is cleared first; otherwise old triangles would
        // pile up.
        path.reset()
        // Any direction other than 0, 1 or 2 points down. For bounds 0,0,10,10, direction 1 gives
        // the corners (0,10), (10,10) and (5,0).
        when (direction) {
            0 -> { path.moveTo(r, t); path.lineTo(r, bt); path.lineTo(l, (t + bt) / 2) }
            1 -> { path.moveTo(l, bt); path.lineTo(r, bt); path.lineTo((l + r) / 2, t) }
            2 -> { path.moveTo(l, t); path.lineTo(l, bt); path.lineTo(r, (t + bt) / 2) }
            else -> { path.moveTo(l, t); path.lineTo(r, t); path.lineTo((l + r) / 2, bt) }
        }
        path.close()
        canvas.drawPath(path, paint)
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    /**
     * Translucent, because the triangle leaves the rest of the bounds transparent.
     */
    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

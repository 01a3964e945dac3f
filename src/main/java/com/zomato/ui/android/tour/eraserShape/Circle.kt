/*
 * Animates a circular hole over a spotlight target. Each draw grows the radius toward maxRadius by
 * a fixed step and cuts it out with the erase paint. After reset, the radius shrinks back to zero
 * while the color fades in over the hole. Steps are sized so each phase lasts about duration / 16
 * frames. The draw result tells the caller whether the radius is still short of its end value, and
 * the finish listener fires once when the reveal completes.
 */
package com.zomato.ui.android.tour.eraserShape

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import spotlight.target.Target2
import spotlight.view.SpotlightLayer

class Circle(
        val duration: Long,
        val target: Target2,
        @ColorInt val color: Int
) : SpotlightLayer {

    val centerX: Float
        get() = target.getCenter().x.toFloat()

    val centerY: Float
        get() = target.getCenter().y.toFloat()

    // maximum value for this animation i.e. radius of circle
    val maxRadius: Float
        get() = (minOf(target.getBounds().width() / 2, target.getBounds().height() / 2)
                + maxOf(target.getBounds().width() / 2, target.getBounds().height() / 2)) / 2f

    override fun getProgress() = maxRadius

    private var radius = 0f
    /**
     * This is the reveal step per frame: with maxRadius 40 and duration 320, the radius grows 40 /
     * 20 = 2 each frame.
     */
    private var radiusStep: Float = maxRadius / (duration / 16)
    private var alpha = 0
    private var alphaStep = 0
    private var hiding = false

    private var paint = Paint().apply {
        color = ColorUtils.setAlphaComponent(this@Circle.color, 0)
    }

    private var hideAnimEndListener: () -> Unit = {}
    private var revealAnimEndListener: () -> Unit = {}

    override fun reset() {
        // The step runs from the current radius down to zero, so hiding starts wherever the reveal
        // got to; a radius of 40 with duration 320 gives -2 per frame.
        radiusStep = (0f - radius) / (duration / 16)
        alphaStep = (android.graphics.Color.alpha(color) / (duration / 16)).toInt()
        hiding = true
    }

    override fun draw(canvas: Canvas, erasePaint: Paint): Boolean {
        // A target with zero width and height has nothing to reveal, so it reports no further
        // frames.
        if (maxRadius == 0f) {
            return false
        }
        if (hiding) {
            val currentColor = paint.color
            alpha += alphaStep
            if (alpha > 255) {
                alpha = 255
            }
            paint.color = ColorUtils.setAlphaComponent(currentColor, alpha)
            radius += radiusStep
            if (radius < 0) {
                radius = 0f
            }
            canvas.drawCircle(centerX, centerY, radius, erasePaint)
            canvas.drawCircle(centerX, centerY, radius, paint)
            // The listener runs exactly once and is then swapped for a no-op so later frames do
            // not repeat it.
            if (radius == 0f) {
                hideAnimEndListener()
                hideAnimEndListener = {}
            }
            return radius != 0f

        } else {
            radius += radiusStep
            if (radius > maxRadius) {
                radius = maxRadius
            }
            canvas.drawCircle(centerX, centerY, radius, erasePaint)
            if (radius == maxRadius) {
                revealAnimEndListener()
                revealAnimEndListener = {}
            }
            return radius != maxRadius
        }
    }

    override fun setOnFinished(listener: () -> Unit) {
        revealAnimEndListener = listener
    }
}

/*
 * Animates a rounded-rectangle hole over a spotlight target by widening it sideways from the
 * target's center. The left and right edges start at centerX and move apart by step on each draw
 * until they reach the target bounds, while top and bottom stay fixed. After reset, the edges move
 * back toward centerX and the color fades in over the hole. Every drawn rectangle is padded by 16
 * pixels on each side, and draw reports whether the edges are still moving.
 */
package com.zomato.ui.android.tour.eraserShape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import spotlight.target.Target2
import spotlight.view.SpotlightLayer

class RoundRect(
        val duration: Long,
        val target: Target2,
        val cornerRadius: Float,
        @ColorInt val color: Int) : SpotlightLayer {

    val centerX: Float
        get() = target.getCenter().x.toFloat()

    private var left: Float = centerX
    private var right: Float = centerX
    /**
     * With centerX 200, bounds.left 100 and duration 320, each edge moves 100 / 20 = 5 pixels per
     * frame.
     */
    private var step: Float = (centerX - target.getBounds().left) / ( duration/ 16)
    private var alpha = 0
    private var alphaStep = 0
    private var hiding = false

    /**
     * Reports half the target height.
     */
    override fun getProgress(): Float =
        (target.getBounds().bottom - target.getBounds().top) / 2f

    private var paint = Paint().apply {
        color = ColorUtils.setAlphaComponent(this@RoundRect.color, 0)
    }
    private var hideAnimEndListener: () -> Unit = {}
    private var revealAnimEndListener: () -> Unit = {}

    override fun reset() {
        // Left sits at or below centerX, so step is zero or negative and the edges now travel
        // inward; from left 100 in the example above, the step is -5.
        step = (left - centerX) / (duration/ 16)
        alphaStep = (android.graphics.Color.alpha(color) / (duration/ 16)).toInt()
        hiding = true
    }

    override fun draw(canvas: Canvas, erasePaint: Paint): Boolean {
        val rect = target.getBounds()
        if (hiding) {
            val currentColor = paint.color
            alpha += alphaStep
            if (alpha > 255) {
                alpha = 255
            }
            paint.color = ColorUtils.setAlphaComponent(currentColor, alpha)
            left -= step
            right += step
            // Clamping at centerX keeps the edges from crossing over once they meet.
            if (left > centerX) {
                left = centerX
            }
            if (right < centerX) {
                right = centerX
            }
            canvas.drawRoundRect(RectF(left - 16f, rect.top - 16f, right + 16f , rect.bottom + 16f), cornerRadius, cornerRadius, erasePaint)
            canvas.drawRoundRect(RectF(left - 16f, rect.top - 16f, right + 16f, rect.bottom + 16f), cornerRadius, cornerRadius, paint)
            if (left == rect.left.toFloat() || right == rect.right.toFloat()) {
                hideAnimEndListener()
                hideAnimEndListener = {}
            }
            return left != centerX || right != centerX

        } else {
            left -= step
            right += step
            if (left < rect.left) {
                left = rect.left.toFloat()
            }
            if (right > rect.right) {
                right = rect.right.toFloat()
            }
            canvas.drawRoundRect(RectF(left - 16f, rect.top - 16f, right + 16f, rect.bottom + 16f), cornerRadius, cornerRadius, erasePaint)
            // Either edge reaching its bound fires the reveal listener once, but draw keeps
            // returning true until both edges have arrived.
            if (left == rect.left.toFloat() || right == rect.right.toFloat()) {
                revealAnimEndListener()
                revealAnimEndListener = {}
            }
            return left != rect.left.toFloat() || right != rect.right.toFloat()
        }
    }

    override fun setOnFinished(listener: () -> Unit) {
        revealAnimEndListener = listener
    }
}

package com.zomato.ui.android.tour.views

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import spotlight.config.Bounds

/**
 * Background of the tour overlay: draws each line of the given points from (left, top) towards
 * (right, bottom), growing over the animation, and a filled circle of circleRadius at the line end
 * once the line has reached it. The listener is told when the line animation ends.
 */
class NormalLineAnimDrawable(private val paint: Paint, private val circleRadius: Float) : Drawable() {

    private var points: List<Bounds> = emptyList()
    private var lineAnimDuration: Long = 0L
    private var listener: Animator.AnimatorListener? = null
    private var fraction = 0f
    private val circlePaint = Paint(paint).apply {
        style = Paint.Style.FILL
        pathEffect = null
    }

    fun setLineAnimDuration(duration: Long) {
        lineAnimDuration = duration
    }

    fun setPoints(points: List<Bounds>) {
        this.points = points
        invalidateSelf()
    }

    fun setmListner(listener: Animator.AnimatorListener?) {
        this.listener = listener
    }

    fun startLineAnim() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = lineAnimDuration
        animator.addUpdateListener {
            fraction = it.animatedValue as Float
            invalidateSelf()
        }
        listener?.let { animator.addListener(it) }
        animator.start()
    }

    override fun draw(canvas: Canvas) {
        for (line in points) {
            val endX = line.left + (line.right - line.left) * fraction
            val endY = line.top + (line.bottom - line.top) * fraction
            canvas.drawLine(line.left, line.top, endX, endY, paint)
            if (fraction >= 1f) {
                canvas.drawCircle(line.right, line.bottom, circleRadius, circlePaint)
            }
        }
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        circlePaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        circlePaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

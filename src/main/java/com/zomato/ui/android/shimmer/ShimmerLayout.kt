package com.zomato.ui.android.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

/**
 * Frame layout that sweeps a band of shimmerColor across its children while the shimmer runs.
 * The band covers maskWidth of the layout's width, is tilted by shimmerAngle degrees, fades in
 * and out at its edges and holds the full colour over gradientCenterColorWidth of its width; it
 * only tints pixels that the children drew. With isAutoStart the shimmer starts when the layout
 * is attached; it always stops when the layout is detached.
 */
open class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var shimmerColor: Int = 0x80FFFFFF.toInt()
    var shimmerAnimationDuration: Int = 1500
    var shimmerAngle: Int = 20
    var maskWidth: Float = 0.5f
    var gradientCenterColorWidth: Float = 0.1f
    var isAutoStart: Boolean = false

    private var animator: ValueAnimator? = null
    private var sweep = 0f
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }

    init {
        setWillNotDraw(false)
    }

    fun startShimmerAnimation() {
        if (animator != null) return
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = shimmerAnimationDuration.toLong()
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener {
                sweep = it.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun stopShimmerAnimation() {
        animator?.cancel()
        animator = null
        invalidate()
    }

    fun startShimmer() = startShimmerAnimation()

    fun stopShimmer() = stopShimmerAnimation()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isAutoStart) startShimmerAnimation()
    }

    override fun onDetachedFromWindow() {
        stopShimmerAnimation()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        if (animator == null || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas)
        val bandWidth = width * maskWidth
        val left = -bandWidth + (width + bandWidth) * sweep
        val edge = (1f - gradientCenterColorWidth) / 2f
        val clear = Color.argb(0, Color.red(shimmerColor), Color.green(shimmerColor), Color.blue(shimmerColor))
        maskPaint.shader = LinearGradient(
            left, 0f, left + bandWidth, 0f,
            intArrayOf(clear, shimmerColor, shimmerColor, clear),
            floatArrayOf(0f, edge, 1f - edge, 1f),
            Shader.TileMode.CLAMP
        )
        canvas.save()
        canvas.rotate(shimmerAngle.toFloat(), width / 2f, height / 2f)
        // The rotated band is drawn taller than the layout so that it still covers every row.
        canvas.drawRect(left, -height.toFloat(), left + bandWidth, 2f * height, maskPaint)
        canvas.restore()
        canvas.restoreToCount(layer)
    }
}

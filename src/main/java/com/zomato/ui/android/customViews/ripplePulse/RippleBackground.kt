package com.zomato.ui.android.customViews.ripplePulse

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.RelativeLayout

/**
 * Container that pulses: concentric [RippleView] circles behind its content grow and fade out in
 * a loop between [startRippleAnimation] and [stopRippleAnimation]. Its own children (the content
 * in the layout) stay on top of the ripples.
 */
class RippleBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val rippleViews = ArrayList<RippleView>()
    private var animatorSet: AnimatorSet? = null

    private var isRippleAnimationRunning = false

    init {
        val strokeWidth = resources.displayMetrics.density * 2
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            color = RIPPLE_COLOR
        }
        val radius = (resources.displayMetrics.density * RIPPLE_RADIUS_DP).toInt()
        val animators = ArrayList<Animator>()
        val delay = RIPPLE_DURATION_MS / RIPPLE_COUNT
        for (i in 0 until RIPPLE_COUNT) {
            val rippleView = RippleView(context, strokeWidth, paint)
            val params = LayoutParams(2 * radius, 2 * radius).apply { addRule(CENTER_IN_PARENT, TRUE) }
            // Index 0 puts the ripples under any content of the layout.
            addView(rippleView, 0, params)
            rippleViews.add(rippleView)
            animators.add(loop(ObjectAnimator.ofFloat(rippleView, View.SCALE_X, 1f, RIPPLE_SCALE), i * delay))
            animators.add(loop(ObjectAnimator.ofFloat(rippleView, View.SCALE_Y, 1f, RIPPLE_SCALE), i * delay))
            animators.add(loop(ObjectAnimator.ofFloat(rippleView, View.ALPHA, 1f, 0f), i * delay))
        }
        animatorSet = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            playTogether(animators)
        }
    }

    private fun loop(animator: ObjectAnimator, startDelay: Long): ObjectAnimator = animator.apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
        this.startDelay = startDelay
        duration = RIPPLE_DURATION_MS
    }

    /** Shows the ripples and starts the pulse; does nothing while it already runs. */
    fun startRippleAnimation() {
        if (isRippleAnimationRunning) return
        rippleViews.forEach { it.visibility = View.VISIBLE }
        animatorSet?.start()
        isRippleAnimationRunning = true
    }

    /** Stops the pulse and hides the ripples. */
    fun stopRippleAnimation() {
        if (!isRippleAnimationRunning) return
        animatorSet?.end()
        rippleViews.forEach { it.visibility = View.INVISIBLE }
        isRippleAnimationRunning = false
    }

    companion object {
        private const val RIPPLE_COUNT = 3
        private const val RIPPLE_DURATION_MS = 3000L
        private const val RIPPLE_SCALE = 3f
        private const val RIPPLE_RADIUS_DP = 32
        private val RIPPLE_COLOR = Color.argb(0x66, 0xCB, 0x20, 0x2D)
    }
}

package com.zomato.sushilib.organisms.stacks.page

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import ui.expandable.pull.ResizeAnimationListener

/**
 * A page whose size and position can be animated: it resizes itself through its layout params.
 */
open class BaseExpandablePageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The running size or position animation, if any. */
    protected var runningAnimator: Animator? = null

    /** Gives the page this width and height (pixels). */
    fun setDimensions(width: Int, height: Int) {
        val params = layoutParams ?: return
        if (params.width == width && params.height == height) {
            return
        }
        params.width = width
        params.height = height
        layoutParams = params
    }

    /** Animates the page's size from its current size to the given one. */
    fun animateDimensions(toWidth: Int, toHeight: Int, duration: Long) {
        stopAnimation()
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = duration
        animator.addUpdateListener(ResizeAnimationListener(width, height, this, true, toWidth, toHeight))
        runningAnimator = animator
        animator.start()
    }

    fun isAnimating(): Boolean = runningAnimator?.isRunning == true

    /** Stops the running animation where it is. */
    open fun stopAnimation() {
        runningAnimator?.cancel()
        runningAnimator = null
    }

    /** In the layout editor the page shows a plain background in place of its content. */
    protected fun drawEditModePlaceholders() {
        if (background == null) {
            setBackgroundColor(Color.WHITE)
        }
    }

    /** Makes sure the page's layout params hold the given size. */
    protected fun ensurePageLayoutSize(width: Int, height: Int) {
        setDimensions(width, height)
    }
}

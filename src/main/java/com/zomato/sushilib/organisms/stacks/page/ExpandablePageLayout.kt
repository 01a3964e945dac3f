/*
 * Drives a pullable page from touch events and runs its open and close animations. Touches first
 * reach onInterceptTouchEvent, which takes over a mainly vertical move past the touch slop unless
 * a child under the finger can still scroll that way. After that, onTouchEvent shifts
 * translationY, feeds dragListeners on every step and on release, and springs back when the
 * threshold was not reached. expandFrom and collapse each stop any running animation, store their
 * own in runningAnimator and report to animationListeners. The collapsing flag is shared with the
 * stack listener from setInternalStateCallbacksForRecyclerView.
 */
package com.zomato.sushilib.organisms.stacks.page

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import app.resources4.lib.stacks.page.callbacks.LoginCall
import app.resources4.lib.stacks.page.callbacks.PageAnimationListener
import com.zomato.sushilib.organisms.stacks.SushiCollapsingCardStack

/**
 * A full page that opens from a rect (e.g. the card it was opened from) and can be pulled
 * vertically: a pull moves it a quarter of the finger's travel; released past the threshold (a
 * fifth of its height) it reports so, else it springs back. Content that can still scroll in the
 * pull's direction keeps the gesture.
 */
open class ExpandablePageLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseExpandablePageLayout(context, attrs) {

    /** Holds the listeners of the page's pulls. */
    class DragHelper {
        /**
         * Iterated over a copy, so a listener may add or remove listeners from inside a callback.
         */
        val dragListeners: MutableList<LoginCall.ViewEventCallbacks> = ArrayList(3)
    }

    val dragHelper = DragHelper()

    val animationListeners: MutableList<PageAnimationListener> = ArrayList(3)

    /**
     * Becomes true only when the open animation ends, and false as soon as a collapse starts.
     */
    var isExpanded: Boolean = false
        private set

    /** True from the start of a collapse until the page opens again. */
    private var collapsing = false

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    /**
     * The raw Y of the previous event, so each move applies only its own delta.
     */
    private var lastY = 0f
    private var dragging = false
    /**
     * The result of the latest threshold check, read on release.
     */
    private var thresholdReached = false

    /**
     * Example: a page 1000 px tall must be pulled 200 px.
     */
    private val dismissThreshold: Float
        get() = height / 5f

    /** True when a child under the touch can still scroll in the direction of the pull. */
    fun isPullIntercepted(event: MotionEvent, downY: Float): Boolean {
        // A finger moving down asks whether content can still scroll up (-1), meaning it is not at
        // its top yet; a finger moving up asks the opposite.
        val direction = if (event.rawY - downY > 0) -1 else 1
        return canScrollUnder(this, event.rawX.toInt(), event.rawY.toInt(), direction)
    }

    private fun canScrollUnder(view: View, x: Int, y: Int, direction: Int): Boolean {
        val rect = Rect()
        if (!view.isShown || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
            return false
        }
        // The page itself is skipped, so only its descendants can keep the gesture.
        if (view !== this && view.canScrollVertically(direction)) {
            return true
        }
        if (view is ViewGroup) {
            // Children are checked from the last index, which is drawn on top.
            for (i in view.childCount - 1 downTo 0) {
                if (canScrollUnder(view.getChildAt(i), x, y, direction)) {
                    return true
                }
            }
        }
        return false
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // A down never intercepts, so children still receive the gesture.
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                lastY = downY
                dragging = false
                thresholdReached = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = Math.abs(event.rawX - downX)
                val dy = Math.abs(event.rawY - downY)
                // Example: with a slop of 16, dx of 5 and dy of 20 starts a drag; dy of 20 and dx
                // of 30 does not.
                if (!dragging && dy > touchSlop && dy > dx && !isPullIntercepted(event, downY)) {
                    if (isAnimating()) {
                        stopAnimation()
                    }
                    dragging = true
                    // Keeps ancestors from taking the pull once it has started.
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        // Once this returns true, the rest of the gesture goes to onTouchEvent.
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Claiming the down lets moves arrive here when no child consumed it.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) {
                    // Moves reach this point when no child took the gesture, so the same test
                    // decides whether a drag starts.
                    return onInterceptTouchEvent(event)
                }
                val delta = event.rawY - lastY
                lastY = event.rawY
                val down = event.rawY - downY > 0
                // The page follows a quarter of the finger's travel: a 40 px move shifts it 10 px.
                val move = delta / 4
                val toUpdate = translationY + move
                translationY = toUpdate
                // The absolute value makes pulls in both directions count.
                thresholdReached = Math.abs(translationY) >= dismissThreshold
                for (listener in dragHelper.dragListeners.toList()) {
                    listener.onScroll(move, toUpdate, down, !down, thresholdReached)
                }
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    dragging = false
                    val reached = thresholdReached
                    for (listener in dragHelper.dragListeners.toList()) {
                        listener.onDragStateChanged(reached)
                    }
                    // Past the threshold the page stays where it is and the listeners decide what
                    // follows.
                    if (!reached) {
                        springBack()
                    }
                    return true
                }
            }
        }
        return super.onTouchEvent(event)
    }

    private fun springBack() {
        // Animates from wherever the pull left the page back to 0; it is stored so a new drag can
        // stop it.
        val animator = ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, translationY, 0f)
        animator.duration = ANIMATION_DURATION
        runningAnimator = animator
        animator.start()
    }

    /** Opens the page from the given rect (screen coordinates), or in place when there is none. */
    fun expandFrom(fromRect: Rect?) {
        stopAnimation()
        collapsing = false
        val duration = ANIMATION_DURATION
        animationListeners.toList().forEach { it.onAnimationStart(duration) }
        // A rect with zero height falls back to a fade-in in place.
        val animator = if (fromRect != null && fromRect.height() > 0) {
            alpha = 1f
            translationY = fromRect.top.toFloat()
            // Example: a 200 px rect on a 2000 px screen starts at scale 0.1. Math.max guards
            // against dividing by zero, and pivotY 0 keeps the top edge on the rect's top.
            scaleY = fromRect.height().toFloat() / Math.max(1, resources.displayMetrics.heightPixels)
            pivotY = 0f
            AnimatorSet().apply {
                playTogether(
                    ObjectAnimator.ofFloat(this@ExpandablePageLayout, View.TRANSLATION_Y, translationY, 0f),
                    ObjectAnimator.ofFloat(this@ExpandablePageLayout, View.SCALE_Y, scaleY, 1f)
                )
            }
        } else {
            translationY = 0f
            scaleY = 1f
            alpha = 0f
            ObjectAnimator.ofFloat(this, View.ALPHA, 0f, 1f)
        }
        animator.duration = duration
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Listeners hear onAnimationEnd only here, after isExpanded is set.
                isExpanded = true
                animationListeners.toList().forEach { it.onAnimationEnd(duration) }
            }
        })
        runningAnimator = animator
        animator.start()
    }

    /** Closes the page: it slides down and fades out. */
    fun collapse() {
        stopAnimation()
        val duration = ANIMATION_DURATION
        isExpanded = false
        // Set before the listeners run, so the stack listener does not hide the card again.
        collapsing = true
        animationListeners.toList().forEach {
            // Listeners get onExpandStart when a collapse starts, not when the page expands.
            it.onExpandStart()
            it.onAnimationStart(duration)
        }
        val animator = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(this@ExpandablePageLayout, View.TRANSLATION_Y, translationY, height.toFloat()),
                ObjectAnimator.ofFloat(this@ExpandablePageLayout, View.ALPHA, alpha, 0f)
            )
        }
        animator.duration = duration
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animationListeners.toList().forEach {
                    it.onExpandEnd()
                    it.onAnimationEnd(duration)
                }
            }
        })
        runningAnimator = animator
        animator.start()
    }

    /**
     * Hides the clicked card of the stack while this page is open and shows it again once the
     * page starts to collapse.
     */
    fun setInternalStateCallbacksForRecyclerView(stack: SushiCollapsingCardStack) {
        // Each call adds another listener.
        animationListeners.add(object : PageAnimationListener {
            override fun onExpandStart() {
                stack.clickedView?.visibility = View.VISIBLE
            }

            override fun onExpandEnd() {}

            override fun onAnimationStart(duration: Long) {
                // onAnimationStart also fires when a collapse starts; the flag keeps the card
                // visible in that case.
                if (!collapsing) {
                    stack.clickedView?.visibility = View.INVISIBLE
                }
            }

            override fun onAnimationEnd(duration: Long) {}
        })
    }

    companion object {
        /**
         * Shared by the spring-back, open and close animations.
         */
        private const val ANIMATION_DURATION = 300L
    }
}

/*
 * Turns vertical drags on an ExpandablePageLayout into page translation for pull-to-dismiss. Each
 * ACTION_DOWN resets the gesture state. The first move past the touch slop fixes the direction,
 * and the page is then asked once whether its content takes the pull. Vertical moves shift the
 * page by a quarter of the finger travel, damped past a threshold, and each step is reported to
 * the OnPullListeners. On up or cancel, they learn whether the threshold was reached.
 */
package ui.expandable.pull

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.zomato.sushilib.organisms.stacks.page.ExpandablePageLayout

class PullToDismissTouchListener(
    context: Context,
    private val expandablePage: ExpandablePageLayout
) : View.OnTouchListener {
    interface OnPullListener {
        /**
         * Receives the applied move, the new translation, the two direction flags and whether the
         * threshold was reached.
         */
        fun onPull(delta: Float, total_translation: Float, over: Boolean, up: Boolean, released: Boolean)
        fun onPageRelease(dragged: Boolean)
    }

    private val onPullListeners: MutableList<OnPullListener> = ArrayList(3)

    /**
     * Null until the first move past the slop in a gesture, then true for a horizontal gesture and
     * false for a vertical one.
     */
    private var horizontalScroll: Boolean? = null
    private var touchSlop: Int = 0
    private var downX = 0f
    private var downY = 0f
    /**
     * Raw Y of the last applied move, so each step uses the change since then rather than since
     * the down point.
     */
    private var lastY = 0f
    private var thresholdReached = false
    /**
     * Null until asked once per gesture. True means the page's content handles this gesture and
     * this listener stays out of it.
     */
    private var intercepted: Boolean? = null
    /**
     * In pixels, recomputed on each down so it follows the page's current height.
     */
    private var dismissThreshold = 0

    init {
        val vc = ViewConfiguration.get(context)
        touchSlop = vc.scaledTouchSlop
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.rawX
                downY = event.rawY
                lastY = downY
                thresholdReached = false
                horizontalScroll = null
                intercepted = null // Unknown until horizontal/vertical is determined
                // A fifth of the page height, as in ExpandablePageLayout, so a page at rest is
                // not already past it.
                dismissThreshold = expandablePage.height / 5

                // Not consumed, so the down still reaches the view's own touch handling.
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                // A horizontal scroll is not a pull.
                if (horizontalScroll == true) {
                    return false
                }

                // The page's content has taken this gesture.
                if (intercepted == true) {
                    return false
                }

                // delta is measured since the last applied move. deltaX and deltaY are totals
                // since the down point and drive the slop, direction and threshold decisions.
                val delta = event.rawY - lastY
                val deltaX = event.rawX - downX
                val deltaY = event.rawY - downY
                val absDeltaX = Math.abs(deltaX)
                val absDeltaY = Math.abs(deltaY)

                // Ignore movement within the touch slop.
                if (absDeltaY < touchSlop && absDeltaX < touchSlop) {
                    return false
                }

                // Decide the scroll direction once per gesture.
                if (horizontalScroll == null) {
                    // Ties count as vertical: 10 px across and 10 px down gives false.
                    horizontalScroll = absDeltaX > absDeltaY

                    // Stopping here lets the finger take over a page that is still animating,
                    // whichever direction the gesture turns out to have.
                    if (expandablePage.isAnimating()) {
                        expandablePage.stopAnimation()
                    }

                    if (horizontalScroll == true) {
                        return false
                    }
                }
                val up = delta < 0

                // Ask the page once per gesture whether its content takes the pull.
                if (intercepted == null) {
                    intercepted = expandablePage.isPullIntercepted(event, downY)
                    if (intercepted == true) {
                        return false
                    }

                    // Keep the parent from taking the pull.
                    expandablePage.getParent()
                        .requestDisallowInterceptTouchEvent(true)
                }
                // True when the finger is above its down point, so the test checks upward
                // translation; otherwise it checks downward translation. Both use the translation
                // from before this step's move.
                val down = deltaY < 0
                thresholdReached = if (down) {
                    expandablePage.getTranslationY() <= -dismissThreshold
                } else {
                    expandablePage.getTranslationY() >= dismissThreshold
                }
                // The page moves a quarter of the finger travel: a 40 px move shifts it 10 px.
                var move = delta / 4

                // Slow the pull down once past the threshold.
                if (thresholdReached && dismissThreshold > 0) {
                    // With a threshold of 200 and a translation of 300, move is scaled by 200 /
                    // 600, so a 40 px finger move shifts the page about 3.3 px. The threshold > 0
                    // check means a reached threshold implies a nonzero translation, so the
                    // division cannot be by zero.
                    move *= dismissThreshold / (Math.abs(expandablePage.getTranslationY()) * 2)
                }
                val toUpdate = expandablePage.getTranslationY() + move

                // Move the page
                expandablePage.setTranslationY(toUpdate)
                for (i in onPullListeners.indices) {
                    onPullListeners[i].onPull(move, toUpdate, down, up, thresholdReached)
                }
                // Updated only on applied steps, so the first applied delta also includes the
                // travel made inside the slop.
                lastY = event.rawY
                return true
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Release is reported whenever total vertical travel reached the slop, whether or
                // not this gesture moved the page. thresholdReached holds its value from the last
                // applied move.
                if (Math.abs(event.rawY - downY) >= touchSlop) {
                    for (i in onPullListeners.indices) {
                        onPullListeners[i].onPageRelease(thresholdReached)
                    }
                }
                return false
            }
        }
        return false
    }
}

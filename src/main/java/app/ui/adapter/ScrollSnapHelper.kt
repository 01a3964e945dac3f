/*
 * Snaps horizontally, so the item whose leading edge is nearest the start padding lands at the
 * list's start. getHelper builds and caches one horizontal OrientationHelper that is shared by the
 * snap-view search, the snap distance and the fling distance. Until one of the first two has run,
 * calculateScrollDistance returns zeros. attachToRecyclerView creates the context and Scroller
 * that createScroller and calculateScrollDistance read, so it must run first.
 */
package app.ui.adapter

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

class ScrollSnapHelper : LinearSnapHelper() {

    private var scroller: Scroller? = null

    /**
     * Set once, on the first fling, to half the width between paddings. For example, 1080 px with
     * no padding gives 540. Later resizes don't change it.
     */
    private var maxFlingDistance: Int = 0

    private var orientationHelper: OrientationHelper? = null

    private var context: Context? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        if (recyclerView != null) {
            context = recyclerView.context
            scroller = Scroller(context, DecelerateInterpolator())
        } else {
            scroller = null
            context = null
        }
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(
            layoutManager: RecyclerView.LayoutManager,
            targetView: View
    ): IntArray {
        val out = IntArray(2)
        // Only the horizontal component is set, so the vertical one stays 0.
        out[0] = getHelper(layoutManager).getDecoratedStart(targetView) - getHelper(
                layoutManager
        ).startAfterPadding
        return out
    }

    override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
        val out = IntArray(2)

        orientationHelper?.let {
            if (maxFlingDistance == 0) {
                maxFlingDistance = (it.endAfterPadding - it.startAfterPadding) / 2
            }

            // The fling is simulated from the origin, with x bounded to ±maxFlingDistance and y
            // pinned to 0. A fling therefore never travels more than half the visible width.
            scroller?.fling(0, 0, velocityX, velocityY, -maxFlingDistance, maxFlingDistance,
                    0, 0)

            out[0] = scroller?.finalX ?: 0
            out[1] = scroller?.finalY ?: 0
        }
        return out
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        // Layout managers that can't supply a scroll vector fall back to the base snap scroller.
        // Before attachment, context is null and the result is null.
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return createSnapScroller(layoutManager)
        }

        return context?.let { object : LinearSmoothScroller(it) {
            override fun onTargetFound(targetView: View, state: RecyclerView.State,
                    action: Action) {
                val snapDistance = calculateDistanceToFinalSnap(layoutManager, targetView)
                val dx = snapDistance[0]
                val time = calculateTimeForDeceleration(Math.abs(dx))

                // The duration is the deceleration time for |dx|, clamped to 1–100 ms.
                action.update(snapDistance[0], snapDistance[1], Math.max(1, Math.min(100, time)), mDecelerateInterpolator)
            }

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // 500 ms per inch divided by dpi gives ms per pixel, for example about 1.04 at 480
                // dpi.
                return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
            }
        } }
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {

        val orientationHelper = getHelper(layoutManager)

        val childCount = layoutManager.childCount

        if (childCount == 0) {
            return null
        }

        var closestChild: View? = null
        // Keeps the child whose decorated start is nearest startAfterPadding. For example, starts
        // of -300 and 400 pick the first. On a tie, the earlier child wins.
        var startest = Integer.MAX_VALUE

        val center = orientationHelper.startAfterPadding
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val childStart = orientationHelper.getDecoratedStart(child)
            val absChildStart = Math.abs(childStart - center)
            if (absChildStart < startest) {
                startest = absChildStart
                closestChild = child
            }
        }

        return closestChild
    }

    private fun getHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        return orientationHelper ?: OrientationHelper.createHorizontalHelper(layoutManager).apply {
            orientationHelper = this
        }
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 500f
    }
}

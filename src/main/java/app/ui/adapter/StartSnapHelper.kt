/*
 * Snaps the first item that is at least half visible, so its leading edge meets the start padding
 * on whichever axes the layout manager scrolls. findSnapView picks the target view, and
 * calculateDistanceToFinalSnap measures how far its start sits from the padding edge. Both share
 * lazily cached horizontal and vertical OrientationHelpers. Layout managers that aren't linear
 * defer to LinearSnapHelper.
 */
package app.ui.adapter

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Snap helper that snaps the first mostly visible item view to the start
 */
class StartSnapHelper : LinearSnapHelper() {
    private var verticalHelper: OrientationHelper? = null
    private var horizontalHelper: OrientationHelper? = null

    private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        return horizontalHelper ?: OrientationHelper.createHorizontalHelper(layoutManager).apply {
            horizontalHelper = this
        }
    }

    private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper {
        return verticalHelper ?: OrientationHelper.createVerticalHelper(layoutManager).apply {
            verticalHelper = this
        }
    }

    /**
     * The base attach throws IllegalStateException if the RecyclerView already has an
     * OnFlingListener.
     */
    @Throws(IllegalStateException::class)
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
    }

    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager))
        } else {
            out[0] = 0
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager))
        } else {
            out[1] = 0
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // The axis is chosen by canScrollHorizontally, so the vertical helper is used in every
        // other case.
        if (layoutManager is LinearLayoutManager) {
            return if (layoutManager.canScrollHorizontally()) {
                findSnapView(layoutManager, getHorizontalHelper(layoutManager))
            } else {
                findSnapView(layoutManager, getVerticalHelper(layoutManager))
            }
        }

        return super.findSnapView(layoutManager)
    }

    private fun distanceToStart(targetView: View, orientationHelper: OrientationHelper): Int {
        // Positive when the view starts past the padding edge, negative when it is partly scrolled
        // off.
        return orientationHelper.getDecoratedStart(targetView) - orientationHelper.startAfterPadding
    }

    fun findSnapView(layoutManager: RecyclerView.LayoutManager, orientationHelper: OrientationHelper): View? {
        if (layoutManager is LinearLayoutManager) {
            val mLinearLayoutManager = layoutManager
            val firstVisibleChild = mLinearLayoutManager.findFirstVisibleItemPosition()

            val isLastItem = mLinearLayoutManager.findLastVisibleItemPosition() == layoutManager.itemCount - 1
            // Nothing snaps when no item is visible or when the last adapter item is already on
            // screen.
            if (firstVisibleChild == RecyclerView.NO_POSITION || isLastItem) {
                return null
            }
            val child = layoutManager.findViewByPosition(firstVisibleChild)
            // The first visible child is the target when its trailing edge is at least half its
            // own size. For example, with a width of 200, an end at 120 snaps to it, while an end
            // at 80 snaps to the next position.
            if (orientationHelper.getDecoratedEnd(child) >= orientationHelper.getDecoratedMeasurement(child) / 2 && orientationHelper.getDecoratedEnd(child) > 0) {
                return child
            } else {
                if (mLinearLayoutManager.findLastVisibleItemPosition() == layoutManager.getItemCount() - 1) {
                    return null
                } else {
                    return layoutManager.findViewByPosition(firstVisibleChild + 1)
                }
            }
        }
        return super.findSnapView(layoutManager)
    }
}

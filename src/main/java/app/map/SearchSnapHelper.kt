/*
 * Snap helper for search lists. Moderate horizontal flings keep LinearSnapHelper's default
 * handling. Other flings snap forward by snapOffset, or back by one, from the child with the
 * smallest start offset. The OrientationHelper instances (b0) are created lazily on first use and
 * then reused.
 */
package app.map

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper as c0
import androidx.recyclerview.widget.OrientationHelper as b0

/**
 * snapOffset is how many positions a forward fling advances; a backward fling always moves by one.
 */
class SearchSnapHelper(private val snapOffset: Int = 1) : c0() {

    private var verticalHelper: b0? = null
    private var horizontalHelper: b0? = null
    /**
     * Compared against fling velocity, not a distance, in findTargetSnapPosition.
     */
    private val maxScrollDistance = 8000

    /**
     * Picks the child whose decorated start along the helper's axis is smallest, so a child partly
     * scrolled past the start edge (negative start) wins. Ties keep the earlier child, and having
     * no children gives null.
     */
    private fun findCenterView(layoutManager: RecyclerView.LayoutManager, helper: b0): View? {
        val childCount = layoutManager.childCount
        if (childCount == 0) {
            return null
        }
        
        var closestView: View? = null
        var minDistance = Integer.MAX_VALUE
        
        for (i in 0 until childCount) {
            val child = layoutManager.getChildAt(i)
            val centerDistance = helper.getDecoratedStart(child)
            
            if (centerDistance < minDistance) {
                minDistance = centerDistance
                closestView = child
            }
        }
        
        return closestView
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        // Check if we should use default fling behavior
        if (velocityX > 0 && velocityX < maxScrollDistance || 
            velocityX < 0 && velocityX > -maxScrollDistance) {
            return super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
        }
        
        val itemCount = layoutManager.itemCount
        if (itemCount == 0) {
            return -1
        }
        
        // Find the view with the smallest helper offset for the scroll direction
        val centerView: View? = if (layoutManager.canScrollVertically()) {
            if (verticalHelper == null) {
                verticalHelper = b0.createVerticalHelper(layoutManager)
            }
            findCenterView(layoutManager, verticalHelper!!)
        } else if (layoutManager.canScrollHorizontally()) {
            if (horizontalHelper == null) {
                horizontalHelper = b0.createHorizontalHelper(layoutManager)
            }
            findCenterView(layoutManager, horizontalHelper!!)
        } else {
            null
        }
        
        // Return -1 if no view found
        if (centerView == null) {
            return -1
        }
        
        val targetPosition = layoutManager.getPosition(centerView)
        
        // If position is invalid, return -1
        if (targetPosition == -1) {
            return -1
        }
        
        // Adjust position based on fling direction and snap offset
        val shouldIncrement = if (!layoutManager.canScrollHorizontally()) velocityY > 0 else velocityX > 0
        
        return if (shouldIncrement) {
            targetPosition + snapOffset
        } else {
            targetPosition - 1
        }
    }
}

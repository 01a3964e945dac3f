package app.map

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import b3.v.d.a0
import b3.v.d.b0
import b3.v.d.c0
import b3.v.d.z

class SearchSnapHelper(private val snapOffset: Int = 1) : c0() {

    private var verticalHelper: b0? = null
    private var horizontalHelper: b0? = null
    /**
     * Fling velocity threshold; horizontal flings slower than this in either direction use the
     * default snap.
     */
    private val maxScrollDistance = 8000

    /**
     * Picks the child with the smallest helper offset; with equal values the first child wins.
     */
    private fun findCenterView(layoutManager: RecyclerView.m, helper: b0): View? {
        val childCount = layoutManager.M()
        if (childCount == 0) {
            return null
        }
        
        var closestView: View? = null
        var minDistance = Integer.MAX_VALUE
        
        for (i in 0 until childCount) {
            val child = layoutManager.L(i)
            val centerDistance = helper.e(child)
            
            if (centerDistance < minDistance) {
                minDistance = centerDistance
                closestView = child
            }
        }
        
        return closestView
    }

    override fun g(layoutManager: RecyclerView.m, velocityX: Int, velocityY: Int): Int {
        // Check if we should use default fling behavior
        if (velocityX > 0 && velocityX < maxScrollDistance || 
            velocityX < 0 && velocityX > -maxScrollDistance) {
            return super.g(layoutManager, velocityX, velocityY)
        }
        
        // An empty list or a missing target gives -1, meaning no snap target.
        val itemCount = layoutManager.Z()
        if (itemCount == 0) {
            return -1
        }
        
        // Find the view with the smallest helper offset for the scroll direction
        val centerView: View? = if (layoutManager.s()) {
            if (verticalHelper == null) {
                verticalHelper = a0(layoutManager)
            }
            findCenterView(layoutManager, verticalHelper!!)
        } else if (layoutManager.r()) {
            if (horizontalHelper == null) {
                horizontalHelper = z(layoutManager)
            }
            findCenterView(layoutManager, horizontalHelper!!)
        } else {
            null
        }
        
        // Return -1 if no view found
        if (centerView == null) {
            return -1
        }
        
        val targetPosition = layoutManager.e0(centerView)
        
        // If position is invalid, return -1
        if (targetPosition == -1) {
            return -1
        }
        
        // Adjust position based on fling direction and snap offset
        val shouldIncrement = if (!layoutManager.r()) velocityY > 0 else velocityX > 0
        
        return if (shouldIncrement) {
            targetPosition + snapOffset
        } else {
            targetPosition - 1
        }
    }
}

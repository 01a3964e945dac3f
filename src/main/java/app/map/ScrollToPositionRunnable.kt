/*
 * Smoothly scrolls a RecyclerView so the item at a given position lines up where the snap helper
 * would settle it. It is meant to run once that item's view has been laid out.
 */
package app.map

import androidx.recyclerview.widget.RecyclerView

class ScrollToPositionRunnable(
    private val snapHelper: SearchSnapHelper,
    private val recyclerView: RecyclerView,
    private val position: Int
) : Runnable {

    override fun run() {
        val targetView = recyclerView.layoutManager?.findViewByPosition(position)
        
        // If the position has no laid-out view yet, the run does nothing.
        if (targetView != null) {
            val layoutManager = recyclerView.layoutManager
            var distances: IntArray? = null
            
            if (layoutManager != null) {
                distances = snapHelper.calculateDistanceToFinalSnap(layoutManager, targetView)
            }
            
            // A zero distance on both axes means the item is already snapped; for example,
            // distances [120, 0] scroll 120 px horizontally.
            if (distances != null && (distances[0] != 0 || distances[1] != 0)) {
                recyclerView.smoothScrollBy(distances[0], distances[1])
            }
        }
    }
}

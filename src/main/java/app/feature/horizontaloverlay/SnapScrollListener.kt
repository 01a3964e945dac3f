/*
 * Reports snap changes for a HorizontalListRenderer: on each scroll it finds the view that the
 * renderer's snapHelper snaps to and, when that position differs from lastSnapPosition, calls the
 * renderer's snapListener.
 */
package app.feature.horizontaloverlay

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class SnapScrollListener(val renderer: HorizontalListRenderer) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val listener = renderer.snapListener ?: return
        // Adapter position of the view the snap helper currently snaps to
        val calculateSnapPosition = { snapHelper: SnapHelper ->
            val layoutManager = renderer.recyclerView?.layoutManager
            val snapView = layoutManager?.let { snapHelper.findSnapView(it) }
            if (layoutManager != null && snapView != null) {
                layoutManager.getPosition(snapView)
            } else {
                RecyclerView.NO_POSITION
            }
        }
        renderer.snapHelper?.let { snapHelper ->
            val newPosition = calculateSnapPosition(snapHelper)
            // NO_POSITION is never reported as a new position but is still stored, so the next
            // real snap reports NO_POSITION as its old one.
            if (renderer.lastSnapPosition != newPosition && newPosition != RecyclerView.NO_POSITION) {
                listener.onSnapPositionChanged(renderer.lastSnapPosition, newPosition)
            }
            renderer.lastSnapPosition = newPosition
        }
    }
}

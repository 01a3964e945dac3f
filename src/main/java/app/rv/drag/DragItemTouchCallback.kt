package app.rv.drag

import android.graphics.Canvas
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ItemTouchHelper
import kotlin.math.abs

/**
 * Touch callback that reads drag directions from the adapter on grids and uses fixed flags
 * otherwise.
 */
class DragItemTouchCallback(
    val mAdapter: DragAdapter,
    val dragEnabled: Boolean = true,
    private val dragFlags: Int = 0
) : ItemTouchHelper.Callback() {

    companion object {

        var defaultAlpha = 1f
    }

    /**
     * Resets the alpha faded during a swipe before the holder is reused, then reports the
     * dismissed position.
     */
    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.alpha = defaultAlpha
        if (viewHolder is DragListener) viewHolder.onDragStart()

        // adapterPosition is read after the holder is cleared, so it may be NO_POSITION if the
        // item already left the adapter.
        mAdapter.onItemDismiss(viewHolder.adapterPosition)
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // Grid layouts let each position choose its directions; list layouts use one fixed set of
        // flags.
        return if (recyclerView.layoutManager is GridLayoutManager) {
            val flags = mAdapter.getDragFlags(viewHolder.adapterPosition)
            // movement flags with the adapter's drag directions and no swipe directions
            (flags shl 16) or flags
        } else {
            // movement flags for dragging up/down and swiping start/end
            208947
        }
    }

    // The abstract members of the base callback: a move is passed on to the adapter; a swipe is
    // reported through clearView above.
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = mAdapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // 1 is the swipe action state
        if (actionState == 1) {
            // Alpha falls with swipe distance: with default 1 and width 400, dX of 100 gives 0.75,
            // and a full-width swipe gives 0.
            val alpha = defaultAlpha - abs(dX) / viewHolder.itemView.width
            viewHolder.itemView.alpha = alpha
            viewHolder.itemView.translationX = dX
        } else {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }
}

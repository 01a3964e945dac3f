/*
 * Lets the user drag items to reorder them in a UniversalAdapter and reports the moves to a
 * DragListener. ItemTouchHelper-style callbacks ask for drag flags, move items step by step
 * through onItemMove, and finish with onItemDismiss. Across one drag, the first source position
 * and the latest target position are kept so that a single start-to-end swap can be reported at
 * the end.
 */
package app.ui.rv.adapter

import android.view.MotionEvent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.rv.drag.DragHelperListener as DragListener
import app.rv.drag.DragAdapter as ItemDragCallbacks
import app.snippets.callbacks.SnippetClickListener
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.adapter.helper.DragState
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class DraggableAdapter(list: MutableList<in TrackableViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>, val mDragListener: DragListener) : UniversalAdapter(list), ItemDragCallbacks {

    /**
     * Int.MIN_VALUE means no move has been recorded yet in the current drag.
     */
    private var dragStartPosition = Int.MIN_VALUE
    private var dragEndPosition = Int.MIN_VALUE
    var dragEnabled = true

    /**
     * Only items that are SnippetClickListener can be dragged, in all four directions, and only
     * while dragEnabled is true. Every other item gets ACTION_STATE_IDLE, which is 0, so it cannot
     * move.
     */
    override fun getDragFlags(position: Int): Int {
        val data = items.getOrNull(position)
        return if (data is SnippetClickListener && dragEnabled)
            ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        else ItemTouchHelper.ACTION_STATE_IDLE
    }

    override fun onItemSelected(position: Int) {
        items.removeAt(position)
        notifyItemRangeRemoved(position, 1)
    }

    override fun onItemDismiss(position: Int) {
        // Reports the whole drag span, then resets only the start. The end is overwritten on the
        // next recorded move.
        mDragListener.onSwapped(dragStartPosition, dragEndPosition)
        dragStartPosition = Int.MIN_VALUE
    }

    override fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        val dragState = mDragListener.getDragState(fromPosition, toPosition)
        var dragAllowed = (dragState == DragState.ALLOWED)
        // A move onto the last index is also accepted when the listener reports OUT_OF_RANGE.
        if (!dragAllowed && toPosition == items.size - 1 && dragState == DragState.OUT_OF_RANGE) dragAllowed = true
        if (dragAllowed) {
            mDragListener.onDragged(fromPosition, toPosition)
            val data = items.removeAt(fromPosition)
            items.add(toPosition, data)
            notifyItemMoved(fromPosition, toPosition)
            // The start is set only on the first accepted move. For example, moves 1→2 and then
            // 2→3 leave start 1 and end 3.
            if (dragStartPosition == Int.MIN_VALUE) dragStartPosition = fromPosition
            dragEndPosition = toPosition
        }
        // Returns true even when the move was refused and the list did not change.
        return true
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Returning false leaves the touch event unconsumed, so other touch handling still runs.
        // ACTION_DOWN only tells the listener that a drag may start for this holder.
        holder.itemView.setOnTouchListener { v, event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> mDragListener.onDragStarted(holder)
            }
            return@setOnTouchListener false
        }
    }
}

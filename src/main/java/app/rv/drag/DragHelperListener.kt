/*
 * A listener for drag progress: the start of a drag with its view holder, a DragState for a
 * proposed move, and position pairs for drags and swaps.
 */
package app.rv.drag

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.adapter.helper.DragState

interface DragHelperListener {

    fun onDragStarted(viewHolder: RecyclerView.ViewHolder)

    fun getDragState(fromPosition: Int, toPosition: Int): DragState

    fun onDragged(fromPosition: Int, toPosition: Int)

    fun onSwapped(fromPosition: Int, toPosition: Int)
}

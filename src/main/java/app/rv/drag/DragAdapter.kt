/*
 * Adapter-side callbacks for drag support: drag flags per position, moves, dismissals and
 * selection.
 */
package app.rv.drag

interface DragAdapter {

    fun getDragFlags(position: Int): Int

    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean

    fun onItemDismiss(position: Int)

    fun onItemSelected(position: Int)
}

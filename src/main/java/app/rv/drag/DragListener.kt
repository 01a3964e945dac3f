/*
 * Callbacks a view holder can implement to react when a drag starts and ends.
 */
package app.rv.drag

interface DragListener {
    fun onDragStart()
    fun onDragEnd()
}

/*
 * Takes a BindingViewHolder through setAdapter and receives position-change notifications.
 */
package app.ui.adapter

interface SnapAdapterListener {

    fun setAdapter(adapter: BindingViewHolder<*, *>)

    fun onPositionChanged(position: Int)
}

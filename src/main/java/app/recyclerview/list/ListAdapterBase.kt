/*
 * Base ListAdapter whose items supply their own view type, id and content string. DiffUtil
 * computes list updates from those two strings alone. Binding passes each item to a
 * BindingViewHolder. When a view is attached to the window, an impression is logged for items that
 * implement ImpressionTrackable and return true from shouldTrack.
 */
package app.recyclerview.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.recyclerview.core.TypedItem
import app.rv.data.ImpressionTrackable
import app.ui.adapter.BindingViewHolder

abstract class ListAdapterBase<ITEM_T: ListAdapterBase.AdapterItem> :
  ListAdapter<ITEM_T, BindingViewHolder<*, *>>(ItemDiffCallback<ITEM_T>()) {

  override fun getItemViewType(position: Int): Int {
    return getItem(position).getType()
  }

  override fun onBindViewHolder(holder: BindingViewHolder<*, *>, position: Int) {
    // Relies on createItemHolder returning, for each view type, a holder that accepts ITEM_T.
    val viewHolder = holder as BindingViewHolder<ITEM_T, *>
    val item: ITEM_T = getItem(position)

    viewHolder.bindItem(item)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> {
    return createItemHolder(parent, viewType)
  }

  abstract fun createItemHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *>



  override fun onViewAttachedToWindow(holder: BindingViewHolder<*, *>) {
    // adapterPosition is NO_POSITION (-1) for holders without a current position. Those holders
    // and out-of-range indices are skipped.
    if (holder.adapterPosition < 0 || holder.adapterPosition >= itemCount) return // pos validation

    val itemAtPos = (getItem(holder.adapterPosition) as? ImpressionTrackable)
        ?.takeIf { it.shouldTrack() } ?: return
    itemAtPos.trackImpression(holder.adapterPosition)
  }

  class ItemDiffCallback<ITEM_T: AdapterItem>: DiffUtil.ItemCallback<ITEM_T>() {
    /**
     * A matching id means the same item. Equal content strings mean no rebind is needed.
     */
    override fun areItemsTheSame(oldItem: ITEM_T, newItem: ITEM_T) = oldItem.getId() == newItem.getId()


    override fun areContentsTheSame(oldItem: ITEM_T, newItem: ITEM_T) = oldItem.getContent() == newItem.getContent()
  }

  interface AdapterItem: TypedItem {
    fun getId() : String
    fun getContent(): String
  }
}

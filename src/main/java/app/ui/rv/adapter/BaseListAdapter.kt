/*
 * Keeps a RecyclerView adapter's items in one ArrayList and pairs each edit with the matching
 * RecyclerView notify call, so the view always matches the list. Position-based edits check the
 * position first and do nothing when it is out of range. Item-based edits look the item up with
 * indexOf, so they act on the first equal element. The attach, detach and recycle hooks pass
 * holder and item events on to the optional ImpressionTrackable, ActionCallbacks and
 * RecyclableHolder interfaces.
 */
package app.ui.rv.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.rv.data.ImpressionTrackable
import app.ui.snippets.ActionCallbacks
import app.ui.snippets.RecyclableHolder

/**
 * Don't create ur own concrete implementation of this class, use the MultiTypeAdapter
 *
 * @see MultiTypeAdapter
 */

abstract class BaseListAdapter<ITEM, VH : RecyclerView.ViewHolder?> : RecyclerView.Adapter<VH>() {

    /** A field for the Java adapters that read and change the list directly. */
    @JvmField
    val items = ArrayList<ITEM>()

    /** The same list, for the callers that read it through its getter. */
    fun getItems(): ArrayList<ITEM> = items

    /**
     * Returns null instead of throwing for any position outside 0 until itemCount.
     */
    fun getItemOrNull(position: Int): ITEM? {
        if (position >= 0 && position < itemCount) return items[position]
        return null
    }

    fun getItem(position: Int): ITEM {
        return items[position]
    }

    fun removeAt(position: Int) {
        // Out-of-range or negative positions are ignored, so a position that has gone stale cannot
        // crash the list.
        if (items.isEmpty() || position >= itemCount || position < 0) return

        items.removeAt(position)
        notifyItemRangeRemoved(position, 1)
    }

    fun remove(item: ITEM) {
        if (items.isEmpty()) return
        // indexOf uses equals, so only the first equal element is removed, and nothing happens
        // when none matches.
        items.indexOf(item).takeIf { it >= 0 }?.let { removeAt(it) }
    }

    fun removeRange(start: Int, count: Int) {
        // Requires the whole range to lie inside the list; for example, start 2 and count 3 needs
        // at least 5 items.
        if (start <= -1 || count <= 0 || start + count > itemCount) return

        // Removing at start each time works because later elements shift down; with start 2 and
        // count 3, the elements first at indices 2, 3 and 4 are removed.
        for (i in start until (start + count)) {
            items.removeAt(start)
        }
        notifyItemRangeRemoved(start, count)
    }

    open fun setItems(newItems: List<ITEM>) {
        // An empty list leaves the current contents unchanged, so emptying the adapter has to go
        // through clearItems.
        if (newItems.isEmpty()) return

        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    fun setItemAt(position: Int, item: ITEM) {
        if (position <= -1 || position >= itemCount) return
        items[position] = item
        notifyItemRangeChanged(position, 1, null)
    }

    open fun updateItem(item: ITEM) {
        if (items.isEmpty()) return
        // The element found through equals is replaced by the passed instance, which lets an equal
        // but updated copy take its slot.
        items.indexOf(item).takeIf { it >= 0 }?.let { setItemAt(it, item) }
    }

    override fun getItemCount(): Int = items.size

    override fun onViewAttachedToWindow(holder: VH) {
        // Skips holders whose adapter position is NO_POSITION or past the end of the list.
        // Otherwise it records an impression only when the item asks to be tracked, then fires the
        // holder's primary action.
        if (holder!!.adapterPosition < items.size && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            val item = items[holder.getAdapterPosition()]
            if (item is ImpressionTrackable && (item as ImpressionTrackable).shouldTrack()) {
                (item as ImpressionTrackable).trackImpression(holder.getAdapterPosition())
            }
            if (holder is ActionCallbacks) {
                (holder as ActionCallbacks).onPrimaryAction()
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: VH) {
        if (holder is ActionCallbacks) {
            (holder as ActionCallbacks).onSecondaryAction()
        }
    }

    override fun onViewRecycled(holder: VH) {
        if (holder is RecyclableHolder) {
            holder.recycle(holder)
        }
    }

    @JvmOverloads
    fun insertAt(item: ITEM, index: Int = items.size) {
        if (index < 0 || index > itemCount) return

        // An index equal to itemCount appends, so the default index adds to the end and index 0 on
        // an empty list is accepted.
        if (index == itemCount) items.add(item) else items.add(index, item)
        notifyItemRangeInserted(index, 1)
    }

    /** Appends the item at the end of the list. */
    open fun addItem(item: ITEM) = insertAt(item)

    /**
     * An empty list or an index outside 0..itemCount is ignored, and the whole list is reported to
     * RecyclerView as one inserted range.
     */
    @JvmOverloads
    fun insertAllAt(list: List<ITEM>, index: Int = items.size) {
        if (list.isEmpty() || index < 0 || index > itemCount) return

        if (index == itemCount) items.addAll(list) else items.addAll(index, list)
        notifyItemRangeInserted(index, list.size)
    }

    /** Appends the items at the end of the list. */
    fun addItems(list: List<ITEM>) = insertAllAt(list)

    open fun clearItems() {
        if (items.isEmpty()) return
        items.clear()
        notifyDataSetChanged()
    }
}

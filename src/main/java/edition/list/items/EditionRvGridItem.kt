/*
 * Renders an EditionRvGridData as a nested RecyclerView grid and lets that grid be changed in
 * place. createViewHolder builds an EditionGridViewHolder from the constructor's list and
 * spanCount. bindView sets up snapping and loads the data's horizontalListItems into the holder's
 * adapter. rebindView applies GridItemEvent payloads one at a time to insert, remove, refresh or
 * scroll to items. After inserts and removals it copies the adapter's items back into the data, so
 * a later full bind shows the same items.
 */
package edition.list.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.feature.horizontaloverlay.TrackableViewRenderer
import com.zomato.library.edition.misc.models.EditionRvGridData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import edition.deeplink.IdRes
import edition.deeplink.LayoutRes
import edition.viewholder.EditionGridViewHolder

class EditionRvGridItem(private val list: List<Any?>, private val spanCount: Int = 1) :
    TrackableViewRenderer<EditionRvGridData, EditionGridViewHolder>(EditionRvGridData::class.java) {

    /**
     * These are the payload events handled by rebindView, and any other payload is ignored. Each
     * position indexes the inner grid's items.
     */
    sealed class GridItemEvent {
        class ScrollToPositionEvent(val position: Int, val smoothScroll: Boolean = true) : GridItemEvent()
        class SetItemDataEvent(val data: UniversalRvData, val position: Int? = null) : GridItemEvent()
        class RemoveItemEvent(val position: Int) : GridItemEvent()
        class NotifyItemChangedEvent(val position: Int, val payload: Any? = null) : GridItemEvent()
    }

    /**
     * Holds the snap helper taken from the most recently bound data that had one.
     */
    private var snapHelper: SnapHelper? = null

    override fun bindView(data: EditionRvGridData, holder: EditionGridViewHolder?) {
        super.bindView(data, holder)
        val rvContainer = holder?.itemView as? RecyclerView
        // Any helper on the view is read before the fling listener is cleared. A SnapHelper
        // installs itself as the fling listener, and attachToRecyclerView throws if another fling
        // listener is already set.
        val attachedSnapHelper = rvContainer?.onFlingListener as? SnapHelper
        rvContainer?.setOnFlingListener(null)
        if (data.snapHelperObject != null) {
            snapHelper = data.snapHelperObject
            snapHelper?.attachToRecyclerView(rvContainer)
        } else {
            // With no snap helper in the data, the one attached to this view by an earlier bind is
            // detached so this grid does not snap.
            attachedSnapHelper?.attachToRecyclerView(null)
        }

        if (holder != null) {
            // Re-attaches the holder's own adapter without first recycling the views already
            // shown. The data's list, or an empty list when it is null, then replaces the
            // adapter's items.
            holder.recyclerView.swapAdapter(holder.adapter, false)
            holder.adapter.setItems(data.horizontalListItems ?: ArrayList())
        }

    }

    override fun rebindView(
        data: EditionRvGridData,
        holder: EditionGridViewHolder?,
        payloads: List<Any?>
    ) {
        super.rebindView(data, holder, payloads)
        holder?.let { viewHolder ->
            payloads?.forEach {
                when(it) {
                    is GridItemEvent.SetItemDataEvent -> {
                        // A null position appends the item. For example, with 3 items,
                        // SetItemDataEvent(data) inserts at index 3.
                        viewHolder.adapter.insertAt(it.data, it.position ?: viewHolder.adapter.itemCount)
                        // The data stays in step only when horizontalListItems is really a mutable
                        // list. Otherwise the cast yields null and the data keeps its old list.
                        viewHolder.adapter.getItems()?.let {
                            (data.horizontalListItems as? MutableList<UniversalRvData>)?.run { clear(); addAll(it) }
                        }
                    }
                    is GridItemEvent.RemoveItemEvent -> {
                        viewHolder.adapter.removeAt(it.position)
                        viewHolder.adapter.getItems()?.let {
                            (data.horizontalListItems as? MutableList<UniversalRvData>)?.run { clear(); addAll(it) }
                        }
                    }
                    is GridItemEvent.NotifyItemChangedEvent -> {
                        // Only the item at that position is redrawn, with the optional payload;
                        // the data's list is not touched.
                        viewHolder.adapter.notifyItemChanged(it.position, it.payload)
                    }
                    is GridItemEvent.ScrollToPositionEvent -> {
                        data.horizontalListItems?.let { items ->
                            if (items.isEmpty().not()) {
                                // An out-of-range position skips just this event, and
                                // return@forEach moves on to the next payload. With 5 items,
                                // position 5 or -1 is ignored, and a null or empty list also skips
                                // the scroll.
                                if (it.position !in 0..(items.size - 1)) {
                                    return@forEach
                                }
                                // rv_grid is looked up again under the holder's item view. If it
                                // is absent, the safe calls below scroll nothing.
                                val rv = viewHolder.itemView.findViewById<RecyclerView>(IdRes.rv_grid)
                                when(it.smoothScroll) {
                                    true -> rv?.smoothScrollToPosition(it.position)
                                    else -> rv?.scrollToPosition(it.position)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): EditionGridViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(LayoutRes.list_item_grid_layout, parent, false)
        (view as? ViewGroup)?.clipChildren = false
        val rv = view.findViewById<RecyclerView>(IdRes.rv_grid)
        // Passing null gives this inner RecyclerView its own new pool, so its item views are not
        // shared with other RecyclerViews.
        rv.setRecycledViewPool(null)
        return EditionGridViewHolder(view, list, spanCount)
    }
}

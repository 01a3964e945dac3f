/*
 * Binds a HorizontalRvData row to a holder whose RecyclerView shows the row's horizontalListItems.
 * Each bind picks a staggered manager or the holder's own layout manager, attaches or detaches the
 * row's snap helper, and adds or removes its item decoration. createViewHolder joins each row to
 * recycledViewPool and, when snapListener is given, adds a SnapScrollListener that reads this
 * renderer's snapHelper, recyclerView and lastSnapPosition. rebindView applies RailPayload objects
 * to the adapter and copies its items back into the data, so a later full bind shows the same
 * list.
 */
package app.feature.horizontaloverlay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.LayoutIds
import app.ResourceIds
import com.zomato.ui.lib.organisms.snippets.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.lib.utils.rv.SushiRecyclerView
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.HorizontalListViewHolder

/**
 * View renderer for [HorizontalRvData] that shows its items in a horizontal list,
 * laid out by a [StaggeredGridLayoutManager] or by the view holder's own layout manager.
 */
class HorizontalListRenderer(
    private val items: List<Any?>,
    protected val impressionListener: ImpressionListener?=null,
    val snapListener: SnapPositionListener? = null
) : TrackableViewRenderer<HorizontalRvData, HorizontalListViewHolder>(HorizontalRvData::class.java) {

    /**
     * Read only in createViewHolder, so only rows created after it is set share this pool.
     */
    var recycledViewPool: RecyclerView.RecycledViewPool? = null
    var snapHelper: SnapHelper? = null

    /**
     * Holds the row from the latest createViewHolder or bindView call; SnapScrollListener takes
     * its layout manager from here.
     */
    var recyclerView: RecyclerView? = null
        private set
    /**
     * Snap position last reported to snapListener; NO_POSITION until the first snap after a bind.
     */
    var lastSnapPosition = RecyclerView.NO_POSITION

    override fun bindView(data: HorizontalRvData, holder: HorizontalListViewHolder?) {
        super.bindView(data, holder)

        // Only an explicit false fires the impression; a null isTracked does not, and setting true
        // stops repeat calls when the row is bound again.
        if (data.isTracked == false) {
            impressionListener?.onHorizontalRailImpression(data, holder?.itemView)
            data.isTracked = true
        }

        recyclerView = holder?.itemView as? RecyclerView

        if(data.snapHelperObject != null){
            snapHelper = data.snapHelperObject
            // SnapHelper throws if the RecyclerView already has an OnFlingListener, so the old one
            // is cleared before attaching.
            recyclerView?.onFlingListener = null
            snapHelper?.attachToRecyclerView(recyclerView)
        } else {
            val attachedSnapHelper = recyclerView?.onFlingListener as? SnapHelper
            recyclerView?.onFlingListener = null
            // Without a snap object the helper attached to this row by an earlier bind is detached,
            // so a reused row does not keep snapping from an earlier item.
            attachedSnapHelper?.attachToRecyclerView(null)
        }
        // Reset on every bind, so the next snap is reported with NO_POSITION as its old position.
        lastSnapPosition = RecyclerView.NO_POSITION

        holder?.apply {
            // setting the right layout manager and data if its still not intialized
            if (data.shouldUseStaggeredGridLayoutManager) {
                // The staggered manager is kept only if it already has the wanted span count; e.g.
                // 2 spans on the holder and totalStaggeredGridLayoutManagerSpan 3 gives a new
                // horizontal manager with 3 spans.
                val spanCount: Int? = (layoutManager as? StaggeredGridLayoutManager)?.spanCount
                if (!(layoutManager is StaggeredGridLayoutManager && spanCount == data.totalStaggeredGridLayoutManagerSpan)) {
                    layoutManager =
                        StaggeredGridLayoutManager(
                            data.totalStaggeredGridLayoutManagerSpan,
                            StaggeredGridLayoutManager.HORIZONTAL
                        )
                }
            } else if (layoutManager !is SpanLayoutConfigGridLayoutManager) {
                // Any other manager, including a staggered one left by an earlier bind, is
                // replaced by the holder's own.
                layoutManager = createLayoutManager()
            }

            (itemView.findViewById<SushiRecyclerView>(ResourceIds.recyclerView) as RecyclerView).let {
                it.layoutManager = layoutManager
                // With false, swapAdapter keeps the current child views instead of recycling them
                // all; a null item list is shown as empty.
                it.swapAdapter(adapter, false)
                adapter.setItems(data.horizontalListItems ?: arrayListOf())

                // isDecorationAdded on the data stops the decoration being added twice, and
                // removing first guards a reused row that already has it; a null
                // shouldAddDecoration leaves it as it is.
                if (data.shouldAddDecoration == true && data.isDecorationAdded != true) {
                    it.removeItemDecoration(decoration)
                    it.addItemDecoration(decoration)
                    data.isDecorationAdded = true
                } else if (data.shouldAddDecoration == false) {
                    it.removeItemDecoration(decoration)
                    data.isDecorationAdded = false
                }
            }
        }
    }

    override fun createViewHolder(parent: ViewGroup): HorizontalListViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(LayoutIds.item_horizontal_list, parent, false).apply {
                // Let the items draw outside the row's bounds
                (this as? ViewGroup)?.clipChildren = false
            }
        recyclerView = view.findViewById(ResourceIds.recyclerView)

        recyclerView?.apply {
            setRecycledViewPool(this@HorizontalListRenderer.recycledViewPool)
            // The scroll listener is added only when snapListener is given at creation; rows
            // created without it never report snaps.
            if (snapListener != null) {
                recyclerView?.addOnScrollListener(SnapScrollListener(this@HorizontalListRenderer))
            }
        }

        return HorizontalListViewHolder(view, items.toMutableList())
    }

    override fun rebindView(
        data: HorizontalRvData,
        bindingHolder: HorizontalListViewHolder?,
        payloads: List<Any?>
    ) {
        super.rebindView(data, bindingHolder, payloads)
        bindingHolder ?: return
        // Payloads are applied in the order given; payloads of other types are ignored.
        payloads.forEach { payload ->

            fun getRecyclerView() : RecyclerView? {
                return bindingHolder.itemView?.findViewById<RecyclerView>(ResourceIds.recyclerView)
            }

            fun addItem(position: Int?, itemData: UniversalRvData) {
                bindingHolder.adapter.let {
                    // A null position appends: with 5 items the new one goes to index 5.
                    val insertIndex = position ?: bindingHolder.adapter.itemCount
                    it.insertAt(itemData, insertIndex)
                    // The adapter's items are copied back into horizontalListItems, when that is a
                    // mutable list, so a later full bind and the scroll range check see the same
                    // list.
                    it.items?.let { items ->
                        (data.horizontalListItems as? MutableList<UniversalRvData>)?.let { list ->
                            list.clear()
                            list.addAll(items)
                        }
                    }
                }
            }

            fun removeItemAt(index: Int) {
                bindingHolder.adapter.let {
                    it.removeAt(index)
                    it.items?.let { items ->
                        (data.horizontalListItems as? MutableList<UniversalRvData>)?.let { list ->
                            list.clear()
                            list.addAll(items)
                        }
                    }
                }
            }

            fun updateItemAt(index: Int, listPayload: Any?) {
                // Marks one item as changed and passes the payload on to its partial rebind.
                bindingHolder.adapter.notifyItemRangeChanged(
                    index, 1, listPayload
                )
            }

            fun scroll(scrollPayload: RailPayload.ScrollPayload, view: RecyclerView?) {
                (data.horizontalListItems?.size ?: 0).let { itemCount ->
                    if (itemCount != 0) {
                        // Positions outside the list are ignored: with 4 items, position 4 or -1
                        // does nothing; the count comes from horizontalListItems, not the adapter.
                        if (scrollPayload.position >= 0 && itemCount > scrollPayload.position) {
                            if (scrollPayload.smoothScroll) {
                                view?.smoothScrollToPosition(scrollPayload.position)
                            } else {
                                view?.scrollToPosition(scrollPayload.position)
                            }
                        }
                    }
                }
            }

            when (payload) {
                is RailPayload.ItemDataPayload -> addItem(payload.position, payload.data)
                is RailPayload.ScrollToPositionPayload -> removeItemAt(payload.position)
                is RailPayload.CustomPayload -> updateItemAt(payload.position, payload.payload)
                is RailPayload.ScrollPayload -> scroll(payload, getRecyclerView())
            }
        }
    }

    /**
     * Partial updates for rebindView; ScrollToPositionPayload removes the item at its position and
     * does not scroll.
     */
    sealed class RailPayload {
        /**
         * Add a new item to the list
         * @param data [UniversalRvData]
         * @param position [Int]
         */
        class ItemDataPayload(
            val data: UniversalRvData,
            val position: Int? = null
        ) : RailPayload()


        /**
         * Remove the item at a particular position of the list
         * @param position [Int]
         */
        class ScrollToPositionPayload(val position: Int) : RailPayload()

        /**
         * Scroll to a particular position within the list
         * @param position [Int]
         * @param smoothScroll [Boolean]
         */
        class ScrollPayload(val position: Int, val smoothScroll: Boolean = true) : RailPayload()


        /**
         * Notify a change of the item at a particular position with a payload
         * @param position [Int]
         * @param payload [Any]
         */
        class CustomPayload(val position: Int, val payload: Any? = null) : RailPayload()
    }

    /**
     * Called by SnapScrollListener when the snapped item changes; oldPosition is NO_POSITION for
     * the first snap after a bind.
     */
    interface SnapPositionListener {
        fun onSnapPositionChanged(oldPosition: Int, newPosition: Int)
    }

    /**
     * Called from bindView with the row's view while the data's isTracked is false.
     */
    interface ImpressionListener{
        fun onHorizontalRailImpression(horizontalRvData: HorizontalRvData, view:View?)
    }
}

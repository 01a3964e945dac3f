/*
 * Adds each vertical scroll delta to the fragment's lastOffset. It then reports scrollOffset and
 * that running total to the host activity.
 */
package app.collections.details.listeners

import androidx.recyclerview.widget.RecyclerView
import app.collection.contract.ItemRangeListener
import com.application.zomato.collections.v14.views.CollectionDetailsFragment

class CollectionScrollPositionListener(private val fragment: CollectionDetailsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        fragment.lastOffset += dy
        // For a host that is not an ItemRangeListener, as? yields null and no callback is made,
        // yet lastOffset still keeps accumulating.
        val rangeListener = fragment.activity as? ItemRangeListener
        rangeListener?.onRangeChanged(fragment.scrollOffset, fragment.lastOffset)
    }
}

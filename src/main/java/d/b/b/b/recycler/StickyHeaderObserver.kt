/*
 * Sends every adapter change, full or ranged, to StickyHeaderManager.refresh with the same owner
 * and list. The sticky state is rebuilt whatever changed. It must be registered on the adapter to
 * take effect.
 */
package d.b.b.b.recycler

import androidx.recyclerview.widget.RecyclerView

class StickyHeaderObserver(
    val owner: StickyHeaderManager,
    val recyclerView: RecyclerView
) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        StickyHeaderManager.refresh(owner, recyclerView)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
        // Positions, counts and payloads are ignored, and each kind of change triggers the same
        // full refresh.
        StickyHeaderManager.refresh(owner, recyclerView)
    }

    override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
        StickyHeaderManager.refresh(owner, recyclerView)
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        StickyHeaderManager.refresh(owner, recyclerView)
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        StickyHeaderManager.refresh(owner, recyclerView)
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        StickyHeaderManager.refresh(owner, recyclerView)
    }
}

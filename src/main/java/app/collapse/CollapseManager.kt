/*
 * Hides and restores the rows that follow a Collapsible row in a UniversalAdapter. The
 * GroupItemMarker rows right after such a header form its group. Collapsing cuts them from the
 * adapter into collapsedGroups, and expanding inserts them back after the header. groupItems makes
 * the same cut on a plain list before it reaches the adapter, so headers already marked collapsed
 * start without their rows. toggleGroup builds an accordion from collapse and expand.
 */
package app.collapse

import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CollapseManager(@JvmField val adapter: UniversalAdapter) : CollapseHandler {

    /**
     * Stored rows per collapsed header. A null value means the header had no group rows when it
     * was collapsed.
     */
    @JvmField
    val collapsedGroups = mutableMapOf<UniversalRvData, List<UniversalRvData>?>()

    override fun toggle(data: UniversalRvData?) {
        if (data is Collapsible) {
            if (!data.isCollapsed) {
                collapse(data)
            } else {
                expand(data)
            }
        }
    }

    override fun toggleGroup(data: UniversalRvData) {
        if (data is Collapsible) {
            // Read before the loop, because the loop also collapses the target when it is open. An
            // open target therefore ends closed, like a second tap on an accordion header.
            val wasCollapsed = data.isCollapsed
            //collapse all expanded collapsibles and notify
            adapter.items.toList()
                .forEach {
                    // The loop walks a copy, since each collapse removes rows from the live
                    // adapter.items.
                    if (it is Collapsible && it.isCollapsed == false) {
                        collapse(it)
                        val index = adapter.items.indexOf(it)
                        if (index >= 0)
                            adapter.notifyItemChanged(index)
                    }
                }

            if (wasCollapsed == true) {
                expand(data)
                val index = adapter.items.indexOf(data)
                if (index >= 0)
                    adapter.notifyItemChanged(index)
            }
        }
    }

    /**
     * Returns a shortened copy in which each collapsed header's run of GroupItemMarker rows is cut
     * out and stored in collapsedGroups. The passed list is left as it was.
     */
    override fun groupItems(list: List<UniversalRvData>): List<UniversalRvData> {
        val mList = list.toMutableList()
        val startIndexes = ArrayList<Pair<Int, UniversalRvData>>()
        val endIndexes = ArrayList<Int>()
        var track = false
        // The end check runs before the start check, so a collapsed header right after a run both
        // closes that run and opens its own.
        mList.forEachIndexed { index, item ->
            if (track && item !is GroupItemMarker) {
                track = false
                endIndexes.add(index)
            }
            if (!track && item is Collapsible && item.isCollapsed == true) {
                track = true
                // A run starts one past its header. A collapsed header with no markers after it
                // records an empty run.
                startIndexes.add(Pair(index + 1, item))
            }
        }

        if (track) {
            endIndexes.add(mList.size)
        }

        // Runs are cut from last to first so the earlier indexes stay valid. Example: [A
        // collapsed, m1, m2, B, C collapsed, m3] gives runs (5..6, C) and (1..3, A), so C stores
        // [m3], A stores [m1, m2], and [A, B, C] is returned.
        startIndexes.reverse()
        endIndexes.reverse()

        for (i in startIndexes.indices) {
            val subList = mList.subList(startIndexes[i].first, endIndexes[i])
            collapsedGroups[startIndexes[i].second] = subList.toList()
            // subList is a view, so clearing it removes the run from mList, while the copy taken
            // above keeps the stored rows.
            subList.clear()
        }
        return mList
    }

    fun collapse(data: UniversalRvData) {
        if (data is Collapsible) {
            if (!data.isCollapsed && adapter.items.contains(data)) {
                val index = adapter.items.indexOf(data)
                val subData = if (index != -1) {
                    val sublist = adapter.items.subList(index + 1, adapter.itemCount)
                    // Counts the marker rows right after the header. With items [H, m1, m2, X] and
                    // H at 0, the first non-marker in the view is at 2, so two rows are cut.
                    val sublistSize = sublist.indexOfFirst { it !is GroupItemMarker }.let {
                        // a group at the end of the list has no following item to stop at
                        if (it == -1) sublist.size else it
                    }.takeIf {
                        // With no markers the result is null, nothing is removed, null is stored,
                        // and the header is still marked collapsed.
                        it > 0
                    }
                    sublistSize?.let {
                        val listToRemove = adapter.items.subList(
                            index + 1,
                            it + index + 1
                        )
                        // The rows are copied before removal, because listToRemove is a view over
                        // the adapter's items.
                        val groupList = listToRemove.toList()
                        adapter.removeRange(index + 1, it)
                        groupList
                    }
                } else null
                collapsedGroups[data] = subData
                data.isCollapsed = true
            }
        }
    }

    /**
     * Reinserts the stored rows right after the header's current position, then drops the map
     * entry and marks the header open. A null entry only flips the flag.
     */
    fun expand(data: UniversalRvData) {
        if (data is Collapsible && data.isCollapsed) {
            val savedItems = collapsedGroups[data]
            savedItems?.let {
                val index = adapter.items.indexOf(data)
                if (index != -1)
                    adapter.insertAllAt(it, index + 1)
            }
            collapsedGroups.remove(data)
            data.isCollapsed = false
        }
    }
}

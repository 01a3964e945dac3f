package shared.ext.kit.utils.views.recycler

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The feed list's recycler helpers: scrolling to a position, and refreshing the items an event
 * applies to (each such item is rebound with the event as its payload).
 */
object ViewUtils2 {

    fun scrollToPosition(recyclerView: RecyclerView, position: Int) {
        recyclerView.scrollToPosition(position)
    }

    fun updateItems(adapter: UniversalAdapter, event: Any, appliesTo: (UniversalRvData?, Any?) -> Boolean) {
        adapter.items.forEachIndexed { index, item ->
            if (appliesTo(item, event)) adapter.notifyItemChanged(index, event)
        }
    }
}

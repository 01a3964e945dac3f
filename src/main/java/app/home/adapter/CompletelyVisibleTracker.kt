package app.home.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.lib.utils.rv.data.CompletelyVisibleScrollListener

/**
 * Tells the rows that want it (CompletelyVisibleScrollListener) when they become completely
 * visible or stop being so: a row counts as completely visible when at least the given share of
 * its height shows in the list. The row gets a CompletelyVisiblePayload change only when its state
 * changes.
 */
class CompletelyVisibleTracker : VisibilityTracker {

    private val visibleByPosition = HashMap<Int, Boolean>()

    override fun updateVisibility(recyclerView: RecyclerView, viewHolder: View?, adapter: UniversalAdapter, completeVisibilityRatio: Float) {
        // Only the list's own rows have a position (the home list also passes its sticky header here).
        val view = viewHolder?.takeIf { it.parent === recyclerView } ?: return
        val position = recyclerView.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (adapter.getItemOrNull(position) !is CompletelyVisibleScrollListener) return
        val rect = Rect()
        val visible = view.height > 0 && view.getLocalVisibleRect(rect) &&
                rect.height() >= view.height * completeVisibilityRatio
        if (visibleByPosition[position] != visible) {
            visibleByPosition[position] = visible
            adapter.notifyItemChanged(position, CompletelyVisiblePayload(visible))
        }
    }
}

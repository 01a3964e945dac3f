package app.ui.rv

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.adapter.VisibilityTracker
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

/** The share of a row that has to show for the row to count as completely visible. */
private const val COMPLETE_VISIBILITY_RATIO = 1f

/**
 * Tells the tracker about the list's rows on every scroll, and once at once for the rows that show before any scroll.
 * The view is the row view the tracker looks at (null: the rows the list shows).
 */
fun attachTracker(tracker: VisibilityTracker, recyclerView: RecyclerView, view: View?, adapter: UniversalAdapter) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            tracker.updateVisibility(recyclerView, view, adapter, COMPLETE_VISIBILITY_RATIO)
        }
    })
    tracker.updateVisibility(recyclerView, view, adapter, COMPLETE_VISIBILITY_RATIO)
}

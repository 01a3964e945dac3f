package app.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

/**
 * Told about a row of a list as the list scrolls, to track how much of it shows: the row's view,
 * the list's adapter and the share of the row that counts as completely visible.
 */
interface VisibilityTracker {
    fun updateVisibility(recyclerView: RecyclerView, viewHolder: View?, adapter: UniversalAdapter, completeVisibilityRatio: Float)
}

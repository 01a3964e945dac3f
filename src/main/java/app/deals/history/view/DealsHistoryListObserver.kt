/*
 * Replaces the whole adapter list each time the observed value changes, first marking any
 * load-more as finished.
 */
package app.deals.history.view

import androidx.lifecycle.Observer as s
import com.application.zomato.deals.dealsHistory.view.DealsHistoryPageFragment
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter

class DealsHistoryListObserver(private val fragment: DealsHistoryPageFragment) : s<Any?> {

    override fun onChanged(data: Any?) {
        // Null values are skipped; any other value must be a List, or the cast throws.
        if (data == null) {
            return
        }
        fragment.getAdapter().updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
        fragment.getAdapter().setItems(data as List<Nothing>)
    }
}

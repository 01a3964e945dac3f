/*
 * Turns each non-null Resource from the observed stream into the adapter's load-more state, and
 * inserts any data that comes with it.
 */
package app.deals.history.view

import androidx.lifecycle.Observer as s
import com.application.zomato.deals.dealsHistory.view.DealsHistoryPageFragment
import com.zomato.commons.network.Resource
import com.zomato.ui.lib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class DealsHistoryStateObserver(private val fragment: DealsHistoryPageFragment) : s<Any?> {

    override fun onChanged(data: Any?) {
        if (data == null) {
            return
        }
        val r = data as Resource<Any?>
        // Branches on the position of the status enum: 0 sets FINISHED and inserts the data, 1
        // sets ERROR, and 2 sets STARTED. Any other position changes nothing.
        when (r.status.ordinal) {
            0 -> {
                fragment.getAdapter().updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.FINISHED)
                val dataValue = r.data
                // With null data only the state changes; otherwise the data must be a list of
                // UniversalRvData.
                if (dataValue != null) {
                    fragment.getAdapter().insertAllAt(dataValue as List<UniversalRvData>)
                }
            }

            1 -> {
                fragment.getAdapter().updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.ERROR)
            }

            2 -> {
                fragment.getAdapter().updateLoadMoreState(UniversalAdapter.LoadMoreRequestState.STARTED)
            }
        }
    }
}

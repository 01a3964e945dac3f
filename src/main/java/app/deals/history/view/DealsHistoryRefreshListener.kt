/*
 * Handles pull-to-refresh by emptying the list, hiding the spinner at once and asking the view
 * model to refresh.
 */
package app.deals.history.view

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.R
import com.application.zomato.deals.dealsHistory.view.DealsHistoryPageFragment

class DealsHistoryRefreshListener(private val fragment: DealsHistoryPageFragment) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.getAdapter().clearItems()

        // requireView throws if the fragment has no view when the refresh fires.
        fragment.requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        fragment.viewModel?.refresh()
    }
}

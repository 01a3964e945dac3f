/*
 * Starts a load-more request on each bindViewHolder call, using the repository held by the
 * fragment's view model.
 */
package app.deals.history.view

import app.home.adapter.HomeRecycledViewFactory
import com.application.zomato.deals.dealsHistory.view.DealsHistoryPageFragment
import com.library.zomato.ordering.home.RequestType

class DealsHistoryPaginationListener(private val fragment: DealsHistoryPageFragment) : HomeRecycledViewFactory() {

    override fun bindViewHolder(vh: Any?) {
        val viewModel = fragment.viewModel?.repository
        if (canLoadMore()) {
            // The start value of the last page in normalResource is sent back as is: a page with
            // start 20 leads to fetchPage(20, LOAD_MORE). Without a page the start is 0.
            val startIndex = viewModel?.normalResource?.value?.data?.start ?: 0
            viewModel?.fetchPage(startIndex, RequestType.LOAD_MORE)
        }
    }

    override fun canLoadMore(): Boolean {
        // With no view model or repository, no further pages are reported.
        val viewModel = fragment.viewModel?.repository ?: return false
        return viewModel.hasMorePages()
    }
}

/*
 * Pagination hook for a history list: more loading is allowed when the fragment's view model says
 * so, and each bind call fetches from the view model's next start point.
 */
package app.data.search

import com.application.zomato.gold.newgold.history.GoldHistoryFragment

class HistoryPaginationListener(val fragment: com.application.zomato.gold.newgold.history.GoldHistoryFragment): app.home.adapter.HomeRecycledViewFactory() {

    override fun canLoadMore(): Boolean {
       return fragment.viewModel.shouldfetchMoreData()
    }

    override fun bindViewHolder(position: Any?) {
        fragment.viewModel.fetch(fragment.viewModel.nextStartPoint)
    }
}

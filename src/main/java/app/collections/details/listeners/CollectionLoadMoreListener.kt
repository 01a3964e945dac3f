/*
 * Connects the list's load-more hook to the view model. canLoadMore asks the view model whether
 * more data should be fetched, and binding the load-more holder requests the page at the view
 * model's next start point.
 */
package app.collections.details.listeners

import app.home.adapter.HomeRecycledViewFactory
import com.application.zomato.collections.v14.views.CollectionDetailsFragment

class CollectionLoadMoreListener(private val fragment: CollectionDetailsFragment) : HomeRecycledViewFactory() {
    override fun bindViewHolder(data: Any?) {
        fragment.collectionDetailsViewModel.onPageLoaded(fragment.collectionDetailsViewModel.nextStartPoint)
    }

    override fun canLoadMore(): Boolean {
        return fragment.collectionDetailsViewModel.shouldfetchMoreData()
    }
}

package app.map

import app.home.adapter.HomeViewHolderFactory
import com.library.zomato.ordering.searchv14.SearchV14Fragment

/**
 * The list end counts as reached when the view model reports no more pages.
 */
class SearchEndReachedCheck(private val fragment: SearchV14Fragment) : HomeViewHolderFactory() {
    override fun isEndReached(): Boolean {
        return !fragment.searchViewModel.hasMore
    }
}

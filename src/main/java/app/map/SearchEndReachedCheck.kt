package app.map

import app.home.adapter.HomeViewHolderFactory
import com.library.zomato.ordering.searchv14.SearchV14Fragment

/**
 * The list end counts as reached (its footer shows) when the view model reports no more pages.
 */
class SearchEndReachedCheck(private val fragment: SearchV14Fragment) : HomeViewHolderFactory() {
    override fun shouldShowFooter(): Boolean {
        return !fragment.searchViewModel.getHasMore()
    }
}

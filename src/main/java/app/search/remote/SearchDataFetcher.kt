package app.search.remote

import com.library.zomato.ordering.searchv14.BaseSearchResultsRepo

/**
 * Marker type so this package can swap fetchers (watch, galvotro, default) behind one
 * BaseSearchResultsRepo contract.
 */
interface SearchDataFetcher : BaseSearchResultsRepo

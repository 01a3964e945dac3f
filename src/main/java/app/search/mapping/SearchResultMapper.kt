/*
 * Maps a search response by passing its results and the filter info to SearchResultCurator.curate,
 * then copying the returned rows into a new mutable list.
 */
package app.search.mapping

import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SearchResultMapper : SearchMapper {
    override fun map(response: SearchAPIResponse, filterInfo: SearchData.FilterInfo?): List<UniversalRvData> {
        // addAll copies the elements, so callers get a list separate from whatever list curate
        // returns.
        return mutableListOf<UniversalRvData>().apply {
            addAll(
                SearchResultCurator.curate(
                    response.results, filterInfo
                )
            )
        }
    }
}

/*
 * Turns a ValdaLorResponse into recycler rows by handing its results to SearchResultCurator and
 * copying them into a new mutable list on each call.
 */
package app.search.actions

import app.generic.listing.model.ValdaLorResponse
import app.snippets.curator.AutoSuggestMapper
import com.library.zomato.ordering.searchv14.source.curators.SearchResultCurator
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class SearchResultMapper : AutoSuggestMapper<ValdaLorResponse> {
    override fun map(data: ValdaLorResponse, extra: Any?): List<UniversalRvData> {
        return mutableListOf<UniversalRvData>().apply {
           addAll(SearchResultCurator.curate(data.results))
        }
    }
}

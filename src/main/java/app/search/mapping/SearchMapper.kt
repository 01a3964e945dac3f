/*
 * Contract for turning a search response and optional filter info into rows for a universal
 * recycler view.
 */
package app.search.mapping

import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import com.library.zomato.ordering.searchv14.data.SearchData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface SearchMapper {
    fun map(response: SearchAPIResponse, filterInfo: SearchData.FilterInfo?): List<UniversalRvData>
}

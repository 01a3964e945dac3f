/*
 * Contract for a search repository that publishes through LiveData: fetchResults feeds results,
 * while fetchIndexedResults feeds indexedResults tagged with the caller's index so responses for
 * several keywords can be told apart.
 */
package app.search.remote

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.searchv14.BaseSearchResultsRepo
import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import com.zomato.commons.network.Resource

interface SearchResultsRepository {
    val results: MutableLiveData<Resource<SearchAPIResponse>>
    val indexedResults: MutableLiveData<Pair<Int, Resource<SearchAPIResponse>>>

    fun fetchResults(data: BaseSearchResultsRepo.SearchResultsAPIRequestData)

    fun fetchIndexedResults( keyword: String, index: Int)
}

/*
 * Declares the search-results source. One call fetches with a full request object and the other
 * with a single suggestion string, and both report a SearchAPIResponse through a callback.
 */
package com.library.zomato.ordering.searchv14

import app.callback3.Callback
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.searchv14.data.SearchAPIResponse
import com.library.zomato.ordering.searchv14.data.SearchResultType
import java.io.Serializable

interface BaseSearchResultsRepo {
    fun fetchSearchResults(
        requestData: SearchResultsAPIRequestData,
        callback: Callback<SearchAPIResponse>
    )

    fun fetchSearchResultsForKeyword(
        autoSuggestion: String,
        suggestionCallback: Callback<SearchAPIResponse>
    )

    /**
     * Optional fields default to a generic result type, no map mode, no map filters and gold mode
     * off; isGoldModeOn can still be passed as null.
     */
    data class SearchResultsAPIRequestData(
        val searchKeyword: String?,
        val postBackParams: String?,
        val previousSearchParams: String?,
        val loadMore: Boolean,
        val queryMap: HashMap<String, Any>? = null,
        val searchResultType: SearchResultType = SearchResultType.GENERIC,
        val isMap: Boolean = false,
        val mapSearchFilters: MapSearchFilter? = null,
        val isGoldModeOn: Boolean? = false,
    )

    data class MapSearchFilter(
        @SerializedName("polygon_lat_long") @Expose val polygonLatLong: List<PolygonLatLong>
    ) : Serializable

    /**
     * Gson reads and writes the long property under the key lon.
     */
    data class PolygonLatLong(
        @SerializedName("lat") @Expose val lat: Double,
        @SerializedName("lon") @Expose val long: Double
    ) : Serializable
}

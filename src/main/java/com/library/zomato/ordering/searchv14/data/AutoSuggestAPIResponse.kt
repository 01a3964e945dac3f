package com.library.zomato.ordering.searchv14.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Autosuggest response holding "results" entries and an optional "filter_info_card"; both stay
 * null when absent.
 */
class AutoSuggestAPIResponse {
    @SerializedName("results") @Expose var entities: List<AutoSuggestData.TypeData>? = null
    @SerializedName("filter_info_card") @Expose var filterInfo: SearchData.FilterInfo? = null
}

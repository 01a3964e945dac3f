/*
 * Carries one page of search results parsed from JSON, with the snippet results plus paging,
 * location, filter, billboard, header and styling data. Nullable fields stay null when their key
 * is missing, and the three Boolean flags fall back to false.
 */
package com.library.zomato.ordering.searchv14.data

import com.library.zomato.ordering.searchv14.goldtoggle.TabFloatingViewData
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Several parameters have no default, so Kotlin emits no no-argument constructor. A reflective
 * parser that skips the constructor still leaves the flags false, because false is the primitive
 * zero value.
 */
class SearchAPIResponse(
        @SerializedName("total_results") @Expose val totalResults: String?,
        @SerializedName("location_info") @Expose val locationInfo: SearchData.LocationInfo?,
        @SerializedName("results") @Expose val results: List<SnippetResponseData>?,
        @SerializedName("filter_info") @Expose val filterInfo: SearchData.FilterInfo?,
        @SerializedName("has_more") @Expose val hasMore: Boolean = false,
        @SerializedName("postback_params") @Expose val postBackParams: String?,
        @SerializedName("previous_search_params") @Expose val previousSearchParams: String?,
        @SerializedName("billboard_info") @Expose val billBoardData: SearchData.BillBoardInfo?,
        @SerializedName("hide_search_icon") @Expose val hideSearch: Boolean = false,
        @SerializedName("error_message") @Expose val errorMessage: TextData?,
        @SerializedName("search_id") @Expose val searchID: String?,
        @SerializedName("show_toggle") @Expose val showToggle: Boolean = false,
        @SerializedName("header_data") @Expose val headerData: AutoSuggestionStateProviderData?,
        @SerializedName("tab_floating_view") @Expose var tabFloatingViewData: TabFloatingViewData? = null,
        @SerializedName("bg_color") @Expose var pageBgColorData: ColorData? = null
)

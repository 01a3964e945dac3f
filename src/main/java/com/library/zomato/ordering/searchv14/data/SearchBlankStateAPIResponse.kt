/*
 * Holds the search blank-state payload: a filter card read from filter_info_card rather than
 * filter_info, and a list of snippet results.
 */
package com.library.zomato.ordering.searchv14.data

import com.zomato.ui.lib.snippets.SnippetResponseData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SearchBlankStateAPIResponse(
        @Expose
        @SerializedName("filter_info_card") val filterInfo: SearchData.FilterInfo?,
        @Expose
        @SerializedName("results") val results: List<SnippetResponseData>?
)

/*
 * Groups the data used when search is opened: a header that reuses
 * AutoSuggestionStateProviderData, a list of APIData entries and the snippets shown in the blank
 * state.
 */
package com.library.zomato.ordering.searchv14.data

import com.zomato.ui.lib.snippets.SnippetResponseData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OpenSearchClickActionData(
        @SerializedName("header_data") @Expose val headerData: AutoSuggestionStateProviderData? = null,
        @SerializedName("search_apis") @Expose val searchApis: List<APIData>? = null,
        @SerializedName("blank_state_items") @Expose val defaultItems: List<SnippetResponseData>? = null
) : Serializable

/*
 * Gson model for one season in the detail sheet: heading texts, its snippet list, and which
 * episode is active. Serializable, so it can travel inside a Bundle or Intent.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TvShowDetailsBottomSheetSeason : Serializable {
    @SerializedName("title")
    @Expose
    val title: TextData? = null

    @SerializedName("description")
    @Expose
    val description: TextData? = null

    @SerializedName("snippets")
    @Expose
    val snippets: List<SnippetResponseData>? = null

    /**
     * Stays -1 when the JSON has no active_index, because Gson keeps the initializer; an explicit
     * JSON null makes it null.
     */
    @SerializedName("active_index")
    @Expose
    var activeEpisodeIndex: Int? = -1
}

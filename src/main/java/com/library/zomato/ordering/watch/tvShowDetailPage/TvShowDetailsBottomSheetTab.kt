/*
 * Gson model for one tab of the detail sheet. It holds a title plus either plain snippets or a
 * list of seasons, and which season is active.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TvShowDetailsBottomSheetTab : Serializable {
    @SerializedName("title")
    @Expose
    val title: TextData? = null

    @SerializedName("snippets")
    @Expose
    val snippets: List<SnippetResponseData>? = null

    @SerializedName("seasons")
    @Expose
    val seasons: List<TvShowDetailsBottomSheetSeason>? = null

    /**
     * Defaults to -1 when active_index is absent; Gson overwrites it, even with null, only when
     * the key is present.
     */
    @SerializedName("active_index")
    @Expose
    var activeSeasonIndex: Int? = -1
}

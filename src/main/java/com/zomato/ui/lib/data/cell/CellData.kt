/*
 * Gson model of a selectable cell with an id, title and subtitle text, and nullable disabled and
 * default-selected flags that stay null when the JSON leaves them out.
 */
package com.zomato.ui.lib.data.cell

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

import app.snippet.support.SnippetMarker
import app.ui.models.contract.TitleProvider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CellData : SnippetMarker, UniversalRvData, TitleProvider {
    /**
     * Read from either "id" or "identifier"; if both keys appear, Gson keeps whichever it parses
     * last.
     */
    @SerializedName("id", alternate = ["identifier"])
    @Expose
    val id: String? = null

    @SerializedName("title")
    @Expose
    override val titleData: TextData? = null

    @SerializedName("subtitle")
    @Expose
    open val subtitleData: TextData? = null

    @SerializedName("disabled")
    @Expose
    var isDisabled: Boolean? = null

    @SerializedName("default_selected")
    @Expose
    var defaultSelected: Boolean? = null
}

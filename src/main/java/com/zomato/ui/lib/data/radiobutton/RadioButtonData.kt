package com.zomato.ui.lib.data.radiobutton

import app.ui.models.contract.TitleProvider
import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * A radio button element.
 */
open class RadioButtonData : SnippetMarker, UniversalRvData, TitleProvider {
    /**
     * Unique identifier for the radio button.
    */
    @SerializedName(value = "id", alternate = ["identifier"])
    @Expose
    var id: String? = null

    // Text for the radio button
    @SerializedName(value = "title")
    @Expose
    override var titleData: TextData? = null

    /**
     * Optional secondary text shown with the title; subclasses may override it.
     */
    @SerializedName(value = "subtitle")
    @Expose
    open var subtitleData: TextData? = null

    // Whether this radio button is selected by default
    @SerializedName(value = "default_selected")
    @Expose
    var isDefaultSelected: Boolean? = null

    // Whether this radio button is disabled
    @SerializedName(value = "disabled")
    @Expose
    var isDisabled: Boolean? = null

    /**
     * IDs of child snippets tied to this radio button.
     */
    @SerializedName(value = "children")
    @Expose
    var snippetChildrenIDs: List<String>? = null

    /**
     * Error message for this option; null means no error is shown.
     */
    @Expose
    @SerializedName(value = "error_text")
    var errorText: TextData? = null
}

/*
 * A Gson-mapped model for the type 22 image-text snippet. It carries a main image with a play
 * flag, a title, a logo, three subtitles, a button, an info text and a click action. All of these
 * come from the JSON keys named in each annotation. visibleCards is the only field without
 * @SerializedName or @Expose, and it is mutable. That suggests it is set by code that lays out the
 * cards, not read from the payload.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type22

import app.snippet.support.SnippetMarker
import app.ui.models.contract.VisibleCardsHolder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.InteractiveBaseSnippetData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

data class ImageTextSnippetDataType22(
    @SerializedName("image")
    @Expose
    val imageData: ImageData?,
    @SerializedName("show_play")
    @Expose
    val showPlayButton: Int? = 0,
    @SerializedName("title")
    @Expose
    val titleData: TextData?,
    @SerializedName("logo")
    @Expose
    val logoData: ImageData?,
    @SerializedName("subtitle1")
    @Expose
    val subtitleData: TextData?,
    @SerializedName("subtitle2")
    @Expose
    val subtitle2Data: TextData?,
    @SerializedName("subtitle3")
    @Expose
    val subtitle3Data: TextData?,
    @SerializedName("button")
    @Expose
    val button: ButtonData?,
    @SerializedName("info")
    @Expose
    val infoData: TextData?,
    @SerializedName("click_action")
    @Expose
    override val clickAction: ActionItemData?,
    override var visibleCards: Float?
): InteractiveBaseSnippetData(),
    UniversalRvData,
    SnippetMarker,
    VisibleCardsHolder {
        /**
         * This returns true for every instance, whatever the field values.
         */
        override fun disableImpressionTracking() = true

        /**
         * This returns true unconditionally, just like the impression override above.
         */
        override fun disableClickTracking() = true
}

/*
 * Network model for the first deal card layout, filled from the JSON keys named in each
 * @SerializedName and picked by DealsPageTabSectionItemDeserializer when "type" is
 * "DEAL_CARD_TYPE_1". It implements DealsItem and DealsCardNetworkData so it can sit in deal lists
 * and be handed to the card snippet, and Serializable so it can travel whole. All fields are
 * mutable and nullable, defaulting to null.
 */
package com.application.zomato.deals.dealsListing.data

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.deals.type1.CompositeTextLabel
import com.zomato.ui.lib.organisms.snippets.deals.type1.DealsCardNetworkData
import com.zomato.ui.lib.organisms.snippets.deals.type1.TwoTextButtonData

import app.deals.unlock.DealsItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON keys bg_color2 and bg_color3 land in bgColorFooter and bgColorSubtitle1, so the Kotlin
 * names can change freely but the key strings must keep matching the JSON.
 */
class DealsCardNetworkDataType1(
    @Expose
    @SerializedName("type")
    override var type: String? = null,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("tag")
    var tag: TagData? = null,

    @Expose
    @SerializedName("image")
    var image: ImageData? = null,

    @Expose
    @SerializedName("title")
    var title: TextData? = null,

    @Expose
    @SerializedName("description")
    var description: TextData? = null,

    @Expose
    @SerializedName("vertical_subtitles")
    var verticalSubtitles: List<TextData>? = null,

    @Expose
    @SerializedName("subtitle1")
    var subtitle1: TextData? = null,

    @Expose
    @SerializedName("button")
    var button: TwoTextButtonData? = null,

    @Expose
    @SerializedName("button2")
    var button2: ButtonData? = null,

    @Expose
    @SerializedName("footer_composite_text")
    var footerCompositeText: CompositeTextLabel? = null,

    @Expose
    @SerializedName("bg_color2")
    var bgColorFooter: ColorData? = null,

    @Expose
    @SerializedName("bg_color3")
    var bgColorSubtitle1: ColorData? = null

): DealsItem, DealsCardNetworkData, Serializable {
    /**
     * Returns the same value as type and reads nothing else.
     */
    fun getNetworkDataType(): String? {
        return type
    }
}

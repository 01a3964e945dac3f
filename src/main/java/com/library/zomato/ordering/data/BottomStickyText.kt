/*
 * Describes a bottom bar with a button, a title, a background colour and offer settings, read from
 * JSON.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * buttonData and titleData have no defaults, so there is no no-argument constructor and Gson
 * builds instances without running the default values below.
 */
data class BottomStickyText(

    @Expose
    @SerializedName("button")
    val buttonData : ButtonData?,

    @Expose
    @SerializedName("title")
    val titleData: TextData?,

    @Expose
    @SerializedName("bg_color")
    var bgColor: ColorData? = null,

    @Expose
    @SerializedName("offer_id")
    var offerId: String? = null,

    @Expose
    @SerializedName("show_offer_tag")
    var showOfferTag: Boolean? = null,

    @Expose
    @SerializedName("should_not_stick")
    var shouldNotStick: Boolean? = null,

    var offerTag: TagData? = null,
    var initialized: Boolean = false,
) : Serializable

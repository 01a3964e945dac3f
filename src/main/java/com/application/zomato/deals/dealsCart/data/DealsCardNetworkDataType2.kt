/*
 * One deal card parsed from JSON by Gson, carrying a type, title, description, image and two
 * composite subtitles. It implements four interfaces, so one parsed object can serve as a cart
 * section, a deals card and a deal-details section. DealsCartSectionDeserializer builds it when a
 * section's type is "DEAL_CARD_TYPE_2".
 */
package com.application.zomato.deals.dealsCart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.deals.type1.CompositeTextLabel
import com.zomato.ui.lib.organisms.snippets.deals.type1.DealsCardNetworkData
import app.deals.cart.data.CartSectionBase
import app.deals.details.data.DealDetailsSectionItem

import java.io.Serializable

class DealsCardNetworkDataType2(
    @SerializedName("type")
    @Expose
    override val type: String? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("description")
    @Expose
    var description: TextData? = null,

    @SerializedName("image")
    @Expose
    var image: ImageData? = null,

    @SerializedName("composite_subtitle1")
    @Expose
    val compositeSubtitle1: CompositeTextLabel? = null,

    @SerializedName("composite_subtitle2")
    @Expose
    val compositeSubtitle2: CompositeTextLabel? = null
): CartSectionBase, DealsCardNetworkData, Serializable, DealDetailsSectionItem {
    /**
     * Returns the raw "type" value, or null when the JSON had none.
     */
    fun getNetworkDataType(): String? {
        return type
    }
}

/*
 * Holds the data for one restaurant card, which Gson fills from JSON using the serialized name on
 * each field. The card exposes that data through the card-base, subtitle-provider and list-item
 * interfaces it implements. ZRestaurantCardType3 binds it to a view.
 */
package com.zomato.ui.lib.organisms.snippets.rescards.type3

import app.cytelix.data.Subtitle2Provider
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.RatingData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.BaseSnippetData
import com.zomato.ui.lib.organisms.snippets.rescards.ZResCardBaseData
import com.zomato.ui.lib.snippets.RatingSnippetItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

/**
 * The JSON key "subtitle1" fills subtitle. Icon, bgColor and borderColor default to null when a
 * caller builds the card in Kotlin without them.
 */
data class SimpleRestaurantCardType3(
    @SerializedName("image") @Expose override var imageData: ImageData,
    @SerializedName("rightBottomFeatureImage") @Expose override val rightBottomFeatureImage: ImageData?,
    @SerializedName("title") @Expose override var title: TextData?,
    @SerializedName("subtitle1") @Expose override var subtitle: TextData?,
    @SerializedName("subtitle2") @Expose override var subtitle2: TextData?,
    @SerializedName("rating") @Expose var rating: RatingData,
    @SerializedName("click_action") @Expose override val clickAction: ActionItemData?,
    @SerializedName("icon") @Expose var icon: String? = null,
    @SerializedName("right_toggle_button") @Expose override val rightToggleButton: ToggleButtonData?,
    @SerializedName("rating_snippets") @Expose override val ratingSnippetItemData: List<RatingSnippetItemData>?,
    @SerializedName("bg_color") @Expose override var bgColor: ColorData? = null,
    @SerializedName("border_color") @Expose override var borderColor: ColorData? = null
) : BaseSnippetData(), ZResCardBaseData, Subtitle2Provider, UniversalRvData {
    /**
     * The three properties in this body are fixed rather than taken from the constructor, so every
     * card of this type has no info title.
     */
    override val infoTitle: TextData? = null

    /**
     * Cards of this type always report that they are not ads.
     */
    override val isAd: Boolean = false

    /**
     * This property is nullable by its interface type but is fixed to false here, so the card
     * always reports as active.
     */
    override val isInActive: Boolean? = false
}

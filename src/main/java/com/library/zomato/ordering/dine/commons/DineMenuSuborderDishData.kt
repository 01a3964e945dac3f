package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Gson model of one dish of a sub-order (section type "SUB_ORDER_DISH_ITEM", also listed in a
 * [DineSubOrderSection]'s dishes); ZDineMenuSuborderDishData.fromDish turns it into the dish
 * snippet. Every field defaults to null, so a key missing from the JSON stays null.
 */
data class DineMenuSuborderDishData(
    @Expose @SerializedName("type") override val type: String? = null,
    @Expose @SerializedName("id") var id: String? = null,
    @Expose @SerializedName("image") val image: ImageData? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("subtitle2") val subtitle2: TextData? = null,
    @Expose @SerializedName("subtitle3") val subtitle3: TextData? = null,
    @Expose @SerializedName("subtitle4") val subtitle4: TextData? = null,
    @Expose @SerializedName("subtitle5") val subtitle5: TextData? = null,
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("capsule") val capsule: Capsule? = null,
    @Expose @SerializedName("vertical_info_items") val verticalInfoItems: List<VerticalInfoItem>? = null,
    @Expose @SerializedName("tag") val tag: TagData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null
) : DinePageSection, Serializable {

    /** The quantity capsule of a dish: a symbol, a hint and a title inside a coloured border. */
    data class Capsule(
        @Expose @SerializedName("symbol") val symbol: TextData? = null,
        @Expose @SerializedName("hint") val hint: TextData? = null,
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null
    ) : Serializable

    /** One of the info items shown under a dish, one above the other. */
    data class VerticalInfoItem(
        @Expose @SerializedName("image") val image: ImageData? = null,
        @Expose @SerializedName("pre_title") val preTitle: TextData? = null,
        @Expose @SerializedName("title") val title: TextData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("bg_color_view_container") val bgColorViewContainer: ColorData? = null,
        @Expose @SerializedName("tag") val tag: TagData? = null
    ) : Serializable
}

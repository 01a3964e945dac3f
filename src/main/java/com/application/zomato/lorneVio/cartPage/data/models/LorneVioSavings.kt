/*
 * Describes a savings section item: title and subtitle text with border and background colours.
 * LorneVioSectionItemDeserializer parses an element into this class when its type is
 * BILL_ITEM_TYPE_SAVINGS_CART.
 */
package com.application.zomato.lorneVio.cartPage.data.models

import cart.pay.data.model.SectionItem
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * The type field satisfies SectionItem. Any colour or text whose key is absent stays null.
 */
class LorneVioSavings(
    @Expose @SerializedName("type") override val type: String? = null,
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("subtitle") val subtitle: TextData? = null,
    @Expose @SerializedName("border_color") val borderColor: ColorData? = null,
    @Expose @SerializedName("bg_color") val bgColor: ColorData? = null
) : Serializable, SectionItem

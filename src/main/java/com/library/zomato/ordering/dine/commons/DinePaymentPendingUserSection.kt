/*
 * Describes one page section that lists users with pending payments: its type, id, texts, button,
 * background colour and user items. Gson fills it from snake_case JSON keys, and it can be used
 * wherever a DinePageSection is expected.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * title and subtitle are var, so they can be replaced after parsing. Both take part in the
 * generated equals and hashCode, so changing either one changes both results.
 */
data class DinePaymentPendingUserSection(
        @Expose @SerializedName("type") override val type: String? = null,
        @Expose @SerializedName("id") val id: Long? = null,
        @Expose @SerializedName("title") var title: TextData? = null,
        @Expose @SerializedName("subtitle") var subtitle: TextData? = null,
        @Expose @SerializedName("button") val buttonData: ButtonData? = null,
        @Expose @SerializedName("bg_color") val bgColor: ColorData? = null,
        @Expose @SerializedName("items") val items: List<DineUserItem>? = null
) : DinePageSection, Serializable

/*
 * A Gson-mapped, Serializable disclaimer block used inside DineBottomSheetBlockerData. It holds
 * title and subtitle texts, plus background and border colours under the snake_case keys bg_color
 * and border_color.
 */
package com.library.zomato.ordering.dine.commons.snippets.bottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.text.TextData

import java.io.Serializable

data class DineBottomSheetBlockerDisclaimerData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
) : Serializable

/*
 * Describes one row inside the checkout cart popup, with three texts, a separator value and an
 * optional button.
 */
package com.library.zomato.ordering.dine.commons

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Some wire keys differ from property names: "value" fills subtitle2 and "upper_separator" fills
 * popupItemBottomSeparator.
 */
data class DineCheckoutCartPopupItemData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("value")
    @Expose
    val subtitle2: TextData? = null,
    @SerializedName("upper_separator")
    @Expose
    val popupItemBottomSeparator: Int? = null,
    @SerializedName("button")
    @Expose
    val popupItemButtonData: ButtonData? = null
) : Serializable

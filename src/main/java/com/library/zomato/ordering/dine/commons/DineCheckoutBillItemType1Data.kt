/*
 * Holds one dine checkout bill-item section read from JSON by Gson: texts, colours, two buttons
 * and an optional popup, plus the type and identifier it needs as a page section.
 */
package com.library.zomato.ordering.dine.commons

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData

import app.ui.models.contract.Identifiable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * All parameters default to null, so Kotlin also emits a no-argument constructor and absent keys
 * stay null; note "button" fills buttonOne and "identifier" fills id.
 */
data class DineCheckoutBillItemType1Data(
    @SerializedName("type")
    @Expose
    override val type: String? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("bg_color")
    @Expose
    val bgColor: ColorData? = null,
    @SerializedName("button")
    @Expose
    val buttonOne: ButtonData? = null,
    @SerializedName("button_two")
    @Expose
    val buttonTwo: ButtonData? = null,
    @SerializedName("popup")
    @Expose
    val popupData: DineCheckoutCartPopupData? = null,
    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData? = null,
    @SerializedName("bg_rounded")
    @Expose
    val bgRounded: Int? = null,
    @SerializedName("identifier")
    @Expose
    override var id: String? = null
) : Serializable, DinePageSection, Identifiable

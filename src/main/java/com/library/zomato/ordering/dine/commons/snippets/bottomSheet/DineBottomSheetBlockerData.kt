/*
 * A Gson-mapped, Serializable model for a blocker bottom sheet. It holds an image, texts, a list
 * of user items, disclaimer data and a button, and each field is nullable with null as its
 * default.
 */
package com.library.zomato.ordering.dine.commons.snippets.bottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.dine.commons.DineUserItem
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

import java.io.Serializable

/**
 * The JSON key for userItems is "items", so renaming the property leaves the wire format
 * unchanged.
 */
data class DineBottomSheetBlockerData(
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("items")
    @Expose
    val userItems: List<DineUserItem>? = null,
    @SerializedName("disclaimer_data")
    @Expose
    val disclaimerData: DineBottomSheetBlockerDisclaimerData? = null,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null,
) : Serializable

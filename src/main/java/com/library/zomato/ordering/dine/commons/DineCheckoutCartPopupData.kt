/*
 * Carries the popup content a checkout bill item can open: an image, a title, a list of row items
 * and one button.
 */
package com.library.zomato.ordering.dine.commons

import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Each field is optional; a missing "items" key leaves popupItems null rather than empty.
 */
data class DineCheckoutCartPopupData(
    @SerializedName("image")
    @Expose
    val popupImageData: ImageData? = null,
    @SerializedName("title")
    @Expose
    val popupTitleData: TextData? = null,
    @SerializedName("items")
    @Expose
    val popupItems: List<DineCheckoutCartPopupItemData>? = null,
    @SerializedName("button")
    @Expose
    val popupButtonData: ButtonData? = null
) : Serializable

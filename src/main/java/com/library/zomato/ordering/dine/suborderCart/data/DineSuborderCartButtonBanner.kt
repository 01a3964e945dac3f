/*
 * Describes a banner for the suborder cart button. Gson reads it under the shown keys, and every
 * field defaults to null.
 */
package com.library.zomato.ordering.dine.suborderCart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.GradientColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

/**
 * Serializable lets it travel in a Bundle, which requires non-null nested values to be
 * serializable too.
 */
data class DineSuborderCartButtonBanner(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,
    @SerializedName("image")
    @Expose
    val image: ImageData? = null,
    @SerializedName("gradient")
    @Expose
    val gradientColorData: GradientColorData? = null,
) : Serializable

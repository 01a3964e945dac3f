/*
 * Banner block of the payment header, with title, subtitle, image and border colour mapped from
 * JSON, each null when absent.
 */
package com.library.zomato.ordering.dine.commons

import com.zomato.ui.lib.data.ColorData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * image is the only var, so it can be replaced after parsing while the rest stay fixed.
 */
data class DinePaymentHeaderBanner(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("image")
    @Expose
    var image: ImageData? = null,

    @SerializedName("border_color")
    @Expose
    val borderColor: ColorData ? = null
) : Serializable

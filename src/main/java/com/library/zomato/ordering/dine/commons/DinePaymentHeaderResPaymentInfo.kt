/*
 * Payment-info block of the payment header, mapping a title, three subtitle levels, an image and
 * an integer animate value from JSON.
 */
package com.library.zomato.ordering.dine.commons

import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a nullable val defaulting to null, so a missing key leaves it null and
 * instances are read-only after parsing.
 */
data class DinePaymentHeaderResPaymentInfo(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,

    @SerializedName("subtitle3")
    @Expose
    val subtitle3: TextData? = null,

    @SerializedName("image")
    @Expose
    val image: ImageData? = null,

    @SerializedName("animate")
    @Expose
    val animate: Int? = null
) : Serializable

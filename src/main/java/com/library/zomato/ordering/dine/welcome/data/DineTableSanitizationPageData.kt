/*
 * Holds the parsed table sanitization screen: a title, subtitle and image, a stateful button read
 * from button_info, and a poll delay, each null when the JSON omits it.
 */
package com.library.zomato.ordering.dine.welcome.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

data class DineTableSanitizationPageData(
    @SerializedName("poll_delay")
    @Expose
    val pollDelay: Long? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("image")
    @Expose
    val image: ImageData? = null,

    @SerializedName("button_info")
    @Expose
    val stateButton: DineTableStateButton? = null
): Serializable

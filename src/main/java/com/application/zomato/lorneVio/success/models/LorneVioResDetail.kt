/*
 * A Gson model of the restaurant details block, with a pre-title, title, subtitle and image, each
 * optional. The "animate" key maps to showAnimation as a nullable Int rather than a Boolean, so
 * readers must check its value and handle null.
 */
package com.application.zomato.lorneVio.success.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class LorneVioResDetail(
    @SerializedName("pre_title")
    @Expose
    val preTitle: TextData? = null,

    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle")
    @Expose
    val subtitle: TextData? = null,

    @SerializedName("animate")
    @Expose
    val showAnimation: Int? = null,

    @SerializedName("image")
    @Expose
    val image: ImageData? = null
) : Serializable

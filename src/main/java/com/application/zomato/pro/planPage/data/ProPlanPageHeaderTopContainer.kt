/*
 * Holds the top header area: a background image plus two further images.
 */
package com.application.zomato.pro.planPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import java.io.Serializable

/**
 * The property image1 reads the JSON key "image", while image2 reads "image2".
 */
data class ProPlanPageHeaderTopContainer(
    @Expose
    @SerializedName("bg_image")
    val bgImage: ImageData? = null,
    @Expose
    @SerializedName("image")
    val image1: ImageData? = null,
    @Expose
    @SerializedName("image2")
    val image2: ImageData? = null
) : Serializable

/*
 * Describes the middle header area as one background image with a list of items over it.
 */
package com.application.zomato.pro.planPage.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import java.io.Serializable

/**
 * A null items list means the "items" key was absent, which differs from an empty list.
 */
data class ProPlanPageHeaderMiddleContainer(
    @Expose
    @SerializedName("bg_image")
    val bgImage: ImageData? = null,
    @Expose
    @SerializedName("items")
    val items: List<ProPlanPageHeaderMiddleContainerItem>? = null
) : Serializable

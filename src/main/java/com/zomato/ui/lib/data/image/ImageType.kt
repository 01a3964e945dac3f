package com.zomato.ui.lib.data.image

import com.google.gson.annotations.SerializedName

/**
 * The shape an image is shown in (ImageData.type); views round its corners by it.
 */
enum class ImageType {
    @SerializedName("circle")
    CIRCLE,

    @SerializedName("rectangle")
    RECTANGLE,

    @SerializedName("rounded")
    ROUNDED
}

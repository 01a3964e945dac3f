/*
 * Adds a bitmap string, read from "bitmap", to ImageData, whose constructor receives an empty
 * string.
 */
package com.zomato.ui.lib.data.video

import com.zomato.ui.lib.data.image.ImageData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class VideoThumbnailData(

    @SerializedName("bitmap")
    @Expose
    var bitmap: String? = null

): ImageData("")

/*
 * Gson model for the content block of the linking popup: an image, a title and two subtitles, each
 * left null when its JSON key is missing.
 */
package com.application.zomato.privolia.fawlinking.network

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData
import java.io.Serializable

class FawLinkingModelPopupContentContainer : Serializable {

    @SerializedName("image")
    @Expose
    val image: ImageData? = null

    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null

    @SerializedName("title")
    @Expose
    val title: TextData? = null
}

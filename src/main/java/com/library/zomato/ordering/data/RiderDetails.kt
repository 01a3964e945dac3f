/*
 * Gson model, also Serializable, describing a rider for display: a title, two subtitle lines, an
 * image and a tag, each null when absent from the JSON.
 */
package com.library.zomato.ordering.data

import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every non-null TextData, ImageData and
 * TagData it holds is itself Serializable.
 */
data class RiderDetails(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,

    @SerializedName("subtitle1")
    @Expose
    val subtitle1: TextData? = null,

    @SerializedName("subtitle2")
    @Expose
    val subtitle2: TextData? = null,

    @SerializedName("image")
    @Expose
    val image: ImageData? = null,

    @SerializedName("tag")
    @Expose
    val tag: TagData? = null
) : Serializable

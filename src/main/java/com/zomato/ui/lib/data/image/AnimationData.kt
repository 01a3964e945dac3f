package com.zomato.ui.lib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A Lottie animation: loaded from url, or from the bundled asset imageName. width and height are
 * sizes as sent (numbers in strings); heightRatio is width divided by height. repeat false plays it
 * once, otherwise it repeats repeatCount times (or forever when unset); animate false shows it
 * without playing.
 */
data class AnimationData(
    @SerializedName("url")
    @Expose
    val url: String? = null,

    @SerializedName("image_name")
    @Expose
    val imageName: String? = null,

    @SerializedName("width")
    @Expose
    val width: String? = null,

    @SerializedName("height")
    @Expose
    val height: String? = null,

    @SerializedName("height_ratio")
    @Expose
    val heightRatio: Float? = null,

    @SerializedName("repeat")
    @Expose
    val repeat: Boolean? = null,

    @SerializedName("repeat_count")
    @Expose
    val repeatCount: Int? = null,

    @SerializedName("animate")
    @Expose
    val animate: Boolean? = null
) : Serializable {

    /** Playback state kept by the views: 0 not played yet, 1 playing, 2 finished. */
    var currentState: Int = 0
}

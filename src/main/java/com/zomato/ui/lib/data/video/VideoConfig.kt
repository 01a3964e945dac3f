/*
 * Holds the player switches for one display mode, read from JSON. Every parameter has a default,
 * so Kotlin also emits a no-argument constructor. Gson can use that constructor, which keeps these
 * defaults for any key the payload leaves out.
 */
package com.zomato.ui.lib.data.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoConfig(

    @SerializedName("show_seekbar")
    @Expose
    var showSeekbar: Int? = 0,

    @SerializedName("show_mute")
    @Expose
    var showMute: Int? = 1,

    @SerializedName("expandable")
    @Expose
    var expandable: Int? = 1,

    @SerializedName("autoplay")
    @Expose
    var autoplay: Int? = 1,

    @SerializedName("orientation")
    @Expose
    val orientation: Int? = 1,

    @SerializedName("force_full_screen")
    @Expose
    var forceFullScreen: Int? = 0,

    @SerializedName("initial_bitrate")
    @Expose
    val initialBitrate: Long? = 0,

    @SerializedName("max_bitrate")
    @Expose
    val maxBitrate: Long? = 0
): Serializable {

    companion object {
        /**
         * The orientation parameter's default of 1 equals this landscape value.
         */
        const val VIDEO_ORIENTATION_LANDSCAPE = 1
        const val VIDEO_ORIENTATION_PORTRAIT = 2
    }
}

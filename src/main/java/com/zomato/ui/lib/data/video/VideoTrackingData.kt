/*
 * Holds event names for pause, play and back, and identifiers for mute and unmute, all read from
 * JSON. Every field defaults to null, and NetworkVideoData starts out with a default instance of
 * this class.
 */
package com.zomato.ui.lib.data.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class VideoTrackingData(

    @SerializedName("pause_ename")
    @Expose
    val pauseEname: String? = null,

    @SerializedName("play_ename")
    @Expose
    val playEname: String? = null,

    @SerializedName("back_ename")
    @Expose
    val backEname: String? = null,

    @SerializedName("mute_identifier")
    @Expose
    val muteIdentifier: String? = null,

    @SerializedName("unmute_identifier")
    @Expose
    val unmuteIdentifier: String? = null

): Serializable

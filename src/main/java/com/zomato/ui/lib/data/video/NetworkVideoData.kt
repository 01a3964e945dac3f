/*
 * Holds one video as Gson reads it from JSON, with each field keyed by its serialized name, and is
 * Serializable so the whole object can be passed on. Two VideoConfig fields keep full-screen and
 * snippet settings apart. The time-dependent section list carries typed items built by the
 * timeDependant deserializers.
 */
package com.zomato.ui.lib.data.video

import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.video.timeDependant.VideoTimeDependantSection
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class NetworkVideoData : Serializable {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("url")
    @Expose
    var url: String? = null

    @SerializedName("thumb")
    @Expose
    var thumbnail: VideoThumbnailData? = null

    @SerializedName("share_data")
    @Expose
    var shareData: ShareData? = null

    @SerializedName("aspect_ratio")
    @Expose
    var aspectRatio: Float = DEFAULT_ASPECT_RATIO

    @SerializedName("config")
    @Expose
    var fullScreenVideoConfig: VideoConfig? = VideoConfig()

    @SerializedName("snippet_config")
    @Expose
    var snippetVideoConfig: VideoConfig? = VideoConfig()

    @SerializedName("title")
    @Expose
    var title: TextData? = null

    @SerializedName("tracking")
    @Expose
    var tracking: VideoTrackingData? = VideoTrackingData()

    @SerializedName("time_dependent_data")
    @Expose
    var timeDependantSectionArr: ArrayList<VideoTimeDependantSection>? = null

    /**
     * Assigns references rather than copies, so after the call both objects share the same
     * thumbnail, configs, tracking and section list.
     */
    fun setFrom(data: NetworkVideoData) {
        this.id = data.id
        this.url = data.url
        this.thumbnail = data.thumbnail
        this.aspectRatio = data.aspectRatio
        this.shareData = data.shareData
        this.fullScreenVideoConfig = data.fullScreenVideoConfig
        this.snippetVideoConfig = data.snippetVideoConfig
        this.tracking = data.tracking
        this.timeDependantSectionArr = data.timeDependantSectionArr
    }

    companion object {
        const val DEFAULT_ASPECT_RATIO = 0.5625f//16:9 default
    }
}

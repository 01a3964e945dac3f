/*
 * Concrete video snippet data that implements BaseVideoData together with the stroke, fullscreen,
 * controls, layout-marker and spacing interfaces, with a default for every property. It can be
 * built empty, or from a NetworkVideoData or another BaseVideoData. The secondary constructors
 * delegate to setFrom, which passes this object and the source to r0.B3 or r0.C3. Because it is
 * Serializable, every field type it holds takes part in serialization.
 */
package com.zomato.ui.lib.organisms.snippets.video.data

import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.data.video.ShareData
import com.zomato.ui.lib.data.video.VideoConfig
import com.zomato.ui.lib.data.video.VideoThumbnailData
import com.zomato.ui.lib.data.video.VideoTrackingData
import com.zomato.ui.lib.data.video.timeDependant.VideoTimeDependantSection
import com.zomato.ui.lib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.lib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.snippet.support.LayoutMarker
import app.snippet.video.controls.BaseVideoControlsData
import d.k.d.j.e.k.r0
import java.io.Serializable

open class VideoAllControlsType1Data() :
    Serializable, UniversalRvData, BaseVideoData, VideoViewStrokeData,
    VideoViewFullscreenData, BaseVideoControlsData, LayoutMarker, SpacingConfigurationHolder {

    override var url: String? = null
    override var thumbnail: VideoThumbnailData? = null
    override var shareData: ShareData? = null
    override var snippetVideoConfig: VideoConfig? = null
    override var fullScreenVideoConfig: VideoConfig? = null
    override var tracking: VideoTrackingData? = null
    override var isAutoPlayTracked: Boolean = false
    override var isPaused: Boolean = false
    override var isPlaying: Boolean = false
    override var showStroke: Boolean = false
    override var totalWatchTime: Long = 0
    override var totalBufferTime: Long = 0
    override var makeCornersRounded: Boolean = false
    override var aspectRatio: Float = 0.5625f
    override var startWatchTime: Long = 0
    override var endWatchTime: Long = 0
    override var totalSeekTime: Long = 0
    override var spacingConfiguration: SpacingConfiguration? = null
    override var thumbBackgroundColor: Int? = null
    override var isFullscreen: Boolean = false
    override var timeDependantSectionArr: ArrayList<VideoTimeDependantSection>? = null

    override var autoHideControls: Boolean = true
    override var id: String? = null

    /**
     * Resets only the session timing; isPaused, isPlaying, isAutoPlayTracked and all display
     * settings keep their values.
     */
    override fun clearVideoSession() {
        totalBufferTime = 0
        totalWatchTime = 0
        startWatchTime = 0
        endWatchTime = 0
        totalSeekTime = 0
    }

    open fun setFrom(data: NetworkVideoData?) {
        r0.B3(this, data)
    }

    open fun setFrom(data: BaseVideoData?) {
        r0.C3(this, data)
    }

    /**
     * The primary constructor and all property initializers run before setFrom, so anything
     * setFrom assigns is not overwritten by the defaults above.
     */
    constructor(networkVideoData: NetworkVideoData) : this() {
        setFrom(networkVideoData)
    }

    constructor(baseVideoData: BaseVideoData) : this() {
        setFrom(baseVideoData)
    }
}

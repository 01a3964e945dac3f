/*
 * Holds the state of one video item in a recycler list: its url, configs, play and pause flags,
 * and counters for watch, buffer and seek time. An instance is built empty or copied from another
 * video data object through setFrom. Impression tracking happens once per instance: shouldTrack
 * stays true until trackImpression stores the list position and sets isTracked. The spacing values
 * and the copying both come from calls that pass this object in.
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
import d.k.d.j.e.k.r0
import java.io.Serializable
import shared.ui.kit.core.organisms.snippets.video.interfaces.PaymentState
import app.rv.data.LocationSearchContract

open class VideoSelectiveControlsType1Data : UniversalRvData, BaseVideoData, VideoViewStrokeData, VideoViewFullscreenData, SpacingConfigurationHolder, Serializable, PaymentState, LocationSearchContract {

    override var id: String? = null
    override var thumbnail: VideoThumbnailData? = null
    override var isPaused = false
    override var isPlaying = false
    override var url: String? = null
    override var snippetVideoConfig: VideoConfig? = null
    override var fullScreenVideoConfig: VideoConfig? = null
    override var shareData: ShareData? = null
    override var tracking: VideoTrackingData? = null
    override var totalWatchTime: Long = 0
    override var startWatchTime: Long = 0
    override var endWatchTime: Long = 0
    override var totalBufferTime: Long = 0
    /**
     * Gives resId as text, so the default of 0 reads as "0" until resId is set.
     */
    override val videoResID: String
        get() = resId.toString()
    open var resId: Int = 0
    override var isAutoPlayTracked: Boolean = false
        get() = field
        set(value) {field = value}

    /**
     * Sets all five timing counters to zero so the next session starts from nothing; the url,
     * flags and configs keep their values.
     */
    override fun clearVideoSession() {
        totalBufferTime = 0
        totalWatchTime = 0
        startWatchTime = 0
        endWatchTime = 0
        totalSeekTime = 0
    }

    override var timeDependantSectionArr: ArrayList<VideoTimeDependantSection>? = null
    override var totalSeekTime: Long = 0
    /**
     * Set only by trackImpression and never cleared here, so each instance reports its impression
     * at most once.
     */
    var isTracked = false

    // Implement SpacingConfiguration and its related methods for the spacing of the item
    override var spacingConfiguration: SpacingConfiguration? = null

    override val topSpacing: Int
        get() = r0.T1(this)

    override val bottomSpacing: Int
        get() = r0.M0(this)

    override val leftSpacing: Int
        get() = r0.q1(this)

    override val rightSpacing: Int
        get() = r0.F1(this)

    /**
     * A thumbnail background color.
     **/
    override var thumbBackgroundColor: Int? = null

    constructor() {
    }

    override var showStroke = false
        get() = field
        set(value) {
            field = value
        }

    override var isFullscreen = false
        get() = field
        set(value) {
            field = value
        }

    /**
     * Stays -1 until trackImpression stores the adapter position, so getVideoItemIndex returns
     * "-1" for an item that has not been tracked.
     */
    var itemIndex: Int = -1

    /**
     * 0.5625 is 9 divided by 16, which matches the 16:9 note.
     */
    override var aspectRatio: Float = 0.5625f //16:9

    override var makeCornersRounded: Boolean = true
        get() = field
        set(value) {
            field = value
        }

    /**
     * Returns a constant, so every instance of this class reports the same screen type.
     */
    override fun getVideoScreenType(): Int {
        return 3
    }

    /**
     * A null url becomes an empty string, so callers never get null.
     */
    override fun getVideoUrl(): String {
        return url ?: ""
    }

    override fun getVideoItemIndex(): String {
        return itemIndex.toString()
    }

    fun setFrom(bvd: BaseVideoData) {
        r0.C3(this, bvd)
    }

    fun setFrom(bvd: NetworkVideoData) {
        r0.B3(this, bvd)
    }

    override fun shouldTrack(): Boolean {
        return isTracked.not()
    }

    /**
     * The index and flag are set before the report is sent. The report then sees the position, and
     * later shouldTrack checks return false.
     */
    override fun trackImpression(position: Int) {
        itemIndex = position
        isTracked = true
        trackVideoImpression()
    }

    fun trackVideoImpression() {
        r0.c5(this)
    }

    /**
     * Runs the empty constructor first, so the field defaults are in place before setFrom copies
     * values over them.
     */
    constructor(bvd: NetworkVideoData) : this() {
        setFrom(bvd)
    }

    constructor(bvd: BaseVideoData) : this() {
        setFrom(bvd)
    }
}

/*
 * Declares the mutable, Serializable state a video item carries: source and display settings,
 * playback flags, and accumulated watch, buffer and seek timing. clearVideoSession is how
 * implementations reset that timing between sessions.
 */
package com.zomato.ui.lib.organisms.snippets.video.data

import com.zomato.ui.lib.data.video.ShareData
import com.zomato.ui.lib.data.video.VideoConfig
import com.zomato.ui.lib.data.video.VideoThumbnailData
import com.zomato.ui.lib.data.video.VideoTrackingData
import com.zomato.ui.lib.data.video.timeDependant.VideoTimeDependantSection
import java.io.Serializable

interface BaseVideoData : Serializable {

    var id: String?
    var url: String?
    var thumbnail: VideoThumbnailData?
    var shareData: ShareData?
    var snippetVideoConfig: VideoConfig?
    var fullScreenVideoConfig: VideoConfig?
    var tracking: VideoTrackingData?
    var timeDependantSectionArr: ArrayList<VideoTimeDependantSection>?

    var isAutoPlayTracked: Boolean
    var isPaused: Boolean
    var isPlaying: Boolean
    /**
     * In VideoAllControlsType1Data, clearVideoSession zeroes these timing fields and the start/end
     * times.
     */
    var totalWatchTime: Long
    var totalBufferTime: Long
    var totalSeekTime: Long
    var aspectRatio: Float
    var startWatchTime: Long
    var endWatchTime: Long
    var thumbBackgroundColor: Int?

    fun clearVideoSession()
}

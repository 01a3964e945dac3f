package app.common.util

import app.video.info.VideoInfoProvider
import d.b.b.b.analytics.AnalyticsTracker

/** Tracking helpers of the restaurant page's video snippets. */
object ViewUtils2 {

    /** Reports that a video item was seen, as r0.c5 does for the UI library's videos. */
    @JvmStatic
    fun trackVideoImpression(video: VideoInfoProvider) = AnalyticsTracker.sendEvent(
        "sneak_peek_video_impression", video.getVideoResID(), video.getVideoUrl(),
        AnalyticsTracker.pageTypeName(video.getVideoScreenType()), video.getVideoItemIndex()
    )
}

/*
 * Wraps a nullable VideoTrackingListener as a five-argument function, so callers that expect a
 * plain callback can report video pause events.
 */
package com.application.zomato.newRestaurant.editorialReview.viewHolder

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import editorial.review.snippets.EditorialVideoViewHolder.VideoTrackingListener

class EditorialReviewVideoVHCompanionGet2(
    private val interaction: VideoTrackingListener?
) : (BaseVideoData, Long, Long, Boolean, Boolean) -> Unit{

    override fun invoke(data: BaseVideoData, position: Long, duration: Long, isAutoPlay: Boolean, isMuted: Boolean) {

        // The arguments are passed to trackPause unchanged; if no listener was given, nothing
        // happens.
        interaction?.trackPause(data, position, duration, isAutoPlay, isMuted)

    }
}

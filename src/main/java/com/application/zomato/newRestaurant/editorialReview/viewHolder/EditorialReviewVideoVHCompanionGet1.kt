/*
 * Wraps a nullable VideoTrackingListener as a five-argument function, so callers that expect a
 * plain callback can report video play events.
 */
package com.application.zomato.newRestaurant.editorialReview.viewHolder

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import editorial.review.snippets.EditorialVideoViewHolder.VideoTrackingListener

class EditorialReviewVideoVHCompanionGet1(
    private val interaction: VideoTrackingListener?
) : (BaseVideoData, Long, Long, Boolean, Boolean) -> Unit {

    override fun invoke(data: BaseVideoData, position: Long, duration: Long, isAutoPlay: Boolean, isMuted:
    Boolean) {

        // The position, duration, autoplay and mute values go to trackPlay unchanged; a null
        // listener turns the call into a no-op.
        interaction?.trackPlay(data, position, duration, isAutoPlay, isMuted)

    }
}

/*
 * Wraps a nullable VideoTrackingListener as a callback that reports video lag together with the
 * playback position and resolution.
 */
package com.application.zomato.newRestaurant.editorialReview.viewHolder

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import editorial.review.snippets.EditorialVideoViewHolder.VideoTrackingListener

class EditorialReviewVideoVHCompanionGet5(
    private val interaction: VideoTrackingListener?
) : (BaseVideoData, Long, String) -> Unit{

    override fun invoke(data: BaseVideoData, position: Long, resolution: String) {

        // The resolution string is passed on unchanged; a null listener skips tracking.
        interaction?.trackVideoLag(data, position, resolution)

    }
}

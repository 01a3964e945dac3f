/*
 * Turns a nullable VideoTrackingListener into a one-argument callback that reports video errors.
 */
package com.application.zomato.newRestaurant.editorialReview.viewHolder

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import editorial.review.snippets.EditorialVideoViewHolder.VideoTrackingListener

class EditorialReviewVideoVHCompanionGet3(
    private val interaction : VideoTrackingListener?
) : (BaseVideoData) -> Unit{

    override fun invoke(data: BaseVideoData) {

        // Only the video data is passed on; a null listener makes this a no-op.
        interaction?.trackError(data)

    }
}

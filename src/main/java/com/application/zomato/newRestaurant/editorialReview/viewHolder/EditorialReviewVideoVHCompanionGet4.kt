/*
 * Wraps a nullable VideoTrackingListener as a two-argument callback that reports a sound toggle at
 * a given playback position.
 */
package com.application.zomato.newRestaurant.editorialReview.viewHolder

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import editorial.review.snippets.EditorialVideoViewHolder.VideoTrackingListener

class EditorialReviewVideoVHCompanionGet4(
    private val interaction: VideoTrackingListener?
) : (BaseVideoData, Long) -> Unit{

    override fun invoke(data: BaseVideoData, position: Long) {

        // The sound state is not an argument: it is read from VideoPreferences.isSoundOn() each
        // time the callback runs.
        interaction?.trackSoundToggle(data, VideoPreferences.isSoundOn(), position)

    }
}

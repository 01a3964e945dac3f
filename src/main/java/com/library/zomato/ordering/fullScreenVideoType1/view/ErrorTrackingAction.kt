/*
 * A one-argument callback that forwards each video error to the fragment's tracking listener's
 * trackError, and does nothing when no listener is attached.
 */
package com.library.zomato.ordering.fullScreenVideoType1.view

import com.library.zomato.ordering.fullScreenVideoType1.data.models.FullScreenVideoPageData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

class ErrorTrackingAction(
    private val fragment: FullScreenVideoPlayer0Fragment,
    private val pageData: FullScreenVideoPageData
) : Function1<BaseVideoData, Unit> {

    override fun invoke(data: BaseVideoData) = fragment.listener?.trackError(data) ?: Unit
}

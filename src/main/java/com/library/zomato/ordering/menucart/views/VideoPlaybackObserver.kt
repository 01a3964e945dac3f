/*
 * Splits each Pair into its BaseVideoData and PlaybackInfo and passes them, in that order, to
 * playVideo on the MenuFragment's communicator.
 */
package com.library.zomato.ordering.menucart.views

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo

internal class VideoPlaybackObserver(private val menuFragment: MenuFragment) : Function1<Pair<BaseVideoData, PlaybackInfo>, Unit> {
    override fun invoke(data: Pair<BaseVideoData, PlaybackInfo>) {
        menuFragment.communicator.playVideo(data.first, data.second)
    }
}

package video.viewmodel.controls

import app.video.player.VideoPlayable

/**
 * Actions that drive playback from outside the player.
 */
interface VideoActionListener {

    fun playVideo(videoPlayable: VideoPlayable)

    fun onNetworkLost()

    fun onVideoReady()

    fun setMuted(isMuted: Boolean)

    fun onVideoClicked()
}

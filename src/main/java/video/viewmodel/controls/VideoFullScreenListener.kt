/*
 * Receives fullscreen requests with the data and optional playback info, plus playback-end notices
 * that return a Boolean.
 */
package video.viewmodel.controls

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo

interface VideoFullScreenListener {
    fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo?)
    fun videoPlaybackEnded(): Boolean
}

/*
 * Routes a full-screen tap on a header video to the host's details holder with the video data and
 * playback info. It reports true when playback ends.
 */
package app.restaurant.header

import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import video.viewmodel.controls.VideoFullScreenListener

class VideoFullScreenHandler(val host: RestaurantHeaderViewModel) : VideoFullScreenListener {
    override fun onFullScreenClicked(data: BaseVideoData, info: PlaybackInfo?) {
        host.host?.getDetailsHolder()?.playVideo(data, info)
    }

    override fun videoPlaybackEnded(): Boolean {
        return true
    }
}

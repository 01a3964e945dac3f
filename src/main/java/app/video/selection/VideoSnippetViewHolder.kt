package app.video.selection

import app.ui.snippets.ActionCallbacks
import app.video.playback.VideoPlayable
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo

/**
 * A playable video item that exposes its video data and accepts playback info
 */
interface VideoSnippetViewHolder : VideoPlayable, ActionCallbacks {

  /**
   * Passes the playback info to this item
   */
  fun setPlaybackInfo(playbackInfo: PlaybackInfo?)

  /**
   * Returns the video data bound to this item, or null when none is bound
   */
  fun getVideoData(): BaseVideoData?
}

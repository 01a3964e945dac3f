package app.video.playback

import android.view.View
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container

/**
 * A view that shows a video of a Container's row, as the playback engine (app.video.playback.exo)
 * sees it: the engine reads its view and drives its playback through these calls.
 */
interface VideoPlayer {

    /** The view that shows the video (may be null for a player that holds no view yet). */
    fun getPlayerView(): View?

    /** Where playback stands now. */
    fun getPlaybackInfo(): PlaybackInfo?

    /** Sets the player up in the container from the given playback info. */
    fun initPlayback(container: Container, playbackInfo: PlaybackInfo)

    /** Starts playback. */
    fun prepare()

    fun pause()

    fun isPlaying(): Boolean

    /** Whether the player is attached to its container. */
    fun isAttached(): Boolean

    /** The player's order among the container's players. */
    fun getPlayerOrder(): Int

    /** Called when the player leaves the container. */
    fun detachFrom(container: Container)

    /** Releases what the player holds. */
    fun release()
}

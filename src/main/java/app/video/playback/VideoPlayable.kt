package app.video.playback

import android.view.View
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container

/**
 * An item of a video Container (a row's view holder, or the player implementation it delegates to)
 * that the container can start, pause and release as the item scrolls in and out of view. The
 * container asks a VideoSelectionStrategy which of its visible playables are to play.
 */
interface VideoPlayable {

    /** The view that shows the video; its visible share decides selection. */
    fun getPlayerView(): View

    /** Where playback stands now (position, window, volume), kept by the container across rebinds. */
    fun getPlaybackInfo(): PlaybackInfo?

    /** Starts (or resumes) playback in the container from the given playback info. */
    fun play(container: Container, playbackInfo: PlaybackInfo?)

    fun isPlaying(): Boolean

    /** Whether enough of the player view is shown for the item to be played. */
    fun isVisibleEnough(): Boolean

    /** The item's order among the container's players (its adapter position). */
    fun getPlayerOrder(): Int

    /** Called once the item is attached to a container. */
    fun onContainerAttached(container: Container?)

    /** Called when the item's view is attached again. */
    fun onAttach()

    fun pausePlayback()

    fun stopPlayback()

    /** Starts playback over from the item's data. */
    fun resetPlayer()

    /** Releases the player that the item holds. */
    fun release()

    /** Adapter position of the item, as the selection strategies check it against the adapter's count. */
    fun position(): Int = getPlayerOrder()
}

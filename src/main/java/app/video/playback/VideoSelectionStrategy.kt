package app.video.playback

import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container

/**
 * Chooses, among the playables that a Container shows, the ones that are to play (an empty
 * collection: none). See app.video.selection.VideoSelectionStrategies.
 */
interface VideoSelectionStrategy {
    fun select(container: Container, videoPlayables: List<VideoPlayable>): Collection<VideoPlayable>
}

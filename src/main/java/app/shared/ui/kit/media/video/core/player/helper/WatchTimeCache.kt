package app.shared.ui.kit.media.video.core.player.helper

/**
 * Last playback position (ms) of each video url for the app's run: the full-screen player records it when its
 * playback pauses, and reports it with the video's watch stats.
 */
object WatchTimeCache {
    @JvmField
    val positionMap = HashMap<String, Long>()
}

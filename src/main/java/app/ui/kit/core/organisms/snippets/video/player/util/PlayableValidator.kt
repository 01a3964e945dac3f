package app.ui.kit.core.organisms.snippets.video.player.util

import app.video.playback.VideoPlayer

/**
 * Whether a player can be given a new playable: the engine builds one from the player's view.
 */
object PlayableValidator {

    @JvmStatic
    fun check(player: VideoPlayer): Boolean = player.getPlayerView() != null
}

package com.zomato.ui.lib.video

/**
 * Playback outside the screens' video Containers. Every video of this build plays inside a
 * Container, and the screen pauses its Containers itself before it calls pausePlayback(), so there
 * is nothing left here to pause.
 */
object VideoPlaybackManager {

    fun pausePlayback() {
    }
}

/*
 * Wraps a renderer as a five-argument function that passes pause events straight to its listener.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import app.video.snippet.VideoSelectiveControlsRenderer
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

class TrackPauseCallback(private val renderer: VideoSelectiveControlsRenderer):
    (BaseVideoData, Long, Long, Boolean, Boolean) -> Unit {
    override operator fun invoke(p1: BaseVideoData, p2: Long, p3: Long, p4: Boolean, p5: Boolean) {
        // Arguments go through unchanged and in order; a null listener drops the event.
        renderer.listener?.trackPause(p1, p2, p3, p4, p5)
    }
}

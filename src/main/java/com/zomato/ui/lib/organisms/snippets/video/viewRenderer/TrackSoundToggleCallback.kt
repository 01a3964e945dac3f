/*
 * Turns a renderer into a two-argument function that reports sound toggles to its listener.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import app.video.snippet.VideoSelectiveControlsRenderer
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

class TrackSoundToggleCallback(private val renderer: VideoSelectiveControlsRenderer):
    (BaseVideoData, Long) -> Unit {
    override operator fun invoke(p1: BaseVideoData, p2: Long) {
        // The flag sent is the inverse of the stored sound preference, read at call time rather
        // than captured earlier.
        renderer.listener?.trackSoundToggle(p1, !VideoPreferences.isSoundOn(), p2)
    }
}

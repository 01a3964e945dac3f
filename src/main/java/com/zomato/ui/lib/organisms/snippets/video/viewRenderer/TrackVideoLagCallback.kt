/*
 * Exposes a renderer as a three-argument function that forwards lag reports to its listener;
 * nothing happens while the listener is null.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import app.video.snippet.VideoSelectiveControlsRenderer
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

class TrackVideoLagCallback(private val renderer: VideoSelectiveControlsRenderer):
    (BaseVideoData, Long, String) -> Unit {
    override operator fun invoke(p1: BaseVideoData, p2: Long, p3: String) {
        renderer.listener?.trackVideoLag(p1, p2, p3)
    }
}

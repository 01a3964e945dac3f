/*
 * Adapts a renderer into a one-argument function that forwards error reports to its listener, if
 * one is set.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

import app.video.snippet.VideoSelectiveControlsRenderer
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData

class TrackErrorCallback(private val renderer: VideoSelectiveControlsRenderer):
    (BaseVideoData) -> Unit {
    override operator fun invoke(p1: BaseVideoData) {
        renderer.listener?.trackError(p1)
    }
}

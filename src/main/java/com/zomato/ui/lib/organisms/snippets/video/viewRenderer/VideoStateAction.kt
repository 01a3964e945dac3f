package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

/**
 * The video-state callback that VideoSelectiveControlsRenderer gives its view model (pause tracking: data, start and end time, autoplay, muted): the same class as [TrackPauseCallback], under the name the renderer uses.
 */
typealias VideoStateAction = TrackPauseCallback

package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

/**
 * The video-event callback that VideoSelectiveControlsRenderer gives its view model (play tracking: data, start and end time, autoplay, muted): the same class as [TrackPlayCallback], under the name the renderer uses.
 */
typealias VideoEventAction = TrackPlayCallback

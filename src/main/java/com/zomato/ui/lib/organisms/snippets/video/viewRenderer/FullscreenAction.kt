package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

/**
 * The fullscreen callback of the view model, which BaseVideoVM.reportPlaybackError invokes with the video data (error tracking): the same class as [TrackErrorCallback], under the name the renderer uses.
 */
typealias FullscreenAction = TrackErrorCallback

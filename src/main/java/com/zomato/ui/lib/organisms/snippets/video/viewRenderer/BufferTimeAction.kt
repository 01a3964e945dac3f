package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

/**
 * The buffer-time callback of the view model (data, time since load, video size: lag tracking): the same class as [TrackVideoLagCallback], under the name the renderer uses.
 */
typealias BufferTimeAction = TrackVideoLagCallback

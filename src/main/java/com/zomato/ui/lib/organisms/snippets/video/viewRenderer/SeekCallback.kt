package com.zomato.ui.lib.organisms.snippets.video.viewRenderer

/**
 * The seek callback of the view model, which VideoAllControlsType1VM.toggleSound invokes with the video data and resume position (sound-toggle tracking): the same class as [TrackSoundToggleCallback], under the name the renderer uses.
 */
typealias SeekCallback = TrackSoundToggleCallback

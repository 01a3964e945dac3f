package com.zomato.ui.lib.organisms.snippets.video.selector

import app.video.playback.VideoSelectionStrategy
import app.video.selection.VideoSelectionStrategies

/**
 * The selector that the screens' video lists (Containers) play with: of the videos shown, the most
 * visible one that is set to autoplay plays.
 */
object VideoPlayerSelector {

    @JvmField
    val DEFAULT: VideoSelectionStrategy = VideoSelectionStrategies.autoplayMostVisible

    /** The same selector, under the name the schedule screens use. */
    @JvmStatic
    val playerSelector: VideoSelectionStrategy
        get() = DEFAULT
}

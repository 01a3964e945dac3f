package app.video.player

import app.design.ui.kit.organisms.snippets.video.selector.PlayerSelectorHolder
import app.video.playback.VideoSelectionStrategy

/** The player selector of horizontal video containers: the rails' own (most visible autoplay video). */
object VideoPlayerSelector {
    val playerSelector: VideoSelectionStrategy = PlayerSelectorHolder.selector
}

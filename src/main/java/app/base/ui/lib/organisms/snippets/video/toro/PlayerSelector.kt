package app.base.ui.lib.organisms.snippets.video.toro

import app.video.playback.VideoSelectionStrategy
import app.video.selection.VideoSelectionStrategies

/** Player selectors that pages hand to their video Container. */
object PlayerSelector {

    /** The default: the most visible video of the container plays. */
    @JvmField
    val DEFAULT: VideoSelectionStrategy = VideoSelectionStrategies.mostVisible
}

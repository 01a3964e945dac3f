package app.design.ui.kit.organisms.snippets.video.selector

import app.video.playback.VideoSelectionStrategy
import app.video.selection.VideoSelectionStrategies

/** The player selector of video rails: the most visible video that is set to autoplay plays. */
object PlayerSelectorHolder {
    val selector: VideoSelectionStrategy = VideoSelectionStrategies.autoplayMostVisible
}

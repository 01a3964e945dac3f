package com.shared.ui.common.view.utils

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

/** The video helpers that the player view models call as ViewUtils.x(...). */
object ViewUtils {

    /** Starts the video's playback when [play] is true, pauses it otherwise. */
    @JvmStatic
    fun setPlayState(viewModel: BaseVideoVM, play: Boolean) = video.utils.changePlayState(viewModel, play)
}

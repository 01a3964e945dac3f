package video.utils

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

/** Starts the video's playback when [play] is true (its view came back), pauses it otherwise. */
fun changePlayState(viewModel: BaseVideoVM, play: Boolean) {
    if (play) viewModel.startPlayback() else viewModel.pausePlayback()
}

/** True for a time the player knows (0 or more ms); the player's "unset" time is negative. */
fun Long.isValidTime(): Boolean = this >= 0

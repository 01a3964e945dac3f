/*
 * Runnable wrapper so a view model's restartPlayback can be posted or scheduled.
 */
package app.video.viewmodel

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

class VideoStartRunnable(val viewModel: BaseVideoVM) : Runnable {
    override fun run() {
        viewModel.restartPlayback()
    }
}

/*
 * Fits the activity's player view to each non-null player data value. It may lock the screen to
 * portrait and fades the player view in. On first use it creates the tracking view model and binds
 * the view. Later it rebinds the existing view model only when the video id changes, and resumes
 * playback if the stored video data is marked playing. It then attaches the helper's player to the
 * view, installs a new controls animator and hands the view model to the binding. A null value or
 * a null binding leaves everything unchanged.
 */
package app.tvshow.player

import android.content.pm.ActivityInfo
import androidx.lifecycle.Observer
import app.ui.animation.BounceAnimator
import com.google.android.exoplayer2.ui.PlayerView
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Data
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1TrackingVM
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import video.viewmodel.controls.PlayerViewAnimator

class PlayerDataObserver(val activity: FullScreenVideoPlayer1Activity) : Observer<FullScreenVideoPlayer1Data?> {
    override fun onChanged(t: FullScreenVideoPlayer1Data?) {
        t?.let {
            // Only an orientation value of 2 requests portrait; any other value or a null config
            // leaves the orientation as it is.
            if (it.fullScreenVideoConfig?.orientation == 2) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            }
            activity.binding?.let {
                BounceAnimator.fadeIn(it.layoutVideoBaseIncludeId.playerView, true)
                // First value: a view model is built, bound and then stored, so later values take
                // the else branch.
                if (activity.viewModel?.playerVM == null) {
                    val playerVM = FullScreenVideoPlayer1TrackingVM(activity.viewModel, this, t)
                    playerVM.bindPlayerView(it.layoutVideoBaseIncludeId.playerView, t, PlaybackInfo())
                    activity.viewModel?.playerVM = playerVM
                } else {
                    // Comparing ids avoids rebinding when a value for the same video arrives
                    // again. The holder's view is reused only when it is a PlayerView.
                    if (activity.viewModel?.playerVM?.videoData?.id != t.id) {
                        activity.viewModel?.playerVM?.run {
                            (viewHolder?.getPlayerView() as? PlayerView)?.let {
                                bindPlayerView(it, t, PlaybackInfo())
                            }
                        }
                    }

                    // This check runs whether or not a rebind happened above.
                    if (activity.viewModel?.playerVM?.videoData?.isPlaying == true) {
                        activity.viewModel?.playerVM?.startPlayback()
                    }
                }

                // Runs after either branch, so the view gets the helper's player when one exists,
                // and a new animator is made for each value.
                activity.viewModel?.playerVM?.run {
                    it.layoutVideoBaseIncludeId.playerView.apply {
                        playerHelper?.helper?.player?.let { player = it }
                    }

                    playerViewAnimator = PlayerViewAnimator(it.controlsViewGroup, it.rewindIcon, it.forwardIcon)
                }

                // Done last, so the binding receives the view model that was created or updated
                // above.
                it.setViewModelX(activity.viewModel?.playerVM)
            }
        }
    }
}

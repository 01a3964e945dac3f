/*
 * Turns taps on the player into control actions. While loading is visible, both handlers restart
 * playback. Otherwise a double tap seeks back or forward by ten seconds depending on the screen
 * side, and middle taps fall back to single-tap handling. A single tap toggles or fades in the
 * controls.
 */
package video.viewmodel.controls

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM
import app.ui.util2.ViewUtils2 as ScreenUtils

class PlayerGestureListener(val controls: PlayerControls) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        // Throws ClassCastException if the PlayerControls implementation is not a
        // VideoAllControlsType1VM.
        val vm = controls as VideoAllControlsType1VM
        return when {
            vm.loadingVisibility == View.VISIBLE -> vm.run {
                restartPlayback()
                true
            }

            else -> {
                // A null event skips all handling, yet the tap is still reported as consumed.
                e?.let { event ->
                    with(vm) {
                        // Left zone is x below width / 2.5 and right zone is x above width / 1.67.
                        // Example: at 1080 px, left is below 432, right is above about 646.7, and
                        // a tap at 540 falls through to single tap. Without a context both
                        // thresholds are -1, so every x above -1 counts as right.
                        val isLeftReload =
                            event.x < (viewHolder?.getPlayerView()?.context?.let { ScreenUtils.getScreenWidth(it) / 2.5f } ?: -1.0f)
                        val isRightReload =
                            event.x > (viewHolder?.getPlayerView()?.context?.let { ScreenUtils.getScreenWidth(it) / 1.67f }
                                ?: -1.0f)
                        when {
                            isLeftReload -> {
                                fadeInControls()
                                getAnimationHelper()?.pulsePrimary()
                                val getDoubleTapBackAction = controls.getDoubleTapBackAction()
                                getDoubleTapBackAction?.invoke(controls.getSeekbarListener())
                                // Target is the buffered position minus 10 000 ms, clamped at 0:
                                // buffered 25 000 gives 15 000, and buffered 4 000 gives 0.
                                val buffered = playerHelper?.seekbarData?.buffered ?: 0L
                                val tenSec = Math.max(buffered - (10 * 1000), 0L)
                                playerHelper?.seekTo(tenSec)
                                restartAutoHide()
                                onSeekFinished()
                            }
                            isRightReload -> {
                                fadeInControls()
                                getAnimationHelper()?.pulseTertiary()
                                val getDoubleTapForwardAction = controls.getDoubleTapForwardAction()
                                getDoubleTapForwardAction?.invoke(controls.getSeekbarListener())
                                val buffered = playerHelper?.seekbarData?.buffered ?: 0L
                                playerHelper?.let {
                                    // Target is buffered plus 10 000 ms, capped at the duration:
                                    // buffered 55 000 with duration 60 000 gives 60 000. A null
                                    // playerHelper means no seek.
                                    val tenSec = Math.min(buffered + (10 * 1000), it.duration)
                                    it.seekTo(tenSec)
                                }
                                restartAutoHide()
                                onSeekFinished()
                            }
                            else -> onSingleTapConfirmed(event)
                        }
                    }
                }
                true
            }
        }
    }


    override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
        var vm = controls as VideoAllControlsType1VM
        return if (vm.loadingVisibility == View.VISIBLE) {
            vm.run {
                restartPlayback()
                true
            }
        } else {
            // Visible controls are hidden only while playing; when paused, showControls keeps them
            // up. Hidden controls fade in and the auto-hide timer restarts.
            if (vm.controlsVisible) {
                if (vm.playerHelper?.isPlaying == true) controls.hideControls() else controls.showControls()
            } else {
                vm.run {
                    fadeInControls()
                    restartAutoHide()
                }
            }
            true
        }
    }
}

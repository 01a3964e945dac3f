/*
 * Drives a video player with every built-in control hidden and every touch swallowed, keeping the
 * item's pause flag and watch timestamps in step with playback. The start and pause hooks stamp
 * times and flags on videoData before handing over to the base view model. The end hook reports
 * completion through a weakly held callback when isPlayable allows.
 */
package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.obdetor

import android.view.MotionEvent
import android.view.View
import com.shared.ui.common.view.utils.ViewUtils
import java.lang.ref.WeakReference
import video.viewmodel.controls.AnimationHelper
import video.viewmodel.controls.PlayerViewAnimator
import video.viewmodel.controls.VideoFullScreenListener
import app.video.viewmodel.VideoControlsViewModel
import app.obdetor.ObdeTorRenderer

class ObdeTorVM(
    controlsViewGroup: View,
    rewindIcon: View,
    forwardIcon: View,
    fullScreenListener: VideoFullScreenListener? = null,
    val completionListener: WeakReference<ObdeTorRenderer.RendererCallback>? = null
) :
    VideoControlsViewModel(fullScreenListener) {
    /**
     * Controls, expand and mute all report GONE, so none of them ever show.
     */
    override fun getControlsVisibility(): Int {
        return View.GONE
    }

    override fun getExpandableVisibility(): Int {
        return View.GONE
    }

    var videoTitle = ""
    override fun getMuteVisibility(): Int {
        return View.GONE
    }

    var videoId = ""
    /**
     * Gate for the completion report; the default lambda always allows it.
     */
    var isPlayable: () -> Boolean = { true }
    /**
     * Fader built from the three views; setControlsFader can replace it later.
     */
    private var controls: AnimationHelper =
        PlayerViewAnimator(controlsViewGroup, rewindIcon, forwardIcon)

    /**
     * Clears the pause flag first, then asks ViewUtils to mark the state as playing.
     */
    fun play() {
        if (videoData != null) {
            videoData?.isPaused = false
        }

        ViewUtils.setPlayState(this, true)
    }

    override fun hideControls() {
        controlsVisibility = View.GONE
        // Notify data binding of the visibility change
        notifyPropertyChanged(499)
        restartAutoHide()
    }
    /**
     * Ignores the argument, so autoplay is forced off whatever the caller asks.
     */
    override fun setAutoPlay(autoPlay: Boolean) {
        super.setAutoPlay(false)
    }

    override fun pause() {
        if (videoData != null) {
            videoData?.isPaused = true
        }
        ViewUtils.setPlayState(this, false)
    }

    /**
     * The end time is stamped before the base pause runs, so it marks the moment the pause was
     * requested.
     */
    override fun pausePlayback() {
        if (videoData != null) {
            videoData?.endWatchTime = System.currentTimeMillis()
        }

        if (videoData != null) {
            videoData?.isPaused = true
        }

        super.pausePlayback()
    }

    /**
     * The start time and flag are set before the base start runs, so they are already in place
     * when it does.
     */
    override fun startPlayback() {
        if (videoData != null) {
            videoData?.startWatchTime = System.currentTimeMillis()
        }

        if (videoData != null) {
            videoData?.isPaused = false
        }

        super.startPlayback()
    }

    /**
     * Every touch is consumed here, so taps never reach the view's own touch handling.
     */
    override var touchListener: View.OnTouchListener = ConsumeTouchListener

    override fun getControlsFader(): AnimationHelper {
        return controls
    }

    // Consumes every touch event
    private object ConsumeTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?) = true
    }

    /**
     * A null fader is ignored and the current one is kept.
     */
    override fun setControlsFader(controls: AnimationHelper?) {
        controls?.let { this.controls = it }
    }

    /**
     * Completion is reported only when isPlayable returns true and the weakly held callback is
     * still alive; the base handler runs in every case, after the report.
     */
    override fun videoPlaybackEnded() {
        if (isPlayable()) {
            completionListener?.get()?.onVideoCompleted(videoId, videoTitle)
        }

        super.videoPlaybackEnded()
    }
}

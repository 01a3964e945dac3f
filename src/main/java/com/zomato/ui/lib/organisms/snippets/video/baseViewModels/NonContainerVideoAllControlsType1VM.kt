/*
 * A video snippet view model that plays a video bound directly to a PlayerView rather than through
 * a list container, and reacts to lifecycle events. bindPlayerView stores the data and playback
 * info and wraps the view, then prepareMedia builds a VideoPlayable helper. attachHelper then
 * binds that helper, applies autoplay and applies the saved sound preference. The isPlaying and
 * isPaused flags on videoData are shared state: click handlers write them and onResume reads
 * isPlaying back to decide whether to restart.
 */
package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.media.AudioManager
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.video.player.VideoPlayable
import app.video.player.ViewOnlyPlayable
import video.viewmodel.controls.VideoFullScreenListener
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import d.k.d.j.e.k.r0

open class NonContainerVideoAllControlsType1VM(
    fullScreenListener: VideoFullScreenListener?
) : VideoAllControlsType1VM(fullScreenListener), LifecycleObserver {

    /**
     * Binds at construction, so media is already prepared when this constructor returns.
     */
    constructor(
        playerView: PlayerView,
        videoData1: VideoAllControlsType1Data,
        playbackInfo: PlaybackInfo,
        fullScreenListener: VideoFullScreenListener?
    ) : this(fullScreenListener) {
        bindPlayerView(playerView, videoData1, playbackInfo)
    }

    fun bindPlayerView(playerView: PlayerView, data: VideoAllControlsType1Data?, playbackInfo: PlaybackInfo?) {
        setItem(data)
        viewHolder = ViewOnlyPlayable(playerView)
        // Must be set before prepareMedia, because attachHelper(null) falls back to this field.
        this.playbackInfo = playbackInfo
        prepareMedia()
    }

    fun attachHelper(playbackInfo: PlaybackInfo?) {
        playerHelper?.apply {
            // A null argument falls back to the stored playbackInfo, so a first prepare starts
            // from the position given to bindPlayerView.
            bind(playbackInfo ?: this@NonContainerVideoAllControlsType1VM.playbackInfo, audioEnabled)
            setEventListener(this@NonContainerVideoAllControlsType1VM)
            videoConfig?.run {
                // Autoplay starts only when the config value is exactly 1, and marking isPlaying
                // lets onResume restart it later.
                if (autoplay == 1) {
                    videoData?.isPlaying = true
                    trackAutoPlay()
                    startPlayback()
                }
            }
            // apply the saved sound preference and the matching audio focus
            if (VideoPreferences.isSoundEnabled) {
                setVolume2(1.0f)
                audioFocusListener?.let {
                    it.audioManager.requestAudioFocus(it, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                }
            } else {
                setVolume2(0.0f)
                audioFocusListener?.let {
                    it.audioManager.abandonAudioFocus(it)
                }
            }
        }
    }

    fun prepareMedia() {
        playerHelper = VideoPlayable.Builder().apply {
            playable = viewHolder
            uri = Uri.parse(videoData?.url)
            config = videoData?.snippetVideoConfig
        }.build()

        // attaching player to playerview
        attachHelper(null)
        // Runs only after the new helper has been bound and its sound set.
        onMediaPrepared()
    }

    open fun onPlayClicked() {
        videoData?.isPaused = false
        videoData?.isPlaying = true
        startPlayback()
        r0.Z4(this, true, false)
    }

    open fun onPauseClicked() {
        videoData?.isPaused = true
        videoData?.isPlaying = false
        pausePlayback()
        r0.Z4(this, false, false)
    }

    open fun onPlayerHelperChanged(newHelper: VideoPlayable) {
        pausePlayback()
        // Captured before release so the new helper resumes from the old helper's position.
        val playbackInfo = this.playerHelper?.latestPlaybackInfo

        release()

        this.playerHelper = newHelper
        attachHelper(playbackInfo)
        startPlayback()
    }

    override fun hideProgress() {
        // Lazily prepares media when no helper exists yet, so hiding progress can start the
        // player.
        if (playerHelper == null) {
            prepareMedia()
        }
        setProgressVisible(false)
    }

    override fun onFullScreenToggled() {
        restartAutoHide()
        // The listener is called only when both data and helper exist, and it receives the
        // helper's latest position.
        videoData?.let { data ->
            playerHelper?.let { helper ->
                getFullScreenListener()?.onFullScreenClicked(data, helper.latestPlaybackInfo)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    override fun onDestroy() {
        cancelProgressUpdates()
        release()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
        // Pauses the helper without clearing isPlaying, so onResume restarts a video that was
        // running.
        playerHelper?.pause2()
        cancelProgressUpdates()
        playbackUpdateListener.invoke(videoData)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
        if (videoData?.isPlaying == true) {
            trackAutoPlay()
            startPlayback()
        }
    }

    override fun toggleSound() {
        super.toggleSound()

        // Reads the preference after super has toggled it, so the new state is applied.
        updateSoundState(VideoPreferences.isSoundEnabled)
    }

    open fun pauseVideo() {
        // Unlike onPauseClicked, this leaves isPlaying unchanged, so a later onResume can still
        // restart playback.
        videoData?.isPaused = true
        pausePlayback()
    }

}

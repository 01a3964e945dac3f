package com.zomato.ui.lib.organisms.snippets.video.utils

import android.net.Uri
import android.view.View
import com.google.android.exoplayer2.ui.PlayerView
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import app.video.viewmodel.VideoStartRunnable
import app.video.player.VideoPlayable
import app.video.selection.VideoSnippetViewHolder
import d.k.d.j.e.k.r0

/**
 * Bridges a PlayerView and its BaseVideoVM to the container's player callbacks.
 */
open class DefaultToroPlayerImplementation(private val playerView: PlayerView, val viewModel: BaseVideoVM) :
        VideoSnippetViewHolder {

    private var playbackInfo: PlaybackInfo? = null

    override fun getVideoData(): BaseVideoData? = viewModel.videoData

    override fun getPlayerView(): View = playerView

    /**
     * The player counts as visible enough from a ratio of 0.65.
     */
    override fun isVisibleEnough(): Boolean = r0.j5(getPlayerView(), playerView.parent) >= 0.65F

    override fun isPlaying(): Boolean = viewModel.playerHelper?.isPlaying ?: false

    override fun getPlayerOrder(): Int = playerOrderLambda()

    override fun onContainerAttached(container: Container) {
        // Do nothing
    }

    override fun onAttach() {
    }

    override fun setPlaybackInfo(playbackInfo: PlaybackInfo?) {
        this.playbackInfo = playbackInfo
    }

    /**
     * With no player helper yet, a fresh PlaybackInfo is returned instead of the stored one.
     */
    override fun getPlaybackInfo(): PlaybackInfo {
        viewModel.playerHelper?.let {
            return it.playbackInfo
        }
        return PlaybackInfo()
    }

    override fun play(container: Container, playbackInfo: PlaybackInfo) {
        // A PlaybackInfo set earlier through setPlaybackInfo takes precedence over the container's
        // one.
        val computedPlaybackInfo = this.playbackInfo ?: playbackInfo
        with(viewModel) {
            if (videoData != null) {
                videoSnippetViewHolder = this@DefaultToroPlayerImplementation
                this.container = container
                this.playbackInfo = computedPlaybackInfo
                progressVideoStartRunnable = VideoStartRunnable(this)
                val videoPlaying = isAudioEnabled()
                // A new player is built only when none exists or the bound video id has changed;
                // otherwise the current player is reused.
                if (playerHelper == null || this.videoId != videoData?.id) {
                    val builder = VideoPlayable.Builder()
                    builder.playable = this@DefaultToroPlayerImplementation
                    builder.uri = Uri.parse(videoData?.url)
                    builder.config = videoData?.snippetVideoConfig
                    playerHelper = builder.build()
                    setupPlayer()
                    preparePlayer()
                }
                // Recorded after building so the next play call with the same id reuses this
                // player.
                this.videoId = videoData?.id
                playerHelper?.let {
                    it.container = container
                    it.start(computedPlaybackInfo, videoPlaying)
                }
                // Audio follows the saved preference on each play, overriding any earlier state.
                setVideoAudio(VideoPreferences.isSoundEnabled)
            }
            // Cleared even when videoData is null, so a pending PlaybackInfo is used at most once.
            this@DefaultToroPlayerImplementation.playbackInfo = null
        }
    }

    override fun resetPlayer() {
        with(viewModel) {
            trackAutoPlay()
            startPlayback()
        }
    }

    override fun pausePlayback() {
        viewModel.hideProgress()
    }

    override fun stopPlayback() {
        r0.Z4(viewModel, false, true)
        viewModel.pausePlayback()
    }

    override fun release() {
        viewModel.releasePlayer()
    }

    /**
     * Every player reports order 0.
     */
    private var playerOrderLambda: () -> Int = { 0 }

}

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
import app.video.playback.VideoPlayer
import app.video.selection.VideoSnippetViewHolder
import d.k.d.j.e.k.r0

/**
 * Bridges a PlayerView and its BaseVideoVM to the container's player callbacks.
 */
open class DefaultToroPlayerImplementation(private val playerView: PlayerView, val viewModel: BaseVideoVM) :
        VideoSnippetViewHolder, VideoPlayer {

    private var playbackInfo: PlaybackInfo? = null

    override fun getVideoData(): BaseVideoData? = viewModel.videoData

    override fun getPlayerView(): View = playerView

    /**
     * The player counts as visible enough from a ratio of 0.65.
     */
    override fun isVisibleEnough(): Boolean = r0.j5(getPlayerView(), playerView.parent) >= 0.65F

    override fun isPlaying(): Boolean = viewModel.playerHelper?.isPlaying ?: false

    override fun getPlayerOrder(): Int = playerOrderProvider()

    override fun onContainerAttached(container: Container?) {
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

    override fun play(container: Container, playbackInfo: PlaybackInfo?) {
        // A PlaybackInfo set earlier through setPlaybackInfo takes precedence over the container's
        // one.
        val computedPlaybackInfo = this.playbackInfo ?: playbackInfo
        with(viewModel) {
            if (videoData != null) {
                viewHolder = this@DefaultToroPlayerImplementation
                this.container = container
                this.playbackInfo = computedPlaybackInfo
                progressRunnable = VideoStartRunnable(this)
                val videoPlaying = true
                // A new player is built only when none exists or the bound video url has changed;
                // otherwise the current player is reused.
                if (playerHelper == null || this.sourceUrl != videoData?.url) {
                    val builder = VideoPlayable.Builder()
                    builder.playable = this@DefaultToroPlayerImplementation
                    builder.uri = Uri.parse(videoData?.url)
                    builder.config = videoData?.snippetVideoConfig
                    playerHelper = builder.build()
                    addPlayerListener()
                    registerPreferenceObserver()
                }
                // Recorded after building so the next play call with the same url reuses this
                // player.
                this.sourceUrl = videoData?.url
                playerHelper?.let {
                    it.container = container
                    it.initialize(computedPlaybackInfo, videoPlaying)
                    // Started as the engine's replaceHelper starts a player: the media is prepared on play.
                    if (videoPlaying) startPlayback()
                }
                // Audio follows the saved preference on each play, overriding any earlier state.
                toggleSound(VideoPreferences.isSoundEnabled)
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
        viewModel.pausePlayback()
        viewModel.resetProgress()
    }

    override fun stopPlayback() {
        r0.Z4(viewModel, false, true)
        viewModel.pausePlayback()
    }

    override fun release() {
        viewModel.release()
    }

    /** The engine's view of this player: it wants to play while visible enough. */
    override fun isAttached(): Boolean = isVisibleEnough()

    override fun initPlayback(container: Container, playbackInfo: PlaybackInfo) = play(container, playbackInfo)

    override fun prepare() = viewModel.startPlayback()

    override fun pause() = pausePlayback()

    override fun detachFrom(container: Container) = stopPlayback()

    /** The row's view is attached again (the list's primary action). */
    override fun onPrimaryAction() = onAttach()

    /** The row's view left the window (the list's secondary action). */
    override fun onSecondaryAction() = pausePlayback()

    /**
     * Every player reports order 0.
     */
    var playerOrderProvider: () -> Int = { 0 }

}

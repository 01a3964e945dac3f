/*
 * Holds the shared playback state for one video snippet in an adapter list, sitting between a
 * VideoPlayable helper that drives the ExoPlayer engine and the data-bound view. Engine events
 * arrive through onPlayerStateChanged, onPlayerError and onVideoSizeChanged, which update the
 * visibility fields, the buffer timing on BaseVideoData and the callbacks set from outside.
 * startPlayback and pausePlayback flip isPlaying on the data and drive the helper, while the
 * shared VideoPreferences observable links every registered instance for sound changes and for one
 * video starting. setItem supplies videoData, and destroy detaches the network listener, the
 * helper and the preference observer together.
 */
package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.content.Context
import android.content.res.Configuration
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.video.playback.VideoPlayer
import app.ui.kit.core.organisms.snippets.video.player.util.PlayableValidator
import app.video.player.VideoPlayable
import app.video.viewmodel.NetworkStateCallback
import video.viewmodel.controls.VideoActionListener
import video.viewmodel.controls.VideoDataCallbacks
import video.viewmodel.controls.VideoPlaybackListener
import video.viewmodel.controls.VideoSeekCallbacks
import app.ui.adapter.AdapterItemViewModel
import d.b.b.a.cache.CacheStore as UiKit
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.video.VideoSize
import com.zomato.ui.lib.data.video.VideoConfig
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoViewFullscreenData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.toro.widget.Container
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import d.k.d.j.e.k.r0
import java.net.UnknownHostException
import java.util.Observable

/**
 * Abstract so that concrete snippets fill in the many hooks left as no-ops here, such as progress
 * updates, the pause icon and the played and paused events.
 */
abstract class BaseVideoVM :
    AdapterItemViewModel<BaseVideoData>(),
    VideoDataCallbacks,
    VideoPlaybackListener,
    VideoActionListener,
    VideoSeekCallbacks,
    VideoPreferences.VideoPreferenceObserver {
    /**
     * Stored here and handed out by getVideoEventCallback; this class never invokes it itself.
     */
    var videoEventAction:
        ((
            BaseVideoData,
            Long,
            Long,
            Boolean,
            Boolean
        ) -> Unit)? =
        null
    /**
     * Like videoEventAction, this is only returned through getVideoStateCallback and is not called
     * in this class.
     */
    var videoStateAction:
        ((
            BaseVideoData,
            Long,
            Long,
            Boolean,
            Boolean
        ) -> Unit)? =
        null
    /**
     * When set, reportPlaybackError passes the failing data here instead of logging the error.
     */
    var fullscreenAction: ((BaseVideoData) -> Unit)? = null
    /**
     * Receives the milliseconds from the first buffering-while-playing state to the first
     * ready-while-playing state, plus the width_height size string or an empty string.
     */
    var bufferTimeAction: ((BaseVideoData, Long, String) -> Unit)? =
        null
    /**
     * Set on the first ready state with play requested; nothing here sets it back, so the
     * buffer-time callback fires at most once per instance.
     */
    var hasStartedPlayback = false
    /**
     * Null until the first buffering state seen while playing is requested; later buffering does
     * not move it.
     */
    var playStartTime: Long? = null
    var videoSize: String? = null
    /**
     * Non-null only between registering after an UnknownHostException and
     * unregisterNetworkListener.
     */
    var networkCallback: ConnectivityManager.NetworkCallback? = null
    var videoData: BaseVideoData? = null
    var sourceUrl: String? = null
    var playerHelper: VideoPlayable? = null
    var viewHolder: VideoPlayer? = null
    var playbackInfo: PlaybackInfo? = null
    var container: Container? = null
    var progressRunnable: Runnable? = null
    /**
     * Start of the current buffering spell, used to add its length to totalBufferTime when
     * buffering ends.
     */
    var bufferStartTime: Long? = null
    /**
     * Delay before progressRunnable runs once buffering starts; a spell shorter than this never
     * lets it run.
     */
    var progressIntervalMs = 30000L
    /**
     * Bound to the main looper, so the posted runnable runs on the UI thread.
     */
    var handler: Handler? = Handler(Looper.getMainLooper())

    // Last player state seen; starts as idle (1)
    var playbackState = 1
    @JvmField
    var audioEnabled = true
    /**
     * Default no-op bodies let startPlayback and pausePlayback invoke these without null checks.
     */
    var actionPlayLambda: (BaseVideoData?) -> Unit = {}
    var actionPauseLambda: (BaseVideoData?) -> Unit = {}

    /**
     * Only ever set to VISIBLE or GONE, by showControls.
     */
    @JvmField
    var controlsVisibility: Int = View.GONE

    var progressVisibility: Int = View.GONE

    var loadingVisibility: Int = View.GONE

    var errorVisibility: Int = View.GONE

    /**
     * Picks the fullscreen config only when the data is a VideoViewFullscreenData whose
     * isFullscreen is true; otherwise the snippet config, or null with no data.
     */
    val videoConfig: VideoConfig?
        get() {
            return if (videoData is VideoViewFullscreenData && (videoData as VideoViewFullscreenData?)?.isFullscreen == true) {
                videoData?.fullScreenVideoConfig
            } else {
                videoData?.snippetVideoConfig
            }
        }

    /**
     * Reached through the player view's context, so it is null when there is no view holder or
     * view, and the network register and unregister calls then do nothing.
     */
    val connectivityManager: ConnectivityManager?
        get() {
            return viewHolder
                ?.getPlayerView()
                ?.context
                ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        }

    /**
     * Landscape gives null; with data whose aspectRatio is 1.5 it gives "1.5:1"; with no data it
     * gives "0.5625".
     */
    open val aspectRatioString: String?
        get() {
            if (isLandscapeOrientation) return null
            videoData?.let {
                return "${it.aspectRatio}:1"
            }
            return 0.5625f.toString()
        }

    open val isAudioEnabled: Boolean
        get() = audioEnabled

    override fun videoPlaybackEnded() {
    }

    override fun getVideoEventCallback(): ((BaseVideoData, Long, Long, Boolean, Boolean) -> Unit)? = videoEventAction
    override fun getVideoStateCallback(): (
        (
            BaseVideoData,
            Long,
            Long,
            Boolean,
            Boolean
        ) -> Unit
    )? =
        videoStateAction

    override fun getFullscreenCallback(): ((BaseVideoData) -> Unit)? = fullscreenAction
    override fun getBufferTimeCallback(): ((BaseVideoData, Long, String) -> Unit)? = bufferTimeAction

    open fun setVideoStateCallback(action: ((BaseVideoData, Long, Long, Boolean, Boolean) -> Unit)?) {
        videoStateAction = action
    }

    open fun setVideoEventCallback(action: ((BaseVideoData, Long, Long, Boolean, Boolean) -> Unit)?) {
        videoEventAction = action
    }

    open fun setFullscreenCallback(action: ((BaseVideoData) -> Unit)?) {
        fullscreenAction = action
    }

    open fun setBufferTimeCallback(action: ((BaseVideoData, Long, String) -> Unit)?) {
        bufferTimeAction = action
    }

    open val thumbnailScaleType: ImageView.ScaleType
        get() = if (isLandscapeOrientation) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.FIT_XY

    open val videoScaleType: ImageView.ScaleType
        get() = if (isLandscapeOrientation) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_CROP

    open val isFullscreen: Boolean
        get() = isLandscapeOrientation

    /**
     * Enabling sets volume 1 and requests transient audio focus on the music stream through the
     * helper's focus listener; disabling mutes and abandons that focus. Nothing happens without a
     * helper.
     */
    override fun toggleSound(enable: Boolean) {
        if (enable) {
            playerHelper?.let {
                it.setVolume2(1.0f)
                it.audioFocusListener?.let { focusHelper ->
                    focusHelper.audioManager.requestAudioFocus(
                        focusHelper,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
                    )
                }
            }
        } else {
            playerHelper?.let {
                it.setVolume2(0.0f)
                it.audioFocusListener?.let { focusHelper ->
                    focusHelper.audioManager.abandonAudioFocus(focusHelper)
                }
            }
        }
    }

    /**
     * Clears the item's video session before binding and resets progress and loading, then
     * notifyChange refreshes every bound property at once.
     */
    override fun setItem(item: BaseVideoData?) {
        this.videoData = item
        item?.clearVideoSession()
        setProgressVisible(false)
        showLoading(false)
        notifyChange()
    }

    override fun getPlayCallback(): (BaseVideoData?) -> Unit = actionPlayLambda

    override fun getPauseCallback(): (BaseVideoData?) -> Unit = actionPauseLambda

    /**
     * The isAutoPlayTracked flag on the data limits the call to once per data item.
     */
    open fun trackAutoPlay() {
        val data = videoData
        if (data != null && !data.isAutoPlayTracked) {
            videoData?.isAutoPlayTracked = true
            r0.Z4(this, true, true)
        }
    }

    /**
     * Returns null when no helper is attached.
     */
    override fun addPlayerListener(): Unit? = playerHelper?.addPlayerEventListener(this)

    /**
     * The Placeholder broadcast goes out before play2, and this instance also gets
     * onOtherVideoStarted from it when it is registered.
     */
    open fun startPlayback() {
        // Tells the other observers that this video is starting
        val vp = VideoPreferences.get()
        // Marked first because java.util.Observable only delivers notifyObservers when its changed
        // flag is set.
        VideoPreferences.markChanged(vp)
        vp.notifyObservers(VideoPreferences.Placeholder())
        videoData?.isPlaying = true
        playerHelper?.play2()
        onPlaybackToggled()
        onVideoPlayed()
        startProgressUpdates()
        getPlayCallback().invoke(videoData)
    }

    /**
     * Mirrors startPlayback in reverse without any broadcast, so other videos are not told about a
     * pause.
     */
    open fun pausePlayback() {
        videoData?.isPlaying = false
        playerHelper?.pause2()
        onPlaybackToggled()
        onVideoPaused()
        stopProgressUpdates()
        getPauseCallback().invoke(videoData)
    }

    override fun pause() {
        pausePlayback()
    }

    override fun release() {
        destroy()
    }

    /**
     * Order matters: the network callback and progress updates stop before the helper is released
     * and nulled, so later calls through playerHelper do nothing.
     */
    open fun destroy() {
        unregisterNetworkListener()
        stopProgressUpdates()
        // Listeners are detached and the player given back by the engine's release.
        playerHelper?.release()
        playerHelper = null
        unRegisterPreferenceObserver()
    }

    /**
     * ConnectivityManager throws when the callback is not registered, so the failure is logged and
     * the field is cleared either way.
     */
    open fun unregisterNetworkListener() {
        networkCallback?.let {
            try {
                connectivityManager?.unregisterNetworkCallback(it)
            } catch (e: Exception) {
                UiKit.appCommunicator?.logException(e)
            }
            networkCallback = null
        }
    }

    /**
     * Drops the old media source so initialize prepares again from the latest playback info, and
     * the whole startPlayback path then runs as usual.
     */
    open fun restartPlayback() {
        playerHelper?.apply {
            helper.mediaSource = null
            // startPlayback below starts it
            initialize(getLatestPlaybackInfo(), false)
        }
        startPlayback()
    }

    /**
     * False when no view holder or view is attached.
     */
    val isLandscapeOrientation: Boolean
        get() = viewHolder
            ?.getPlayerView()
            ?.resources
            ?.configuration
            ?.orientation == Configuration.ORIENTATION_LANDSCAPE

    override fun showLoading(show: Boolean) {
        loadingVisibility = if (show) View.VISIBLE else View.GONE
        notifyPropertyChanged(189)
    }

    override fun showControls(show: Boolean) {
        controlsVisibility = if (show) View.VISIBLE else View.GONE
        notifyPropertyChanged(499)
    }

    open fun resetProgress() {
        setProgressVisible(false)
    }

    open fun hideProgress() {
        setProgressVisible(false)
    }

    /**
     * Notifies two binding ids because two bound properties depend on progressVisibility.
     */
    open fun setProgressVisible(visible: Boolean) {
        progressVisibility = if (visible) View.GONE else View.VISIBLE
        notifyPropertyChanged(763)
        notifyPropertyChanged(759)
    }

    /**
     * A discontinuity code of 0 is handled the same as the video ending.
     */
    override fun onPositionDiscontinuity(screenCode: Int) {
        if (screenCode == 0) {
            videoPlaybackEnded()
        }
    }

    fun onSeekProcessed() = Unit

    override fun onVideoPlayed() = Unit

    override fun startProgressUpdates() = Unit
    override fun onOtherVideoStarted() = Unit
    override fun onPlaybackToggled() = Unit
    /**
     * The first rendered frame ends the loading state.
     */
    override fun onRenderedFirstFrame() {
        setProgressVisible(true)
        showLoading(false)
    }

    override fun stopProgressUpdates() = Unit
    override fun onVideoPaused() = Unit
    override fun onVideoError(e1: ExoPlaybackException?) =
        reportPlaybackError(e1)

    override fun showPauseIcon(show: Boolean) = Unit

    override fun onLoadingChanged(isLoading: Boolean) = Unit

    override fun onRepeatModeChanged(repeatMode: Int) = Unit
    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit
    override fun onPlayerStateChanged(
        doPlay: Boolean,
        state: Int
    ) {
        // Handling buffering logic; 2 = buffering, 3 = ready, 4 = ended
        when {
            // Entering buffering from any other state stamps the start; staying in buffering keeps
            // the first stamp.
            playbackState != 2 && state == 2 ->
                bufferStartTime =
                    System.currentTimeMillis()

            // Leaving buffering adds the spell: buffering at 1000 ms then ready at 1800 ms adds
            // 800 to totalBufferTime.
            playbackState == 2 && state != 2 -> {
                videoData?.let { vd ->
                    vd.totalBufferTime =
                        vd.totalBufferTime.plus(
                            System.currentTimeMillis() - (bufferStartTime ?: 0L)
                        )
                }
            }
        }

        // taking care of starting and not posting the runnable unnecessarily
        if (state == 2) {
            // Removing before posting keeps at most one pending run, and any non-buffering state
            // cancels it.
            handler?.removeCallbacks(progressRunnable)
            handler?.postDelayed(
                progressRunnable,
                progressIntervalMs
            )
        } else {
            handler?.removeCallbacks(progressRunnable)
        }

        if (state == 4) {
            videoPlaybackEnded()
        }

        // Controls are shown only while buffering with play requested; every other state hides
        // them.
        showControls(state == 2 && doPlay)

        // Show Pause | Icon on video if we pause any video
        val showPauseIcon = !doPlay && videoData?.isPaused == true
        showPauseIcon(showPauseIcon)

        if (state == 3 || state == 2) showLoading(false)

        // Example: buffering with play requested at 5000 ms, then ready at 5600 ms, reports 600 to
        // the buffer-time callback; going straight to ready with no stamp reports 0.
        if (doPlay && state == 2 && playStartTime == null) {
            playStartTime = System.currentTimeMillis()
        }

        if (!hasStartedPlayback && doPlay && state == 3) {
            hasStartedPlayback = true
            val currentTime = System.currentTimeMillis()
            val timeSinceLoad = currentTime - (playStartTime ?: currentTime)
            videoData?.let {
                getBufferTimeCallback()?.invoke(it, timeSinceLoad, videoSize ?: "")
            }
        }

        // Stored last so the checks above compare the new state against the previous one.
        playbackState = state
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) = Unit
    override fun onMetadata(metadata: Metadata) = Unit
    override fun onCues(cues: List<Cue>) = Unit
    override fun onTimelineChanged(timeline: Timeline, reason: Int) = Unit
    /**
     * A 1280 by 720 frame gives "1280_720", used later by the buffer-time callback.
     */
    override fun onVideoSizeChanged(size: VideoSize) {
        videoSize = "${size.width}_${size.height}"
    }

    /**
     * A fullscreen callback takes precedence; otherwise the most specific inner exception for the
     * error type is logged, followed by a VideoPlayerError event with the url, the message and a
     * fullscreen tag.
     */
    open fun reportPlaybackError(exoPlaybackException: ExoPlaybackException?) {
        if (getFullscreenCallback() != null) {
            videoData?.let { videoData ->
                getFullscreenCallback()?.invoke(videoData)
            }
        } else {
            videoData?.let { videoData ->
                // Shortened url is computed but not used
                videoData.url?.let { url ->
                    url.substring(0, if (url.length >= 100) 99 else url.length)
                }
                var errorMessage: String? = null
                if (exoPlaybackException != null) {
                    when (exoPlaybackException.type) {
                        ExoPlaybackException.TYPE_SOURCE ->
                            exoPlaybackException
                                .sourceException
                                ?.let {
                                    UiKit.appCommunicator?.logException(
                                        it
                                    )
                                }

                        ExoPlaybackException.TYPE_RENDERER ->
                            exoPlaybackException
                                .rendererException
                                ?.let {
                                    UiKit.appCommunicator?.logException(
                                        it
                                    )
                                }

                        ExoPlaybackException.TYPE_UNEXPECTED ->
                            exoPlaybackException
                                .unexpectedException
                                ?.let {
                                    UiKit.appCommunicator?.logException(
                                        it
                                    )
                                }

                        else -> UiKit.appCommunicator?.logException(exoPlaybackException)
                    }
                    errorMessage = exoPlaybackException.message
                }
                val list = listOf(
                    videoData.url,
                    errorMessage,
                    "fullscreen"
                )
                UiKit.appCommunicator?.logEvents("VideoPlayerError", list as List<String>)
            }
        }
    }

    /**
     * Decoder recovery is tried first; only when it declines does the error reach the network or
     * general handling below.
     */
    override fun onPlayerError(error: PlaybackException) {
        val exoPlaybackException = error as? ExoPlaybackException
        if (!recoverFromError(exoPlaybackException)) {
            val cause = exoPlaybackException?.cause?.cause
            // An unknown host two causes deep is treated as lost connectivity: any old callback is
            // dropped and a NetworkStateCallback waits for a network with internet capability
            // while loading stays shown.
            if (cause is UnknownHostException) {
                UiKit.appCommunicator?.log("Into Network Error")
                stopProgressUpdates()
                unregisterNetworkListener()
                val callback = NetworkStateCallback(this)
                networkCallback = callback
                connectivityManager?.registerNetworkCallback(
                    NetworkRequest
                        .Builder()
                        .addCapability(
                            NetworkCapabilities.NET_CAPABILITY_INTERNET
                        ).build(),
                    callback
                )
                showLoading(true)
            } else {
                // Any other failure shows loading and goes through onVideoError to
                // reportPlaybackError.
                showLoading(true)
                onVideoError(exoPlaybackException)
            }
        }
    }

    override fun onTracksChanged(tracks: Tracks) = Unit

    /**
     * The position is read before release because release nulls playerHelper; without a saved
     * position a fresh PlaybackInfo is used.
     */
    override fun replaceHelper(newHelper: VideoPlayable) {
        pause()
        var info = playerHelper?.getLatestPlaybackInfo()
        release()
        if (info == null) {
            info = PlaybackInfo()
        }
        playerHelper = newHelper
        // release unregistered the preference observer, so it is added again here; without a
        // container the new helper is stored but never initialised.
        container?.let {
            registerPreferenceObserver()
            newHelper.container = it
            newHelper.initialize(info, true)
            toggleSound(VideoPreferences.isSoundOn())
            // Playback resumes only when the view holder is still attached; otherwise the helper
            // stays initialised but idle.
            if (viewHolder?.isAttached() == true) {
                UiKit.appCommunicator?.log("Recovered and starts playing")
                newHelper.play2()
            }
        }
    }

    // Rebuilds the helper once, without decoder retry, when the decoder fails to initialise
    open fun tryRecoverFromDecoderError(exoPlaybackException: ExoPlaybackException?): Boolean {
        val isDecoderError = playerHelper?.retryOnDecoderError == true &&
            exoPlaybackException?.cause is MediaCodecRenderer.DecoderInitializationException
        if (isDecoderError) {
            // Needs a view holder that passes PlayableValidator and a live helper; otherwise
            // nothing is rebuilt.
            viewHolder
                ?.takeIf { PlayableValidator.check(it) }
                ?.takeIf { playerHelper != null }
                ?.let { playable ->
                    val builder = VideoPlayable.Builder()
                    builder.playable = playable
                    builder.uri = Uri.parse(videoData?.url)
                    builder.config = videoData?.snippetVideoConfig
                    // Built on the default creator of the player view's context.
                    val videoPlayable: VideoPlayable? = builder.build()
                    // Turning retry off on the new helper means a second decoder failure is not
                    // recovered again.
                    videoPlayable?.retryOnDecoderError = false
                    videoPlayable?.let {
                        replaceHelper(it)
                    }
                }

            // This returns true for any decoder error, even when no helper could be built, so onPlayerError
            // then skips its own error handling.
            return true
        }

        return false
    }

    /**
     * Only decoder errors count as recoverable here.
     */
    override fun recoverFromError(exoPlaybackException: ExoPlaybackException?) =
        tryRecoverFromDecoderError(exoPlaybackException)

    /**
     * java.util.Observable ignores an observer already added, so calling this twice registers
     * once.
     */
    override fun registerPreferenceObserver() {
        VideoPreferences.get().addObserver(this)
    }

    override fun unRegisterPreferenceObserver() {
        VideoPreferences.get().deleteObserver(this)
    }

    /**
     * Listener method for the VideoPreferences changes */
    override fun update(
        observable: Observable?,
        data: Any?
    ) {
        // Events from any other observable, or of any other data type, are ignored.
        if (observable == VideoPreferences.get()) {
            if (data is VideoPreferences.SoundChangedEvent) {
                toggleSound(data.isSoundEnabled)
            } else if (data is VideoPreferences.Placeholder) {
                onOtherVideoStarted()
            }
        }
    }
}

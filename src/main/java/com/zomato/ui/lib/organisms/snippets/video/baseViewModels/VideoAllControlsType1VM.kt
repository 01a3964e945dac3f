/*
 * View model for a video snippet's full set of controls. It works out the visibility of the
 * seekbar, mute, expand and fullscreen buttons from the video config and the loader state, and
 * keeps the time texts and seekbar data current with a runnable that re-posts itself every second
 * on a Handler. When the item asks for auto-hide, it fades the controls out after a delay. The
 * same Handler carries both the progress runnable and the hide runnable. controlsVisible and
 * isSeeking decide how touches and auto-hide behave. setItem binds an item and starts the progress
 * loop, and onStop or onDestroy stop it; the PlayerControls overrides at the end route to the
 * members above them.
 */
package com.zomato.ui.lib.organisms.snippets.video.baseViewModels

import android.graphics.Color
import android.os.Handler
import android.view.View
import androidx.core.view.GestureDetectorCompat
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.util.Util
import com.zomato.ui.lib.R
import d.b.b.a.cache.CacheStore
import com.zomato.ui.lib.organisms.snippets.video.customViews.ZExoSeekbar
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoViewFullscreenData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoViewStrokeData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import video.utils.changePlayState
import video.utils.isValidTime
import video.viewmodel.controls.AnimationHelper
import video.viewmodel.controls.PlayerControls
import video.viewmodel.controls.PlayerGestureListener
import video.viewmodel.controls.VideoFullScreenListener
import video.viewmodel.controls.VideoStrokeDataHolder
import video.viewmodel.data.AutoHideControlsData
import java.util.Formatter

/**
 * The optional listener gets fullscreen clicks and the playback-ended event through
 * getFullScreenListener; when it is null those calls do nothing.
 */
open class VideoAllControlsType1VM(private val fullScreenListener: VideoFullScreenListener?): BaseVideoVM(), PlayerControls {
    /**
     * Holds the item's stroke data, set in setItem only when the item is a VideoViewStrokeData and
     * null otherwise; stroke colour, width and corner radius all read it.
     */
    private val strokeHolder = VideoStrokeDataHolder()

    /**
     * Set by fadeInControls and fadeOutControls; while true, controlsTouchListener lets touches
     * reach the controls, and while false it sends them to the gesture detector.
     */
    @JvmField
    var controlsVisible: Boolean = true

    /**
     * The no-argument Handler uses the looper of the constructing thread; the progress and hide
     * runnables are separate instances posted here, so removing one leaves the other pending.
     */
    private var handler2: Handler? = Handler()
    private var controlsFader: AnimationHelper? = null
    private var gestureDetector: GestureDetectorCompat? = null

    /**
     * Read and written through isControlsShown and setControlsShown; while true, updateSeekbar
     * leaves the current time text alone and restartAutoHide does nothing.
     */
    var isSeeking: Boolean = false
    /**
     * Invoked by toggleSound with the item and playhead position, and also handed out as the play
     * action.
     */
    private var seekCallback: Function2<BaseVideoData, Long, Unit>? = null
    private var remainingTime: Long = 0
    var seekbarTouchListener: Function1<ZExoSeekbar.SeekbarData?, Unit>? = null
    var seekbarChangeListener: Function1<ZExoSeekbar.SeekbarData?, Unit>? = null
    /**
     * updateSeekbar re-posts this same runnable, so once started the loop runs about once a second
     * until cancelProgressUpdates removes it.
     */
    private val progressUpdater = Runnable { updateSeekbar() }
    /**
     * Kept as one instance so that removeCallbacks in cancelAutoHide finds the pending post.
     */
    private val hideControlsRunnable = Runnable { fadeOutControls() }
    var backPressListener: (() -> Unit) = { }
    var remainingTimeListener: ((String) -> Unit) = { }

    /**
     * Starts with position, progress and maximum at 0 and is replaced only through
     * setSeekbarListener.
     */
    private var seekbarData: ZExoSeekbar.SeekbarData? = ZExoSeekbar.SeekbarData(0, 0, 0)

    private var currentTimeText: String? = "00:00"

    var totalTimeText: String = "--:--"

    /**
     * An empty marker array, returned unchanged by getChapterMarkers, so no chapter markers are
     * drawn.
     */
    private val chapterMarkers: ZExoSeekbar.MarkerData? = ZExoSeekbar.MarkerData(LongArray(0))

    /**
     * Together with the loader state, this gates every visibility that goes through
     * isControlsAllowed.
     */
    private var controlsAllowed = true

    /**
     * Written only by setControlsVisible; it starts hidden.
     */
    var playControlsVisibility: Int = View.GONE

    /**
     * Registers for shared preference changes; onDetached must be called to remove the
     * registration.
     */
    open fun onAttached() {
        VideoPreferences.instance.addObserver(this)
    }

    open fun onDetached() {
        VideoPreferences.instance.deleteObserver(this)
    }

    /**
     * A null config or a showSeekbar other than 1 gives GONE, as does a visible loader.
     */
    open fun getSeekbarVisibility(): Int {
        val config = videoConfig
        if (isControlsAllowed() && config?.showSeekbar == 1) {
            return View.VISIBLE
        } else {
            return View.GONE
        }
    }

    open fun getMuteVisibility(): Int {
        if (isControlsAllowed() && videoConfig?.showMute == 1) {
            return View.VISIBLE
        } else {
            return View.GONE
        }
    }

    open fun getExpandableVisibility(): Int {
        // The expand button needs both expandable and orientation equal to 1, on top of the
        // allowed check.
        if (isControlsAllowed() && videoConfig?.expandable == 1 && videoConfig?.orientation == 1) {
            return View.VISIBLE
        } else {
            return View.GONE
        }
    }

    /**
     * Unlike the other buttons, this ignores isControlsAllowed; it is shown only for a
     * VideoViewFullscreenData item whose isFullscreen is true.
     */
    open fun getFullScreenVisibility(): Int {
        val data = videoData as? VideoViewFullscreenData
        return if (data?.isFullscreen == true) View.VISIBLE else View.GONE
    }

    fun getAllowedControlsVisibility(): Int {
        return if (isControlsAllowed()) View.VISIBLE else View.GONE
    }

    /**
     * Every event goes to the gesture detector and is consumed by returning true.
     */
    open val touchListener = View.OnTouchListener { _, event ->
        getGestureDetector().onTouchEvent(event)
        true
    }

    @JvmField
    val controlsTouchListener = View.OnTouchListener { _, event ->
        if (controlsVisible) {
            false
        } else {
            getGestureDetector().onTouchEvent(event)
            true
        }
    }

    fun getOverlayTouchListener(): View.OnTouchListener = touchListener

    fun getVisibilityIfAllowed(): Int = getAllowedControlsVisibility()

    fun getSeekBackVisibility(): Int = getControlsVisibility()

    // Seeks 10 s back from the playhead (not before 0).
    open fun onSeekBackClicked() {
        val position = playerHelper?.getPlaybackInfo()?.position ?: 0L
        // Example: at 25000 ms it seeks to 15000; at 4000 ms, 4000 minus 10000 is negative, so it
        // seeks to 0. The hide timer is then re-armed.
        playerHelper?.seekTo(Math.max(position - 10_000L, 0L))
        restartAutoHide()
    }

    /**
     * Gives the stored controlsVisibility only while controls are allowed, so a visible loader
     * forces GONE.
     */
    open fun getControlsVisibility(): Int {
        return if (isControlsAllowed()) getVisibilityValue() else View.GONE
    }

    open fun getVisibilityValue(): Int {
        return controlsVisibility
    }

    open fun setVisibilityValue(value: Int) {
        controlsVisibility = value
    }

    // Controls are only offered while the loader is hidden.
    fun isControlsAllowed(): Boolean {
        return controlsAllowed && loadingVisibility == View.GONE
    }

    override fun isControlsShown(): Boolean {
        return isSeeking
    }

    override fun setControlsShown(shown: Boolean) {
        isSeeking = shown
    }

    open fun getChapterMarkers(): ZExoSeekbar.MarkerData? {
        return chapterMarkers
    }

    fun getSoundIconText(): String {
        val resId = if (VideoPreferences.isSoundOn()) R.string.icon_font_sound_on else R.string.icon_font_sound_no
        // Picks the icon string by the sound preference; without an appCommunicator it gives a
        // blank string.
        return CacheStore.appCommunicator?.getString(resId).orEmpty()
    }

    open fun onHideRequested() {
        cancelAutoHide()
    }

    open fun onViewResumed() {
        changePlayState(this, true)
    }

    open fun onViewPaused() {
        changePlayState(this, false)
    }

    /**
     * Flips the shared sound preference, re-arms the hide timer, then reports the item and current
     * position (0 without a player) to the seek callback.
     */
    open fun toggleSound() {
        val soundOn = VideoPreferences.isSoundOn()
        VideoPreferences.setSoundOn(!soundOn)
        restartAutoHide()
        videoData?.let {
            getSeekCallback()?.invoke(it, playerHelper?.getPlaybackInfo()?.position ?: 0L)
        }
    }

    /**
     * The seeking flag is cleared first so that updateSeekbar writes the time text again and
     * restartAutoHide is no longer blocked; the timer is re-armed only while playing.
     */
    open fun onSeekStopped() {
        setControlsShown(false)
        updateSeekbar()
        if (playerHelper?.isPlaying() == true) {
            restartAutoHide()
        }
        seekbarChangeListener?.invoke(getSeekbarListener())
    }

    open fun onPlay() {
        startPlayback()
    }

    open fun onPause() {
        pausePlayback()
    }

    /**
     * Called when the item leaves the screen; nothing to do here.
     */
    open fun onHidden() {}

    /** The host screen paused: playback pauses with it. */
    open fun onHostPaused() = pausePlayback()

    /** Called when the video is shown at its size; nothing to do here. */
    open fun videoSize() {}

    /** Gets the item whenever the host pauses, so its playback state can be kept. */
    var playbackUpdateListener: (BaseVideoData?) -> Unit = {}

    /** The media is prepared: the view model now follows the shared sound and playback preferences. */
    open fun onMediaPrepared() = registerPreferenceObserver()

    /** Applies the sound state to the player and re-reads the sound icon. */
    open fun updateSoundState(soundEnabled: Boolean) {
        toggleSound(soundEnabled)
        notifyPropertyChanged(395)
    }

    /** Gets the playhead position in ms on every seekbar tick (null without one). */
    open fun onProgressChanged(progress: Long?) {}

    /** Gives the player back (the same as release). */
    open fun releasePlayer() = release()

    /** Hooks: the host paused or stopped playback, or the autoplay setting changed; nothing to do here. */
    open fun onPlaybackPaused() {}

    open fun onPlaybackStopped() {}

    open fun onAutoplayChanged(value: Boolean) {}

    /**
     * Stops only the progress loop; a pending hide post stays queued.
     */
    open fun onStop() {
        cancelProgressUpdates()
    }

    open fun bindPlayer(): Unit? {
        return playerHelper?.addPlayerEventListener(this)
    }

    /**
     * Stops the progress loop before releasing, so no queued update runs on the released player.
     */
    override fun onDestroy() {
        cancelProgressUpdates()
        release()
    }

    open fun onPlayerError(error: ExoPlaybackException?) {
        reportPlaybackError(error)
    }

    open fun onBecameActive() {
        fadeInControls()
    }

    /**
     * Does nothing unless auto-hide is on; it marks controls hidden, drops any pending hide, fades
     * the controls to 0 and then calls the onControlsDismissed hook.
     */
    open fun fadeOutControls() {
        if (getAutoHideControls()) {
            controlsVisible = false
            cancelAutoHide()
            getControlsFader()?.fadeTo(0f)
            onControlsDismissed()
        }
    }

    /**
     * Called after the controls faded out.
     */
    open fun onControlsDismissed() {}

    /**
     * It does not re-arm the timer, so the controls stay until the next restartAutoHide call, such
     * as a user interaction.
     */
    open fun fadeInControls() {
        if (getAutoHideControls()) {
            controlsVisible = true
            cancelAutoHide()
            getControlsFader()?.fadeTo(1f)
        }
    }

    // Hides the controls after 2.5 seconds while the video is playing.
    open fun restartAutoHide() {
        // Skipped while seeking so the controls do not vanish mid-drag; cancelling first leaves at
        // most one hide pending.
        if (getAutoHideControls() && !isControlsShown()) {
            cancelAutoHide()
            if (playerHelper?.isPlaying() == true) {
                handler2?.postDelayed(getHideControlsRunnable(), 2500L)
            }
        }
    }

    open fun cancelAutoHide() {
        if (getAutoHideControls()) {
            handler2?.removeCallbacks(getHideControlsRunnable())
        }
    }

    open fun cancelProgressUpdates(): Unit? {
        return handler2?.removeCallbacks(getProgressUpdater())
    }

    /**
     * Example: 75000 ms is formatted by ExoPlayer's Util as "01:15"; a null time or one that fails
     * isValidTime shows "00:00".
     */
    open fun setCurrentTime(currentTime: Long?) {
        currentTime?.takeIf { it.isValidTime() }?.let {
            setCurrentTimeText(Util.getStringForTime(StringBuilder(), Formatter(), it))
        } ?: run {
            setCurrentTimeText("00:00")
        }
    }

    open fun setCurrentTimeText(text: String?) {
        currentTimeText = text
        notifyPropertyChanged(605)
    }

    open fun getCurrentTimeText(): String? {
        return currentTimeText
    }

    /**
     * Stores VISIBLE or GONE as controlsVisibility and notifies bound views.
     */
    open fun setVisible(visible: Boolean) {
        setVisibilityValue(if (visible) View.VISIBLE else View.GONE)
        notifyPropertyChanged(483)
    }

    /**
     * A playback error is shown through the loader (onPlayerError shows it and a tap on it
     * retries), so hiding the error hides the loader.
     */
    open fun setErrorVisible(visible: Boolean) {
        // The loader is shown or hidden together with the error.
        errorVisibility = if (visible) View.VISIBLE else View.GONE
        showLoading(visible)
    }

    /**
     * Called once a double-tap seek has been made; nothing more to do here.
     */
    open fun onSeekFinished() {}

    /**
     * Sets the loader and notifies bound views, which re-read values that depend on
     * isControlsAllowed.
     */
    open fun onControlsReady(isLoading: Boolean) {
        showLoading(isLoading)
        notifyPropertyChanged(189)
    }

    /**
     * Created lazily on the first touch from the player view's context and a PlayerGestureListener
     * on this model, then cached for later calls.
     */
    open fun getGestureDetector(): GestureDetectorCompat {
        return gestureDetector ?: run {
            GestureDetectorCompat(viewHolder?.getPlayerView()?.context, PlayerGestureListener(this)).apply { gestureDetector = this }
        }
    }

    override fun setItem(m: BaseVideoData?) {
        // Stroke data and the item are set before notifyChange, so bound views read the new item;
        // the item's video session is cleared as it is bound.
        strokeHolder.strokeData = (m as? VideoViewStrokeData)
        videoData = m
        m?.clearVideoSession()

        setErrorVisible(false)
        onControlsReady(false)
        notifyChange()

        // With autoplay 0, the controls are shown at once because nothing starts playback.
        videoConfig?.let { config ->
            if (config.autoplay == 0) {
                setVisible(true)
            }
        }

        // Runs last, filling the seekbar for the new item and starting the one-second loop.
        updateSeekbar()
    }

    open fun onDecoderError(error: ExoPlaybackException): Boolean {
        return tryRecoverFromDecoderError(error)
    }

    /**
     * Hiding the play controls re-arms the auto-hide timer; showing them does not.
     */
    open fun setControlsVisible(visible: Boolean) {
        playControlsVisibility = if (visible) View.VISIBLE else View.GONE
        notifyPropertyChanged(499)

        if (!visible) {
            restartAutoHide()
        }
    }

    /**
     * Grey when showStroke is true, white otherwise; without an appCommunicator, black and white
     * are used instead.
     */
    open fun getStrokeColor(): Int {
        val strokeData = strokeHolder.strokeData
        return if (strokeData?.showStroke == true) {
            CacheStore.appCommunicator?.resolveOptionalColor(R.color.sushi_grey_200) ?: Color.BLACK
        } else {
            CacheStore.appCommunicator?.resolveOptionalColor(R.color.sushi_white) ?: Color.WHITE
        }
    }

    /**
     * Rounded only when the stroke data asks for it; otherwise, or when nothing resolves, the
     * radius is 0.
     */
    open fun getCornerRadius(): Float {
        val strokeData = strokeHolder.strokeData
        return if (strokeData?.makeCornersRounded == true) {
            CacheStore.appCommunicator?.resolveColor(R.dimen.sushi_corner_radius)?.toFloat() ?: 0.0f
        } else {
            0.0f
        }
    }

    /**
     * Without stroke data, or when showStroke is not true, the width is 0.
     */
    open fun getStrokeWidth(): Int {
        val strokeData = strokeHolder.strokeData
        return if (strokeData?.showStroke == true) {
            CacheStore.appCommunicator?.resolveColor(R.dimen.corner_stroke_one_half) ?: 0
        } else {
            0
        }
    }

    // Refreshes the seekbar, the time texts and the remaining time every second.
    open fun updateSeekbar() {
        // Seekbar position is the resume position, progress is the player's buffered position (0
        // when there is no player) and the maximum is the player's duration. With no playerHelper the
        // previous seekbar data is kept.
        playerHelper?.let {
            val fallbackPos = it.getPlaybackInfo()
            val fallbackVal = fallbackPos.position
            val progress = playerHelper?.let { helper -> helper.helper.player?.bufferedPosition ?: 0L } ?: fallbackVal
            val duration = playerHelper?.helper?.player?.duration ?: 0L
            setSeekbarListener(ZExoSeekbar.SeekbarData(fallbackVal, progress, duration))
        }

        if (!isControlsShown()) {
            setCurrentTime(getSeekbarListener()?.position)
        }
        onProgressChanged(getSeekbarListener()?.position)

        val duration = playerHelper?.helper?.player?.duration
        // Shows "--:--" when there is no player or the duration fails isValidTime.
        totalTimeText = duration?.takeIf { it.isValidTime() }?.let { Util.getStringForTime(StringBuilder(), Formatter(), it) } ?: "--:--"
        notifyPropertyChanged(798)

        val currentPosition = getSeekbarListener()?.position
        val totalDuration = playerHelper?.helper?.player?.duration
        // Example: duration 60000 and position 45000 give 15000, reported as "00:15"; a position
        // past the duration is clamped to 0. A negative duration skips the update.
        currentPosition?.takeIf { it.isValidTime() }?.let { currentPlayPosition ->
            totalDuration?.takeIf { it >= 0 }?.let {
                remainingTime = it.minus(currentPlayPosition)
                if (remainingTime < 0) {
                    remainingTime = 0
                }
                remainingTimeListener.invoke(Util.getStringForTime(StringBuilder(), Formatter(), remainingTime))
            }
        }

        // The pending update is removed before re-posting, so calls from onPositionChanged or
        // onSeekStopped never start a second loop.
        cancelProgressUpdates()
        handler2?.postDelayed(getProgressUpdater(), 1000L)
    }

    override fun videoPlaybackEnded() {
        getFullScreenListener()?.videoPlaybackEnded()
    }

    open fun notifyFullScreenClicked(data: BaseVideoData?, info: PlaybackInfo?) {
        data?.let { getFullScreenListener()?.onFullScreenClicked(it, info) }
    }

    /**
     * Playback is paused first if it is running; the listener then gets the item with its playback
     * info, and only when both an item and a playerHelper exist.
     */
    open fun onFullScreenToggled() {
        if(playerHelper?.isPlaying() == true) {
            onViewPaused()
        }
        videoData?.let { data ->
            playerHelper?.let {
                val playbackInfo = it.getPlaybackInfo()
                notifyFullScreenClicked(data, playbackInfo)
            }
        }
        restartAutoHide()
    }

    open fun onUserInteraction() {
        restartAutoHide()
    }

    open fun getFullScreenListener(): VideoFullScreenListener? {
        return fullScreenListener
    }

    open fun onPositionChanged() {
        updateSeekbar()
    }

    /**
     * After the base class handles the change, bound views are notified with the same property id
     * as updateSoundState.
     */
    override fun onLoadingChanged(isloading: Boolean) {
        super.onLoadingChanged(isloading)
        notifyPropertyChanged(395)
    }

    /** Turns the item's autoplay on or off (its video config's autoplay flag, 1 or 0). */
    open fun setAutoPlay(autoPlay: Boolean) {
        // Does nothing when there is no video config.
        videoConfig?.autoplay = if (autoPlay) 1 else 0
    }

    open fun setControlsFader(fader: AnimationHelper?) {
        controlsFader = fader
    }

    open fun setSeekCallback(cb: ((BaseVideoData, Long) -> Unit)?) {
        seekCallback = cb
    }

    open fun getSeekCallback() = seekCallback

    /**
     * Another name for the controls fader, read and written through its getter and setter.
     */
    var playerViewAnimator: AnimationHelper?
        get() = getControlsFader()
        set(value) = setControlsFader(value)

    open fun getControlsFader(): AnimationHelper? {
        return controlsFader
    }

    open fun getHideControlsRunnable(): Runnable = hideControlsRunnable

    /**
     * Auto-hide is on only when the item implements AutoHideControlsData with the flag true;
     * otherwise the fade and hide methods do nothing.
     */
    override fun getAutoHideControls(): Boolean {
        val data = this.videoData as? AutoHideControlsData
        return data?.autoHideControls == true
    }

    open fun getProgressUpdater(): Runnable {
        return progressUpdater
    }

    override fun getSeekbarListener(): ZExoSeekbar.SeekbarData? {
        return seekbarData
    }

    /**
     * Replaces the seekbar data and notifies bound views; updateSeekbar calls this on every tick
     * that has a player.
     */
    override fun setSeekbarListener(p: ZExoSeekbar.SeekbarData?) {
        seekbarData = p
        notifyPropertyChanged(604)
    }

    /**
     * Returns null here; subclasses may supply a drag handler.
     */
    open fun getSeekbarDragListener(): ((ZExoSeekbar.SeekbarData?) -> Unit)? {
        return null
    }

    open fun getSeekbarReleaseListener(): ((ZExoSeekbar.SeekbarData?) -> Unit)? {
        return null
    }

    // The player-controls members (PlayerControls), each through the member above that does the same.
    override fun getSeekForwardCallback(): ((ZExoSeekbar.SeekbarData?) -> Unit)? = seekbarChangeListener

    override fun getSeekBackCallback(): ((ZExoSeekbar.SeekbarData?) -> Unit)? = seekbarChangeListener

    override fun getDoubleTapBackAction(): ((ZExoSeekbar.SeekbarData?) -> Unit)? = seekbarTouchListener

    override fun getDoubleTapForwardAction(): ((ZExoSeekbar.SeekbarData?) -> Unit)? = seekbarTouchListener

    override fun getPlayAction(): ((BaseVideoData, Long) -> Unit)? = getSeekCallback()

    override fun getAnimationHelper(): AnimationHelper? = getControlsFader()

    /**
     * A null time is ignored; the seek goes straight to the player without touching the hide
     * timer.
     */
    override fun seekTo(ms: Long?) {
        ms?.let { playerHelper?.helper?.player?.seekTo(it) }
    }

    override fun showControls() = fadeInControls()

    override fun hideControls() = fadeOutControls()

    override fun setTimeText(timeText: String) = setCurrentTimeText(timeText)

    override fun playbackRunnable(): Runnable? = getProgressUpdater()

    /**
     * Builds a new Runnable on each call, and each one toggles fullscreen when run.
     */
    override fun fullScreenListener(): Runnable? = Runnable { onFullScreenToggled() }

    override fun onScrubFinished() = onSeekStopped()

}

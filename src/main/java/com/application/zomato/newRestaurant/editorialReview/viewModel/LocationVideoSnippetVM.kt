/*
 * Binds one list item holding a restaurant location video to a video-controls view model and a
 * wishlist tap handler, and forwards playback, error, mute and lag events to a Listener. setItem
 * stores the snippet data and hands its video, with autoplay switched on, to videoViewModel. The
 * anonymous VideoControlsViewModel's closures read snippetData at call time, so events raised
 * before any data is set are dropped. The click handler and the full-screen path also read
 * snippetData for the restaurant id, falling back to 0. Everything that leaves the class goes
 * through the nullable listener, so a null listener silences all of it.
 */
package com.application.zomato.newRestaurant.editorialReview.viewModel

import android.view.View
import com.application.zomato.newRestaurant.editorialReview.model.data.LocationVideoSnippetData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.data.VideoSelectiveControlsType1Data
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import app.order.actions.OrderActions
import app.network.util.NetworkUtils
import app.ui.adapter.AdapterItemViewModel
import app.video.viewmodel.VideoControlsViewModel
import video.viewmodel.controls.VideoFullScreenListener
import app.ui.animation2.PressScaleEffect
import app.data2.AppUtils

class LocationVideoSnippetVM(
    val listener: Listener?, 
    val position: Int
) : AdapterItemViewModel<Any>(), VideoFullScreenListener {
    
    /**
     * Set only through setItem. Every callback below reads it lazily, so each one reports whatever
     * item is bound when its event fires.
     */
    var snippetData: LocationVideoSnippetData? = null
    /**
     * Each callback slot starts with a closure that turns the generic video event into a Listener
     * call carrying snippetData. A setter replaces its slot, and passing null drops the forwarding
     * for that event.
     */
    var videoViewModel: VideoControlsViewModel = object : VideoControlsViewModel(this@LocationVideoSnippetVM) {
        private var trackPlayListener: ((BaseVideoData, Long, Long, Boolean, Boolean) -> Unit)? =
            { _, playbackPosition, totalTime, autoPlay, mute ->
                this@LocationVideoSnippetVM.snippetData?.let { data ->
                    listener?.onTrackPlayed(data, playbackPosition, totalTime, autoPlay, mute)
                }
            }
        private var trackPauseListener: ((BaseVideoData, Long, Long, Boolean, Boolean) -> Unit)? =
            { _, playbackPosition, totalTime, autoPlay, mute ->
                this@LocationVideoSnippetVM.snippetData?.let { data ->
                    listener?.onTrackPaused(data, playbackPosition, totalTime, autoPlay, mute)
                }
            }
        private var errorTrackingListener: ((BaseVideoData) -> Unit)? = { 
            this@LocationVideoSnippetVM.snippetData?.let { data ->
                listener?.onVideoError(data)
            }
        }
        // isMuted comes from the global sound preference at the moment of the callback, not from
        // anything the player passes in.
        private var muteUnmuteListener: ((BaseVideoData, Long) -> Unit)? = { _, timeSpentOnVideo -> 
            this@LocationVideoSnippetVM.snippetData?.let { data ->
                listener?.onMuteChanged(data, !VideoPreferences.isSoundEnabled, timeSpentOnVideo)
            }
        }
        private var lagTimeListener: ((BaseVideoData, Long, String) -> Unit)? = { _, timeSpentOnVideo, videoResolution -> 
            this@LocationVideoSnippetVM.snippetData?.let { data ->
                listener?.onVideoLagged(data, timeSpentOnVideo, videoResolution)
            }
        }

        override fun getVideoEventCallback(): ((BaseVideoData, Long, Long, Boolean, Boolean) -> Unit)? {
            return trackPlayListener
        }

        override fun getVideoStateCallback(): ((BaseVideoData, Long, Long, Boolean, Boolean) -> Unit)? {
            return trackPauseListener
        }

        override fun getFullscreenCallback(): ((BaseVideoData) -> Unit)? {
            return errorTrackingListener
        }

        override fun getSeekCallback(): ((BaseVideoData, Long) -> Unit)? {
            return muteUnmuteListener
        }

        override fun getBufferTimeCallback(): ((BaseVideoData, Long, String) -> Unit)? {
            return lagTimeListener
        }

        override fun setVideoEventCallback(eventAction: Function5<in BaseVideoData, in Long, in Long, in Boolean, in Boolean, Unit>?) {
            this.trackPlayListener = eventAction
        }

        override fun setVideoStateCallback(stateAction: Function5<in BaseVideoData, in Long, in Long, in Boolean, in Boolean, Unit>?) {
            this.trackPauseListener = stateAction
        }

        override fun setSeekCallback(action: Function2<in BaseVideoData, in Long, Unit>?) {
            this.muteUnmuteListener = action
        }

        override fun setBufferTimeCallback(action: Function3<in BaseVideoData, in Long, in String, Unit>?) {
            this.lagTimeListener = action
        }

        override fun setFullscreenCallback(action: Function1<in BaseVideoData, Unit>?) {
            this.errorTrackingListener = action
        }

        override fun onPlaybackStopped() {
            toggleSound()
        }

        override fun onPlaybackPaused() {
            toggleSound()
        }

        override fun onFullScreenToggled() {
            // The full-screen notice is sent only when both the bound video data and a player
            // helper exist, and it carries the helper's latest playback info. The auto-hide timer
            // restarts either way.
            videoData?.let { data ->
                playerHelper?.let { helper ->
                    val playbackInfo = helper.latestPlaybackInfo
                    notifyFullScreenClicked(data, playbackInfo)
                }
            }
            restartAutoHide()
        }

        override fun onAutoplayChanged(value: Boolean) {
        }
    }
    var clickListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(view: View?) {
            // Logged-out users get onLoginRequired and nothing else: no animation and no bookmark
            // change.
            if (AppUtils.isLoggedIn()) {
                val animationObject = PressScaleEffect(null)
                animationObject.animatePressWithFlag(view, false)
                // Offline taps animate the press but change no state.
                if (NetworkUtils.isNetworkAvailable()) {
                    // Falls back to 0 when no restaurant or id is bound, and that 0 is still sent
                    // to setBookmark and to the listener.
                    var resId = 0
                    snippetData?.restaurant?.id?.let { resId = it }
                    // Requests the opposite of the current flag, e.g. isUserWishlist false sends
                    // true. The local flag is flipped only two steps later.
                    OrderActions.setBookmark(!isWishlisted(), resId, "", "")
                    listener?.onWishlistToggled(resId, this@LocationVideoSnippetVM.isWishlisted())
                    snippetData?.restaurant?.setWishlistFlag(!isWishlisted())
                    // Refresh the bound wishlist state
                    notifyPropertyChanged(54)
                    notifyPropertyChanged(52)
                }
            } else {
                listener?.onLoginRequired()
            }
        }
    }

    /**
     * The unchecked cast throws for items of another type, while null is accepted. Rebinding
     * happens only when itemIndex changes, so new data with the same index, or null while nothing
     * is bound, leaves the current state and video untouched.
     */
    override fun setItem(item: Any?) {
        val data = item as LocationVideoSnippetData?
        if (this.snippetData?.itemIndex != data?.itemIndex) {
            this.snippetData = data
            data?.videoData?.let {
                // The video is wrapped in a fresh controls data object, with autoplay forced to 1
                // when it has a config. With no videoData, videoViewModel keeps its previous item.
                videoViewModel.setItem(VideoSelectiveControlsType1Data(it).apply {
                    this.snippetVideoConfig?.autoplay = 1
                })
            }
            // Refreshes every bound property of this item, not just the video.
            notifyChange()
        }
    }

    /**
     * A missing snippet or restaurant counts as not wishlisted.
     */
    fun isWishlisted(): Boolean {
        return snippetData?.restaurant?.isUserWishlist ?: false
    }

    override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo?) {
        // The restaurant id defaults to 0 when none is bound.
        listener?.onFullScreenRequested(snippetData?.restaurant?.id ?: 0, data, playbackInfo)
    }

    /**
     * Without a listener playback never replays, since the result falls back to false.
     */
    override fun videoPlaybackEnded() = listener?.shouldReplay(snippetData) ?: false

    /**
     * Callbacks through which the host reacts to this item. Each call is made only when the
     * listener is non-null, and the data-carrying ones also need bound snippetData.
     */
    interface Listener {
        fun onItemClicked(data: LocationVideoSnippetData)
        fun onActionClicked(actionType: String?, position: Int)
        fun onLoginRequired()
        fun shouldReplay(snippetData: LocationVideoSnippetData?): Boolean
        fun onTrackPaused(snippetData: LocationVideoSnippetData, position: Long, totalTime: Long, autoPlay: Boolean, mute: Boolean)
        fun onTrackPlayed(snippetData: LocationVideoSnippetData, position: Long, totalTime: Long, autoPlay: Boolean, mute: Boolean)
        fun onVideoError(snippetData: LocationVideoSnippetData)
        fun onMuteChanged(snippetData: LocationVideoSnippetData, isMuted: Boolean, timeSpentOnVideo: Long)
        fun onVideoLagged(snippetData: LocationVideoSnippetData, timeSpentOnVideo: Long, v: String?)
        fun onPositionChanged(position: Int)
        fun onWishlistToggled(id: Int, isWishlisted: Boolean)
        fun onFullScreenRequested(id: Int, videoData: BaseVideoData, playbackInfo: PlaybackInfo?)
    }

}

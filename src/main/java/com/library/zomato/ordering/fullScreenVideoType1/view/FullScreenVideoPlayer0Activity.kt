/*
 * Shows a video fragment in a full-screen, keep-screen-on window and sends playback events to
 * AnalyticsTracker. createIntent packs the video, playback info, a snapshot of the sound
 * preference and the flags into FullScreenVideoPageData. onCreate reads that data back, may lock
 * landscape, and adds the fragment under "fragment_tag". Back and the "fragment_tag" message both
 * turn sound off again if it was off at launch, then finish with RESULT_OK and the fragment's
 * result intent. The tracking callbacks replace missing or negative values with defaults before
 * sending.
 */
package com.library.zomato.ordering.fullScreenVideoType1.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import com.library.zomato.ordering.fullScreenVideoType1.data.models.FullScreenVideoPageData
import com.zomato.ui.android.baseClasses.ZToolBarActivity
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import app.analytics2.MessageListener
import fullscreenvideo.action.PreferenceEnabler
import d.b.b.b.analytics.AnalyticsTracker
import app.nav.ComponentProvider

class FullScreenVideoPlayer0Activity : ZToolBarActivity(),
    FullScreenVideoPlayer0Fragment.VideoTrackingListener, ComponentProvider, MessageListener {

    /**
     * Flips the orientation rather than closing: portrait requests landscape and anything else
     * requests portrait.
     */
    override fun onCloseRequested() {
        requestedOrientation =
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }

    /**
     * Runs in onCreate and again each time the window regains focus, so the hidden system bars and
     * full-screen layout are put back after a focus change.
     */
    private fun applyFullScreenFlags() {
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val decorView = window.decorView
        val uiOptions =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_IMMERSIVE or
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        decorView.systemUiVisibility = uiOptions
    }

    private var pageData: FullScreenVideoPageData? = null

    /**
     * Answers only for MessageListener or one of its supertypes, returning this activity; any
     * other class gives null.
     */
    override fun <T> get(key: Class<T>): T? = when {
        key.isAssignableFrom(MessageListener::class.java) -> this as? T
        else -> null
    }

    /**
     * Only the "fragment_tag" identifier is handled; any other string does nothing.
     */
    override fun onMessage(identifier: String) {
        when (identifier) {
            "fragment_tag" -> {
                // previousSoundState 0 means sound was off when the screen opened, so sound the
                // user turned on here is switched off again. A null pageData leaves the preference
                // unchanged.
                if (VideoPreferences.isSoundOn() && pageData?.previousSoundState == 0) {
                    VideoPreferences.setSoundOn(false)
                }
                with(supportFragmentManager) {
                    val fragment = findFragmentByTag("fragment_tag")
                    val videoFragment = fragment as? FullScreenVideoPlayer0Fragment
                    // This is null if the fragment is missing or of another type, and RESULT_OK is
                    // still set with no data.
                    val intent = videoFragment?.buildResultIntent()
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back in landscape without forced landscape only rotates to portrait; a second back then
        // closes. When forceLandscapeMode is 1, back closes at once.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE &&
            pageData?.forceLandscapeMode == 0
        ) {
            onCloseRequested()
        } else {
            if (VideoPreferences.isSoundOn() && pageData?.previousSoundState == 0) {
                VideoPreferences.setSoundOn(false)
            }
            with(supportFragmentManager) {
                val fragment = findFragmentByTag("fragment_tag")
                val videoFragment = fragment as? FullScreenVideoPlayer0Fragment
                val intent = videoFragment?.buildResultIntent()
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyFullScreenFlags()

        setContentView(LayoutIds.activity_full_screen_video_player0)
        pageData =
            (intent?.getParcelableExtra<FullScreenVideoPageData>("FullScreenVideoPageData") as? FullScreenVideoPageData)
        // Only the value 1 locks landscape; the default 0 leaves the orientation free.
        if (pageData?.forceLandscapeMode == 1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        // Skipping when the tag already exists keeps a second fragment from being added when the
        // fragment manager has restored one.
        if (supportFragmentManager != null &&
            supportFragmentManager.findFragmentByTag("fragment_tag") == null
        ) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(
                ViewIds.fragment_holder_container, (FullScreenVideoPlayer0Fragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("FullScreenVideoPageData", pageData)
                    }
                }),
                "fragment_tag"
            )
            transaction.commit()
        }
    }

    override fun onResume() {
        super.onResume()

        // The delayed task is posted only once per view model.
        val fragment =
            supportFragmentManager?.findFragmentByTag("fragment_tag") as? FullScreenVideoPlayer0Fragment

        fragment?.viewModel?.let {
            // The hasPostedStart flag lives on the fragment's view model, so repeated onResume
            // calls post the task only once for that view model. The task runs after 500 ms.
            if (!it.hasPostedStart) {
                Handler().postDelayed(PreferenceEnabler, 500)
                it.hasPostedStart = true
            }
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            applyFullScreenFlags()
        }
    }

    /**
     * A missing resId is sent as 0, a missing URL as "" and a missing previous page type as -1.
     */
    override fun trackError(data: BaseVideoData) {
        AnalyticsTracker.sendVideoError(
            pageData?.resId ?: 0,
            data.url ?: "",
            (pageData?.previousPageType ?: -1)
        )
    }

    override fun trackPause(
        data: BaseVideoData,
        videoPlayDuration: Long,
        totalDuration: Long,
        isAutoPause: Boolean,
        isSoundToggledOn: Boolean
    ) {
        val videoId = pageData?.resId ?: 0
        val videoUrl = data.url ?: ""
        // A negative played duration is sent as 0. A negative total is sent as an empty string,
        // and any other total as its digits, so 90000 becomes "90000".
        val videoDurationConsumed = if (videoPlayDuration < 0) 0L else videoPlayDuration
        val videoTotalDuration = if (totalDuration < 0) "" else "" + totalDuration
        val previousPageType = pageData?.previousPageType ?: -1

        // isAutoPause picks the event; the manual event also takes a trailing true.
        if (isAutoPause) {
            AnalyticsTracker.sendVideoAutoPause(
                previousPageType,
                videoId,
                videoUrl,
                videoDurationConsumed,
                isSoundToggledOn,
                videoTotalDuration
            )
        } else {
            AnalyticsTracker.sendVideoManualPause(
                previousPageType,
                videoId,
                videoUrl,
                videoDurationConsumed,
                isSoundToggledOn,
                videoTotalDuration,
                true
            )
        }
    }

    override fun trackPlay(
        data: BaseVideoData,
        videoResumeDuration: Long,
        totalDuration: Long,
        isAutoPlay: Boolean,
        isSoundToggledOn: Boolean
    ) {
        val videoId = pageData?.resId ?: 0
        val videoUrl = data.url ?: ""
        // The same clamping is used as for pauses: -1 becomes 0L, and a total of -1 becomes "".
        val videoDurationConsumed = if (videoResumeDuration < 0) 0L else videoResumeDuration
        val videoTotalDuration = if (totalDuration < 0) "" else "" + totalDuration

        val previousPageType = pageData?.previousPageType ?: -1
        // isAutoPlay picks auto versus manual play; only the manual call passes the extra true.
        if (isAutoPlay) {
            AnalyticsTracker.sendVideoAutoPlay(
                previousPageType,
                videoId,
                videoUrl,
                videoDurationConsumed,
                isSoundToggledOn,
                videoTotalDuration
            )
        } else {
            AnalyticsTracker.sendVideoManualPlay(
                previousPageType,
                videoId,
                videoUrl,
                videoDurationConsumed,
                isSoundToggledOn,
                videoTotalDuration,
                true
            )
        }
    }

    /**
     * The position is sent without any clamping, unlike the durations in the play and pause
     * events.
     */
    override fun trackSoundToggle(data: BaseVideoData, isSoundToggledOn: Boolean, position: Long) {
        AnalyticsTracker.sendSound(
            pageData?.resId ?: 0,
            data.url ?: "",
            (pageData?.previousPageType ?: -1),
            true,
            isSoundToggledOn,
            position
        )
    }

    override fun trackVideoLag(data: BaseVideoData, lagDuration: Long, lagReason: String) {
        val videoId = pageData?.resId ?: 0
        val videoUrl = data.url ?: ""
        AnalyticsTracker.sendVideoLag(
            videoId,
            videoUrl,
            lagDuration,
            lagReason,
            pageData?.previousPageType ?: -1
        )
    }

    companion object IntentLauncher {
        /**
         * The default forceLandscapeModeVal of 0 opens the screen without locking orientation.
         */
        fun createIntent(
            context: Context,
            data: BaseVideoData,
            playbackData: PlaybackInfo?,
            previousPageType: Int,
            resId: Int,
            forceLandscapeModeVal: Int = 0
        ) = Intent(context, FullScreenVideoPlayer0Activity::class.java).apply {
            putExtra(
                "FullScreenVideoPageData",
                FullScreenVideoPageData().also { pageData ->
                    pageData.videoData = data
                    // A null playbackData is replaced with a new PlaybackInfo.
                    pageData.playbackInfo = playbackData ?: PlaybackInfo()
                    // The sound preference is captured at launch as 1 or 0. On closing it is
                    // compared so that sound turned on during playback can be switched back off.
                    pageData.previousSoundState = if (VideoPreferences.isSoundOn()) 1 else 0
                    pageData.previousPageType = previousPageType
                    pageData.resId = resId
                    pageData.forceLandscapeMode = forceLandscapeModeVal
                }
            )
        }

        /**
         * With a null context nothing is started and the call returns null.
         */
        fun start(
            context: Context?,
            videoData: BaseVideoData,
            playbackData: PlaybackInfo?,
            previousPageType: Int,
            resId: Int,
            forceLandscapeModeVal: Int = 0
        ) = context?.startActivity(
            createIntent(
                context,
                videoData,
                playbackData,
                previousPageType,
                resId,
                forceLandscapeModeVal
            )
        )
    }
}

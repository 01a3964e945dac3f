package com.zomato.commons.common

import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.resources.R
import app.resources3.ResourceUtils
import com.zomato.commons.logging.ZCrashLogger

class PullToRefreshAudioHelperImpl : LifecycleObserver {

    var mediaPlayer: MediaPlayer? = null

    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun playAudio() {
        try {
            // The player is created lazily on first play, and again after a failure or ON_STOP has
            // cleared it.
            val mediaPlayerVal = mediaPlayer ?: run {
                mediaPlayer = MediaPlayer.create(ResourceUtils.context, R.raw.ui_refresh_feed)
                mediaPlayer
            }
            // Pausing and rewinding a clip that is still playing lets a new refresh restart it
            // from the beginning.
            if (mediaPlayerVal?.isPlaying == true) {
                mediaPlayerVal.pause()
                mediaPlayerVal.seekTo(0)
            }
            mediaPlayer?.start()
        } catch (e: Throwable) {
            // Releasing and dropping the player after any error means the next call builds a new one.
            runCatching { mediaPlayer?.release() }
            mediaPlayer = null
            ZCrashLogger.e(e)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun doOnStop() {
        try {
            // Released on every stop so the native player is not kept while the screen is hidden.
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Throwable) {
            ZCrashLogger.e(e)
        }
    }

}

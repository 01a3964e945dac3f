/*
 * Plays one remote audio clip through a single reused MediaPlayer and publishes its state as
 * LiveData for a view to observe. loadAudio resets the player and prepares a source
 * asynchronously. The prepared listener fills in the duration and time text and sets the prepared
 * flag, which togglePlayback checks before it calls play or pause. While playing, a repeating task
 * on seekbarHandler updates the position and time text every second, and each state change clears
 * that handler first so only one tick loop runs. resetPlayer returns everything to idle, and
 * onCleared releases the player.
 */
package com.library.zomato.ordering.order.address.v2.viewmodels

import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.widget.SeekBar
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.resources3.ResourceUtils
import analytics.SingleLiveEvent
import shared.commons.ui.format.secondsToTimeFormat
import app.view.ids.StringRes
import address.viewmodel.AudioPlayerViewModel2
import kotlin.math.ceil

open class AudioPlayerViewModel : ViewModel(), AudioPlayerViewModel2 {

    /**
     * Reused across sources through reset in loadAudio and resetPlayer, and released only in
     * onCleared, after which it must not be used.
     */
    var mediaPlayer = MediaPlayer()
    /**
     * Runs both the per-second progress tick and the delayed end of state 99, so one
     * removeCallbacksAndMessages(null) call cancels both.
     */
    val seekbarHandler by lazy { Handler() }

    /**
     * Source last passed to loadAudio; it is null after resetPlayer, so the next load of any URL
     * prepares again.
     */
    var currentUrl: String? = null
    /**
     * Set to true only by the prepared listener, and gates togglePlayback.
     */
    var prepared = false

    // Playback state: -1 idle, 0 paused, 1 playing, 99 for two seconds after a new source is set
    override val playbackState = MutableLiveData<Int>()
    /**
     * Playback position in milliseconds, as read from currentPosition.
     */
    val position = MutableLiveData<Int>()
    val duration = MutableLiveData<Int>()
    val timeText = MutableLiveData<String>()
    val errorMessage = SingleLiveEvent<String>()

    init {
        position.value = 0
        playbackState.value = -1
        timeText.value = ResourceUtils.getString(StringRes.time_0000)
        mediaPlayer.setAudioAttributes(AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .setLegacyStreamType(AudioManager.STREAM_MUSIC).build())
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = Unit

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    /**
     * Seekbar progress goes straight to seekTo, which takes milliseconds, the same unit as the
     * position values published in play.
     */
    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (seekBar == null) return
        mediaPlayer.seekTo(seekBar.progress)
    }

    override fun loadAudio(url: String) {
        // A URL that contains this path is prepared again even when it equals currentUrl; any
        // other URL is prepared only when it differs from the current one.
        if (url.contains("/address_audio.aac") || url != currentUrl) {
            currentUrl = url
            prepared = false
            // Stops the tick loop and any pending reset of state 99 left over from the previous
            // source.
            seekbarHandler.removeCallbacksAndMessages(null)
            with(mediaPlayer) {
                reset()
                setDataSource(url)
                prepareAsync()

                setOnPreparedListener {
                    val milli = mediaPlayer.duration
                    // A duration of -1 leaves prepared false, so togglePlayback keeps showing the
                    // retry toast.
                    if (milli == -1) return@setOnPreparedListener
                    position.value = 0
                    this@AudioPlayerViewModel.duration.value = milli
                    // Rounds up to whole seconds, so 61500 ms becomes 62 before formatting.
                    timeText.value = ceil(milli / 1000.0).toLong().secondsToTimeFormat()
                    prepared = true
                }

                // On completion the text shows the full length again, and the position returns to
                // zero with the state back at idle.
                setOnCompletionListener {
                    val milli = mediaPlayer.duration
                    seekbarHandler.removeCallbacksAndMessages(null)
                    if (milli != -1) timeText.value = ceil(milli / 1000.0).toLong().secondsToTimeFormat()
                    position.value = 0
                    playbackState.value = -1
                }
            }
            playbackState.value = 99

            // If play runs within these two seconds, its removeCallbacksAndMessages cancels this
            // reset and the state stays at 1.
            seekbarHandler.postDelayed({
                playbackState.value = -1
            }, 2000)
        }
    }

    override fun togglePlayback() {
        // Covers both a source that is still preparing and one whose duration came back as -1.
        if (!prepared) {
            Toast.makeText(ResourceUtils.context, StringRes.error_try_again, Toast.LENGTH_LONG).show()
            return
        }
        if (mediaPlayer.isPlaying) pause() else play()
    }

    override fun play() {
        // Clears any earlier tick loop so that two loops never post in parallel.
        seekbarHandler.removeCallbacksAndMessages(null)
        mediaPlayer.start()
        playbackState.value = 1
        // Reposts itself every 1000 ms until pause, completion, resetPlayer, a new load or
        // onCleared removes it; at a position of 2400 ms the text shows 3 seconds.
        seekbarHandler.post(object : Runnable {
            override fun run() {
                val progress = mediaPlayer.currentPosition
                position.value = progress
                timeText.value = ceil(progress / 1000.0).toLong().secondsToTimeFormat()
                seekbarHandler.postDelayed(this, 1000)
            }
        })
    }

    override fun pause() {
        // Calling pause while nothing is playing leaves the state unchanged.
        if (!mediaPlayer.isPlaying) return
        seekbarHandler.removeCallbacksAndMessages(null)
        playbackState.value = 0
        mediaPlayer.pause()
    }

    override fun resetPlayer() {
        seekbarHandler.removeCallbacksAndMessages(null)
        with(mediaPlayer) {
            reset()
        }
        prepared = false
        currentUrl = null
        position.value = 0
        playbackState.value = -1
        timeText.value = ResourceUtils.getString(StringRes.time_0000)
        errorMessage.value = null
    }

    override fun onCleared() {
        super.onCleared()
        seekbarHandler.removeCallbacksAndMessages(null)
        with(mediaPlayer) {
            stop()
            release()
        }
    }

    override fun observeErrorMessage(): LiveData<String> {
        return errorMessage
    }

    override fun observePlaybackState(): LiveData<Int> {
        return playbackState
    }

    override fun observePosition(): LiveData<Int> {
        return position
    }

    override fun observeDuration(): LiveData<Int> {
        return duration
    }

    override fun observeTimeText(): LiveData<String> {
        return timeText
    }

    companion object
}

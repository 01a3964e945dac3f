/*
 * Audio player contract that also listens to a SeekBar. The default members at the end are aliases
 * that forward to the observe functions, loadAudio and resetPlayer, so implementers supply only
 * the core members.
 */
package address.viewmodel

import android.widget.SeekBar
import androidx.lifecycle.LiveData

interface AudioPlayerViewModel2: SeekBar.OnSeekBarChangeListener {
    val playbackState: LiveData<Int>
    fun loadAudio(url: String)
    fun togglePlayback()
    fun play()
    fun pause()
    fun resetPlayer()
    fun observeErrorMessage(): LiveData<String>
    fun observePlaybackState(): LiveData<Int>
    fun observePosition(): LiveData<Int>
    fun observeDuration(): LiveData<Int>
    fun observeTimeText(): LiveData<String>

    // The names that the address audio row and the audio player layout's binding call.
    val statusText: LiveData<String> get() = observeErrorMessage()
    /**
     * Each text change loads the given text as an audio URL.
     */
    fun onTextChanged(text: String) = loadAudio(text)
    fun deleteAudio() = resetPlayer()
    fun getAudioTime(): LiveData<String> = observeTimeText()
    fun getMaxAudioTime(): LiveData<Int> = observeDuration()
    fun getPlayerState(): LiveData<Int> = observePlaybackState()
}

package address.viewmodel

import android.widget.SeekBar
import androidx.lifecycle.LiveData

/**
 * Also receives seek bar changes, so the same object is the listener.
 */
interface AudioPlayerViewModel2: SeekBar.OnSeekBarChangeListener {
    fun onPlayerError()
    fun getPlayPosition(): LiveData<Int>
    fun togglePlay()
    fun getTitleState(): LiveData<String>
    fun getSubtitleState(): LiveData<String>
    fun getDurationVisibility(): LiveData<Int>
    fun getDuration(): LiveData<Int>
    fun seekTo(url: String)
    fun stop()
    fun release()
}

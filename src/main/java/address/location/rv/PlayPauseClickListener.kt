/*
 * Toggles playback and then reports the resulting state. The value is read after the toggle, so 1
 * sends "play", 0 sends "pause", and any other value or null sends nothing.
 */
package address.location.rv

import address.location.adapters.LocationAudioListener
import address.viewmodel.AudioPlayerViewModel2
import android.view.View

class PlayPauseClickListener(private val viewModel: AudioPlayerViewModel2, private val listener: LocationAudioListener?) : View.OnClickListener {
    override fun onClick(v: View) {
        viewModel.togglePlayback()

        if (viewModel.playbackState.value == 1)
            listener?.onTextEntered("play")
        else if (viewModel.playbackState.value == 0)
            listener?.onTextEntered("pause")
    }
}

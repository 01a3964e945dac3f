/*
 * A click deletes the view model's audio and then sends a "delete" event to the listener; with no
 * listener, only the deletion happens.
 */
package address.location.rv

import address.location.adapters.LocationAudioListener
import address.viewmodel.AudioPlayerViewModel2
import android.view.View

class DeleteClickListener(private val viewModel: AudioPlayerViewModel2, private val listener: LocationAudioListener?) : View.OnClickListener {
    override fun onClick(v: View) {
        viewModel.deleteAudio()
        listener?.onTextEntered("delete")
    }
}

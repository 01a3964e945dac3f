/*
 * Any emitted value, whatever it holds, stops recording on the owner.
 */
package address.location.rv

import androidx.lifecycle.Observer
import address.viewmodel.RecordingView

class StringChangeObserver<T> (private val owner: RecordingView): Observer<T> {
    override fun onChanged(value: T) {
        owner.stopRecording()
    }
}

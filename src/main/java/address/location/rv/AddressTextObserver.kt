/*
 * Forwards each changed value to onTextChanged; every value must be a non-null String, or the cast
 * throws.
 */
package address.location.rv

import androidx.lifecycle.Observer
import address.viewmodel.AudioPlayerViewModel2

class AddressTextObserver<T> (private val viewModel: AudioPlayerViewModel2): Observer<T> {
    override fun onChanged(value: T) {
        viewModel.onTextChanged(value as String)
    }
}

/*
 * Lets a LiveData-style observer run its callback once per SingleEvent.
 */
package analytics

import androidx.lifecycle.Observer as s

class SingleEventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : s<SingleEvent<T>> {
    override fun onChanged(event: SingleEvent<T>?) {
        // A null event or already-handled content skips the callback.
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}

package app.valdalor.bindings

import app.generic.listing.model.ValdaLorResponse
import androidx.lifecycle.Observer as s

object NoOpObserver : s<Any?> {
    override fun onChanged(value: Any?) {
        // Only the type of the emitted value is checked; it is not used further.
        val data = value as ValdaLorResponse?
    }
}

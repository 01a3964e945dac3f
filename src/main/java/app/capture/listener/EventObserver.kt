/*
 * Forwards each non-null EventKey from a LiveData to the event bus as a BusEvent with a null
 * payload. Null values are dropped.
 */
package app.capture.listener

import app.events.BusEvent
import app.events.EventBus
import app.events.EventKey
import androidx.lifecycle.Observer

class EventObserver : Observer<EventKey?> {

    companion object {
        /**
         * One shared instance, exposed as a field for Java callers.
         */
        @JvmField
        val INSTANCE = EventObserver()
    }

    override fun onChanged(t: EventKey?) {
        t?.let {
            EventBus.publish(BusEvent(it, null))
        }
    }
}

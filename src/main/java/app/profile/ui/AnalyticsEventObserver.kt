package app.profile.ui

import androidx.lifecycle.Observer
import app.events.BusEvent
import app.events.EventBus

/**
 * Publishes observed bus events to the [EventBus].
 */
object AnalyticsEventObserver : Observer<BusEvent?> {
    /**
     * Null events are dropped; only non-null events reach the bus.
     */
    override fun onChanged(value: BusEvent?) {
        value?.let { EventBus.publish(it) }
    }
}

/*
 * Defines subscribe, unsubscribe and publish for a key-based event bus.
 */
package app.events

import androidx.lifecycle.Observer as s

interface EventBusApi {

    fun subscribe(key: EventKey, observer: s<Event>)

    fun unsubscribe(key: EventKey, observer: s<Event>)

    fun publish(event: Event)

}

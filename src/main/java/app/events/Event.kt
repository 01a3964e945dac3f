/*
 * Pairs a typed key with an optional payload for EventBus delivery.
 */
package app.events

data class Event(val type: EventKey, val data: Any? = null)

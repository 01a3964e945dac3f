/*
 * Receives untyped events from whatever dispatches to it.
 */
package app.collapse.event

interface EventListener {

    fun onEvent(event: Any?)
}

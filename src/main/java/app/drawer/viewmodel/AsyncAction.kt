/*
 * Contract for an action whose execute call returns a SingleLiveEvent that carries no value.
 */
package app.drawer.viewmodel

import analytics.SingleLiveEvent

interface AsyncAction {
    fun execute(): SingleLiveEvent<Void>
}

/*
 * Exposes a one-shot event stream of message strings for observers.
 */
package app.callbacks2

import analytics.SingleLiveEvent

interface MessageSource {
    fun getMessageEvent(): SingleLiveEvent<String>

}

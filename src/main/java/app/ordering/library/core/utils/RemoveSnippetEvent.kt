package app.ordering.library.core.utils

import app.events.EventKey

/**
 * The bus key under which a screen asks for a snippet to be removed from the lists that show it
 * (the event's data is the snippet's data).
 */
object RemoveSnippetEvent : EventKey {

    override fun getKey(): String {
        return RemoveSnippetEvent::class.java.canonicalName
    }
}

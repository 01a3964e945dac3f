package app.events

import android.content.Context

/**
 * The app-wide bus in the form that NavigatorImpl posts to: an event type number and its data.
 * Each post is published on [EventBus] under the key of its type ([TypeKey]), so whoever
 * subscribes to that key receives the data. One bus serves the whole app.
 */
class AppEventBus private constructor() {

    fun post(type: Int, data: Any?) {
        EventBus.publish(Event(TypeKey(type), data))
    }

    /** The bus key of one event type number. */
    class TypeKey(val type: Int) : EventKey {
        override fun getKey(): String = "AppEventBus.$type"
    }

    companion object {
        private val instance = AppEventBus()

        @JvmStatic
        fun getInstance(context: Context?): AppEventBus = instance
    }
}

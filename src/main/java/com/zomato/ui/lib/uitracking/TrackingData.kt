/*
 * Holds the tracking data read from JSON with Gson: a table name, a common payload string and
 * per-event payloads. EventNames is built by EventNamesDeserializer. That deserializer puts the
 * tap, impression and served keys into their own fields and collects every other key in a map.
 * getPayload reads a payload back by the same key.
 */
package com.zomato.ui.lib.uitracking

import com.google.gson.JsonDeserializationContext as n
import com.google.gson.JsonDeserializer as o
import com.google.gson.JsonElement as p
import com.google.gson.annotations.Expose as a
import com.google.gson.annotations.JsonAdapter as b
import com.google.gson.annotations.SerializedName as c
import java.io.Serializable
import java.lang.reflect.Type
import java.util.HashMap

data class TrackingData(
    @c("table_name")
    @a
    val tableName: String? = null,
    @a
    @c("payload")
    var commonPayload: String? = null,
    @a
    @c("event_names")
    val eventNames: EventNames? = null
) : Serializable {

    /**
     * Gson builds EventNames through this deserializer when reading, so its annotated fields are
     * filled by the key routing below, not by field reflection.
     */
    @b(value = EventNamesDeserializer::class)
    class EventNames(
            @a
            @c(value = TAP)
            var tapPayload: String? = null,
            @a
            @c(value = IMPRESSION)
            var impressionPayload: String? = null,
            @a
            @c(value = SERVED)
            var servePayload: String? = null,
            var extraEventNames: MutableMap<String, String>? = null
    ) : Serializable {

        /**
         * Any key other than the three named fields is looked up in extraEventNames, e.g.
         * getPayload("page_success"). It returns null when no unknown key was read, because the
         * map is then never created.
         */
        fun getPayload(type: String): String? {
            return when (type) {
                TAP -> tapPayload
                IMPRESSION -> impressionPayload
                SERVED -> servePayload
                else -> extraEventNames?.get(type)
            }
        }

        companion object {
            const val TAP = "tap"
            const val IMPRESSION = "impression"
            const val SERVED = "served"
            /**
             * These two keys have no field of their own, so their payloads are stored in, and read
             * from, extraEventNames.
             */
            const val PAGE_SUCCESS = "page_success"
            const val PAGE_DISMISS = "page_dismiss"
        }
    }

    // Known event keys fill their own fields; any other key is kept in extraEventNames.
    class EventNamesDeserializer : o<Any> {
        override fun deserialize(
                json: p,
                typeOfT: Type?,
                context: n?
        ): Any {
            val object_ = json.asJsonObject
            val event_names = EventNames()
            object_?.entrySet()?.let { iterator ->
                for ((key, value) in iterator) {
                    // Entries with a null key are skipped.
                    when (key ?: continue) {
                        EventNames.TAP -> event_names.tapPayload = value?.asString
                        EventNames.IMPRESSION -> event_names.impressionPayload = value?.asString
                        EventNames.SERVED -> event_names.servePayload = value?.asString
                        else -> {
                            (event_names.extraEventNames ?: HashMap<String, String>().also {
                                // The map is created only on the first unknown key, so
                                // extraEventNames stays null when the JSON holds only known keys.
                                event_names.extraEventNames = it
                            })[key] = value.asString
                        }
                    }
                }
            }
            return event_names
        }

    }
}

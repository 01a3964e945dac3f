package d.b.b.a.cache.bridge

import d.b.b.a.cache.CacheStore
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.math.BigDecimal

interface JsonConverter {

    companion object Codec {

        /** The codec itself, as some trackers reach it (JsonConverter.codec). */
        val codec: Codec
            get() = this

        /** Adds the entries of the JSON that have a value into the map (see mergeJson). */
        fun addJsonPayload(map: MutableMap<String, Any>, json: String?) {
            json ?: return
            parseMap(json)?.forEach { (key, value) -> if (value != null) map[key] = value }
        }

        /** Adds a table event's payload to its map: the same merge as addJsonPayload. */
        fun addTablePayload(map: MutableMap<String, Any>, json: String?) = addJsonPayload(map, json)

        /** The payload's entries, or null for a null or unparsable payload. */
        fun parsePayload(json: String?): HashMap<String, Any?>? = json?.let { parseMap(it) }

        /** Adds the entries of the values that are not null into the map. */
        fun addMap(map: MutableMap<String, Any>, values: Map<String, Any?>?) {
            values?.forEach { (key, value) -> if (value != null) map[key] = value }
        }

        /** The names the trackers use for the merges below. */
        fun mergeJumboPayload(map: HashMap<String, Any?>, json: String?) = mergeJson(map, json)

        fun mergeCleverTapPayload(map: HashMap<String, Any?>, json: String?) = mergeDecimals(map, json)

        fun applyValues(map: HashMap<String, Any?>, values: Map<*, *>?) = mergeJson(map, values)

        /**
         * Adds every entry parsed from the JSON into the map, overwriting keys; null or unparsable
         * input leaves it unchanged.
         */
        fun mergeJson(map: HashMap<String, Any?>, json: String?) {
            json ?: return
            val newMap = parseMap(json) ?: return
            map.putAll(newMap)
        }

        fun mergeJson(
            map: HashMap<String, Any?>,
            localeData: Map<*, *>?
        ) {
            localeData ?: return
            // Only non-empty string keys with non-null values are copied
            runCatching {
                localeData.forEach { (key, value) ->
                    val name = key as? String
                    if (!name.isNullOrEmpty() && value != null) {
                        map[name] = value
                    }
                }
            }
        }

        /**
         * Like mergeJson, but parsed Double values are stored as BigDecimal before merging.
         */
        fun mergeDecimals(map: HashMap<String, Any?>, json: String?) {
            json ?: return
            val newMap = parseMap(json)
            if (newMap != null) {
                // Replace parsed doubles with BigDecimal values
                for (e in newMap) {
                    val key = e.key
                    val value =
                        e.value ?: continue
                    if (value is Double) {
                        // BigDecimal(Double) keeps the binary expansion, so 0.1 becomes
                        // 0.1000000000000000055511151231257827...
                        newMap[key] = BigDecimal(value.toDouble())
                    }
                }
            }
            newMap ?: return
            map.putAll(newMap)
        }

        /**
         * Built once; TypeToken keeps the generic arguments that erasure would drop from
         * HashMap::class.java.
         */
        val mapType: Type = object : TypeToken<HashMap<String, Any?>>() {}
            .type


        /**
         * Returns null when no communicator is set or Gson throws on malformed input.
         */
        fun parseMap(json: String): HashMap<String, Any?>? {
            return runCatching {
                CacheStore.appCommunicator?.getGson()?.fromJson<HashMap<String, Any?>>(json, mapType)
            }.getOrNull()
        }
        
    }
    
}

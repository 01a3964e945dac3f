package app.notification.util

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

/**
 * Writes the string maps of notification tracking (track extras, a notification's extra data) as
 * JSON text for bundles and payloads, and reads them back.
 */
object JsonMapUtils {

    private val gson = Gson()

    private val mapType = object : TypeToken<HashMap<String, String>>() {}.type

    /** JSON object text of the map; a null map gives "null". */
    @JvmStatic
    fun toJson(map: Map<String, String>?): String = gson.toJson(map)

    /** The map that the JSON object text holds, or null when the text is not such an object. */
    @JvmStatic
    fun fromJson(json: String): Map<String, String>? = try {
        gson.fromJson<HashMap<String, String>>(json, mapType)
    } catch (e: JsonParseException) {
        null
    }
}

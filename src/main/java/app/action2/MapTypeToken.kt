/*
 * Captures the generic type Map<String?, String?>? so Gson can deserialize JSON objects into
 * string maps.
 */
package app.action2

import com.google.gson.reflect.TypeToken

internal class MapTypeToken : TypeToken<Map<String?, String?>?>()

package app.commons.data.utils

import com.google.gson.Gson

/**
 * The Gson that turns an untyped API reply (as a callback delivers it) into a JSON tree and back
 * into a typed response.
 */
object JsonEngine {

    @JvmField
    val gsonParser: Gson = Gson()
}

package com.shared.commons.json

import com.google.gson.Gson

/**
 * The shared Gson instance that the section deserializers parse the concrete item types with
 * (they call it instead of their context, so their own adapter is not entered again).
 */
object GsonProvider {
    val gson: Gson = Gson()
}

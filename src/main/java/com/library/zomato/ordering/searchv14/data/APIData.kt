/*
 * Wraps one typed API block: a "type" string plus a payload whose class depends on that string.
 * Gson parses it through APIDataDeserialiser rather than by reflection.
 */
package com.library.zomato.ordering.searchv14.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(APIDataDeserialiser::class)
data class APIData(
        @SerializedName(TYPE) @Expose val apiType: String? = null,
        val data: Any? = null
) : Serializable {
    companion object {
        /**
         * Also read by APIDataDeserialiser to find the type field.
         */
        const val TYPE = "type"
    }
}

/*
 * Holds a response type string and its payload object; Gson builds it through
 * SuccessDataDeserialiser.
 */
package com.library.zomato.ordering.data

import com.google.gson.annotations.JsonAdapter
import java.io.Serializable

@JsonAdapter(SuccessDataDeserialiser::class)
data class SuccessData(val type: String? = null, val data: Any? = null) : Serializable {
    companion object {
        /**
         * JSON key read for the type string. Its value also names the key under which the payload
         * sits.
         */
        const val TYPE = "type"
        const val ALERT = "alert"
    }
}

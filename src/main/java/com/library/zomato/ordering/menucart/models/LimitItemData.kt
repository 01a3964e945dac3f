/*
 * Pairs a type string with an untyped limitData payload; Gson parses it through
 * LimitItemJsonDeserializer, named by @JsonAdapter, instead of plain field mapping.
 */
package com.library.zomato.ordering.menucart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(LimitItemJsonDeserializer::class)
data class LimitItemData(
        @SerializedName("type")
        @Expose
        val limitType : String? = null,
        val limitData : Any? = null
) : Serializable {

    companion object {
        /**
         * TYPE is the same key string that limitType is serialized under.
         */
        const val TYPE = "type"
    }

}

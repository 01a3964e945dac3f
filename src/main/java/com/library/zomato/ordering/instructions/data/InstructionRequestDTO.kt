/*
 * A serializable id/value pair that Gson maps to the JSON keys "id" and "value"; only value can
 * change after construction.
 */
package com.library.zomato.ordering.instructions.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InstructionRequestDTO (
        @SerializedName("id") @Expose val id: String? = null,
        @SerializedName("value") @Expose var value: String? = null
) : Serializable

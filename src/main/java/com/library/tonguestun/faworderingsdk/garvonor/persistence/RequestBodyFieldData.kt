/*
 * Holds one submitted field, serialized under the same "key" and "value" names that FormField
 * reads.
 */
package com.library.tonguestun.faworderingsdk.garvonor.persistence

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RequestBodyFieldData(
    @Expose
    @SerializedName("key")
    val key: String? = null,

    @Expose
    @SerializedName("value")
    val value: String? = null
): Serializable

/*
 * Holds a refresh type and a payload of any type; Gson builds it through
 * RefreshPagesJsonDeserializer, which reads the shared TYPE key.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(RefreshPagesJsonDeserializer::class)
data class RefreshPagesData(
    @SerializedName(TYPE) @Expose val refreshPageType: String? = null,
    val refreshPageData: Any? = null
) : Serializable {
    companion object {
        const val TYPE = "type"
    }
}

/*
 * Carries a form field's raw type and id strings plus its parsed payload; the JsonAdapter
 * annotation makes Gson build it through FormFieldDeserializer, which picks the payload class from
 * the type.
 */
package com.zomato.ui.lib.data.textfield

import app.snippet.support.SnippetMarker
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * Wrapper for [FormFieldData] in order to deserialize type information out of json.
 */
@JsonAdapter(FormFieldDeserializer::class)
class FormField(
    @Expose
    @SerializedName("type")
    val type: String?,
    @Expose
    @SerializedName("id")
    val id: String?,
    val formFieldData: Any?
) : Serializable, UniversalRvData, SnippetMarker {

    /**
     * JSON keys that FormFieldDeserializer reads from the outer object.
     */
    companion object {
        const val TYPE_KEY = "type"
        const val ID = "id"
    }
}

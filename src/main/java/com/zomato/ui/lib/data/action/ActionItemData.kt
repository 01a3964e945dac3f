/*
 * Holds one action: its type name, the payload built for that type, an identifier and postback
 * parameters. The class-level @JsonAdapter makes Gson build every instance through
 * ActionItemJsonDeserializer rather than by reflection.
 */
package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@JsonAdapter(ActionItemJsonDeserializer::class)
data class ActionItemData(
    @Expose
    @SerializedName(TYPE)
    val actionType: String? = null,
    val actionData: Any?=null,
    var actionIdentifier: Int = Int.MIN_VALUE,
    val postBackParams: String? = null) : Serializable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode and copy.
     */
    var snippetIdentifier: String? = null
    companion object {
        const val TYPE = "type"
        const val POSTBACK_PARAMS = "postback_params"
        const val TYPE_DEEPLINK = "deeplink"
        const val TYPE_REMOVE_SNIPPET = "remove_snippet"
    }
}

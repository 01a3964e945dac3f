/*
 * Represents one typed profile snippet: its layout configuration, its type name and a payload
 * parsed into a class chosen from that name. Gson builds it through UserProfileJsonDeserializer,
 * so the runtime class of data depends on the type string.
 */
package com.library.tonguestun.faworderingsdk.user.models.userprofile

import com.zomato.ui.lib.organisms.snippets.models.LayoutData

import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import java.io.Serializable

@JsonAdapter(UserProfileJsonDeserializer::class)
open class UserProfileResponseContainer (

    @Expose
    @SerializedName(
        LAYOUT_DATA_KEY
    )
    val layoutData: LayoutData?,

    @Expose
    @SerializedName(
        TYPE
    )
    val type: String?,

    @Expose
    @SerializedName(
        DATA_KEY
    )
    val data: Any?
) : Serializable {
    /**
     * UserProfileJsonDeserializer reads the JSON by these same key names.
     */
    companion object {

        const val LAYOUT_DATA_KEY = "layout_config"

        const val DATA_KEY = "data"

        const val TYPE = "type"

    }
}

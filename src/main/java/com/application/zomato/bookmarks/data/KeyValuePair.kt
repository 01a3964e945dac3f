package com.application.zomato.bookmarks.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Postback parameter of a collection row: the row's value goes under selectedKey when the row is
 * picked and under unselectedKey when it is cleared. Any field may be absent from the JSON.
 */
data class KeyValuePair(
    @SerializedName("selected_key")
    @Expose
    val selectedKey: String? = null,

    @SerializedName("unselected_key")
    @Expose
    val unselectedKey: String? = null,

    @SerializedName("value")
    @Expose
    val value: String? = null
) : Serializable

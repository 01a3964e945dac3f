/*
 * A button given by a type, a current state name and an optional map of named states; Gson can
 * still leave the non-null String fields null.
 */
package com.library.zomato.ordering.dine.welcome.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DineTableStateButton (
    @SerializedName("type")
    @Expose
    val type: String,

    @SerializedName("current_state")
    @Expose
    val currentState: String,

    @SerializedName("states")
    @Expose
    val states: Map<String, DineTableStateButtonItem>? = null
): Serializable

/*
 * One state of a state button: an optional type, the button to show, and an enabled flag sent as
 * an integer rather than a Boolean, null when absent.
 */
package com.library.zomato.ordering.dine.welcome.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData
import java.io.Serializable

data class DineTableStateButtonItem (
    @SerializedName("type")
    @Expose
    val type: String? = null,

    @SerializedName("button")
    @Expose
    val buttonData: ButtonData? = null,

    @SerializedName("is_enabled")
    @Expose
    val isEnabled: Int? = null
): Serializable

/*
 * Holds an alert's auto-dismiss settings, read by Gson from dismiss_action_type and time, with
 * null for any missing key.
 */
package com.zomato.library.garsario.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AutoDismissData(
        @Expose
        @SerializedName("dismiss_action_type")
        var dismissActionType: String? = null,
        @Expose
        @SerializedName("time")
        var timeInSeconds:Int? = null
) : Serializable

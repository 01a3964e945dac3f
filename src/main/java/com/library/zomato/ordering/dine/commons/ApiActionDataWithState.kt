/*
 * Gson-mapped holder that pairs an API action with the state names used after it succeeds or
 * fails; every field defaults to null.
 */
package com.library.zomato.ordering.dine.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.action.ApiActionData
import java.io.Serializable

/**
 * Open so subclasses can add fields; keys absent from the JSON leave the property null.
 */
open class ApiActionDataWithState(
    @Expose
    @SerializedName("api")
    val apiData: ApiActionData? = null,
    @Expose
    @SerializedName("success_state")
    val successState: String? = null,
    @Expose
    @SerializedName("failure_state")
    val failureState: String? = null
) : Serializable

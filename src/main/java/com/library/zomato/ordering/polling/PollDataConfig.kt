/*
 * Gson-mapped polling settings carried as API action data: the poll_required value and a delay in
 * seconds, both null when absent from the JSON.
 */
package com.library.zomato.ordering.polling

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.dine.commons.ApiActionDataWithState
import java.io.Serializable

data class PollDataConfig(
    @Expose
    @SerializedName("poll_required")
    val pollRequired : Int? = null,
    @Expose
    @SerializedName(value = "poll_delay", alternate = ["polling_time"])
    val pollDelayInSeconds : Long? = null
): ApiActionDataWithState(), Serializable

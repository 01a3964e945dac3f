/*
 * Gson-mapped, Java-serializable holder for a poll configuration, a current-state string and a map
 * from state keys to CallServerStateData; every field defaults to null when a Kotlin caller leaves
 * it out.
 */
package com.library.zomato.ordering.menucart.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.polling.PollDataConfig
import java.io.Serializable
import java.util.HashMap

data class CallServerData(
        @Expose
        @SerializedName("poll_config")
        val pollConfig: PollDataConfig? = null,

        @Expose
        @SerializedName("current_state")
        val currentState: String? = null,

        @Expose
        @SerializedName("states")
        val states: HashMap<String, CallServerStateData>? = null) : Serializable

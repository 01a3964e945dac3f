package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * A DTO class to hold the crystal polling time details.
 */
data class PollingData(
        @Expose
        @SerializedName("polling_time")
        val pollingTime: Int?,
        @Expose
        @SerializedName("polling_inactive_time")
        val pollingInactiveTime: Int?
) : Serializable

/*
 * Gson model pairing one suggested Restaurant with its own deeplink; either stays null if its key
 * is absent.
 */
package com.application.zomato.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SuggestedRestaurantsContainer(
        @SerializedName("restaurant")
        @Expose
        val restaurant: Restaurant?,
        @SerializedName("deeplink")
        @Expose
        val deeplink: String?
) : Serializable

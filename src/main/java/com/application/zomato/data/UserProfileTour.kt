/*
 * Gson model holding the title and subtitle strings of the profile tour, each null when its key is
 * missing.
 */
package com.application.zomato.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserProfileTour(
        @SerializedName("title")
        @Expose
        val title: String?,
        @SerializedName("subtitle")
        @Expose
        val subtitle: String?
) : Serializable

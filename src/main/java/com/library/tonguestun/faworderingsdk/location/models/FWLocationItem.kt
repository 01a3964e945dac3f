package com.library.tonguestun.faworderingsdk.location.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One level of a canteen location (a city, a location or a building): its id and display name.
 */
class FWLocationItem(
        @SerializedName("id")
        @Expose
        val id: String?,

        @SerializedName("name")
        @Expose
        val name: String?
) : Serializable

package com.library.tonguestun.faworderingsdk.location.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The user's canteen ("cafe"): its city, its location within the city and its building. Each
 * part is null when the payload or the stored preferences lack it.
 */
class FWLocation(
        @SerializedName("city")
        @Expose
        val city: FWLocationItem?,

        @SerializedName("location")
        @Expose
        val location: FWLocationItem?,

        @SerializedName("building")
        @Expose
        val building: FWLocationItem?
) : Serializable

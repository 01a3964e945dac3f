/*
 * Gson maps the JSON strings ofse_tour, otof_tour and instruction_v3 onto these three constants
 * through their SerializedName annotations.
 */
package com.zomato.ui.android.tour.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

enum class TourType: Serializable {
    @Expose
    @SerializedName("ofse_tour")
    OFSE_TOUR,

    @Expose
    @SerializedName("otof_tour")
    OTOF_TOUR,

    @Expose
    @SerializedName("instruction_v3")
    DELIVERY_INSTRUCTION_TOUR
}

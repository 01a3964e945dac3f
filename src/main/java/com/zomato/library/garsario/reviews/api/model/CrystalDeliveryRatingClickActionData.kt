/*
 * Gson-mapped payload for a click action, carrying one optional tab identifier read from tab_id.
 */
package com.zomato.library.garsario.reviews.api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CrystalDeliveryRatingClickActionData(
    @Expose
    @SerializedName("tab_id")
    val tabId: String? = null
) : Serializable

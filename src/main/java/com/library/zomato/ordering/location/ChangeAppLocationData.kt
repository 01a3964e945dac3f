package com.library.zomato.ordering.location

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.location.model.ZomatoLocation

/**
 * @property postbackParams The optional postback params.
 * @property zomatoLocation The optional location data.
 */
data class ChangeAppLocationData(@Expose @SerializedName("location") val zomatoLocation: ZomatoLocation? = null, @Expose @SerializedName("postback_params") val postbackParams: String? = null)

/*
 * Click-action payload holding only a ZomatoLocation parsed from the "location" key, which is null
 * when that key is absent.
 */
package com.library.zomato.ordering.home.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.location.model.ZomatoLocation

data class UpdateLocationClickActionData(@Expose @SerializedName("location")
                                    val zomatoLocation: ZomatoLocation? = null)

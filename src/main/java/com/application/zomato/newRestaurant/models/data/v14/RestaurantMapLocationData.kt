/*
 * Immutable, serializable location record parsed from JSON; every field is nullable, so a missing
 * key leaves that property null.
 */
package com.application.zomato.newRestaurant.models.data.v14

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RestaurantMapLocationData(
    @SerializedName("address")
    @Expose
    val address: String?,

    @SerializedName("latitude")
    @Expose
    val latitude: String?,

    @SerializedName("longitude")
    @Expose
    val longitude: String?,

    @SerializedName("city")
    @Expose
    val city: String?,

    @SerializedName("map_url")
    @Expose
    val mapUrl: String?,

    @SerializedName("city_id")
    @Expose
    val cityId: Int?,

    @SerializedName("dark_kitchen")
    @Expose
    val darkKitchen: Boolean?,

    @SerializedName("locality_verbose")
    @Expose
    val locality: String?

) : Serializable

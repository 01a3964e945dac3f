/*
 * Maps a JSON object of icon strings, one nullable value for each restaurant info section, using
 * Gson field names.
 */
package com.zomato.restaurantkit.newRestaurant.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Some property names differ from their JSON keys, such as bankOffer being read from bank_offers.
 * Any key left out of the payload stays null.
 */
data class SectionIcon(
    @SerializedName("establishment_type") @Expose val establishmentType: String?,
    @SerializedName("cuisine") @Expose val cuisine: String?,
    @SerializedName("bank_offers") @Expose val bankOffer: String?,
    @SerializedName("timing_info") @Expose val timingInfo: String?,
    @SerializedName("website") @Expose val website: String?,
    @SerializedName("happy_hours") @Expose val happyHours: String?,
    @SerializedName("known_for") @Expose val knownFor: String?,
    @SerializedName("parking") @Expose val parking: String?
): Serializable

package com.library.tonguestun.faworderingsdk.location.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer of the places call (cities, their locations and buildings) that PlacesService fetches
 * and PlacesDataSource hands on to SelectCafeRepository.
 */
class AllPlacesResponse(
    @SerializedName("data")
    @Expose
    val data: List<City>? = null
) : Serializable

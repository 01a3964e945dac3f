package com.library.tonguestun.faworderingsdk.location.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A city of the user's company, with its cafe count and its locations (each with its buildings). */
class City(
    @SerializedName("id")
    @Expose
    val id: String?,

    @SerializedName("attributes")
    @Expose
    val attributes: CityAttributes?
) : Serializable

class CityAttributes(
    @SerializedName("name")
    @Expose
    val name: String?,

    @SerializedName("no_of_cafes")
    @Expose
    val noOfCafes: Int?,

    @SerializedName("locations")
    @Expose
    val locations: PlacesList<Location>?
) : Serializable

package com.library.tonguestun.faworderingsdk.location.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A location (site) within a city, with the buildings that hold its cafes. */
class Location(
    @SerializedName("id")
    @Expose
    val id: String?,

    @SerializedName("attributes")
    @Expose
    val attributes: LocationAttributes?
) : Serializable

class LocationAttributes(
    @SerializedName("name")
    @Expose
    val name: String?,

    @SerializedName("buildings")
    @Expose
    val buildings: PlacesList<Building>?
) : Serializable

/** A building of a location: the cafe that the user picks. */
class Building(
    @SerializedName("id")
    @Expose
    val id: String?,

    @SerializedName("attributes")
    @Expose
    val attributes: FWLocationItem?
) : Serializable

package com.library.tonguestun.faworderingsdk.location.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The "data" list of a places response (cities, their locations, their buildings). */
class PlacesList<T>(
    @SerializedName("data")
    @Expose
    val data: List<T>?
) : Serializable

/*
 * Holds one tracking update as Gson maps it from JSON: a status title, three subtitles, a progress
 * number, a smoothening flag, and lists of MarkerData and MapPathData. Every field is nullable, so
 * a key missing from the message leaves its property null.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * All eight properties are val, so an update cannot be changed after it is built; equals and copy
 * cover every field.
 */
data class MqttCrystalTrackingMessagePayload(
    @SerializedName("order_status_title")
    @Expose
    val orderStatusTitle: String?,
    @SerializedName("order_status_subtitle1")
    @Expose
    val orderStatusSubtitle1: String?,
    @SerializedName("order_status_subtitle2")
    @Expose
    val orderStatusSubtitle2: String?,
    @SerializedName("order_status_subtitle3")
    @Expose
    val orderStatusSubtitle3: String?,
    @SerializedName("progress")
    @Expose
    val progress: Int?,
    @SerializedName("enable_smoothening")
    @Expose
    val shouldEnableSmoothening: Boolean?,
    @SerializedName("markers")
    @Expose
    val markers: ArrayList<MarkerData>?,
    @SerializedName("paths")
    @Expose
    val paths: ArrayList<MapPathData>?
)

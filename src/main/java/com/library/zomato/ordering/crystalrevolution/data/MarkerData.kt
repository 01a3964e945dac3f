package com.library.zomato.ordering.crystalrevolution.data

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.crystal.data.runnr.Location
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.image.ImageData
import com.zomato.ui.lib.data.text.TextData

/**
 * Model class for location information to show marker in map
 *
 * ARG:
 *      longitude (optional): Double value for longitude
 *      latitude (optional): Double value for latitude
 *
 *      path (optional): The sequence of locations, exposed as latLng points through [path]
 *      distance_covered (optional): Double value kept in aerialPathCovered
 *
 *      icon: For marker image
 *      infoTitle: Title for tooltip on the top of marker
 *
 *      tag: to show a Tag box on map
 *      should_exclude_in_zoom: Default false
 *
 */

data class MarkerData(
    @SerializedName("longitude") @Expose var longitude: Double? = null,
    @SerializedName("latitude") @Expose var latitude: Double? = null,
    @SerializedName("distance_covered") @Expose var aerialPathCovered: Double? = null,
    @SerializedName("circle") @Expose val circle: MarkerCircleData?,
    @SerializedName("tag") @Expose val tag: TagData?,
    @SerializedName("info_title") @Expose val infoTitle: TextData?,
    @SerializedName("icon") @Expose val icon: ImageData?,
    @SerializedName("type") @Expose val type: MarkerType?,
    @SerializedName("should_exclude_in_zoom") @Expose val shouldExcludeInZoom: Boolean = false,
    @SerializedName("path") @Expose var pathResponse: ArrayList<Location>? = null
) {

    /**
     * A new list is built on every access, so changes to it are never written back to
     * pathResponse. It keeps the order of pathResponse and is empty, not null, when pathResponse
     * is null.
     */
    val path
        get() = ArrayList<LatLng>(0).apply {
            pathResponse?.forEach {
                // Each Location becomes a LatLng from its own latitude and longitude. For example,
                // a path of three points gives a list of three LatLng values in the same order.
                add(LatLng(it.latitude, it.longitude))
            }
        }

    /**
     * Lists every field, including pathResponse in full. A long path makes this string grow with
     * it.
     */
    override fun toString(): String =
        StringBuilder("MarkerData(longitude=").append(longitude).append(", latitude=").append(
            latitude
        ).append(", aerialPathCovered=").append(aerialPathCovered).append(", circle=")
            .append(circle).append(", tag=").append(tag).append(", infoTitle=").append(
                infoTitle
            ).append(", icon=").append(icon).append(", type=").append(type).append(", shouldExcludeInZoom=")
            .append(shouldExcludeInZoom).append(", pathResponse=").append(pathResponse)
            .append(")")
            .toString()

}

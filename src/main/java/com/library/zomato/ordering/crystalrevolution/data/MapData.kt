/*
 * Gson-mapped map state with path and marker lists plus display flags. Its derived properties each
 * return the first marker of one MarkerType from markers. They return null when markers is null or
 * has no marker of that type.
 */
package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.button.ButtonData

/**
 * shouldSmoothenMap is a var, so it can be changed after parsing; every other field is read-only.
 */
data class MapData(
    @SerializedName("paths") @Expose val paths: ArrayList<MapPathData>?,
    @SerializedName("markers") @Expose val markers: ArrayList<MarkerData>?,
    @SerializedName("anchor_height") @Expose val anchorHeight: Double?,
    @SerializedName("should_smoothen_map") @Expose var shouldSmoothenMap: Boolean?,
    @SerializedName("should_disable_map_interaction") @Expose val shouldDisableMapInteraction: Boolean?,
    @SerializedName("directions_button") @Expose val directionsButton: ButtonData?
) {

    /**
     * Each lookup below scans markers again on every access, so if the list has two RIDER markers,
     * only the first is returned.
     */
    val riderDetails
        get() = markers?.find { it.type == MarkerType.RIDER }

    val restaurantDetails
        get() = markers?.find { it.type == MarkerType.SOURCE }

    val customerDetails
        get() = markers?.find { it.type == MarkerType.DESTINATION }


    val ifPickupOrder
        get() = markers?.find { it.type == MarkerType.CURRENT_LOCATION }

    override fun toString(): String =
        StringBuilder("MapData(paths=").append(paths).append(", markers=").append(markers)
            .append(", anchorHeight=").append(anchorHeight).append(", shouldSmoothenMap=").append(
                shouldSmoothenMap
            ).append(", shouldDisableMapInteraction=").append(shouldDisableMapInteraction).append(", directionsButton=")
            .append(directionsButton)
            .append(")")
            .toString()
}

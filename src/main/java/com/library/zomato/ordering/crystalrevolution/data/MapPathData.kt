package com.library.zomato.ordering.crystalrevolution.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Model class for path to draw in map
 *
 * ARG:
 *      polyline: The string containing the encoded path
 */

data class MapPathData(
    @SerializedName("type") @Expose val type: PathType?,
    @SerializedName("polyline") @Expose var polyline: String?,
    @SerializedName("should_exclude_in_zoom") @Expose val shouldExcludeInZoom: Boolean = false // default = false
) {
    /**
     * Prints the whole encoded polyline string, which can make this output long for detailed
     * paths.
     */
    override fun toString(): String =
        StringBuilder("MapPathData(type=").append(type).append(", polyline=").append(polyline)
            .append(", shouldExcludeInZoom=").append(shouldExcludeInZoom).append(")").toString()
}

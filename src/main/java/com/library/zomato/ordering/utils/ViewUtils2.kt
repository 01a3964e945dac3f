package com.library.zomato.ordering.utils

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.zomato.ui.lib.data.ColorData
import d.k.d.j.e.k.r0
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Helpers of the order-tracking map: colours from server colour data, and distances and offsets on
 * the earth's surface (a sphere of the mean earth radius; distances in metres, headings in degrees
 * clockwise from north).
 */
object ViewUtils2 {

    private const val EARTH_RADIUS = 6371009.0

    /** The colour that the colour data names, or null when there is none. */
    @JvmStatic
    fun getColor(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /** The colour of the colour data (the caller applies its alpha), or null when there is none. */
    @JvmStatic
    fun getColorWithAlpha(context: Context, colorData: ColorData?): Int? = r0.W0(context, colorData)

    /** The great-circle distance between two points. */
    @JvmStatic
    fun distanceBetween(from: LatLng, to: LatLng): Double {
        val lat1 = Math.toRadians(from.latitude)
        val lat2 = Math.toRadians(to.latitude)
        val dLat = lat2 - lat1
        val dLng = Math.toRadians(to.longitude - from.longitude)
        val h = sin(dLat / 2) * sin(dLat / 2) + cos(lat1) * cos(lat2) * sin(dLng / 2) * sin(dLng / 2)
        return 2 * EARTH_RADIUS * asin(sqrt(h.coerceIn(0.0, 1.0)))
    }

    /** The point reached from [from] after [distance] along the given heading. */
    @JvmStatic
    fun computeOffset(from: LatLng, distance: Double, heading: Double): LatLng {
        val angular = distance / EARTH_RADIUS
        val bearing = Math.toRadians(heading)
        val lat1 = Math.toRadians(from.latitude)
        val lng1 = Math.toRadians(from.longitude)
        val lat2 = asin(sin(lat1) * cos(angular) + cos(lat1) * sin(angular) * cos(bearing))
        val lng2 = lng1 + atan2(sin(bearing) * sin(angular) * cos(lat1), cos(angular) - sin(lat1) * sin(lat2))
        return LatLng(Math.toDegrees(lat2), Math.toDegrees(lng2))
    }

    /**
     * The distance from [point] to the segment from [start] to [end]: to the nearest point of the
     * segment (found on a local flat projection around the point, fine at street scale).
     */
    @JvmStatic
    fun distanceToLine(point: LatLng, start: LatLng, end: LatLng): Double {
        if (start.latitude == end.latitude && start.longitude == end.longitude) {
            return distanceBetween(point, start)
        }
        val scale = cos(Math.toRadians(point.latitude))
        val sx = (start.longitude - point.longitude) * scale
        val sy = start.latitude - point.latitude
        val ex = (end.longitude - point.longitude) * scale
        val ey = end.latitude - point.latitude
        val dx = ex - sx
        val dy = ey - sy
        val u = (-(sx * dx + sy * dy) / (dx * dx + dy * dy)).coerceIn(0.0, 1.0)
        val nearest = LatLng(start.latitude + u * (end.latitude - start.latitude),
            start.longitude + u * (end.longitude - start.longitude))
        return distanceBetween(point, nearest)
    }
}

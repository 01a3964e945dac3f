package app.crystal.map.marker

import com.google.android.gms.maps.model.LatLng
import d.k.d.j.e.k.r0
import java.util.ArrayList

class RouteHelper {

    companion object {

        var isEnabled = true
        var startTime: Long = 0
        var durationMs = 30000
        // The cap of an estimated animation duration: the duration the first update starts from.
        var initialDurationMs = 30000
        var maxDurationMs = 60000
        var stepDelayMs = 1000
        var easingFactor = 0.5
        var isFirstRun = true
        var threshold = 1000
        var lastUpdate: Long = System.currentTimeMillis()

        var counter = 0

        var isRotating = false

        var currentBearing = 0.0

        val instance: RouteHelper = RouteHelper()
    }

    /**
     * Arguments are named as latitude/longitude swapped, but the projection stays consistent
     * because both axes are handled alike. Treats degrees as a flat plane, so it suits short
     * segments only.
     */
    fun closestPointOnSegment(bikerPosition: LatLng, marker1: LatLng, marker2: LatLng): LatLng {

        if (marker1 == marker2) {
            return marker1
        }

        val m1lng = Math.toRadians(bikerPosition.latitude)
        val m1lat = Math.toRadians(bikerPosition.longitude)
        val m2lng = Math.toRadians(marker1.latitude)
        val m2lat = Math.toRadians(marker1.longitude)
        val nlng = Math.toRadians(marker2.latitude)
        val nlat = Math.toRadians(marker2.longitude)

        // Projection of the position onto the segment, as a share of its length
        val dx = nlng - m2lng
        val dy = nlat - m2lat
        val u = ((m1lng - m2lng) * dx + (m1lat - m2lat) * dy) / (dx * dx + dy * dy)
        // Clamps to the segment ends when the projection falls outside it.
        if (u <= 0) {
            return marker1
        }

        if (u >= 1) {
            return marker2
        }

        val lng = marker1.latitude + u * (marker2.latitude - marker1.latitude)

        val lat = marker1.longitude + u * (marker2.longitude - marker1.longitude)

        return LatLng(lng, lat)
    }

    /**
     * A null path returns the agent itself; with fewer than two points no segment is checked and
     * the agent is returned too.
     */
    fun closestPointOnPath(agent: LatLng, path: List<LatLng>?): LatLng {
        if (path == null) return agent

        var best = agent
        var dist = -1.0

        for (i in 0 until path.size - 1) {
            val q0 = r0.q0(agent, path[i], path[i + 1])
            if (dist == -1.0 || q0 < dist) {
                dist = q0
                best = closestPointOnSegment(agent, path[i], path[i + 1])
            }
        }
        return best
    }

    /**
     * Splits the route at the point closest to the agent. With reverse, it returns that point plus
     * the rest of the route; otherwise the route up to it. A null route yields just the agent.
     */
    fun splitPathAt(agent: LatLng, route: List<LatLng>?, reverse: Boolean): MutableList<LatLng> {
        var closest = agent

        val result = ArrayList<LatLng>()

        if (route == null) {
            result.add(agent)
            return result
        }

        var dist = -1.0
        var index = 0

        // Ties keep the earliest segment, since only strictly smaller distances replace it.
        for (i in 0 until route.size - 1) {
            val q0 = r0.q0(agent, route[i], route[i + 1])
            if (dist == -1.0 || q0 < dist) {
                dist = q0
                index = i
                closest = closestPointOnSegment(agent, route[i], route[i + 1])
            }
        }

        if (!reverse) {
            if (!route.isEmpty() && index >= 0) {
                for (i in 0..index) {
                    result.add(route[i])
                }
            }
            result.add(closest)
        } else {
            result.add(closest)
            if (!route.isEmpty()) {
                for (i in index + 1 until route.size) {
                    result.add(route[i])
                }
            }
        }
        return result
    }
}

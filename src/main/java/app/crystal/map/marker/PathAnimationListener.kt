/*
 * Drives the rider marker along a multi-point path on each animator frame. The animator's overall
 * fraction is mapped onto one segment of fragment.animationTarget using the cumulative fractions
 * in fragment.pathProgress. The listener then interpolates the position, computes a heading for
 * that segment and blends it with the shared RouteHelper.currentBearing. It moves and rotates the
 * marker and, when following the camera, redraws the remaining route. fragment.animationCount lets
 * a newer animation make an older one cancel itself.
 */
package app.crystal.map.marker

import android.animation.ValueAnimator
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.ordering.crystalrevolution.map.CrystalMapFragment

class PathAnimationListener(private val fragment: CrystalMapFragment, private val speed: Int, private val followCamera: Boolean) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Once the fragment is detached there is nothing to draw on, so the animator is stopped.
        if (fragment.activity == null) {
            valueAnimator.cancel()
            return
        }
        val fraction = valueAnimator.animatedFraction

        // At the last frame this animation counts itself out and returns without moving the
        // marker.
        if (fraction == 1f) {
            fragment.animationCount = fragment.animationCount - 1
            if (RouteHelper.isFirstRun) RouteHelper.isFirstRun = false
            return
        }
        // A count above 1 means a later animation has started, so this one steps aside and
        // cancels.
        if (fragment.animationCount > 1) {
            fragment.animationCount = fragment.animationCount - 1
            if (RouteHelper.isFirstRun) RouteHelper.isFirstRun = false
            valueAnimator.cancel()
            return
        }
        val progress = fragment.pathProgress!!

        // Finds the segment whose progress range contains fraction. pathProgress must be ascending
        // and aligned index-for-index with animationTarget. On a shared boundary the first match
        // wins, and if no segment matches, no update happens.
        for (i in 0 until progress!!.size - 1) {
            if (fraction >= progress[i] && fraction <= progress[i + 1]) { // Hit! Determine segment
                // Rescales fraction within the segment. For example, progress [0, 0.25, 1] with
                // fraction 0.5 hits segment 1 and gives (0.5 - 0.25) / 0.75 = 1/3.
                val animFraction = (fraction - progress[i]) / (progress[i + 1] - progress[i])

                val longitude = animFraction * fragment.animationTarget.get(i + 1).longitude + (1 - animFraction) * fragment.animationTarget.get(i).longitude
                val latitude = animFraction * fragment.animationTarget.get(i + 1).latitude + (1 - animFraction) * fragment.animationTarget.get(i).latitude

                val newLatLng = LatLng(latitude, longitude)
                // Starts from the last applied bearing, truncated to whole degrees.
                var bearing = (RouteHelper.currentBearing.toInt() % 360).toDouble()
                // rider marker bearing
                val latLng1 = fragment.animationTarget.get(i)
                val latLng2 = fragment.animationTarget.get(i + 1)

                // The latitude difference is used as the north component and the longitude
                // difference as the east component, both treated as flat.
                val xDiff = Math.abs(latLng1.latitude - latLng2.latitude)
                val yDiff = Math.abs(latLng1.longitude - latLng2.longitude)
                var gpsHeading = -1.0f

                // Each quadrant turns atan(east/north) into a clockwise heading from north. Equal
                // differences give 45 for NE, 135 for SE, 225 for SW and 315 for NW.
                if (latLng1.latitude < latLng2.latitude && latLng1.longitude < latLng2.longitude) {
                    //NE
                    gpsHeading = Math.toDegrees(Math.atan(yDiff / xDiff)).toFloat()
                } else if (latLng1.latitude >= latLng2.latitude && latLng1.longitude < latLng2.longitude) {
                    //SE
                    gpsHeading = (90 - Math.toDegrees(Math.atan(yDiff / xDiff)) + 90).toFloat()
                } else if (latLng1.latitude >= latLng2.latitude && latLng1.longitude >= latLng2.longitude) {
                    //SW
                    gpsHeading = (180 + Math.toDegrees(Math.atan(yDiff / xDiff))).toFloat()
                } else if (latLng1.latitude < latLng2.latitude && latLng1.longitude >= latLng2.longitude) {
                    //NW
                    gpsHeading = (90 - Math.toDegrees(Math.atan(yDiff / xDiff)) + 270).toFloat()
                }

                var updateBearing = (gpsHeading.toInt() % 360).toDouble()

                // compute final bearing

                if (Math.abs((updateBearing - bearing) % 360) < 10) {
                    // Headings within 10 degrees of the current bearing are averaged with it. For
                    // example, bearing 40 and heading 46 give 43, which damps small jitters.
                    updateBearing = (updateBearing + bearing) / 2 % 360
                }

                // Unwraps the target so that the blend takes the short way round. Bearing 350 with
                // target 10 becomes 370, and bearing 10 with target 350 becomes -10.
                if (Math.abs(bearing - updateBearing) > 180 && bearing > updateBearing) {
                    updateBearing = 360 - bearing + updateBearing + bearing
                } else if (Math.abs(bearing - updateBearing) > 180 && bearing < updateBearing) {
                    updateBearing = -(360 - updateBearing)
                }

                // Share of the turn done within this segment, at most 1
                val duration = Math.min(1000.0, speed * 0.2) // Capped at 1000
                var durationFraction = 1.0

                // The turn finishes within the first duration units of the segment. For example,
                // speed 3000 gives duration 600. A segment share of 0.5 then gives a threshold of
                // 600/1500 = 0.4, and animFraction 0.2 yields durationFraction 0.5.
                if (!(animFraction > duration / (speed * (progress[i + 1] - progress[i])))) {
                    durationFraction = animFraction * (progress[i + 1] - progress[i]) * speed / duration
                }

                // Blend the current and the new bearing
                var finalBearing = bearing * (1.0 - durationFraction) + updateBearing * durationFraction

                // Update bearing
                if (!RouteHelper.isRotating) {
                    // The flag skips this frame's update while a previous update is still inside
                    // this block.
                    RouteHelper.isRotating = true

                    // Adding 360 brings unwrapped blends back into 0 to 359. For example, -10
                    // becomes 350 and 370 becomes 10.
                    fragment.riderMarker?.rotation = (360 + finalBearing).toInt() % 360.toFloat()

                    fragment.riderMarker?.rotation?.let {
                        // Moves the info window anchor round the image edge as the marker turns.
                        // Rotation 0 gives (0.5, 0), 90 gives (0, 0.5) and 180 gives (0.5, 1).
                        fragment.riderMarker?.setInfoWindowAnchor(
                            (0.5 * (1 + Math.sin(-it * Math.PI / 180))).toFloat(),
                            -(0.5 * (Math.cos(-it * Math.PI / 180) - 1)).toFloat()
                        )
                    }

                    RouteHelper.currentBearing = (360 + finalBearing).toInt() % 360.toDouble()

                    // The position at latitude and longitude both zero is never applied.
                    if (newLatLng.latitude != 0.0 || newLatLng.longitude != 0.0) {
                        fragment.riderMarker?.position = newLatLng
                    }

                    val source = ArrayList<LatLng>()
                    source.add(newLatLng)
                    for (j in i + 1 until fragment.animationTarget.size) {
                        source.add(fragment.animationTarget.get(j))
                    }

                    fragment.riderMarker?.setAnchor(0.5f, 0.5f)

                    if (followCamera) {
                        // With no marker, (0,0) is used as the split point.
                        val riderPosition = fragment.riderMarker?.position ?: LatLng(0.0, 0.0)

                        // With reverse set to true, splitPathAt returns the closest point on
                        // currentPath followed by the rest of the path, and only that remaining
                        // part goes to drawRoute.
                        fragment.drawRoute(RouteHelper.instance.splitPathAt(riderPosition, fragment.currentPath, true))
                    }

                    RouteHelper.isRotating = false
                }
                return
            }
        }
    }
}

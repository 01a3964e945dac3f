/*
 * Sets up the map once it is ready and connects it to the controller. The map is stored on the
 * controller first, so that later controller calls such as enableMyLocation can reach it. The
 * gestures, padding, style and listeners are then configured, and the camera jumps to the entity
 * location if one is given. A marker tap is passed to the listener and selects the marker without
 * a delayed pan. A camera move started by a gesture sets cameraMovedByUser and notifies the
 * listener.
 */
package app.map

import app.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.library.zomato.ordering.location.model.ZomatoLocation
import app.cytelix.data.MapDataProvider
import app.resources3.ResourceUtils
import app.view.ids.DimenRes

class MapSetupCallback(
    val controller: MapController,
    val entityLocation: ZomatoLocation?
) : OnMapReadyCallback {
    override fun onMapReady(map: GoogleMap?) {
        // This is assigned before the null check, so a null map also clears the controller's map.
        controller.googleMap = map
        map?.let { googleMap ->
            googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
            // All gestures are switched off first and then tilt, rotate, scroll and zoom are
            // switched back on. Moving this line below the others would disable them again.
            googleMap.uiSettings?.isAllGesturesEnabled = false
            googleMap.uiSettings?.isZoomControlsEnabled = false
            googleMap.uiSettings?.isTiltGesturesEnabled = true
            googleMap.uiSettings?.isRotateGesturesEnabled = true
            googleMap.uiSettings?.isCompassEnabled = false
            googleMap.uiSettings?.isMyLocationButtonEnabled = false
            googleMap.uiSettings?.isScrollGesturesEnabled = true
            googleMap.uiSettings?.isZoomGesturesEnabled = true
            googleMap.uiSettings?.isMapToolbarEnabled = false
            val padding =
                ResourceUtils.getDimensionPixelSize2(DimenRes.nitro_vertical_padding_12)
            val paddingHorizontal =
                ResourceUtils.getDimensionPixelSize2(DimenRes.nitro_vertical_padding_12)
            // The same nitro_vertical_padding_12 value is used as padding on all four sides.
            controller.googleMap?.setPadding(
                paddingHorizontal,
                padding,
                paddingHorizontal,
                padding
            )
            controller.mapPadding = padding
            controller.enableMyLocation()
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    controller.mapFragment?.context,
                    R.raw.style_json
                )
            )
            googleMap.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                override fun onMarkerClick(marker: Marker): Boolean {
                    val mapDataProvider = marker.tag as? MapDataProvider
                    mapDataProvider?.let {
                        controller.listener?.onMarkerClicked(it)
                    }
                    controller.selectMarker(false, marker)
                    // Returning false lets the map also run its default marker behaviour, which
                    // centres the camera on the marker and shows its info window.
                    return false
                }
            })
            googleMap.setOnCameraMoveStartedListener { reason ->
                if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                    controller.cameraMovedByUser = true
                    controller.listener?.onMapMoved()
                }
            }
            entityLocation?.let {
                // This is an instant move at the default zoom of 14.25, so it does not notify the
                // listener.
                controller.moveCameraTo(it.entityLatitude, it.entityLongitude)
            }
        }
    }
}

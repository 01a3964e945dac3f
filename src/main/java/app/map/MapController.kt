/*
 * Manages a map instance together with its markers, route polyline and selected marker, and moves
 * the camera in response to location fixes, search results and marker taps. MapSetupCallback
 * assigns googleMap once the map is ready; every map call goes through a safe call, so calls made
 * earlier do nothing. addMarkers stores each new marker in markersById under a running position
 * and can fit the camera around the markers plus the route. selectMarker swaps the icons of the
 * old and new selection and schedules a delayed pan. A user gesture sets cameraMovedByUser, which
 * stops location fixes from moving the camera until reset is called. Marker icons are inflated
 * from a pin layout and rendered to bitmaps.
 */
package app.map

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.os.Handler
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import app.location.LocationChangeObserver
import app.location.LocationController
import app.resources3.ResourceUtils
import app.cytelix.data.MapDataProvider
import app.ui.utils.ViewUtils2
import app.utils.CoroutineScopeUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.ViewIds
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.ui.IconGenerator
import com.library.zomato.ordering.searchv14.viewmodels.MapState
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.map.MapData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlin.math.max
import kotlin.math.min

class MapController : LocationChangeObserver {

    var mapFragment: SupportMapFragment? = null
    var googleMap: GoogleMap? = null
    var listener: MapListener? = null
    /**
     * MapSetupCallback sets this when a gesture starts a camera move. While it is true,
     * onLocationChanged leaves the camera where it is, and only reset clears it.
     */
    var cameraMovedByUser = false

    /**
     * This is the marker currently drawn with the selected icon. Its tag must be a MapDataProvider
     * for selectMarker to restore its normal icon later.
     */
    var selectedMarker: Marker? = null
    var routePolyline: Polyline? = null
    /**
     * Holds the vertical padding that MapSetupCallback applies to the map.
     */
    var mapPadding: Int = 0

    /**
     * Filled only by publishMapState.
     */
    val mapStateLiveData: MutableLiveData<MapState> = MutableLiveData()

    /**
     * Keys are positions counted across every addMarkers batch since the last clear, not positions
     * within a single batch.
     */
    val markersById: MutableMap<Int, Marker> = HashMap()

    /**
     * A Handler created with no arguments is bound to the looper of the thread that constructs the
     * controller. selectMarker uses it to delay camera pans.
     */
    val handler = Handler()

    interface MapListener {
        fun onMapMoved()
        fun onMarkerClicked(provider: MapDataProvider)
    }

    /**
     * This only turns the my-location layer on, and only when fine location permission is granted
     * and the fragment is attached to an activity. It never turns the layer off.
     */
    fun enableMyLocation() {
        mapFragment?.activity?.let { activity ->
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                googleMap?.isMyLocationEnabled = true
            }
        }
    }

    /**
     * postValue can be called from any thread; if several values are posted before the main thread
     * runs, observers receive only the last one.
     */
    fun publishMapState(mapState: MapState) {
        mapStateLiveData.postValue(mapState)
    }

    /**
     * Handles a single location fix: the camera follows it unless the user has already panned, and
     * then the controller unregisters itself, so later fixes are ignored.
     */
    override fun onLocationChanged(location: Location) {
        enableMyLocation()
        if (!cameraMovedByUser) {
            moveCameraTo(location.latitude, location.longitude, animate = true)
        }
        LocationController.instance.removeLocationObserver(this)
    }

    /**
     * An address update also unregisters the controller without moving the camera.
     */
    override fun onAddressChanged(address: String?) {
        LocationController.instance.removeLocationObserver(this)
    }

    /**
     * A null list draws nothing. Otherwise the new red line, with a width taken from
     * sushi_spacing_micro, becomes routePolyline.
     */
    fun drawPolyline(points: List<LatLng?>?) {
        if (points != null) {
            routePolyline = googleMap?.addPolyline(PolylineOptions()
                    .addAll(points)
                    .clickable(false)
                    .color(ResourceUtils.getColorById(ColorRes.color_red))
                    .width(ResourceUtils.getDimension2(DimenRes.sushi_spacing_micro)))
        }
    }

    /** Takes every marker and the route off the map; the next search draws its own. */
    fun clear() {
        // This removes every marker and polyline from the map, so the references below would
        // otherwise point at objects that are no longer shown.
        googleMap?.clear()
        markersById.clear()
        selectedMarker = null
        routePolyline = null
    }

    /** Clears the map and forgets the user's own camera move, as for a new location. */
    fun reset() {
        clear()
        cameraMovedByUser = false
    }

    /**
     * Removes only the route and leaves the markers in place.
     */
    fun clearPolyline() {
        routePolyline?.remove()
        routePolyline = null
    }

    /**
     * Adds a marker for each entry that has coordinates. When fetchBounds is set, the camera is
     * animated to fit the new markers plus the current route, and CameraZoomCallback tilts the
     * camera afterwards if recenterOnFinish is set.
     */
    fun addMarkers(markers: List<UniversalRvData?>, fetchBounds: Boolean, recenterOnFinish: Boolean) {
        val pointsForBounds = ArrayList<LatLng>()
        // This is one past the largest existing key, or 0 when the map is empty. For example, with
        // keys 0, 1 and 2 it is 3, so the first entry of this batch is stored under key 3.
        val currentListSize = markersById.keys.fold(0) { acc, key -> max(acc, key + 1) }
        for ((index, data) in markers.withIndex()) {
            // Entries that are not a MapDataProvider, and null entries, are skipped but still use
            // up an index, which leaves a gap in the keys.
            val mapData = (data as? MapDataProvider)?.mapData
            val location = mapData?.marker
            // Both latitude and longitude must be present; an entry missing either gets no marker
            // and adds nothing to the bounds.
            if (location?.latitude != null && location.longitude != null) {
                val point = LatLng(location.latitude!!, location.longitude!!)

                //we need to create the complete list of points before we assign the route to it to fetch the bounds

                //add the marker to google map
                val marker: Marker? = googleMap?.addMarker(
                        MarkerOptions()
                                .position(point)
                                .icon(createMarkerIcon(mapData!!, false))
                )

                //set the tag and update the map so we can fetch the data based on the id
                if (marker != null) {
                    // The tag keeps the original data so the click listener and selectMarker can
                    // read the MapDataProvider back from the marker.
                    marker.tag = data
                    markersById[index + currentListSize] = marker
                }

                // The point counts toward the bounds even when no map exists yet and no marker was
                // added.
                pointsForBounds.add(point)
            }
        }

        if (fetchBounds) {
            //add the route points here in case we need to fetch the bounds
            routePolyline?.let {
                // The route is removed and redrawn through drawPolyline, which assigns
                // routePolyline again, and its points are included in the camera bounds.
                it.points?.let { points ->
                    it.remove()
                    drawPolyline(points)
                    pointsForBounds.addAll(points)
                }
            }
            if (pointsForBounds.isNotEmpty()) {
                // The extremes start at the Int range, so any real coordinate replaces them on the
                // first point.
                var south = Int.MAX_VALUE.toDouble()
                var north = Int.MIN_VALUE.toDouble()
                var west = Int.MIN_VALUE.toDouble()
                var east = Int.MAX_VALUE.toDouble()
                // After this loop, north and south hold the largest and smallest latitude, west
                // holds the largest longitude and east the smallest. For example, points (12.9,
                // 77.5) and (13.0, 77.7) give the corners (13.0, 77.7) and (12.9, 77.5).
                pointsForBounds.forEach {
                    north = max(it.latitude, north)
                    south = min(it.latitude, south)
                    west = max(it.longitude, west)
                    east = min(it.longitude, east)
                }
                // The bounds built from these two opposite corners cover every collected point.
                val bounds = LatLngBounds.builder()
                        .include(LatLng(north, west))
                        .include(LatLng(south, east))
                        .build()
                googleMap?.let {
                    val viewPortPadding = ResourceUtils.getDimensionPixelOffset2(DimenRes.map_padding)
                    // The fit takes 300 ms and leaves the map_padding offset around the bounds.
                    it.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, viewPortPadding),
                            300,
                            CameraZoomCallback(this, recenterOnFinish))
                }
            }
        }
    }

    /**
     * Nothing happens when the marker is already selected, or when it is null or has no
     * MapDataProvider tag. In those cases the current selection keeps its icon.
     */
    fun selectMarker(animate: Boolean, marker: Marker?) {
        val newMapData = (marker?.tag as? MapDataProvider)?.mapData
        val oldMapData = (selectedMarker?.tag as? MapDataProvider)?.mapData
        if (marker != selectedMarker && newMapData != null) {
            if (oldMapData != null) {
                selectedMarker?.setIcon(createMarkerIcon(oldMapData, selected = false))
            }
            marker?.setIcon(createMarkerIcon(newMapData, selected = true))
            selectedMarker = marker
            if (animate) {
                // Cancelling any pending pan first means that when markers are tapped in quick
                // succession, the camera pans only to the last one, 600 ms after the tap.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    // Zoom and tilt are read when the delayed pan runs, not when the marker was
                    // selected, so the camera keeps its current view. The fallbacks are 14.25 and
                    // 45.
                    val zoom = googleMap?.cameraPosition?.zoom ?: 14.25f
                    val tilt = googleMap?.cameraPosition?.tilt ?: 45f
                    googleMap?.animateCamera(
                            CameraUpdateFactory.newCameraPosition(
                                    CameraPosition.Builder()
                                            .target(marker?.position)
                                            .zoom(zoom)
                                            .tilt(tilt)
                                            .build()
                            ),
                            300,
                            null)
                }, 600)
            }
        }
    }

    /**
     * The tilt is always 45 degrees. Only an animated move notifies the listener, through
     * CameraMoveCallback; an instant move does not.
     */
    fun moveCameraTo(latitude: Double, longitude: Double, zoom: Float = 14.25f, animate: Boolean = false) {
        val startPoint = LatLng(latitude, longitude)
        val cameraUpdate = CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder().target(startPoint).zoom(zoom).tilt(45f).build()
        )
        when {
            animate -> googleMap?.animateCamera(cameraUpdate, 300, CameraMoveCallback(this))
            else -> googleMap?.moveCamera(cameraUpdate)
        }
    }

    /**
     * Each call inflates a new pin layout, so the selected and unselected icons are rendered
     * separately every time a marker changes state.
     */
    fun createMarkerIcon(data: MapData, selected: Boolean): BitmapDescriptor {
        val activity: Activity? = mapFragment?.activity
        return if (activity != null) {
            val inflater = LayoutInflater.from(activity)
            val markerLayout = inflater.inflate(LayoutIds.layout_map_search_pin, null, false)
            markerLayout.findViewById<ZTextView>(ViewIds.pin_text_view).apply {
                app.ui.util.setTextData(this, data.marker?.tag?.tagText)
            }
            markerLayout.findViewById<ImageView>(ViewIds.pin_image_view).apply {
                // The pin is tinted with the tag's colour data, with sushi_black as the fallback.
                CoroutineScopeUtils.setImageTintList(this,
                        ColorStateList.valueOf(ViewUtils.resolveColor(activity, data.marker?.tag?.tagColorData, ResourceUtils.getColorById(ColorRes.sushi_black))))
            }
            // A selected pin enlarges both the background image and the pin image to the size_40
            // width and the nitro_vertical_padding_44 height. Assigning layoutParams back makes
            // the change take effect before the layout is rendered.
            if (selected) {
                markerLayout.findViewById<ZImageView>(ViewIds.pin_image_view_background).apply {
                    layoutParams.apply {
                        width = ResourceUtils.getDimensionPixelSize2(DimenRes.size_40)
                        height = ResourceUtils.getDimensionPixelSize2(DimenRes.nitro_vertical_padding_44)
                    }.also { layoutParams = it }
                }
                markerLayout.findViewById<ZImageView>(ViewIds.pin_image_view).apply {
                    layoutParams.apply {
                        width = ResourceUtils.getDimensionPixelSize2(DimenRes.size_40)
                        height = ResourceUtils.getDimensionPixelSize2(DimenRes.nitro_vertical_padding_44)
                    }.also { layoutParams = it }
                }
            }
            val iconGenerator = IconGenerator(activity)
            // A transparent background means only the pin layout appears in the bitmap, without
            // the generator's default bubble.
            iconGenerator.setBackground(ColorDrawable(ResourceUtils.getColorById(ColorRes.color_transparent)))
            iconGenerator.setContentView(markerLayout)
            BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon())
        } else {
            BitmapDescriptorFactory.fromBitmap(null)
        }
    }

    companion object MapGeometry {
        /**
         * Computes the great-circle midpoint of two points. For example, (0, 0) and (0, 90) give
         * bX = 0 and bY = 1, so the latitude is atan2(0, √2) = 0 and the longitude is atan2(1, 1)
         * = 45 degrees, which gives (0, 45).
         */
        fun getMidpoint(p1: LatLng, p2: LatLng): LatLng {
            val lat1: Double = p1.latitude
            val lon1: Double = p1.longitude
            val lat2: Double = p2.latitude
            val dLon: Double = Math.toRadians(p2.longitude - lon1)

            //convert to radians
            val radiansLat1: Double = Math.toRadians(lat1)
            val radiansLat2: Double = Math.toRadians(lat2)
            val lon = Math.toRadians(lon1);

            val bX = Math.cos(radiansLat2) * Math.cos(dLon);
            val bY = Math.cos(radiansLat2) * Math.sin(dLon);
            val lat3 = Math.atan2(Math.sin(radiansLat1) + Math.sin(radiansLat2),
                    Math.sqrt((Math.cos(radiansLat1) + bX)
                            * (Math.cos(radiansLat1) + bX) + bY * bY));
            val lon3 = lon + Math.atan2(bY, Math.cos(radiansLat1) + bX);
            val midpoint = LatLng(Math.toDegrees(lat3), Math.toDegrees(lon3))
            println(Math.toDegrees(lat3).toString() + " " + Math.toDegrees(lon3))
            return midpoint
        }
    }
}

/*
 * Shows a live delivery-tracking map with customer, restaurant and rider markers, an optional
 * accuracy circle around the customer, and a route polyline. onCreateView asks for the map
 * asynchronously, and onMapReady stores the GoogleMap, configures it, clears all marker state
 * through resetMap and attaches listener objects that receive this fragment. The update*Marker
 * methods record each MarkerData and build a marker once through createMarker. moveCameraToBounds
 * turns the recorded data and markers into camera bounds via computeBounds, then either zooms to
 * the centre or fits the bounds. moveRiderAlongPath estimates an animation duration, builds
 * animationTarget and pathProgress, and runs moveAnimator, whose listeners read those shared
 * fields.
 */
package com.library.zomato.ordering.crystalrevolution.map

import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import app.crystal.map.marker.MapLoadedListener as MapLoadedCallback
import app.crystal.map.marker.MarkerAnimatorListener
import app.crystal.map.marker.MarkerClickListener
import app.crystal.map.marker.MarkerFinishCallback
import app.crystal.map.marker.PathAnimationListener
import app.crystal.map.marker.RouteHelper
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.ui.IconGenerator
import com.library.zomato.ordering.R
import com.library.zomato.ordering.crystal.data.MapAnimator
import com.library.zomato.ordering.crystal.v4.view.CrystalMapView
import com.library.zomato.ordering.crystal.view.ZMapSupportFragment
import com.library.zomato.ordering.crystalrevolution.data.MapPathData
import com.library.zomato.ordering.crystalrevolution.data.MarkerData
import app.location.LocationController
import com.library.zomato.ordering.utils.ViewUtils2
import app.resources3.ResourceUtils
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.android.tags.Tag
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTag
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.ColorData

/**
 * The fragment is its own OnMapReadyCallback. Internal fields can be read by other classes in the
 * same module, such as the listener objects constructed with this fragment.
 */
class CrystalMapFragment :
    ZMapSupportFragment(),
    OnMapReadyCallback {

    /**
     * Cleared by resetRoute. computeBounds reads only its shouldExcludeInZoom flag, and takes the
     * route points from routePolyline.
     */
    var pathData: MapPathData? = null
    /**
     * Assigned only in onMapReady. isMapReady guards a few callers, but updateCircle, drawRoute,
     * createMarker and the marker updates use it directly and throw
     * UninitializedPropertyAccessException if called before the map is ready.
     */
    internal lateinit var googleMap: GoogleMap
    /**
     * Its onMapReset is called at the end of every moveRiderAlongPath call that has rider data.
     */
    internal var zoomListener: CrystalMapView.MapResetListener? = null
    internal var markerListener: CrystalMapView.MapLoadedListener? = null
    /**
     * At most one circle exists. updateCircle replaces it, updateCustomerMarker adds one only when
     * none exists, and computeBounds adds its extent to the camera bounds.
     */
    private var accuracyCircle: Circle? = null
    /**
     * Read by FlagInfoWindowAdapter each time an info window is rendered. Set from the rider's tag
     * in updateRiderMarker and cleared by resetMap.
     */
    internal var infoWindowTag: TagData? = null
    /**
     * A single drawable that is recoloured and reused as the background of every info window.
     */
    private val infoWindowShape = GradientDrawable()
    /**
     * Replaced by a new animator on every animated rider move. Before it is replaced, and in
     * resetRider and onDestroy, its listeners are removed and it is cancelled.
     */
    private var moveAnimator = ValueAnimator()
    /**
     * While true, the next camera move in moveCameraToBounds jumps instantly instead of animating.
     * resetMap sets it back to true.
     */
    private var firstMove: Boolean = true
    /**
     * The route followed by the previous rider update. The next update uses it to decide whether
     * to snap the rider onto it; it is set to emptyPath on the first update and whenever the path
     * is treated as abandoned.
     */
    internal var currentPath: MutableList<LatLng>? = null
    /**
     * Incremented each time a rider animation is started.
     */
    internal var animationCount: Int = 0
    /**
     * Counts moveRiderAlongPath calls that had rider data. Only the first call (value 1) is
     * handled differently, by placing the marker without animation.
     */
    private var updateCount: Int = 0
    /**
     * Created once by updateRestaurantMarker and moved in place afterwards. Removed by resetMap.
     */
    internal var restaurantMarker: Marker? = null
    internal var customerMarker: Marker? = null
    internal var riderMarker: Marker? = null
    internal var restaurantData: MarkerData? = null
    internal var customerData: MarkerData? = null
    private var riderData: MarkerData? = null
    internal var userLocationData: MarkerData? = null
    internal var routePolyline: Polyline? = null
    /**
     * Cumulative fraction of animationTarget's length at each of its points. It starts at 0 and,
     * unless every point coincides, ends at 1.
     */
    internal var pathProgress: MutableList<Double> = mutableListOf()
    /**
     * The sequence of points the rider marker is animated across during the current moveAnimator
     * run.
     */
    internal var animationTarget: MutableList<LatLng> = mutableListOf()
    private var emptyPath: MutableList<LatLng> = mutableListOf()

    /**
     * Requests the map before returning the base view. onMapReady runs later, so googleMap is not
     * yet set when this method returns.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        getMapAsync(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Stops pending marker animations so that listeners holding this fragment do not keep running
     * after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        MapAnimator.getInstance().removeAll()
        moveAnimator.removeAllUpdateListeners()
        moveAnimator.removeAllListeners()
        moveAnimator.cancel()
    }

    /**
     * Runs once the map exists. The order matters: googleMap must be stored before resetMap,
     * enableAllGestures or any marker call, because those read it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // Centres on the last coordinates held by LocationController. If that fails, the exception
        // and the coordinates are logged and setup continues.
        try {
            googleMap.moveCamera(
                CameraUpdateFactory.newLatLng(
                    LatLng(
                        LocationController.latitude,
                        LocationController.longitude,
                    ),
                ),
            )
        } catch (e: Exception) {
            ZCrashLogger.logExceptionAsync(e)
            ZCrashLogger.log(
                "latitude " +
                    LocationController.latitude +
                    " longitude " +
                    LocationController.longitude +
                    " latLng " +
                    com.google.android.gms.maps.model.LatLng(
                        LocationController.latitude,
                        LocationController.longitude,
                    ),
            )
        }

        // Info windows for every marker are drawn by this adapter from infoWindowTag, not from the
        // marker's own title.
        googleMap.setInfoWindowAdapter(FlagInfoWindowAdapter())
        googleMap.setOnMarkerClickListener(MarkerClickListener(this))
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        enableAllGestures()
        googleMap.isIndoorEnabled = false
        googleMap.isTrafficEnabled = false
        // A bottom padding of half the screen height shifts both centring and bounds fitting into
        // the upper half of the map view.
        googleMap.setPadding(0, 0, 0, (ViewUtils.getScreenHeight() * 0.5).toInt())
        googleMap.setMinZoomPreference(10f)
        // Clears any earlier markers and route and sets firstMove, so the first camera fit jumps
        // instead of animating.
        resetMap()
        touchWrapper?.setOnDragListener(touchListener)

        try {
            // If the raw style cannot be loaded or applied, the failure is logged and the map
            // keeps its default style.
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    activity,
                    R.raw.style_json,
                ),
            )
        } catch (e: Exception) {
            ZCrashLogger.logExceptionAsync(e)
        }

        googleMap.setOnMapLoadedCallback(MapLoadedCallback(this))

        // Rotation is switched off again here, after enableAllGestures turned all gestures on.
        googleMap.uiSettings.isRotateGesturesEnabled =
            false
    }

    /**
     * Clearing userLocationData removes the device location from computeBounds. The my-location
     * layer is switched off only once the map is ready.
     */
    fun resetCurrentLocationMarker() {
        userLocationData = null
        if (isMapReady()) {
            googleMap.isMyLocationEnabled =
                false
        }
    }

    /**
     * After the polyline is removed and set to null, the next drawRoute call creates a fresh
     * polyline.
     */
    fun resetRoute() {
        pathData = null
        routePolyline?.remove()
        routePolyline?.isVisible =
            false
        routePolyline = null
        MapAnimator.getInstance().removeAll()
    }

    /**
     * The rider marker is removed and the running move animation is stopped with its listeners
     * detached. The next updateRiderMarker call therefore builds a new marker.
     */
    fun resetRider() {
        riderData = null
        riderMarker?.remove()
        riderMarker = null
        moveAnimator.removeAllUpdateListeners()
        moveAnimator.removeAllListeners()
        moveAnimator.cancel()
    }

    /**
     * Replaces any previous accuracy circle with one built from this data. Requires the map to be
     * ready.
     */
    fun updateCircle(markerData: MarkerData) {
        accuracyCircle?.remove()
        accuracyCircle = googleMap.addCircle(createCircleOptions(markerData))
    }

    /**
     * A visible existing marker is simply moved. Otherwise a new marker is built and any hidden
     * old one is removed. For example, if the customer first arrives with null latitude, the
     * marker is created at 0,0 and hidden by createMarker; the next update with real coordinates
     * builds a new visible marker instead of moving the hidden one.
     */
    fun updateCustomerMarker(customer: MarkerData, bitmap: Bitmap? = null) {
        val existingMarker = customerMarker
        customerData = customer

        if (existingMarker != null && existingMarker.isVisible) {
            existingMarker.position = LatLng(customer.latitude ?: 0.0, customer.longitude ?: 0.0)
        } else {
            // Without an activity the method returns here. customerData is already stored, but no
            // marker or circle is added.
            val context = activity ?: return

            val customMarkerView =
                LayoutInflater
                    .from(context)
                    .inflate(
                        R.layout.item_marker_maps,
                        null,
                        false,
                    )

            val marker =
                createMarker(
                    customMarkerView,
                    text = customer.infoTitle?.text ?: "",
                    textColorInt = ContextCompat.getColor(context, R.color.sushi_absolute_black),
                    tagColorInt = ContextCompat.getColor(context, R.color.color_white),
                    markerDrawable = context.getDrawable(R.drawable.pin),
                    pos = LatLng(customer.latitude ?: 0.0, customer.longitude ?: 0.0),
                    bitmap = bitmap,
                    isRider = false,
                )

            // The old marker is removed only after its replacement has been created.
            existingMarker?.remove()
            customerMarker = marker
        }

        // A circle is added only when none exists, so later circle changes for this customer need
        // updateCircle.
        if (customer.circle != null && accuracyCircle == null) {
            accuracyCircle = googleMap.addCircle(createCircleOptions(customer))
        }
    }

    /**
     * Unlike updateCustomerMarker, visibility is not checked here. Any existing restaurant marker
     * is moved to the new coordinates.
     */
    fun updateRestaurantMarker(restaurant: MarkerData, bitmap: Bitmap? = null) {
        this@CrystalMapFragment.restaurantData = restaurant

        val marker = restaurantMarker
        if (marker != null) {
            marker.position = LatLng(restaurant.latitude ?: 0.0, restaurant.longitude ?: 0.0)
        } else {
            val context = activity ?: return
            val customMarkerView =
                LayoutInflater
                    .from(context)
                    .inflate(
                        R.layout.item_marker_maps,
                        null,
                        false,
                    )

            restaurantMarker =
                createMarker(
                    customMarkerView,
                    text = restaurant.infoTitle?.text,
                    textColorInt = ContextCompat.getColor(context, R.color.sushi_absolute_black),
                    tagColorInt = ContextCompat.getColor(context, R.color.color_white),
                    markerDrawable = context.getDrawable(R.drawable.pin_rest),
                    pos = LatLng(restaurant.latitude ?: 0.0, restaurant.longitude ?: 0.0),
                    bitmap = bitmap,
                    isRider = false,
                )
        }
    }

    /**
     * The rider marker is created once and never repositioned here; its movement comes from
     * moveRiderAlongPath. The tag decides whether the info window is shown.
     */
    fun updateRiderMarker(riderDetails: MarkerData, bitmap: Bitmap? = null) {
        riderData = riderDetails

        var existingDeliveryMarker = riderMarker
        if (existingDeliveryMarker == null) {
            val context = activity ?: return
            val drawable =
                ContextCompat.getDrawable(
                    context,
                    R.drawable.del_boy,
                )
            val pos = LatLng(riderDetails.latitude ?: 0.0, riderDetails.longitude ?: 0.0)

            val customMarkerView =
                LayoutInflater.from(context).inflate(R.layout.item_rider_marker_maps, null, false)
            // Text is null and both colours are 0, so createMarker hides the tag view and the
            // marker shows only the drawable or bitmap.
            existingDeliveryMarker =
                createMarker(
                    customMarkerView,
                    null,
                    0,
                    0,
                    drawable,
                    pos,
                    bitmap,
                    isRider = true,
                )

            riderMarker = existingDeliveryMarker
        }

        // Storing the tag before showInfoWindow matters, because the adapter reads infoWindowTag
        // while rendering the window.
        if (riderDetails.tag != null) {
            infoWindowTag = riderDetails.tag
            riderMarker?.showInfoWindow()
        } else {
            if (riderMarker == null || riderMarker?.isInfoWindowShown == true) {
                riderMarker?.hideInfoWindow()
            }
        }
    }

    /**
     * Null or empty point lists are ignored. The polyline is created lazily with no points and a
     * width of 8; afterwards each call replaces its whole point list and makes it visible.
     */
    fun drawRoute(routePoints: MutableList<LatLng>?) {
        if (routePoints.isNullOrEmpty()) return

        val context = activity

        // With no existing polyline and no activity, currentRoute stays null and nothing is drawn.
        var currentRoute = routePolyline
        if (currentRoute == null && context != null) {
            val polylineOptions = PolylineOptions()
            polylineOptions.addAll(ArrayList<LatLng>())
            polylineOptions.width(8f)
            polylineOptions.color(ContextCompat.getColor(context, R.color.sushi_blue_500))
            currentRoute = googleMap.addPolyline(polylineOptions)
            routePolyline = currentRoute
        }

        currentRoute?.points = routePoints
        currentRoute?.isVisible = true
    }

    /**
     * Clears every marker, the route, the info-window tag and the device location, then arms
     * firstMove. onMapReady calls this as part of its setup.
     */
    fun resetMap() {
        resetRider()
        restaurantData = null
        restaurantMarker?.remove()
        restaurantMarker = null
        customerData = null
        customerMarker?.remove()
        customerMarker = null
        resetRoute()
        infoWindowTag = null
        resetCurrentLocationMarker()
        firstMove = true
    }

    /**
     * The four data arguments only gate inclusion through shouldExcludeInZoom; the positions
     * themselves come from the markers. From the single caller, markerData1 is the customer, 2 the
     * rider, 3 the restaurant and 4 the device location. Markers that fail hasValidPosition are
     * skipped.
     */
    fun computeBounds(
        markerData1: MarkerData?,
        markerData2: MarkerData?,
        markerData3: MarkerData?,
        markerData4: MarkerData?,
        path: MapPathData?,
        riderMarker: Marker?,
        customerMarker: Marker?,
        restaurantMarker: Marker?,
    ): LatLngBounds {
        val builder = LatLngBounds.Builder()
        try {
            if (markerData1 != null && !markerData1.shouldExcludeInZoom && hasValidPosition(customerMarker)) {
                builder.include(customerMarker!!.position)
                // Both corners of the accuracy circle's bounds are included, so the camera fits
                // the whole customer circle.
                accuracyCircle?.let {
                    builder.include(it.getCircleBounds().northeast)
                    builder.include(it.getCircleBounds().southwest)
                }
            }

            if (markerData2 != null && !markerData2.shouldExcludeInZoom && hasValidPosition(riderMarker)) {
                builder.include(riderMarker!!.position)
            }

            if (markerData3 != null && !markerData3.shouldExcludeInZoom && hasValidPosition(restaurantMarker)) {
                builder.include(restaurantMarker!!.position)
            }

            // Route points are included only while the polyline is visible.
            if (path != null && !path.shouldExcludeInZoom && routePolyline?.isVisible == true) {
                val points = routePolyline?.points
                points?.let {
                    for (point in points.filterNotNull()) {
                        builder.include(point)
                    }
                }
            }

            if (markerData1 != null && !markerData1.shouldExcludeInZoom && hasValidPosition(customerMarker)) {
                builder.include(customerMarker!!.position)
            }

            // This reads googleMap.myLocation, which can be null when location is not available,
            // in which case the device location is left out of the bounds.
            if (markerData4 != null && !markerData4.shouldExcludeInZoom) {
                googleMap.myLocation?.let { builder.include(LatLng(it.latitude, it.longitude)) }
            }
            return builder.build()
        } catch (e: IllegalStateException) {
            ZCrashLogger.logExceptionAsync(e)

            return if (markerData1?.latitude != null && markerData1.longitude != null) {
                builder.include(LatLng(markerData1.latitude ?: 0.0, markerData1.longitude ?: 0.0)).build()
            } else {
                builder.include(LatLng(LocationController.latitude, LocationController.longitude)).build()
            }
        }
    }

    /**
     * Coordinates that were null reach the markers as 0.0, so a 0.0 latitude or longitude counts
     * as no position.
     */
    fun hasValidPosition(marker: Marker?) =
        marker != null && marker.position != null &&
            marker.position.latitude != 0.0 &&
            marker.position.longitude != 0.0

    /**
     * Copies the fields into locals so that computeBounds and the branches below all work on one
     * snapshot. The bounds' diagonal spread picks the move. For example, a rider 30 units from the
     * customer falls in 0..50 and gets a zoom to the centre at DEFAULT_ZOOM, while a spread of
     * 2000 gets a bounds fit with 160 px padding.
     */
    fun moveCameraToBounds() {
        val customerData = customerData
        val riderData = riderData
        val restaurantData = restaurantData
        val userLocationData = userLocationData
        val path = pathData
        val riderMarker = riderMarker
        val customerMarker = customerMarker
        val restaurantMarker = restaurantMarker

        try {
            val bounds =
                computeBounds(
                    customerData,
                    riderData,
                    restaurantData,
                    userLocationData,
                    path,
                    riderMarker,
                    customerMarker,
                    restaurantMarker,
                )
            val distance = ViewUtils2.distanceBetween(bounds.southwest, bounds.northeast).toInt()
            // For a small spread after the first move, the camera animates to the centre and the
            // rider animation starts at once.
            if (distance in 0..50 && !firstMove) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(bounds.center, DEFAULT_ZOOM))
                moveRiderAlongPath(riderData)
            } else if (distance in 0..50 && firstMove) {
                googleMap.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        bounds.center,
                        DEFAULT_ZOOM,
                    ),
                )
                moveRiderAlongPath(riderData)
                firstMove = false
            } else {
                // For a large spread, riderData goes to MarkerFinishCallback with the animated
                // move. The very first large fit jumps and does not start a rider animation here.
                if (!firstMove) {
                    googleMap.animateCamera(
                        CameraUpdateFactory.newLatLngBounds(bounds, 160),
                        MarkerFinishCallback(this, riderData),
                    )
                } else {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 160))
                    firstMove = false
                }
            }
        } catch (e: Exception) {
            // Any failure, such as googleMap not yet being initialised, is logged and the camera
            // stays where it is.
            ZCrashLogger.logExceptionAsync(e)
        }
    }

    /**
     * Does nothing without rider data. Otherwise it computes an animation duration, decides
     * whether to snap onto the previous path, builds the target path and its progress table, and
     * restarts moveAnimator.
     */
    internal fun moveRiderAlongPath(riderDetails: MarkerData?) {
        riderDetails ?: return

        val currentLatLang = riderDetails

        val riderPath = currentLatLang.path
        // If the rider's own path list is empty, the current coordinates are appended to it. This
        // mutates the given data and guarantees that riderPath[0] below exists.
        riderPath.takeIf { it.isEmpty() }
            ?.add(LatLng(currentLatLang.latitude ?: 0.0, currentLatLang.longitude ?: 0.0))

        updateCount++

        // Estimate the animation duration from the gap between location updates.
        val currentTime = System.currentTimeMillis()
        // Updates closer than 500 ms after RouteHelper.startTime use 1000 ms and leave startTime
        // unchanged. Otherwise the previous duration and the new gap are blended and scaled by
        // 1.2. For example, with easingFactor 0.5, a previous 2000 ms and a gap of 4000 ms give
        // (1000 + 2000) * 1.2 = 3600 ms, floored at stepDelayMs.
        RouteHelper.lastUpdate = currentTime - RouteHelper.startTime
        var durationMs: Int
        if (kotlin.math.abs(RouteHelper.lastUpdate) < 500) {
            durationMs = 1000
        } else {
            val timeGap = RouteHelper.lastUpdate
            RouteHelper.startTime = currentTime
            // Compute time by weighing the last update gap against the previous duration.
            val p = RouteHelper.easingFactor
            durationMs = kotlin.math.max(
                RouteHelper.stepDelayMs,
                (
                    (
                        (RouteHelper.durationMs * (1 - p))
                            + (timeGap * p)
                        ) * 1.2f
                    ).toInt(),
            )

            // A gap beyond maxDurationMs resets the duration to stepDelayMs. Otherwise the result
            // is capped at initialDurationMs.
            if (RouteHelper.lastUpdate > RouteHelper.maxDurationMs) {
                durationMs = RouteHelper.stepDelayMs
            } else if (durationMs > RouteHelper.initialDurationMs) {
                durationMs = RouteHelper.initialDurationMs
            }

            // Counts gaps between 500 and 999 ms, since shorter gaps took the branch above.
            if (RouteHelper.lastUpdate < 1000) {
                RouteHelper.counter++
            }

            RouteHelper.durationMs = durationMs
        }

        val riderPosition = LatLng(riderPath[0].latitude, riderPath[0].longitude)

        // On the first update there is no animation. The marker is centre-anchored and placed
        // directly on the reported point.
        if (updateCount == 1) {
            drawRoute(emptyPath)
            currentPath = emptyPath
            riderMarker?.setAnchor(0.5f, 0.5f)
            riderMarker?.position = riderPosition
        } else {
            // currentPosition starts as the newly reported point, and newPosition as the marker's
            // present position, or 0,0 if there is no marker.
            var currentPosition = riderPath[0]
            var newPosition = riderMarker?.position ?: LatLng(0.0, 0.0)

            // We check by the currentPath before the update, to see if the user position
            // is on it.
            var minDistance = -1.0
            // Find the shortest distance from the user position to the current path
            currentPath?.let { path ->
                for (i in 0 until path.size - 1) {
                    val distance = ViewUtils2.distanceToLine(currentPosition, path[i], path[i + 1])
                    if (minDistance == -1.0 || distance < minDistance) {
                        minDistance = distance
                    }
                }
            }

            // Try and determine if the prior path is abandoned
            val snappedToPath: Boolean
            // Snapping requires a distance of at most 50 (a value of -1 also passes), at most
            // 120000 ms since RouteHelper.startTime, and RouteHelper.isEnabled.
            if (minDistance <= 50 &&
                System.currentTimeMillis() - RouteHelper.startTime <= 120000 &&
                RouteHelper.isEnabled
            ) {
                // Use the prior path and snap both positions onto it
                currentPosition = RouteHelper.instance.closestPointOnPath(currentPosition, currentPath)
                newPosition = RouteHelper.instance.closestPointOnPath(newPosition, currentPath)
                snappedToPath = true
            } else {
                // Consider the path abandoned
                currentPath = emptyPath
                RouteHelper.isFirstRun = true
                durationMs = 1000
                snappedToPath = false
            }

            // On later snapped runs the previous path is split at the reported point. Otherwise a
            // two-point line from the marker's position to the reported point is split there.
            val simulatedPath =
                if (!RouteHelper.isFirstRun && RouteHelper.isEnabled) {
                    RouteHelper.instance.splitPathAt(currentPosition, currentPath, false)
                } else {
                    // first run of the path where just straight a->b is outputted
                    val path = mutableListOf<LatLng>()
                    path.add(newPosition)
                    path.add(currentPosition)

                    RouteHelper.instance.splitPathAt(currentPosition, path, false)
                }

            animationTarget = simulatedPath
            animationTarget = RouteHelper.instance.splitPathAt(newPosition, animationTarget, true)
            RouteHelper.instance.splitPathAt(currentPosition, currentPath, true)

            // Builds cumulative lengths and normalises them to fractions. For example, segments of
            // 30 and 10 give [0, 30, 40] and then [0, 0.75, 1]. If the total is 0, every entry
            // stays 0.
            var distances = mutableListOf<Double>()
            distances.add(0.0)

            var sum = 0.0
            for (i in 0 until animationTarget.size - 1) {
                sum += ViewUtils2.distanceBetween(animationTarget[i], animationTarget[i + 1])
                distances.add(sum)
            }
            for (i in 0 until distances.size) {
                if (sum != 0.0) {
                    distances[i] = distances[i] / sum
                }
            }

            pathProgress = distances

            // Animate the marker
            moveAnimator.removeAllUpdateListeners()
            moveAnimator.removeAllListeners()
            moveAnimator.cancel()
            // A linear 0-to-1 animator runs over durationMs. PathAnimationListener receives this
            // fragment, the duration and whether the positions were snapped.
            moveAnimator = ValueAnimator.ofFloat(0f, 1f)
            moveAnimator.duration = durationMs.toLong()
            moveAnimator.interpolator = LinearInterpolator()
            moveAnimator.addUpdateListener(PathAnimationListener(this, durationMs, snappedToPath))
            moveAnimator.addListener(MarkerAnimatorListener(this))
            moveAnimator.start()
            animationCount++
        }
        // Called on every update with rider data, including the first, which was not animated.
        zoomListener?.onMapReset()
    }

    /**
     * Inflates one view when the adapter is constructed, which happens in onMapReady, and reuses
     * it for every marker's info window.
     */
    inner class FlagInfoWindowAdapter : GoogleMap.InfoWindowAdapter {
        private val infoView: View =
            LayoutInflater.from(activity).inflate(
                R.layout.item_marker_flag_maps,
                null,
            )

        /**
         * The map renders the returned view into an image when the window is shown. A changed
         * infoWindowTag therefore appears only after showInfoWindow is called again. The
         * background uses the tag's colour, or sushi_black if that yields null.
         */
        override fun getInfoWindow(marker: Marker): View? {
            val tagParentView = infoView.findViewById<View>(R.id.tagParentView)

            val parentTagBackgroundColor =
                infoView.context?.let {
                    ViewUtils2.getColor(
                        it,
                        infoWindowTag?.tagColorData,
                    )
                } ?: ContextCompat.getColor(infoView.context, R.color.sushi_black)

            val iconRadius = ResourceUtils.getDimension(R.dimen.corner_radius_nano)
            infoWindowShape.apply {
                shape = GradientDrawable.RECTANGLE
                setColor(parentTagBackgroundColor)
                cornerRadius = iconRadius
                setStroke(0, 0)
            }

            tagParentView.background = infoWindowShape

            // Text, text colour and tag colour all come from infoWindowTag, each falling back to a
            // fixed colour when the resolved colour is null.
            infoWindowTag?.let {
                (infoView.findViewById<View>(R.id.text) as? ZTag)
                    ?.text = it.tagText?.text

                (infoView.findViewById<View>(R.id.text) as? ZTag)
                    ?.setTextColor(
                        infoView.context?.let { context ->
                            ViewUtils2.getColor(
                                context,
                                it.tagText?.color,
                            )
                        } ?: ContextCompat.getColor(infoView.context, R.color.sushi_white),
                    )

                (
                    infoView.findViewById<View>(R.id.text)
                        as? ZTag
                )?.setTagColor(
                    infoView.context?.let { context ->
                        ViewUtils2.getColor(
                            context,
                            it.tagColorData,
                        )
                    } ?: ContextCompat.getColor(
                        infoView.context,
                        R.color.sushi_black,
                    ),
                )
            }

            return infoView // Returning the view containing InfoWindow contents will remove default info window.
        }

        /**
         * The map consults this only when getInfoWindow returns null, which the method above never
         * does.
         */
        override fun getInfoContents(marker: Marker): View? {
            return null
        }
    }

    // Function to create a marker with custom view
    fun createMarker(
        view: View,
        text: String?,
        textColorInt: Int,
        tagColorInt: Int,
        markerDrawable: Drawable?,
        pos: LatLng,
        bitmap: Bitmap? = null,
        anchorX: Float = 0.5f,
        anchorY: Float = 0.5f,
        isRider: Boolean,
        isFallback: Boolean = false,
    ): Marker {
        (view.findViewById<View>(R.id.text) as? Tag)
            ?.setTagText(text)

        (view.findViewById<View>(R.id.text) as? Tag)
            ?.setTagTextColor(textColorInt)

        (view.findViewById<View>(R.id.text) as? Tag)
            ?.setTagColor(tagColorInt)

        (
            view.findViewById<View>(R.id.marker)
                as? ZImageView
        )?.apply {
            // A bitmap takes precedence over the drawable. With neither, the marker image view is
            // hidden.
            when {
                bitmap != null -> {
                    visibility = View.VISIBLE
                    setImageBitmap(bitmap)
                }
                markerDrawable != null -> {
                    visibility = View.VISIBLE
                    setImageDrawable(markerDrawable)
                }
                else -> {
                    visibility = View.GONE
                }
            }
        }

        // IconGenerator renders the inflated view into the marker bitmap. Its background is the
        // marker view's own background, or transparent when the layout has no marker view.
        val iconFactory = IconGenerator(view.context)
        // A null or empty label hides the tag view, so rider markers show only their image.
        if (TextUtils.isEmpty(text)) {
            view.findViewById<View>(R.id.text).visibility = View.GONE
        }

        if (view.findViewById<View>(R.id.marker) != null) {
            iconFactory.setBackground(
                view.findViewById<View>(
                    R.id.marker,
                ).background,
            )
        } else {
            iconFactory.setBackground(ColorDrawable(ContextCompat.getColor(view.context, R.color.color_transparent)))
        }

        iconFactory.setContentView(view)
        // Markers whose latitude or longitude is exactly 0.0, which is where null coordinates
        // land, are added hidden.
        val visibility = pos.latitude != 0.0 && pos.longitude != 0.0
        // The icon is centred on the position by default, and the info window is anchored at the
        // icon's top centre so it sits above it.
        val markerOptions =
            MarkerOptions()
                .position(pos)
                .flat(true)
                .visible(visibility)
                .infoWindowAnchor(0.5f, 0f)
                .anchor(
                    anchorX,
                    anchorY,
                )

        val markerBitmap = iconFactory.makeIcon()
        if (markerBitmap != null) {
            try {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap))
            } catch (e: Exception) {
                // If the bitmap cannot become a descriptor, a fresh layout chosen by isRider is
                // inflated and the method is retried once without the bitmap. The retry has
                // isFallback set, so a second failure falls through and the marker is added
                // without a custom icon.
                ZCrashLogger.logExceptionAsync(e)

                val nullParent: ViewGroup? = null

                val markerView =
                    LayoutInflater.from(activity).inflate(
                        if (isRider) R.layout.item_rider_marker_maps else R.layout.item_marker_maps,
                        nullParent,
                        false,
                    )

                if (!isFallback) {
                    return createMarker(
                        markerView, text, textColorInt, tagColorInt,
                        markerDrawable, pos, null,
                        anchorX, anchorY, isRider, true,
                    )
                }
            }
        } else {
            // With no generated bitmap, the failure is logged and the marker is added with the
            // default icon.
            ZCrashLogger.log("Icon generator make was null" + (view.context == null))
        }

        // A z-index of 6 draws these markers above markers left at the default z-index of 0.
        markerOptions.zIndex(6F)
        return googleMap.addMarker(markerOptions)
    }

    /** Pads the map's camera area by the given pixels, once the map is ready. */
    fun setMapPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // Calls made before the map is ready are dropped. onMapReady later sets its own padding of
        // half the screen height at the bottom.
        if (isMapReady()) googleMap.setPadding(left, top, right, bottom)
    }

    /**
     * True once onMapReady has assigned googleMap.
     */
    fun isMapReady(): Boolean {
        return ::googleMap.isInitialized
    }

    /**
     * Enables pan and zoom, then turns off tilt, rotation and the built-in map buttons. It does
     * nothing before the map is ready.
     */
    fun enableAllGestures() {
        if (!isMapReady()) return
        googleMap.uiSettings.apply {
            isAllGesturesEnabled = true
            isCompassEnabled = false
            isMyLocationButtonEnabled = false
            isIndoorLevelPickerEnabled = false
            isMapToolbarEnabled = false
            isTiltGesturesEnabled = false
            isRotateGesturesEnabled =
                false
        }
    }

    /**
     * Null coordinates give a centre at 0,0, and a missing radius gives 0. Each colour's alpha
     * field is scaled from 0..1 to 0..255, so 0.2 becomes 51 and a missing alpha becomes 255
     * (opaque). A colour that resolves to null falls back to sushi_color_blue.
     */
    fun createCircleOptions(data: MarkerData): CircleOptions {
        return CircleOptions()
            .center(
                LatLng(
                    data.latitude ?: 0.0,
                    data.longitude ?: 0.0,
                ),
            )
            .radius(data.circle?.radius?.toDouble() ?: 0.0)
            .strokeWidth(2f)
            .strokeColor(
                ColorUtils.setAlphaComponent(
                    activity?.let {
                        ViewUtils2.getColorWithAlpha(it, data.circle?.strokeColor?.let { c -> ColorData(c.type, c.tint, c.darkType, c.darkTint) })
                            ?: ContextCompat.getColor(it, R.color.sushi_color_blue)
                    } ?: R.color.sushi_color_blue,
                    ((data.circle?.strokeColor?.alpha?.toFloat() ?: 1.0f) * 255f).toInt(),
                ),
            )
            .fillColor(
                ColorUtils.setAlphaComponent(
                    activity?.let {
                        ViewUtils2.getColorWithAlpha(it, data.circle?.fillColor?.let { c -> ColorData(c.type, c.tint, c.darkType, c.darkTint) })
                            ?: ContextCompat.getColor(it, R.color.sushi_color_blue)
                    } ?: R.color.sushi_color_blue,
                    ((data.circle?.fillColor?.alpha?.toFloat() ?: 1.0f) * 255f).toInt(),
                ),
            )
    }

    /**
     * Builds bounds from two points at the circle's radius from its centre, at headings 45 and 225
     * (north-east and south-west).
     */
    fun Circle.getCircleBounds(): LatLngBounds {
        // Calculate the bounds of the circle using the center and radius
        return LatLngBounds.Builder()
                .include(ViewUtils2.computeOffset(center, radius, 45.0))
                .include(ViewUtils2.computeOffset(center, radius, 225.0))
                .build()
    }

    companion object {
        /**
         * Evaluated once when the companion is initialised: 16 on API level 22 and 18 on every
         * other level.
         */
        val DEFAULT_ZOOM: Float =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) 16f else 18f
    }
}

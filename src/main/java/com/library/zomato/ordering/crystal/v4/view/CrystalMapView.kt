/*
 * Hosts a map fragment inside a FrameLayout and draws one order's map state on it: markers, the
 * route, a circle around the customer, a pickup directions button and gesture settings. The
 * constructor inflates the layout, styles the reset and directions buttons, adds the fragment
 * through the activity's fragment manager and wires the fragment's listeners. setMapData packs all
 * drawing into one closure held in pendingAction. The closure runs at once when the map is ready,
 * or later from the fragment's marker listener. Detaching from the window clears the listeners and
 * the touch hooks, resets the map and removes the fragment.
 */
package com.library.zomato.ordering.crystal.v4.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.library.zomato.ordering.R
import com.library.zomato.ordering.crystal.data.MapAnimator
import com.library.zomato.ordering.crystal.view.MapTouchWrapper
import com.library.zomato.ordering.crystalrevolution.data.MapData
import com.library.zomato.ordering.crystalrevolution.data.PathType
import com.library.zomato.ordering.crystalrevolution.map.CrystalMapFragment
import app.crystal.map.marker.RouteHelper
import app.crystal.map.marker2.MapLoadedListener as OnMapLoadedListener
import app.crystal.map.marker2.ViewClickListener
import com.sushi.design.view.utils.extensions.loadImage
import com.sushi.design.view.utils.extensions.setViewMargins
import app.resources3.ResourceUtils
import app.permissions.PermissionHelper
import com.zomato.ui.android.imageViews.ZImageView
import com.zomato.ui.android.tags.Tag
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZButton
import com.zomato.ui.lib.atom.ZIconFontTextView
import com.zomato.ui.lib.data.button.ButtonData
import kotlin.collections.ArrayList
import kotlin.Pair

class CrystalMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Internal so the companion helper can check map readiness. Stays null only if fragment
     * creation in init has not run.
     */
    internal var mapFragment: CrystalMapFragment? = null

    /**
     * Notified from the fragment's onReady callback, before any deferred setMapData work runs.
     */
    var mapLoadedListener: OnMapLoadedListener? = null
    var resetClickListener: OnClickListener? = null
    var directionsClickListener: ViewClickListener? = null

    /**
     * Visibility is set before the data is bound. The button shows even when the bind leaves it
     * empty.
     */
    private fun setDataAndShowButton(data: ButtonData?) {
        val directionsButton = findViewById<ZButton>(R.id.directions_button)
        directionsButton?.visibility = View.VISIBLE
        findViewById<ZButton>(R.id.directions_button)?.bindData(data, R.dimen.sushi_spacing_micro)
    }

    init {
        // Attaches to this view, so the findViewById calls below and the map_fragment container
        // all resolve inside this layout.
        LayoutInflater.from(context).inflate(R.layout.crystal_v4_map_item, this, true)

        // Style the reset button
        findViewById<ZIconFontTextView>(R.id.reset_button).apply {
            ViewUtils.setRoundedRippleBackground(
                this,
                ResourceUtils.getColorById(R.color.color_white),
                ResourceUtils.getDimensionPixelOffset(R.dimen.corner_radius_small),
                ResourceUtils.getColorById(R.color.color_light_grey),
                ResourceUtils.getColorById(R.color.white_feedback_color)
            )
        }

        // Style the Directions button
        findViewById<ZButton>(R.id.directions_button).apply {
            ViewUtils.setRoundedRippleBackground(
                this,
                ResourceUtils.getColorById(R.color.color_white),
                ResourceUtils.getDimensionPixelOffset(R.dimen.corner_radius_small),
                ResourceUtils.getColorById(R.color.color_light_grey),
                ResourceUtils.getColorById(R.color.white_feedback_color)
            )
        }

        // Add Crystal fragment
        mapFragment = CrystalMapFragment()
        // When the context chain holds no Activity, the fragment is created but never added, so
        // its readiness callbacks have nothing to attach to.
        context.findActivity()?.fragmentManager?.run {
            beginTransaction().apply {
                // Needs the map_fragment container from the inflate above. Uses the platform
                // fragment manager, not the support one.
                add(R.id.map_fragment, mapFragment)
            }.commit()
        }

        // Reset Click Listener
        findViewById<ZIconFontTextView>(R.id.reset_button).setOnClickListener {
            // Recentres on all markers first, then notifies the outside listener, then hides the
            // button until something shows it again.
            mapFragment?.moveCameraToBounds()
            resetClickListener?.onClick(it)
            findViewById<ZIconFontTextView>(R.id.reset_button).visibility = View.GONE
        }

        findViewById<ZButton>(R.id.directions_button)?.setOnClickListener { view ->
            directionsClickListener?.onViewClick(view)
        }

        // Sync reset button and direction button
        val resetButton = findViewById<ZIconFontTextView>(R.id.reset_button)
        // Once the reset button has a non-zero measured size, the listener removes itself. It then
        // copies that button's height onto the first directions button found in an ancestor.
        resetButton?.viewTreeObserver?.addOnGlobalLayoutListener(HeightSyncListener(resetButton))

        // A reset coming from the fragment also hides the reset button, matching the manual reset
        // path above.
        mapFragment?.zoomListener = object : MapResetListener {
            override fun onMapReset() {
                findViewById<ZIconFontTextView>(R.id.reset_button).visibility = View.GONE
            }
        }

        // Refers to the nested fun interface declared below, not to the imported
        // OnMapLoadedListener alias.
        mapFragment?.markerListener = object : MapLoadedListener {
            override fun onReady() {
                mapLoadedListener?.onMapLoaded()
                // Runs data that setMapData queued before the map was ready. It is then cleared so
                // the data is not applied twice.
                pendingAction?.invoke()
                pendingAction = null
            }
        }
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity, and returns null for any
     * other context.
     */
    fun Context?.findActivity(): Activity? {
        return when (this) {
            is Activity -> this
            is ContextWrapper -> this.baseContext.findActivity()
            else -> null
        }
    }

    fun interface MapLoadedListener {
        fun onReady()
    }

    interface MapResetListener {
        fun onMapReset()
    }

    /**
     * Holds at most one deferred drawing pass. Each setMapData call replaces it, so only the
     * latest data is drawn once the map is ready.
     */
    private var pendingAction: (() -> Unit)? = null

    fun setMapData(zmapData: Pair<MapData, ArrayList<Int>>?) {
        // A null pair, or a null MapData from Java, returns early. pendingAction and the reset
        // button are then left as they were.
        if (zmapData?.first == null) {
            return
        }

        val (mapData, padding) = zmapData

        // Everything below runs later as one unit, against whatever state mapFragment has at that
        // time.
        pendingAction = {
            // Padding
            mapFragment?.let { fragment ->
                val left = padding?.getOrNull(0) ?: 0
                val top = padding?.getOrNull(1) ?: 0
                val right = padding?.getOrNull(2) ?: 0
                val bottom = padding?.getOrNull(3) ?: 0
                // Example: padding [16, 0, 16, 120] gives setMapPadding(16, 0, 16, 120). A
                // two-item list [8, 4] gives (8, 4, 0, 0).
                fragment.setMapPadding(left, top, right, bottom)
            }

            padding?.getOrNull(3)?.let { bottomItemHeight ->
                findViewById<ZIconFontTextView>(R.id.reset_button)
                    .takeIf { it.isVisible }
                    ?.let { resetButton ->
                        // Keep both buttons above the bottom padding
                        resetButton.setViewMargins(
                            bottom = resources.getDimension(R.dimen.sushi_spacing_micro).toInt() + bottomItemHeight
                        )
                        // Only happens when a fourth padding value exists and the reset button is
                        // visible. With 120 as that value, both bottom margins become micro
                        // spacing plus 120.
                        findViewById<ZButton>(R.id.directions_button).setViewMargins(
                            bottom = bottomItemHeight + resources.getDimension(R.dimen.sushi_spacing_micro).toInt()
                        )
                    }
            }

            // Customer Marker
            mapData.customerDetails
                ?.takeIf { it.latitude != null && it.longitude != null }
                ?.also { marker ->
                    if (mapFragment?.isMapReady() != true) return@also

                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.item_marker_maps, null, false)
                    val tag = view.findViewById<Tag>(R.id.text)
                    tag.visibility = View.GONE

                    // With an icon URL, the marker update waits for the image load callback and
                    // gets its result. Without one, it updates right away with null.
                    if (!marker.icon?.url.isNullOrEmpty()) {
                        view.findViewById<ZImageView>(R.id.marker).loadImage(marker.icon, listener = {
                            mapFragment?.updateCustomerMarker(marker, it)
                        })
                    } else {
                        mapFragment?.updateCustomerMarker(marker, null)
                    }
                } ?: run {
                // Runs only when the customer is missing or lacks a coordinate. An unready map
                // still returns the marker from also, so cleanup is skipped.
                mapFragment?.apply {
                    customerData = null
                    customerMarker?.remove()
                    customerMarker = null
                }
            }

            // Restaurant Marker
            mapData.restaurantDetails
                ?.takeIf { it.latitude != null && it.longitude != null }
                ?.also { marker ->
                    if (mapFragment?.isMapReady() != true) return@also

                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.item_marker_maps, null, false)
                    val tag = view.findViewById<Tag>(R.id.text)
                    tag.visibility = View.GONE
                    if (!marker.icon?.url.isNullOrEmpty()) {
                        view.findViewById<ZImageView>(R.id.marker).loadImage(marker.icon, listener = {
                            mapFragment?.updateRestaurantMarker(marker, it)
                        })
                    } else {
                        mapFragment?.updateRestaurantMarker(marker, null)
                    }
                } ?: run {
                // Same rule as the customer: cleanup happens only when the restaurant or one of
                // its coordinates is missing.
                mapFragment?.apply {
                    restaurantData = null
                    restaurantMarker?.remove()
                    restaurantMarker = null
                }
            }

            // Rider Marker
            mapData.riderDetails
                ?.takeIf { it.latitude != null && it.longitude != null }
                ?.also { marker ->
                    if (mapFragment?.isMapReady() != true) return@also

                    val view = LayoutInflater.from(context)
                        .inflate(R.layout.item_marker_maps, null, false)
                    val tag = view.findViewById<Tag>(R.id.text)
                    tag.visibility = View.GONE
                    if (!marker.icon?.url.isNullOrEmpty()) {
                        view.findViewById<ZImageView>(R.id.marker).loadImage(marker.icon, listener = {
                            mapFragment?.updateRiderMarker(marker, it)
                        })
                    } else {
                        // Marker update follows the same icon rule as the customer and restaurant
                        // markers.
                        mapFragment?.updateRiderMarker(marker, null)
                    }
                }
                ?: mapFragment?.resetRider()

            mapData.paths?.takeIf { it.isNotEmpty() }?.also { paths ->
                paths.getOrNull(0)?.also { currentPath ->
                    // save current data
                    mapFragment?.pathData = currentPath

                    // Only the first path is used. It is stored in pathData before the readiness
                    // checks, so it is kept even when nothing is drawn.
                    when (currentPath.type) {
                        PathType.SOLID_ANIMATION, PathType.SOLID -> {
                            if (mapFragment?.isMapReady() != true) return@also

                            if (currentPath.polyline.isNullOrEmpty() || currentPath.type == null) {
                                return@also
                            }

                            if (mapFragment?.isMapReady() != true) return@also

                            mapFragment?.apply {
                                // Stores the decoded points on the fragment. Both the animator and
                                // drawRoute below read them.
                                this.currentPath = RouteHelper.decodePolyline(currentPath.polyline ?: "")
                                // SOLID paths stop every running route animation. SOLID_ANIMATION paths
                                // animate only while the existing polyline is hidden.
                                if (currentPath.type != PathType.SOLID_ANIMATION) {
                                    MapAnimator.getInstance().removeAll()
                                } else {
                                    // A null routePolyline is not false, so the animation only
                                    // starts when a polyline exists and is hidden.
                                    if (routePolyline?.isVisible == false) {
                                        MapAnimator.getInstance().animateRoute(googleMap, this.currentPath)
                                    }
                                    drawRoute(this.currentPath)
                                }

                                // With the route flag on, an empty or already visible route is not drawn again
                                if (RouteHelper.isEnabled && (this.currentPath.isNullOrEmpty() || routePolyline?.isVisible == true)) return@also
                                // Example: with RouteHelper.isEnabled and a visible routePolyline,
                                // the return above skips this line. With the flag off, the route
                                // is always drawn here.
                                drawRoute(this.currentPath)
                            }
                        }

                        else -> {
                            // Have a clear map
                            if (mapFragment?.isMapReady() != true) return@also

                            // Any other path type removes the drawn route and drops the reference,
                            // so the next solid path starts from scratch.
                            mapFragment?.apply {
                                routePolyline?.remove()
                                routePolyline?.isVisible = false
                                routePolyline = null
                            }
                        }
                    }
                }
            } ?: mapFragment?.resetRoute()

            mapData.riderDetails?.tag ?: kotlin.run { mapFragment?.infoWindowTag = null }

            // Circle around the customer when only the customer is on the map
            mapData.customerDetails?.also { customerDetails ->
                if (customerDetails.latitude == null || customerDetails.longitude == null) {
                    return@also
                }

                // The circle needs the rider and restaurant to be absent, not just missing
                // coordinates. Example: a restaurant with null latitude still blocks the circle.
                if (mapData.riderDetails != null) {
                    return@also
                }

                if (mapData.restaurantDetails != null) {
                    return@also
                }

                mapFragment?.takeIf { customerDetails.circle != null }?.also {
                    it.updateCircle(customerDetails)
                }
            }

            // One direction button to show pickup location for pickup flow else hide the button
            mapData.ifPickupOrder?.takeIf { it != null }?.let { data ->
                updateDirectionsButton(this@CrystalMapView, mapData.directionsButton)
                mapFragment?.apply {
                    userLocationData = data

                    // The my-location layer is turned on only when the permission helper returns
                    // true.
                    if (PermissionHelper.requestFineLocation(activity)) {
                        googleMap?.isMyLocationEnabled = true
                    }
                }
            } ?: run {
                // Also reached when mapFragment is null, because the let then yields null. In that
                // case the directions button is hidden.
                mapFragment?.resetCurrentLocationMarker()
                findViewById<ZButton>(R.id.directions_button)?.visibility = View.GONE
            }

            if (mapFragment?.isMapReady() == true) {
                // Fit Camera to all LatLng
                mapFragment?.moveCameraToBounds()
            }

            if (mapData.shouldDisableMapInteraction == true) {
                // Disabling removes the gestures, swaps the drag listener for a no-op and drops
                // the stored touch listener and wrapper.
                mapFragment?.googleMap?.uiSettings?.setAllGesturesEnabled(false)
                mapFragment?.touchWrapper?.apply {
                    // Replace the drag listener with a no-op
                    this.setOnDragListener(MapTouchWrapper.TouchListener {})
                    mapFragment?.touchListener = null
                }
                mapFragment?.touchWrapper = null
            } else {
                mapFragment?.enableAllGestures()
                // Once a disabling pass has nulled touchWrapper and touchListener, this line has
                // nothing to reattach.
                mapFragment?.touchWrapper?.setOnDragListener(mapFragment?.touchListener)
            }
        }

        mapFragment?.let {
            // When the map is not ready, the closure waits for the markerListener onReady callback
            // set in init.
            if (it.isMapReady()) {
                pendingAction?.invoke()
                pendingAction = null
            }
        }

        // Runs on every call with data, after any immediate drawing. The margin change above is
        // applied only if the button was visible before this line.
        findViewById<TextView>(R.id.reset_button).visibility = View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Clear Listeners
        directionsClickListener = null
        // Drops outside callbacks so this view holds no references to its owner after it leaves
        // the window.
        resetClickListener = null
        mapLoadedListener = null

        // Clear map touch wrapper from current window
        mapFragment?.touchWrapper?.apply {
            // Replace the drag listener with a no-op
            this.setOnDragListener(MapTouchWrapper.TouchListener {})
            mapFragment?.touchListener = null
        }
        mapFragment?.touchWrapper = null

        // Resets the map before the fragment removal is attempted. The reset happens even when
        // removal is skipped below.
        mapFragment?.resetMap()
        mapFragment?.let {
            val activity = context.findActivity()
            // No transaction is made for a missing, destroyed or finishing activity.
            if (activity == null || activity.isDestroyed || activity.isFinishing) {
                return@let
            }
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state.
            activity.fragmentManager?.run {
                beginTransaction()
                    .remove(it)
                    .commitAllowingStateLoss()
            }
        }
    }

    companion object {
        private fun updateDirectionsButton(view: CrystalMapView, data: ButtonData?) {
            // With null data or an unready map, the button's visibility is left unchanged.
            if (data != null && view.mapFragment?.isMapReady() == true) {
                view.setDataAndShowButton(data)
            }
        }
    }
}

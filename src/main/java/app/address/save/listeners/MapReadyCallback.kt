/*
 * Configures a GoogleMap once it is ready and connects it to the LocationMapFragment that owns it.
 * The map is stored on the fragment first, its gestures and zoom range are limited, and camera
 * listeners cancel pending work and hide overlays while the map moves. It then registers
 * observers, tied to the fragment's view lifecycle, on LiveData from the fragment's listener
 * callbacks (target position, POI list, pin and bottom messages, current location, error code) and
 * on the view model's title text. All state is shared through the fragment: its map, both
 * handlers, binding views, the poiMarkers list, the firstCameraIdle flag and textLiveData.
 */
package app.address.save.listeners

import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import app.R
import app.resources3.ResourceUtils
import app.ui.util.setTextData as bindTextData
import app.ui.util.getColorFromData
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.library.zomato.ordering.location.model.POIData
import com.library.zomato.ordering.order.address.map.CustomMapFragment
import com.library.zomato.ordering.order.address.map.CustomMapView
import com.library.zomato.ordering.order.address.v2.models.MessageData
import com.library.zomato.ordering.order.address.v2.views.LocationMapFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.ColorData

/**
 * Keeps no fields besides the fragment, so every setting and observer below acts on that
 * fragment's map, views and view model.
 */
class MapReadyCallback(private val fragment: LocationMapFragment) : OnMapReadyCallback {
    override fun onMapReady(googleMap: GoogleMap?) {
        // A null map throws here, before any setting is applied. The map is stored first because
        // every later listener and observer reads fragment.map.
        fragment.map = googleMap!!
        fragment.map.mapType = GoogleMap.MAP_TYPE_NORMAL

        fragment.map.uiSettings.isZoomGesturesEnabled = true
        fragment.map.uiSettings.isMyLocationButtonEnabled = false
        fragment.map.uiSettings.isCompassEnabled = false
        fragment.map.uiSettings.isIndoorLevelPickerEnabled = false
        fragment.map.uiSettings.isMapToolbarEnabled = false
        fragment.map.uiSettings.isTiltGesturesEnabled = false
        fragment.map.isIndoorEnabled = false
        fragment.map.isTrafficEnabled = false

        // The zoom ceiling is 16 only on API 22 exactly, and every other API level gets 22. With
        // the minimum at 10, the user can zoom within 10..16 or 10..22.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            fragment.map.setMaxZoomPreference(16f)
        } else {
            fragment.map.setMaxZoomPreference(22f)
        }
        fragment.map.setMinZoomPreference(10f)
        fragment.map.setMapStyle(MapStyleOptions.loadRawResourceStyle(fragment.context, R.raw.map_home))

        // Fires when any camera move begins. removeCallbacksAndMessages(null) drops every pending
        // runnable on both handlers, so work queued before the move, such as the
        // MarkerMoveRunnable posted by the current-location observer, does not run after the
        // camera has moved. Clearing textLiveData also hides the title through its observer
        // further down.
        fragment.map.setOnCameraMoveStartedListener {
            fragment.mainHandler.removeCallbacksAndMessages(null)
            fragment.touchHandler.removeCallbacksAndMessages(null)
            fragment.viewModel.textLiveData.value = null

            fragment.listenerRef?.get()?.getCallbacks()?.setPinMessageVisible(true)
            fragment.binding.pinMessageLayout.visibility = View.GONE
            fragment.binding.content.stopRippleAnimation()
        }
        // Runs repeatedly during a move. The POI label views are removed because their margins
        // were computed from the screen projection before the move.
        fragment.map.setOnCameraMoveListener {
            fragment.listenerRef?.get()?.getCallbacks()?.setPinMessageVisible(true)
            fragment.binding.poiTitleContainer.removeAllViews()
            // The title is cleared here only once the pin has been measured (width above zero) and
            // firstCameraIdle is false. The target and current-location observers set
            // firstCameraIdle to true before moving the map, so this branch is skipped for the
            // moves they start.
            if (fragment.binding.poiTitlePin.measuredWidth > 0 && !fragment.firstCameraIdle) {
                fragment.viewModel.textLiveData.value = null
            }
        }

        // My Location
        fragment.showCurrentLocationPointer()
        fragment.binding.myLocation.setOnClickListener {
            fragment.listenerRef?.get()?.getCallbacks()?.showError(fragment.currentLocationEvent)
            fragment.requestLocationPermission()
        }

        // Target LatLng
        fragment.listenerRef?.get()?.getCallbacks()?.targetLatLng?.observe(
            fragment.viewLifecycleOwner, Observer<LatLng?> {
                // Each observer in this method except the title one is registered only if the
                // listener reference, its callbacks and the LiveData are all non-null; otherwise
                // the ?. chain stops and that stream is never observed. A null target is ignored.
                // Otherwise the pin is hidden and the map moved, with firstCameraIdle set before
                // the move.
                if (it != null) {
                    fragment.binding.poiLayout.visibility = View.GONE
                    fragment.viewModel.textLiveData.value = null
                    fragment.firstCameraIdle = true
                    fragment.setPinVisible(false)
                    fragment.moveMapToLocation(it)
                }
            })

        // POI List
        fragment.listenerRef?.get()?.getCallbacks()?.poiList?.observe(
            fragment.viewLifecycleOwner,
            Observer<List<POIData>?> {
                // Every update starts from an empty map. clear() removes all markers and polygons
                // from the previous list, and the label views and poiMarkers entries are dropped
                // to match.
                fragment.map.clear()
                fragment.poiMarkers.clear()
                fragment.binding.poiTitleContainer.removeAllViews()
                fragment.viewModel.textLiveData.value = null
                // A null list leaves the map empty and starts the ripple. A list, even an empty
                // one, stops it.
                if (it != null) {
                    // The marker icon is rasterised once per update at the drawable's intrinsic
                    // size, and the same descriptor is shared by every marker in the list.
                    val drawable = ResourceUtils.getDrawable(R.drawable.poi_marker)
                    val bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth, drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    val descriptor = BitmapDescriptorFactory.fromBitmap(bitmap)
                    it.forEach {
                        // Entries missing either coordinate get no marker, polygon or label.
                        if (it.latitude == null || it.longitude == null) return@forEach
                        // A selected entry is drawn only as its polygon, with the darker stroke
                        // and stronger fill, and its name becomes the title text. It gets no
                        // marker or label. If several entries are selected, the last one's name is
                        // what stays in textLiveData.
                        if (it.isSelected == true) {
                            val polygonCoords = arrayListOf<LatLng>()
                            // Vertices missing a coordinate are skipped, so a five-point polygon
                            // with one null latitude is drawn from four points.
                            it.polygon?.forEach {
                                if (it.latitude != null && it.longitude != null) {
                                    polygonCoords.add(LatLng(it.latitude!!, it.longitude!!))
                                }
                            }
                            fragment.map.addPolygon(
                                PolygonOptions().run {
                                    addAll(polygonCoords)
                                    strokeWidth(3.5f)
                                    strokeColor(ResourceUtils.getColorById(R.color.sushi_blue_400))
                                    fillColor(ResourceUtils.getColorById(R.color.sushi_blue_500_with_2_alpha))
                                    this
                                }
                            )
                            fragment.viewModel.textLiveData.value = it.name
                            return@forEach
                        }
                        // The anchor (0.5, 0.5) centres the icon on the position rather than the
                        // default bottom-centre.
                        val options = MarkerOptions()
                            .position(LatLng(it.latitude!!, it.longitude!!))
                            .icon(descriptor)
                            .anchor(.5f, .5f)
                        // An expanded entry shows its outline in the lighter colours and hides its
                        // marker. The marker is still added, though, and can still get a label
                        // below.
                        if (it.isExpanded == true) {
                            val polygonCoords = arrayListOf<LatLng>()
                            it.polygon?.forEach {
                                if (it.latitude != null && it.longitude != null) {
                                    polygonCoords.add(LatLng(it.latitude!!, it.longitude!!))
                                }
                            }
                            fragment.map.addPolygon(
                                PolygonOptions().run {
                                    addAll(polygonCoords)
                                    strokeWidth(3.5f)
                                    strokeColor(ResourceUtils.getColorById(R.color.sushi_blue_300))
                                    fillColor(ResourceUtils.getColorById(R.color.sushi_blue_500_with_1_alpha))
                                    this
                                }
                            )
                            options.visible(false)
                        }
                        val marker = fragment.map.addMarker(options)
                        // Labels are created only when the camera is already at zoom 15 or more as
                        // the list arrives. At zoom 14.5 the markers appear without labels.
                        if (fragment.map.cameraPosition.zoom >= 15f) {
                            val point = fragment.map.
                                projection.
                                toScreenLocation(LatLng(it.latitude!!, it.longitude!!))
                            // The label is inflated without a parent and placed in the container
                            // by setting its left and top margins to the marker's screen point, in
                            // pixels.
                            val firstView = LayoutInflater.from(fragment.activity).
                                inflate(R.layout.poi_layout, null, false)
                            val params = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT)
                            params.leftMargin = point.x
                            params.topMargin = point.y
                            firstView.layoutParams = params
                            firstView.findViewById<ZTextView>(R.id.poi_title_lt).
                                text = it.name
                            ViewUtils.setRoundedBorderBackground(
                                firstView.findViewById<View>(R.id.poi_title_lt),
                                ResourceUtils.getColorById(R.color.sushi_white),
                                ResourceUtils.getDimension2(R.dimen.sushi_corner_radius),
                                ResourceUtils.getDimensionPixelOffset2(R.dimen.sushi_spacing_pico),
                                ResourceUtils.getColorById(R.color.sushi_blue_500)
                            )
                            // The POI id goes into the tag, and the fragment receives the touches.
                            // The view is not clickable and starts INVISIBLE, so it takes layout
                            // space but is not drawn.
                            firstView.tag = it.id
                            firstView.isClickable = false
                            firstView.setOnTouchListener(fragment)
                            firstView.visibility = View.INVISIBLE

                            fragment.binding.poiTitleContainer.addView(firstView)
                            // Each label is paired with its marker and the orientations RIGHT and
                            // BOTTOM. Only markers that got a label enter poiMarkers.
                            fragment.poiMarkers.add(LocationMapFragment.PoiMarker(marker, firstView,
                                LocationMapFragment.POIOrientation.RIGHT, LocationMapFragment.POIOrientation.BOTTOM))
                        }
                    }
                    // Posted to the container so it runs after this observer returns, once every
                    // label for this list has been added.
                    fragment.binding.poiTitleContainer.post(PoiLayoutRunnable(fragment))
                    fragment.binding.content.stopRippleAnimation()
                } else {
                    fragment.binding.content.startRippleAnimation()
                }
            })

        // Pin Message
        fragment.listenerRef?.get()?.getCallbacks()?.pinMessage?.observe(
            fragment.viewLifecycleOwner, Observer<MessageData?> {
                // showPinMessage follows whether a message exists. Title and subtitle are bound
                // even when null, but the background changes only when the colour data resolves to
                // a colour; otherwise the previous background stays.
                fragment.showPinMessage = it != null
                fragment.binding.pinTitle.bindTextData(it?.title)
                fragment.binding.pinSubtitle.bindTextData(it?.subtitle)
                fragment.context?.getColorFromData(it?.bgColor)?.let {
                    ViewUtils.setRoundedBackground(
                        this@MapReadyCallback.fragment.binding.pinMessageTextLayout,
                        it, ResourceUtils.getDimension2(R.dimen.corner_radius_base))
                }
            })

        // Banner Message
        fragment.listenerRef?.get()?.getCallbacks()?.bottomMessage?.observe(
            fragment.viewLifecycleOwner,
            Observer<MessageData?> {
                if (it != null) {
                    fragment.binding.gpsMessageLayout.visibility = View.VISIBLE
                    fragment.binding.gpsMessageTitle.bindTextData(it.title)
                    fragment.binding.gpsMessageSubtitle.bindTextData(it.subtitle)
                    // With no bgColor, ColorData("black", "500") is used as the fallback colour
                    // data.
                    val backgroundApplied = fragment.context?.let { context ->
                        context.getColorFromData(it.bgColor ?: ColorData("black", "500"))
                            ?.let { color ->
                                ViewUtils.setRoundedBackground(
                                    this@MapReadyCallback.fragment.binding.gpsMessageTextLayout,
                                    color, ResourceUtils.getDimension2(R.dimen.corner_radius_base))
                            }
                    }
                    // backgroundApplied is null when the fragment has no context or the colour
                    // does not resolve. A non-null result returns early and leaves the layout
                    // visible.
                    if (backgroundApplied != null) {
                        return@Observer
                    }
                }
                // Also hidden when no background colour could be applied
                fragment.binding.gpsMessageLayout.visibility = View.GONE
            })

        // Current location
        fragment.listenerRef?.get()?.getCallbacks()?.currentLocation?.observe(
            fragment.viewLifecycleOwner,
            Observer<Pair<Location?, Boolean>?> {
                // Updates that arrive while the fragment is not added are dropped before any view
                // or the map is touched.
                if (!fragment.isAdded) {
                    return@Observer
                }
                if (it?.first != null) {
                    val latLng = LatLng(
                        it.first!!.latitude,
                        it.first!!.longitude
                    )
                    // When second is true the camera moves without animation, the title is
                    // cleared, and MarkerMoveRunnable runs 1500 ms later on mainHandler. Any
                    // camera move that starts within those 1500 ms clears that runnable. When
                    // second is false the camera animates instead and nothing is delayed.
                    if (it.second) {
                        fragment.binding.poiLayout.visibility = View.GONE
                        fragment.viewModel.textLiveData.value = null
                        fragment.firstCameraIdle = true
                        fragment.moveMapToLocation(latLng)
                        fragment.mainHandler.postDelayed(MarkerMoveRunnable(fragment, latLng), 1500)
                    } else {
                        fragment.animateCameraTo(latLng)
                    }
                    fragment.showCurrentLocationPointer()
                } else {
                    // A null pair, or a pair whose location is null, asks for permission again.
                    fragment.requestLocationPermission()
                }
                // The ripple stops in every case that passes the isAdded check.
                fragment.binding.content.stopRippleAnimation()
            })

        // POI title
        fragment.viewModel.textLiveData.observe(fragment.viewLifecycleOwner,
            Observer<String?> {
                // animatePoiTitle gets true for any non-null text, including an empty string, and
                // false only for null.
                fragment.animatePoiTitle(it != null)
            })

        // Error Code: 0 hides the my-location button, 2 and 3 lift the controls higher
        fragment.listenerRef?.get()?.getCallbacks()?.errorCode?.observe(
            fragment.viewLifecycleOwner,
            Observer<Int?> {
                // null and every code other than 0 take this branch.
                if (it == null || it != 0) {
                    fragment.binding.myLocation.visibility = View.VISIBLE
                    // Worked values: code 3 picks map_icon_margin_biggest, code 2
                    // map_icon_margin_bigger, and null or any other code, such as 1,
                    // map_icon_margin_big. The size is negated so translationY moves the button
                    // and banner up by that many pixels.
                    val padding = ResourceUtils.getDimensionPixelSize2(
                        if (it == null || it != 3) {
                            if (it == null || it != 2) {
                                R.dimen.map_icon_margin_big
                            } else {
                                R.dimen.map_icon_margin_bigger
                            }
                        } else {
                            R.dimen.map_icon_margin_biggest
                        }
                    ) * -1
                    fragment.binding.myLocation.animate().translationY(padding.toFloat())
                    fragment.binding.gpsMessageLayout.animate().translationY(padding.toFloat())
                    // The prompt uses its own scale: map_icon_margin_big for code 2 and
                    // map_icon_margin_small for everything else, including 3.
                    fragment.binding.promptLayout.animate().translationY(
                        ResourceUtils.getDimensionPixelSize2(
                            if (it == null || it != 2) {
                                R.dimen.map_icon_margin_small
                            } else {
                                R.dimen.map_icon_margin_big
                            }
                        ).times(-1).toFloat())

                    (fragment.childFragmentManager.findFragmentById(R.id.map) as? CustomMapFragment)
                        ?.view?.findViewById<CustomMapView>(R.id.mapview)?.
                        let { mapView ->
                            TransitionManager.beginDelayedTransition(mapView, null)
                            // Uses the same dimension choice as the button offset, but positive,
                            // and applies it as equal top and bottom map padding. The padded area
                            // therefore stays vertically centred in the view.
                            val mapPadding = ResourceUtils.getDimensionPixelSize2(
                                if (it == null || it != 3) {
                                    if (it == null || it != 2) {
                                        R.dimen.map_icon_margin_big
                                    } else {
                                        R.dimen.map_icon_margin_bigger
                                    }
                                } else {
                                    R.dimen.map_icon_margin_biggest
                                }
                            )
                            fragment.map.setPadding(0, mapPadding, 0, mapPadding)
                        }
                } else {
                    // Code 0 only hides the button. Translations and padding set by an earlier
                    // code are left in place.
                    fragment.binding.myLocation.visibility = View.INVISIBLE
                }
            }
        )
    }
}

/*
 * Shows a Google Map with a fixed centre pin for choosing a location, and reports the camera
 * target and the pin and message visibility to the attached host through its Callbacks. The host
 * is held weakly from onAttach until onDetach, and every call to it is skipped while it is absent.
 * onActivityCreated requests the map asynchronously and observes the host's LiveData.
 * moveMapToLocation positions the camera and installs cameraIdleListener: the first idle plays a
 * pin drop animation, and each later idle reports the camera target after 300 ms. The
 * current-location path runs requestLocationPermission, then the permission result, then
 * requestCurrentLocation, which registers this fragment for a single location fix in
 * onLocationChanged.
 */
package com.library.zomato.ordering.order.address.v2.views

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.BounceInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.library.zomato.ordering.databinding.LayoutLocationMapBinding
import com.library.zomato.ordering.location.fragment.BaseLocationFragment
import com.library.zomato.ordering.location.model.POIData
import com.library.zomato.ordering.order.address.map.CustomMapFragment
import com.library.zomato.ordering.order.address.v2.models.MessageData
import com.zomato.ui.android.utils.ViewUtils
import app.order.common.core.R
import address.viewmodel.TextLiveDataSource
import app.address.model.MapFooterData
import app.address.save.listeners.CameraMoveRunnable
import app.address.save.listeners.BackClickListener
import app.address.save.listeners.MapReadyCallback
import app.address.save.listeners.PinHideObserver
import app.address.save.listeners.PromptObserver
import app.location.LocationChangeObserver
import app.location.LocationController
import app.permissions.PermissionHelper
import app.resources3.ResourceUtils
import app.ui.animation.AnimationCallback
import app.ui.dialog.PermissionDialogs
import com.application.zomato.app.ZomatoApp
import java.lang.ref.WeakReference

/**
 * Acts as a LocationChangeObserver to receive location fixes, and as a View.OnTouchListener so POI
 * marker views can recentre the camera when touched.
 */
class LocationMapFragment : BaseLocationFragment(), LocationChangeObserver, AnimationCallback, View.OnTouchListener {

    val backButtonEvent = "LocationMapScreenBackButtonTapped"
    val currentLocationEvent = "LocationMapScreenCurrentLocationTapped"

    lateinit var binding: LayoutLocationMapBinding
    lateinit var map: GoogleMap
    /**
     * Set only when the attaching context implements Host, and cleared in onDetach; each host call
     * checks both the reference and get() for null.
     */
    var listenerRef: WeakReference<Host>? = null
    lateinit var viewModel: TextLiveDataSource
    /**
     * Read only when the first-idle drop animation ends or is cancelled, to decide whether
     * pinMessageLayout reappears.
     */
    var showPinMessage = false
    /**
     * Stays true until the first camera idle, which plays the drop animation instead of reporting
     * a target; after that, each idle notifies the host.
     */
    var firstCameraIdle = true

    /**
     * Handles one fix per registration: it enables the location dot, flies the camera to the fix,
     * hides the host pin and then unregisters, so later fixes are ignored until
     * requestCurrentLocation runs again. The isAdded guard stops a fix that arrives after detach
     * from touching the map.
     */
    override fun onLocationChanged(location: Location) {
        if (!isAdded) return
        showCurrentLocationPointer()
        animateCameraTo(LatLng(location.latitude, location.longitude))
        setPinVisible(false)
        LocationController.getInstance().removeLocationObserver(this)
    }

    /**
     * An address update also ends the registration that requestCurrentLocation started.
     */
    override fun onAddressChanged(address: String?) {
        LocationController.getInstance().removeLocationObserver(this)
    }

    override fun refreshLocation() {}

    override fun setUpViews() {

    }

    /**
     * Always false, so the base fragment's location search is turned off here.
     */
    override fun isLocationSearchEnabled(): Boolean {
        return false
    }

    /**
     * Flies to the target facing north at zoom 17 over 500 ms, with no completion callback.
     */
    fun animateCameraTo(location: LatLng) {
        map.animateCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition.Builder()
                    .target(location).bearing(0f).zoom(17f).build()
            ), 500, null
        )
    }

    /**
     * Adds this fragment as an observer before the controller is driven with the activity; with no
     * activity, nothing is registered and no fix arrives.
     */
    fun requestCurrentLocation() {
        val activity = activity
        if (activity != null) {
            LocationController.getInstance().addLocationObserver(this@LocationMapFragment)
            LocationController.getInstance().onActivityCreated(activity)
        }
    }

    /**
     * The cast throws if R.id.map is not a CustomMapFragment. The map arrives asynchronously and
     * is passed to onMapLoaded with a MapReadyCallback, so methods that use `map` depend on it
     * being assigned by then.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as CustomMapFragment
        val callback: OnMapReadyCallback = MapReadyCallback(this)
        mapFragment.mapView.getMapAsync { googleMap -> mapFragment.onMapLoaded(callback, googleMap) }
        var listener = listenerRef
        if (listener != null) {
            val host = listener.get()
            if (host != null) {
                // Observing with viewLifecycleOwner ties the subscription to the view, so it ends
                // in onDestroyView even though the fragment can outlive it.
                host.getLocationLiveData()?.observe(viewLifecycleOwner, PinHideObserver<Void>(this))
            }
        }
        // The host is read again from listenerRef for the second subscription, and each
        // subscription is skipped independently when no host is attached.
        listener =  listenerRef
        if (listener != null) {
            val host = listener.get()
            if (host != null) {
                host.getPoiLiveData()?.observe(viewLifecycleOwner, PromptObserver<MapFooterData>(this))
            }
        }
        // Gives the POI title pin a rounded black background using the extra spacing dimension as
        // its size.
        ViewUtils.setRoundedBackground(
            binding.poiTitlePin, ResourceUtils.getColorById(R.color.sushi_black),
            ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
        )
        binding.leftIconContainer.visibility = View.VISIBLE
        binding.leftIcon.setOnClickListener(BackClickListener(this))
    }

    /**
     * Handles only request code 1. RESULT_OK shows the host pin message and requests a fix,
     * RESULT_CANCELED reports that no location was found, and any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (!isAdded) return
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                val listener = listenerRef
                if (listener != null) {
                    val host = listener.get()
                    if (host != null) {
                        val callbacks = host.getCallbacks()
                        if (callbacks != null) {
                            callbacks.setPinMessageVisible(true)
                        }
                    }
                }
                requestCurrentLocation()
            } else if (resultCode == Activity.RESULT_CANCELED) {
                ZomatoApp.instance.locationListener.onLocationNotFound()
            }
        }
    }

    /**
     * Runs on every camera stop once moveMapToLocation has installed it. Each run first hides the
     * host's pin message and makes the map pin visible.
     */
    private val cameraIdleListener = GoogleMap.OnCameraIdleListener {
        val listener =  listenerRef
        if (listener != null) {
            val host = listener.get()
            if (host != null) {
                val callbacks = host.getCallbacks()
                if (callbacks != null) {
                    callbacks.setPinMessageVisible(false)
                }
            }
        }
        binding.pinMapPin.visibility = View.VISIBLE
        // First idle: the pin starts 200 px above its rest position (translationY -200) and
        // bounces down to 0 over 1000 ms. The pin message and POI layout are hidden while it moves
        // and restored whether the animation ends or is cancelled.
        if (firstCameraIdle) {
            firstCameraIdle = false
            setPinVisible(false)
            binding.poiTitleContainer.visibility = View.GONE
            binding.content.visibility = View.VISIBLE
            binding.pinMapPin.translationY = -200f
            binding.pinMapPin.animate().setInterpolator(BounceInterpolator()).translationY(0f)
                    .setDuration(1000).setListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator?) {}

                        override fun onAnimationEnd(animation: Animator?) {
                            if (showPinMessage) {
                                binding.pinMessageLayout.visibility = View.VISIBLE
                            }
                            binding.poiLayout.visibility = View.VISIBLE
                        }

                        override fun onAnimationCancel(animation: Animator?) {
                            if (showPinMessage) {
                                binding.pinMessageLayout.visibility = View.VISIBLE
                            }
                            binding.poiLayout.visibility = View.VISIBLE
                        }

                        override fun onAnimationStart(animation: Animator?) {
                            binding.pinMessageLayout.visibility = View.GONE
                            binding.poiLayout.visibility = View.GONE
                        }
                    }).start()
        } else {
            // Later idles: the target is read when the delayed runnable runs, not when it is
            // posted, so a camera that keeps moving during the 300 ms reports where it is at that
            // moment.
            setPinVisible(true)
            binding.pinMessageLayout.visibility = View.GONE
            binding.poiLayout.visibility = View.VISIBLE
            binding.poiTitleContainer.visibility = View.VISIBLE
            mainHandler.postDelayed({ notifyPoiLocationChanged(map.cameraPosition.target) }, 300)
        }
    }

    /**
     * Passes the target to the host callbacks; if the host or its callbacks are null, nothing is
     * sent.
     */
    fun notifyPoiLocationChanged(location: LatLng) {
        val listener =  listenerRef
        if (listener != null) {
            val host = listener.get()
            if (host != null) {
                val callbacks = host.getCallbacks()
                if (callbacks != null) {
                    callbacks.setCameraTarget(location)
                }
            }
        }
    }

    /**
     * The no-argument Handler is bound to the looper of the thread that constructs the fragment
     * and is used only for the 300 ms target report.
     */
    val mainHandler = Handler()

    /**
     * Forwards pin visibility to the host; it does not change binding.pinMapPin.
     */
    fun setPinVisible(visible: Boolean) {
        val listener =  listenerRef
        if (listener != null) {
            val host = listener.get()
            if (host != null) {
                val callbacks = host.getCallbacks()
                if (callbacks != null) {
                    callbacks.setPinVisible(visible)
                }
            }
        }
    }

    /**
     * Hides the pin and its message at once, then shows the pin again after 1000 ms, but only if
     * the fragment is still added. The pin message stays hidden.
     */
    fun hidePinMessage() {
        binding.pinMessageLayout.visibility = View.GONE
        binding.pinMapPin.visibility = View.GONE
        binding.root.postDelayed({
            if (!isAdded) {
                return@postDelayed
            }
            binding.pinMapPin.visibility = View.VISIBLE
        }, 1000L)
    }

    /**
     * If the camera already sits exactly on this latitude and longitude (exact double equality),
     * no animation runs, but the pin is still hidden briefly and the idle listener is installed so
     * the next idle is handled.
     */
    fun moveMapToLocation(location: LatLng) {

        val cameraPosition = map.cameraPosition
        if (cameraPosition != null && cameraPosition.target != null
            && cameraPosition.target!!.latitude == location.latitude && cameraPosition.target!!.longitude == location.longitude
        ) {
            hidePinMessage()
            map.setOnCameraIdleListener(cameraIdleListener)
            return
        }

        // Jump to a rotated, zoomed-out camera first, then animate into the final position
        val start = CameraPosition.Builder()
            .target(location)
            .bearing(-45f)
            .zoom(16f).build()

        // The instant jump to bearing -45 and zoom 16 sets the starting pose that the animations
        // below leave from.
        map.moveCamera(CameraUpdateFactory.newCameraPosition(start))

        val nextMove = CameraPosition.Builder()
            .target(location)
            .bearing(0f)
            .build()

        val finalPos = CameraPosition.Builder()
            .target(location)
            .zoom(17f)
            .build()

        // POI title touches are swallowed until the posted CameraMoveRunnable runs. Its 1500 ms
        // delay equals the 500 ms plus 1000 ms animation durations.
        setPoiTitleInteractive(false)

        binding.root.postDelayed(
            CameraMoveRunnable(this),
            1500
        )

        map.animateCamera(CameraUpdateFactory.newCameraPosition(nextMove), 500, null)

        map.animateCamera(CameraUpdateFactory.newCameraPosition(finalPos), 1000, null)

        hidePinMessage()
        // The listener is installed after the animations start, and it replaces any earlier idle
        // listener on the map.
        map.setOnCameraIdleListener(cameraIdleListener)
    }

    /** Set back to true by CameraMoveRunnable once a programmatic camera move has settled. */
    var isMapInteractionEnabled: Boolean = true
        set(value) {
            // Every assignment, including one equal to the current value, re-applies
            // setPoiTitleInteractive.
            field = value
            setPoiTitleInteractive(value)
        }

    /**
     * When disabled, the content is hidden, the title container is shown and its touches are
     * consumed. When enabled, the touch blocker is removed and the content is shown, but the title
     * container keeps whatever visibility it had.
     */
    fun setPoiTitleInteractive(enabled: Boolean) {
        if (enabled) {
            binding.poiTitleContainer.setOnTouchListener(null)
            binding.content.visibility = View.VISIBLE
        } else {
            binding.content.visibility = View.GONE
            binding.poiTitleContainer.visibility = View.VISIBLE
            binding.poiTitleContainer.setOnTouchListener(NoOpTouchListener)
        }
    }

    /**
     * A 100 ms AutoTransition on poiLayout animates the layout change. Collapsing sets the width
     * to 0 and the height to dimen_11, while expanding wraps the content in both directions.
     */
    fun animatePoiTitle(expand: Boolean) {
        val set: TransitionSet = AutoTransition()
        set.setDuration(100L)
        TransitionManager.beginDelayedTransition(binding.poiLayout, set)
        if (expand) {
            binding.poiTitlePin.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        } else {
            binding.poiTitlePin.layoutParams = LinearLayout.LayoutParams(
                0,
                ResourceUtils.getDimensionPixelSize(R.dimen.dimen_11)
            )
        }
    }

    //Consumes touch events so that views below are not tapped
    private object NoOpTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Host) {
            // A context that is not a Host leaves listenerRef null, so every host call becomes a
            // no-op.
            listenerRef = WeakReference<Host>(context)
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops later callbacks, such as delayed runnables, from reaching a
        // detached host.
        listenerRef = null
    }

    /**
     * Enables the location layer only when location services are on and permission is held. The
     * isInitialized check covers calls that arrive before `map` is assigned.
     */
    @SuppressLint("MissingPermission")
    fun showCurrentLocationPointer() {
        if (activity != null && isAdded) {
            if (this::map.isInitialized) {
                map.isMyLocationEnabled =
                       LocationController.isLocationServiceEnabled() && LocationController.hasLocationPermission
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflater is cloned with AppTheme so the layout gets that theme whatever the host
        // activity's theme is.
        val newInflater = inflater.cloneInContext(
            ContextThemeWrapper(activity, R.style.AppTheme)
        )
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            newInflater,
            R.layout.layout_location_map, container, false
        ) as LayoutLocationMapBinding
        binding.setLifecycleOwner(this)
        // A new TextLiveDataSource is created each time the view is created and is bound as the
        // layout's viewmodel.
        viewModel = TextLiveDataSource()
        binding.viewmodel = viewModel

        //explicitly set the width of the POI title container
        val v = binding.poiTitleContainer
        // For example, a device width of 1080 gives a container width of 1180. The layout params
        // are reassigned only when the width differs, which avoids a needless relayout.
        val width: Int = ViewUtils.getDeviceWidth() + 100
        if (v != null) {
            val lp = v.layoutParams
            if (lp != null && lp.width != width) {
                lp.width = width
                v.layoutParams = lp
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops the controller from delivering fixes to a destroyed fragment
        // when no fix arrived earlier.
        LocationController.getInstance().removeLocationObserver(this)
    }

    override fun onDestroyView() {
        // The child map fragment is removed before super.onDestroyView. commitAllowingStateLoss
        // lets the removal commit even after state has been saved.
        val f = childFragmentManager.findFragmentById(R.id.map)
        if (f != null) {
            val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
            transaction.remove(f)
            transaction.commitAllowingStateLoss()
        }
        super.onDestroyView()
    }


    /**
     * Implemented by the attaching context; each method may return null, and callers skip the work
     * when it does.
     */
    interface Host {
        fun getLocationLiveData(): LiveData<Void>?
        fun getPoiLiveData(): MutableLiveData<MapFooterData?>?
        fun getCallbacks(): Callbacks?
    }

    /**
     * State and commands shared with the host; this fragment calls only setPinMessageVisible,
     * setCameraTarget and setPinVisible.
     */
    interface Callbacks {
        fun showError(text: String)
        val bottomMessage: LiveData<MessageData?>?
        val errorCode: LiveData<Int?>?
        val currentLocation: LiveData<Pair<Location?, Boolean>?>?
        fun setPinMessageVisible(visible: Boolean)
        val pinMessage: LiveData<MessageData?>?
        fun setCameraTarget(target: LatLng)
        val targetLatLng: LiveData<LatLng?>?
        fun setPinVisible(visible: Boolean)
        val poiList: LiveData<List<POIData>?>?
    }

    /**
     * Does nothing without an activity. When permission is missing it asks for fine location, and
     * otherwise it goes straight to requesting a fix.
     */
    fun requestLocationPermission() {
        activity?.let{
            if (LocationController.hasLocationPermission == false) {
                PermissionHelper.requestFineLocationFromFragment(this)
            } else {
                requestCurrentLocation()
            }
        }
    }

    override fun onAnimationStarted(view: View?, animationType: Int) {
    }

    override fun onAnimationFinished(view: View?, animationType: Int) {
    }

    override fun onAnimationEnded(view: View?, animationType: Int) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty result array with permission names shows the permission dialog for the first
        // name. When both arrays are empty, nothing happens.
        if (!isAdded) return
        if (requestCode == PermissionHelper.REQUEST_LOCATION) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestCurrentLocation()
            } else if (permissions.isNotEmpty()) {
                // Re-requests the denied permission through a dialog, reusing the same request
                // code, so its result comes back to this method.
                PermissionDialogs.requestPermissionFromFragment(PermissionHelper.PermissionInfo(permissions[0], activity), this, requestCode, true, null)
            }
        }
    }


    /**
     * Pairs a map marker with the view drawn for it. Its orientations are mutable, so placement
     * can change after creation.
     */
    class PoiMarker(val marker: Marker, val view: View,
                    var horizontalOrientation: POIOrientation,
                    var verticalOrientation: POIOrientation)

    /**
     * Searched by view tag in onTouch; when tags repeat, the first matching entry wins.
     */
    val poiMarkers: ArrayList<PoiMarker> = ArrayList()

    val touchHandler = Handler()

    /**
     * After 500 ms, pans to the marker whose view tag equals the touched view's tag. A null view
     * or tag matches the first marker whose tag is also null. Returning false leaves the touch
     * unconsumed.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        touchHandler.postDelayed({
            val poiMarker = poiMarkers.firstOrNull { it.view.tag == view?.tag }
            if (poiMarker != null) {
                map.animateCamera(CameraUpdateFactory.newLatLng(poiMarker.marker.getPosition()), 300, null)
            }
        }, 500)
        return false
    }

    /**
     * Mutates and returns the same params object. For example, with a 10 px margin and an 80 px
     * wide view, LEFT subtracts 90 from leftMargin and RIGHT adds 10.
     */
    fun adjustParamsForOrientation(params: FrameLayout.LayoutParams, targetViewWidth: Int, targetViewHeight: Int, orientation: POIOrientation): FrameLayout.LayoutParams {
        val margin = ResourceUtils.getDimensionPixelSize(R.dimen.dimen_10)
        when (orientation) {
            POIOrientation.RIGHT -> params.leftMargin += margin
            POIOrientation.LEFT -> params.leftMargin -= (targetViewWidth + margin)
            POIOrientation.TOP -> params.topMargin -= (targetViewHeight + margin)
            POIOrientation.BOTTOM -> params.topMargin += margin
        }
        return params
    }

    /**
     * The side of the anchor point on which a POI view is placed by adjustParamsForOrientation.
     */
    enum class POIOrientation {
        TOP,
        RIGHT,
        LEFT,
        BOTTOM
    }

    companion object
}

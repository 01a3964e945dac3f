/*
 * Central access point for the app's current location, for launching location search and for
 * registering listeners. The class implements four interfaces by passing each call on, either to
 * the injected dependencies or to a location manager taken from them. Its only logic of its own is
 * deduplicating observers. A companion object holds a static singleton, instance, which must be
 * assigned before any companion member is used, plus many aliases that read the current location,
 * city, permission and device location mode. Device checks read system settings and the
 * fine-location permission through the dependencies' application context.
 */
package app.location

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.provider.Settings
import androidx.core.content.ContextCompat
import app.resources3.ResourceUtils
import app.view.ids.StringRes
import com.application.zomato.app.ZomatoApp
import com.library.zomato.ordering.location.BaseLocationManager
import com.library.zomato.ordering.location.model.City
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.zomato.zdatakit.response.Place
import location.picker.LocationSearchLauncher
import java.lang.ref.WeakReference

class LocationController(private val dependencies: LocationDependencies) : LocationPermissionObserver, LocationRegistry, LocationEventHandler, LocationSearchLauncher {

    /**
     * Each of these four fields takes the result of its own getLocationManager call. Activity
     * hooks and observers use activityManager, listener registration uses observerManager, and
     * event-handler calls use locationDataManager.
     */
    val activityManager = dependencies.getLocationManager()
    private val observerManager = dependencies.getLocationManager()
    private val locationManager = dependencies.getLocationManager()
    private val locationDataManager = dependencies.getLocationManager()

    /**
     * All three launcher methods delegate to the dependencies, which are a launcher themselves.
     */
    override fun start(activity: Activity, config: LocationSearchActivityStarterConfig) {
        dependencies.start(activity, config)
    }

    override fun startForResult(activity: Activity, config: LocationSearchActivityStarterConfig, requestCode: Int) {
        dependencies.startForResult(activity, config, requestCode)
    }

    override fun createIntent(activity: Activity, config: LocationSearchActivityStarterConfig): Intent {
        return dependencies.createIntent(activity, config)
    }

    /**
     * Observers are held through weak references. An observer is added only when no entry already
     * refers to it (compared with ==), so repeated calls register it once. A cleared reference
     * yields null and never matches.
     */
    fun addLocationObserver(observer: LocationChangeObserver) {
        val idx: Int = activityManager.locationObservers2.indexOfFirst {
            it.get() == observer
        }
        if (idx < 0) {
            activityManager.locationObservers2.add(WeakReference(observer))
        }
    }

    /**
     * Only the first matching entry is removed, which is enough because add never stores
     * duplicates. An observer that is not found is ignored.
     */
    fun removeLocationObserver(observer: LocationChangeObserver) {
        val idx: Int = activityManager.locationObservers2.indexOfFirst {
            it.get() == observer
        }
        if (idx >= 0) {
            activityManager.locationObservers2.removeAt(idx)
        }
    }

    /**
     * Location-derived values here and in the companion read through this method or through the
     * manager's getZomatoLocation. Without a location they fall back to null, 0 or an empty
     * string.
     */
    fun currentZomatoLocation(): ZomatoLocation? {
        return locationManager.getZomatoLocation()
    }

    val currentPlace: Place?
        get() = currentZomatoLocation()?.place

    /**
     * The JvmName keeps this function from clashing with currentPlace's JVM getter, which is also
     * named getCurrentPlace.
     */
    @JvmName("currentPlaceOf")
    fun getCurrentPlace(): Place? = currentPlace

    fun getCity(): City? = currentZomatoLocation()?.city

    /** The current location's entity type and id, as search and tracking send them. */
    val locationType: String
        get() = currentZomatoLocation()?.entityType ?: ""

    /**
     * This is 0 when no location is set, just as locationType is empty then.
     */
    val locationId: Int
        get() = currentZomatoLocation()?.entityId ?: 0

    // The device's last fix as the location manager holds it (currentLocation: its latitude and longitude)
    fun getUserLocation(): BaseLocationManager = locationManager

    fun isLocationEnabled(): Boolean = Companion.isLocationEnabled()

    /** Location on and fine-location permission granted. */
    fun isLocationAvailable(): Boolean = Companion.isLocationAvailable(0)

    /**
     * Only opens the system location settings screen. The user's return is not observed here;
     * onLocationSettingsEnabled handles it.
     */
    fun openLocationSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    /** Back from the location settings turned on: fetch the location again. */
    fun onLocationSettingsEnabled(activity: Activity) {
        ZomatoApp.instance.locationListener.fetchLocation(true, activity)
    }

    fun startLocationSearch(activity: Activity, config: LocationSearchActivityStarterConfig) {
        start(activity, config)
    }

    override fun updateLocation(location: ZomatoLocation, listener: LocationListener?, flowType: String, isFetchAndShowCtaFlow: Boolean) {
        locationDataManager.updateLocation(location, listener, flowType, isFetchAndShowCtaFlow)
    }

    /** Makes the location the app's current one (as updateLocation, without the fetch-and-show flow). */
    fun setLocation(location: ZomatoLocation, listener: LocationListener?, flowType: String) =
        updateLocation(location, listener, flowType, false)

    override fun onLocationError(failureStatusCode: Int, flowType: String) {
        locationDataManager.onLocationError(failureStatusCode, flowType)
    }

    override fun onLocationFailure(failureStatusCode: Int, flowType: String) {
        locationDataManager.onLocationFailure(failureStatusCode, flowType)
    }

    override fun onLocationSet(zomatoLocation: ZomatoLocation, shouldSubmitAddressFeedback: Boolean) {
        locationDataManager.onLocationSet(zomatoLocation, shouldSubmitAddressFeedback)
    }

    override fun addLocationListener(listener: LocationListener) {
        observerManager.addLocationListener(listener)
    }

    override fun removeLocationListener(listener: LocationListener) {
        observerManager.removeLocationListener(listener)
    }

    override fun notifyLocationChanged(location: ZomatoLocation, flowType: String) {
        locationDataManager.notifyLocationChanged(location, flowType)
    }


    override fun onActivityCreated(activity: Activity?) {
        activityManager.onActivityCreated(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        activityManager.onActivityDestroyed(activity)
    }

    override fun onLocationServiceStopped() {
        activityManager.onLocationServiceStopped()
    }

    /**
     * Every member that reaches instance throws UninitializedPropertyAccessException until
     * instance has been assigned.
     */
    companion object {

        /** Address id of a location that is not saved as an address. */
        const val UNSET_ID = 0

        @SuppressLint("StaticFieldLeak")
        lateinit var instance: LocationController

        /**
         * The JVM name is changed because the lateinit property already produces a getter named
         * getInstance.
         */
        @JvmName("controller")
        fun getInstance(): LocationController = instance

        /** Same as getListenerManager. */
        fun getRegistry(): LocationRegistry = instance

        /** The location search screen's launcher: the controller itself. */
        val launcher: LocationSearchLauncher
            get() = instance

        /** Where the screens register their location listeners: the controller itself. */
        @JvmStatic
        fun getListenerManager(): LocationRegistry = instance

        val entityId: Int
            get() {
                return instance.currentZomatoLocation()?.entityId ?: 0
            }

        val location: ZomatoLocation?
            get() {
                return instance.currentZomatoLocation()
            }

        /**
         * The location aliases below call this method, so they all return the same value.
         */
        fun currentLocation(): ZomatoLocation? {
            return instance.currentZomatoLocation()
        }

        fun getCurrentLocation(): ZomatoLocation? = currentLocation()

        /** The current location's title, followed by its subtitle unless titleOnly. */
        fun getDisplayAddress(titleOnly: Boolean): String? {
            // Returns null without a location. For example, title "Home" with subtitle "Sector 5"
            // gives "Home, Sector 5"; titleOnly, or a null or empty subtitle, gives "Home".
            val loc = currentLocation() ?: return null
            return if (titleOnly || loc.displaySubtitle.isNullOrEmpty()) loc.displayTitle else "${loc.displayTitle}, ${loc.displaySubtitle}"
        }

        fun getZomatoLocation(): ZomatoLocation? = currentLocation()

        /**
         * These JvmNames avoid clashes with the JVM getters of the companion properties location,
         * entityId, entityType, cityId and city, which are named getLocation, getEntityId,
         * getEntityType, getCityId and getCity.
         */
        @JvmName("locationOf")
        fun getLocation(): ZomatoLocation? = currentLocation()

        @JvmName("entityIdOf")
        fun getEntityId(): Int = entityId

        @JvmName("entityTypeOf")
        fun getEntityType(): String = entityType

        /** The current location's entity type and id. */
        fun getLocationType(): String = entityType

        fun getLocationId(): Int = entityId

        @JvmName("cityIdOf")
        fun getCityId(): Int = cityId

        fun getCurrentCityId(): Int = cityId

        @JvmName("cityOf")
        fun getCity(): City? = city

        fun getCurrentPlace(): Place? = getPlace()

        fun isPermissionGranted(): Boolean = hasLocationPermission

        /** True while the app's location fetch runs. */
        fun isTrackingActive(): Boolean = ZomatoApp.instance.locationListener.isFetching

        /**
         * The device location setting (LOCATION_MODE), kept before a settings prompt so a later
         * failure can be compared with it.
         */
        fun getStatus(): Int {
            // Returns the raw LOCATION_MODE setting, or LOCATION_MODE_OFF when the setting can't
            // be read.
            return getLocationMode()
        }

        fun hasPermission(): Boolean {
            return hasLocationPermission
        }

        fun isLocationPermissionGranted(): Boolean {
            return hasLocationPermission
        }

        fun isLocationServiceEnabled(): Boolean {
            return isLocationEnabled()
        }

        /** The app's location permission state, sent with a saved address (permission_gps_state). */
        fun getCurrentLocationType(): Boolean = hasPermission()

        /** The device's location service state, sent with a saved address (device_gps_state). */
        fun getCurrentLocationSource(): Boolean = isLocationServiceEnabled()

        /**
         * A non-zero failure code alone makes this false. For example, code 0 with location on and
         * the fine permission granted gives true.
         */
        fun isLocationAvailable(failureStatusCode: Int): Boolean {
            return failureStatusCode == 0 && isLocationEnabled() && hasLocationPermission
        }

        val addressId: Int
            get() {
                return instance.currentZomatoLocation()?.addressId ?: 0
            }

        /**
         * Reads the manager directly, which is the same call that currentZomatoLocation makes.
         */
        val cityId: Int
            get() {
                return instance.locationManager.getZomatoLocation()?.city?.id ?: 0
            }

        val entityType: String
            get() {
                return instance.currentZomatoLocation()?.entityType ?: ""
            }

        val city: City?
            get() {
                return instance.locationManager.getZomatoLocation()?.city
            }

        fun isLocationEnabled(): Boolean {
                // Any mode other than OFF counts as enabled, including sensors-only. An unreadable
                // setting counts as off.
                return getLocationMode() != Settings.Secure.LOCATION_MODE_OFF
            }

        fun getLocationErrorMessage(isLocationFromService: Boolean): String? {
            // Sensors-only mode (GPS without network location) gives an accuracy-settings message,
            // in the no-results form for service requests. Otherwise service requests get a
            // generic retry string and other requests get null.
            if (getLocationMode() == Settings.Secure.LOCATION_MODE_SENSORS_ONLY) {
                return ResourceUtils.getString(if (isLocationFromService) StringRes.ordersdk_location_accuracy_settings_no_results_text else StringRes.ordersdk_location_accuracy_settings_text)
            }
            return if (isLocationFromService) {
                ResourceUtils.getString(app.resources2.R.string.error_try_again)
            } else {
                null
            }
        }

        @get:SuppressLint("MissingPermission")
        val isGpsProviderEnabled: Boolean
            get() {
                // Lists only the enabled providers (the argument is true) and reports whether the
                // GPS provider is among them.
                val lm = instance.dependencies.getApplicationContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val providers: List<String> = lm.getProviders(true)
                for (pro in providers) {
                    if (pro == LocationManager.GPS_PROVIDER)
                        return true
                }
                return false
            }

        fun getLocationMode(): Int {
            return try {
                // A missing setting is logged and treated as off, so no exception leaves this
                // method.
                Settings.Secure.getInt(instance.dependencies.getApplicationContext().contentResolver, Settings.Secure.LOCATION_MODE)
            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                Settings.Secure.LOCATION_MODE_OFF
            }
        }

        fun getPlace(): Place? {
            return instance.currentZomatoLocation()?.place
        }

        val latitude: Double
            get() {
                // Latitude and longitude are read from the manager's own fields, separately from
                // currentZomatoLocation.
                return instance.locationManager.latitude
            }

        val longitude: Double
            get() {
                return instance.locationManager.longitude
            }

        val locationParams: Map<String, String>
            get() {
                // Without a location, a new empty map is returned on each call.
                return location?.locationParams ?: mutableMapOf()
            }

        val hasLocationPermission: Boolean
            get() {
                // Only fine location is checked, so a grant of coarse location alone reads as
                // false.
                return ContextCompat.checkSelfPermission(instance.dependencies.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            }

        /**
         * The location-settings resolution (request code 1, see LocationFetcher) ended neither
         * accepted (RESULT_OK) nor declined (RESULT_CANCELED): the screen's own result code, after
         * which the location service is checked again.
         */
        fun isLocationSettingsResult(resultCode: Int): Boolean =
            resultCode >= Activity.RESULT_FIRST_USER

        /** The number of saved addresses in the user's last address fetch (location search). */
        var savedAddressCount = 0
    }
}

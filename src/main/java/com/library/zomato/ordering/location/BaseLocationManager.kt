/*
 * Keeps the app's current coordinates and chosen location, saves them in shared preferences, and
 * passes changes to two weakly held observer lists. Raw device fixes arrive in onLocationChanged,
 * which saves them, notifies change observers and, while a request is pending, asks the home
 * location repository to resolve the coordinates. A resolved location comes back through
 * onLocationReceived, which clears the pending flag and calls onLocationSet to post analytics,
 * cache the location and notify location listeners. onLocationFailed clears a pending request and
 * reports failure, and an address change reports failure while one is pending.
 */
package com.library.zomato.ordering.location

import android.location.Location
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.home.location.HomeLocationRepository
import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.location.LocationChangeObserver
import app.location.LocationEventHandler
import app.location.LocationListener
import app.location.LocationPermissionObserver
import app.location.LocationRegistry
import app.location2.LocationEntityCallback
import app.resources3.SharedPrefs as PreferencesManager
import app.ui.color.SpannableTextUtils
import analytics.CleverTapManager
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonParseException
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.zomato.commons.common.CleverTapEvent
import location.cache.CacheLocationTask
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

abstract class BaseLocationManager : LocationChangeObserver, LocationPermissionObserver,
    LocationListener, LocationRegistry, LocationEventHandler {
    /**
     * Weak references mean registering does not keep an observer alive, and a collected one is
     * skipped because get() returns null; copy-on-write lists can be iterated while listeners are
     * added or removed.
     */
    val locationObservers2 by lazy { CopyOnWriteArrayList<WeakReference<LocationChangeObserver>>() }
    val zomatoLocationObservers by lazy { CopyOnWriteArrayList<WeakReference<LocationListener>>() }
    private var zomatoLocation: ZomatoLocation? = null
    var location: Location? = null
    /**
     * Decides whether a new fix is sent off for resolution; onLocationReceived and
     * onLocationFailed set it back to false.
     */
    var pendingRequest = false
    private var forceRefresh = false
    var latitude = 0.0
    var longitude = 0.0
    val currentLocation: LatLng get() = LatLng(latitude, longitude)

    /**
     * Restores the last saved fix, so with nothing stored both coordinates start at 0.0; going
     * through LatLng clamps latitude to -90..90 and wraps longitude into -180..180.
     */
    init {
        val latLng =
            LatLng(PreferencesManager.getString("lat1", "0").toDouble(),
                PreferencesManager.getString("lon1", "0").toDouble())
        latitude = latLng.latitude
        longitude = latLng.longitude
    }

    override fun onLocationChanged(
        location: Location
    ) {
        latitude = location.latitude
        longitude = location.longitude
        val latLng = LatLng(latitude, longitude)
        PreferencesManager.putString("lat1", latLng.latitude.toString())
        PreferencesManager.putString("lon1", latLng.longitude.toString())
        PreferencesManager.putString("accuracy", location.accuracy.toString())
        PreferencesManager.putString("timestamp", location.time.toString())
        locationObservers2.forEach {
            it.get()?.onLocationChanged(location)
        }
        if (pendingRequest) {
            val forceUpdate = forceRefresh
            val lat = latitude
            val lng = longitude
            var accuracy: Int? = null
            // Accuracy is sent only on a non-forced update whose fix has one, so 12.7 m becomes
            // 12. A timestamp is sent only together with an accuracy, so a forced refresh sends
            // neither.
            if (!forceUpdate && location.hasAccuracy()) {
                accuracy = location.accuracy.toInt()
            }
            var timestamp: String? = null
            if (accuracy != null) {
                timestamp = location.time.toString()
            }
            HomeLocationRepository().onCoordinatesSelected(
                lat,
                lng,
                forceUpdate,
                accuracy,
                timestamp,
                LocationEntityCallback(),
                ""
            )
            // The force flag applies to one resolution only, but pendingRequest stays set until a
            // result or a failure arrives.
            forceRefresh = false
        }
    }

    override fun onLocationFailed() {
        pendingRequest = false
        notifyLocationFailed()
    }

    override fun onLocationSet(zomatoLocation: ZomatoLocation, notifyListeners: Boolean) {
        // The previous place id and type are read before the field is replaced, so the event
        // records both the old place and the new one.
        val originalPlaceId = this.zomatoLocation?.place?.placeId
        val originalPlaceType = this.zomatoLocation?.place?.placeType
        val placeId = zomatoLocation.place?.placeId
        val placeType = zomatoLocation.place?.placeType
        JumboFacade.postEvent(
            AnalyticsEvent.newBuilder()
                .setEventName("AppLocationChanged")
                .setVariable1(originalPlaceId)
                .setVariable2(originalPlaceType)
                .setVariable3(placeId)
                .setVariable4(placeType)
                .build(),
            ""
        )
        if (SpannableTextUtils.isLoggedIn()) {
            CleverTapManager.instance.pushProfile(
                CleverTapEvent.ProfilePropertiesMap()
                    .identity(PreferencesManager.getUid())
                    .currentLat(zomatoLocation.entityLatitude)
                    .currentLon(zomatoLocation.entityLongitude)
                    .placeId(zomatoLocation.place?.placeId)
                    .cityId(zomatoLocation.city?.id ?: 0)
            )
        }
        CleverTapManager.instance.updateLocation()
        // The field is set before listeners are notified, so a listener that calls
        // getZomatoLocation already sees the new value.
        this.zomatoLocation = zomatoLocation
        // Caching runs on its own thread, so this call does not wait for the write.
        Thread(CacheLocationTask(zomatoLocation)).start()
        if (notifyListeners) {
            zomatoLocationObservers.forEach {
                it.get()?.onLocationReceived(zomatoLocation)
            }
        }
    }

    override fun onAddressChanged(address: String?) {
        locationObservers2.forEach { it.get()?.onAddressChanged(address) }
        // Reports failure to listeners but leaves pendingRequest set, so a later fix is still sent
        // for resolution.
        if (pendingRequest) {
            notifyLocationFailed()
        }
    }

    /**
     * Loads the cached JSON on first use; if nothing is cached or parsing fails, the field stays
     * null and the load is tried again on the next call.
     */
    fun getZomatoLocation(): ZomatoLocation? {
        if (zomatoLocation == null) {
            zomatoLocation = try {
                JsonUtils.gson.fromJson(
                    PreferencesManager.getString("cached_zomato_location", null),
                    ZomatoLocation::class.java
                )
            } catch (ignored: JsonParseException) {
                null
            }
        }

        return zomatoLocation
    }

    fun notifyLocationFailed() {
        zomatoLocationObservers.forEach {
            it.get()?.onLocationFailed()
        }
    }

    override fun removeLocationListener(listener: LocationListener) {
        // Removes only the first entry whose referent equals the listener and then stops; entries
        // whose referents were collected are left in place.
        for (i in zomatoLocationObservers.indices) {
            val location = zomatoLocationObservers[i]
            if (location.get() == listener) {
                zomatoLocationObservers.removeAt(i)
                return
            }
        }
    }

    override fun onLocationReceived(zomatoLocation: ZomatoLocation) {
        pendingRequest = false
        onLocationSet(zomatoLocation)
    }

    /**
     * Returns early when an entry's referent already equals the listener, so the same listener is
     * held at most once.
     */
    override fun addLocationListener(listener: LocationListener) {
        for (location in zomatoLocationObservers) {
            if (location.get() == listener) {
                return
            }
        }
        zomatoLocationObservers.add(WeakReference(listener))
    }
}

/*
 * A singleton location manager that links the base location manager to the app. When first used,
 * it registers itself with the app's location listener and stores the current city. Selected
 * locations go out through HomeLocationRepository, either via notifyLocationChanged with
 * LocationSaveCallback or via updateLocation with LocationFetchCallback. A successful save comes
 * back into onLocationSet, which refreshes shortcuts and city details. Raw GPS updates, timeouts
 * and service stops feed the inherited pendingRequest flag and address updates.
 */
package app.location2

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import app.zalvorix.ZalvoRixActions
import app.privolia.PrivoLiaUtils
import app.home.location.HomeLocationRepository
import app.home.location.HomeRepoProvider
import app.location.LocationController
import app.location.LocationListener
import app.location.provider.GpsLocationProvider
import location.fetch.LocationFetcher
import app.payments.common.PaymentConfig as PaymentsSDK
import app.permissions.PermissionHelper
import app.resources3.SharedPrefs
import app.shortcuts.ShortcutUpdater
import com.application.zomato.app.ZomatoApp
import com.library.zomato.ordering.location.BaseLocationManager
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.commons.network.Resource
import d.k.b.f.f.d_2
import d.k.d.j.e.k.r0

object LocationManager2 : BaseLocationManager(), LocationObserver {

    /**
     * Read and cleared by LocationInitCallback to limit its analytics event to one.
     */
    var firstLoad = true

    @SuppressLint("StaticFieldLeak")
    val appCallbacks = ZomatoApp.instance.locationListener

    /**
     * Stores the current city: the metric flag is the inverse of useMiles, and the id goes to two
     * preference keys, the app and the payments config. It does nothing when there is no location
     * or city.
     */
    fun updateCityDetails() {
        getZomatoLocation()?.city?.let {
            it.run {
                    val oldCityId = ZomatoApp.instance.userSelectedCityId
                    SharedPrefs.putString("city_details_is_metric", (!useMiles()).toString())
                    SharedPrefs.putInt2("o2_city_id", id)
                    ZomatoApp.instance.userSelectedCityId = id
                    PaymentsSDK.getInstance().setSelectedCountryId(id)
                    SharedPrefs.putInt2("city_id", id)
                    // oldCityId is read before the overwrite, so cart and ZalvoRix state are
                    // cleared only on a real city change.
                    if(oldCityId != id) {
                        PrivoLiaUtils.clearCartIfNeeded()
                        ZalvoRixActions.clearZalvoRix()
                    }
            }
        }
    }

    /**
     * Results return through LocationFetchCallback, which forwards them to the given listener.
     */
    override fun updateLocation(zomatoLocation: ZomatoLocation, listener: LocationListener?, source: String, refresh: Boolean) {
        HomeLocationRepository().onLocationSelected(zomatoLocation, LocationFetchCallback(listener), source, refresh)
    }

    override fun onActivityCreated(activity: Activity?) {
        ZomatoApp.instance.startLocationIfAvailable(activity)
    }

    override fun onLocationTimedOut() {
        onAddressChanged("locationTimedOut")
    }

    /**
     * A fetch in progress marks pendingRequest, so onSourceChanged holds off address updates.
     */
    override fun onRawLocationChanged(location: Location) {
        if(appCallbacks.isFetching)
            pendingRequest = true
        onLocationChanged(location)
    }

    override fun onLocationServiceStopped() {
        // The !! throws if the app has no order repository yet.
        ZomatoApp.instance.orderRepository!!.run {
            pendingStatus = LocationController.getStatus()
            // pendingStatus is recorded in every case, but the last location is fetched only with
            // permission granted and location services on.
            if(LocationController.hasPermission() && LocationController.isLocationServiceEnabled()){
                fetchLastLocation()
            }
        }
    }

    override fun onLocationError(code: Int, source: String) {
        getZomatoLocation()?.let {
            // The location is saved again only when code equals its addressId, and other codes are
            // ignored.
            if (code == it.addressId) {
                saveLocation(it, source)
            }
        }
    }

    override fun onLocationFailure(code: Int, source: String) {
        getZomatoLocation()?.let {
            // This matches on locationId, unlike onLocationError, which matches on addressId.
            if (code == it.locationId) {
                saveLocation(it, source)
            } }
    }

    override fun onLocationNotFetched() {
        onAddressChanged("locationNotFetchedFromSystem")
    }

    override fun onActivityDestroyed(activity: Activity) {
        LocationFetcher(GpsLocationProvider, LocationManagerCallback(activity)).run {
            // A fix is tried only when d_2.l returns 0. Any throwable from the permission request
            // or the settings check is logged, not rethrown.
            if (d_2.l(activity.applicationContext) == 0){
                try {
                    if(PermissionHelper.requestFineLocation(activity))
                        checkLocationSettings(activity)
                } catch (e: Throwable) {
                    ZCrashLogger.logException(e)
                }
            }

        }
    }

    override fun onSourceChanged(source: String?) {
        // A source change updates the address only when no fetch is running and no request is
        // pending.
        if (!appCallbacks.isFetching && !pendingRequest) {
            onAddressChanged(source)
        }
    }

    /**
     * LocationSaveCallback calls this after a successful save, and city details are refreshed
     * after the base handling.
     */
    override fun onLocationSet(zl: ZomatoLocation, fireAppConfigApi: Boolean) {
        super.onLocationSet(zl, fireAppConfigApi)
        ShortcutUpdater.updateShortcuts()
        updateCityDetails()
    }

    init {
        appCallbacks.observers.add(this)
        updateCityDetails()
    }

    override fun notifyLocationChanged(zomatoLocation: ZomatoLocation, source: String) {

        // the boolean argument is left at its default value (mask 2)
        r0.h5(this, zomatoLocation, false, 2, null)

        // The home repo shows loading until LocationSaveCallback posts success or error.
        HomeRepoProvider.instance.homeRepo.postResource(Resource.loading())
        HomeLocationRepository().onLocationSelected(zomatoLocation, LocationSaveCallback(), source, false)
    }

    /**
     * Builds a fresh ZomatoLocation instead of passing zl on, copying only entity, city, place,
     * order-flag and coordinate fields. lat and lon take the entity coordinates.
     */
    fun saveLocation(zl: ZomatoLocation, source: String) {
        val location = ZomatoLocation()
        location.entityId = zl.entityId
        location.entityType = zl.entityType
        // entityName comes from zl.displayTitle passed through r0.P2.
        location.entityName = r0.P2(zl.displayTitle)
        location.entityLatitude = zl.entityLatitude
        location.entityLongitude = zl.entityLongitude
        location.city = zl.city
        location.place = zl.place
        location.isOrderLocation = zl.isOrderLocation
        location.lat = zl.entityLatitude
        location.lon = zl.entityLongitude
        location.userDefinedLatitude = zl.userDefinedLatitude
        location.userDefinedLongitude = zl.userDefinedLongitude
        notifyLocationChanged(location, source);
    }

    /**
     * These three observer callbacks are empty, so notifications that LocationInitCallback sends
     * to observers do nothing here.
     */
    override fun onLocationCleared() {}

    override fun onLocationSelected() {}

    override fun onLocationReady() {}
}

/*
 * Obtains one device location and reports it through a LocationCommunicator. checkLocationSettings
 * checks settings for locationRequest and, on success or an accepted failure, calls
 * fetchLastLocation, whose result goes to handleLocation. handleLocation reports a location the
 * validator accepts; otherwise it stores the rejected one in locations, registers locationCallback
 * and arms timeoutRunnable, and later updates re-enter it until one passes or the list fills. When
 * the list fills or the timeout fires, useFallbackLocation lets the configured selectors choose
 * among the stored locations. The list, the callback registration and the pending timeout are
 * shared state, and fetchLastLocation empties the list at the start of each fetch.
 */
package location.fetch

import android.annotation.SuppressLint
import android.app.Activity
import android.content.IntentSender
import android.location.Location
import android.os.Handler
import android.os.SystemClock

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.internal.location.zzbd
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationSettingsRequest

import d.k.b.f.f.h.l.g2
import d.k.b.f.f.h.l.m1
import d.k.b.f.f.h.l.n1
import d.k.b.f.f.k.g0
import d.k.b.f.f.k.h0
import d.k.b.f.f.k.s
import d.k.b.f.j.n.z
import d.k.b.f.l.a0
import d.k.b.f.l.b0
import d.k.b.f.r.f
import d.k.b.f.r.i
import d.k.b.f.r.j

import app.location.LocationController

class LocationFetcher (

    val config: LocationConfig,
    val communicator: LocationCommunicator
) {

    /**
     * Built from the communicator's context; the task from f() supplies the Location given to
     * onSuccess in fetchLastLocation and timeoutRunnable, and g receives locationCallback in
     * stopLocationUpdates.
     */
    var fusedClient: d.k.b.f.l.a = d.k.b.f.l.d_2.a(communicator.getContext())
    /**
     * Rejected locations from the current fetch, at most config.maxLocations of them; the fallback
     * selectors choose among these.
     */
    val locations = ArrayList<Location>(config.maxLocations)
    /**
     * When the settings check fails and this equals LocationController.getStatus() while location
     * is enabled and permitted, the fetch goes ahead without a resolution.
     */
    var pendingStatus = Int.MIN_VALUE

    /**
     * Runs config.timeoutMillis after updates are registered. Stored locations go to the fallback
     * selectors; with none stored it reports not found if permission or location services are
     * missing, and otherwise reports the location from one more f() read, or not found when that
     * is null.
     */
    val timeoutRunnable = object : Runnable {

        @SuppressLint("MissingPermission")
        override fun run() {
            // Stopping first keeps late updates from re-entering handleLocation once the timeout
            // has taken over.
            stopLocationUpdates()
            if (locations.isNotEmpty()) {
                useFallbackLocation()
            }
            else {
                if(!LocationController.isLocationPermissionGranted() || !LocationController.isLocationEnabled()) {
                    communicator.onLocationNotFound()
                }
                else {
                    fusedClient.f().e(j.a, object : f<Location> {
                        override fun onSuccess(result: Location?) {
                            val location = result
                            if (location != null) {
                                communicator.onLocationFound(location)
                                locations.clear()
                            } else {
                                communicator.onLocationNotFound()
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds this fetcher, so it
     * must be built on a thread with a Looper; timeoutRunnable is posted here.
     */
    val handler = Handler()

    /**
     * x gets timeoutMillis / maxLocations and m half of that: with the defaults 10000 / 10 gives
     * 1000 and 500, and 10000 / 3 gives 3333 and 1666 after integer division. maxLocations cannot
     * be zero, because LocationConfig replaces non-positive values.
     */
    val locationRequest = LocationRequest().also {
        it.x(config.timeoutMillis / config.maxLocations)
        val interval = config.timeoutMillis / config.maxLocations / 2
        LocationRequest.B(interval)
        it.n = true
        it.m = interval
        it.A(config.priority)
    }

    /**
     * Each location in a batch goes to handleLocation with false, so no second registration
     * happens, and the loop stops at the first one that ends the fetch.
     */
    val locationCallback = object : d.k.b.f.l.b() {

        override fun b(result: LocationResult?) {
            var location: Location? = null
            // A null result or a null a_4 returns at once.
            for (l in result?.a_4 ?: return) {
                location = l
                if (handleLocation(location, false)) {
                    break
                }
            }
        }
    }

    /**
     * Success leads straight to fetchLastLocation; any resolution result comes back to the
     * activity under config.requestCode.
     */
    fun checkLocationSettings(activity: Activity) {

        val locationSettingsRequestBuilder = LocationSettingsRequest.a().apply {
            locationRequest?.let {
                this.a.add(it)
            }
        }
        val client: d.k.b.f.f.h.b = d.k.b.f.l.d_2.b(communicator.getContext())
        // Runs the settings check through the API client and exposes its result as a task
        val settingsRequest = LocationSettingsRequest(
            locationSettingsRequestBuilder.a,
            locationSettingsRequestBuilder.b,
            locationSettingsRequestBuilder.c,
            null
        )
        val apiClient = client.g_2
        val pendingResult = apiClient.h(z(apiClient, settingsRequest))
        val settingsResponse = d.k.b.f.l.e()
        val responseConverter = h0(settingsResponse)
        val taskSource = i<d.k.b.f.l.e>()
        pendingResult.b(g0(pendingResult, taskSource, responseConverter, s.a))
        val task = taskSource.a_4

        task.e(j.a, object : f<d.k.b.f.l.e> {
            override fun onSuccess(result: d.k.b.f.l.e?) {
                fetchLastLocation()
            }
        })
        task.c(j.a, object : d.k.b.f.r.e {
            override fun b(exception : Exception) {
                if(pendingStatus == LocationController.getStatus() && LocationController.isLocationEnabled()
                    && LocationController.isLocationPermissionGranted()) {
                    fetchLastLocation()
                }
                else {
                    // Only a ResolvableApiException can be offered to the user; a
                    // SendIntentException while launching it, or any other failure, goes to
                    // onLocationFailed with the exception message and empties the list.
                    if(exception is ResolvableApiException) {
                        try {
                            communicator.onPrepareResolution()
                            exception.startResolutionForResult(activity, config.requestCode)
                        } catch (e: IntentSender.SendIntentException) {
                            communicator.onLocationFailed(e.message)
                            locations.clear()
                        }
                    } else {
                        communicator.onLocationFailed(exception.message)
                        locations.clear()
                    }
                }
            }
        })
    }

    /**
     * The list is emptied so locations from an earlier fetch cannot fill this one, and the result,
     * null or not, goes to handleLocation with true so that a rejection can start updates.
     */
    @SuppressLint("MissingPermission")
    fun fetchLastLocation() {
        communicator.onFetchStarted()
        locations.clear()
        fusedClient.f().e(j.a, object : f<Location> {
            override fun onSuccess(result: Location?) {
                val location = result
                handleLocation(location, true)
            }
        })
    }

    /**
     * With maxLocations 3, sizes 0 to 2 give true and 3 gives false.
     */
    fun hasRoomForLocations() = locations.size < config.maxLocations

    /**
     * Selectors run in config order and the first non-null choice wins; with no fallbacks or no
     * choice, onLocationFailed gets config.errorMessage. The list is emptied either way.
     */
    fun useFallbackLocation() {

        var location: Location? = null
        config.fallbacks?.let { fallbacks ->
            for (locationSelector in fallbacks) {
                location = locationSelector.selectLocation(locations)
                if(location != null) {
                    break
                }
            }
        }

        location?.let {
            communicator.onLocationFound(it)
            locations.clear()
        } ?: let {
            communicator.onLocationFailed(config.errorMessage)
            locations.clear()
        }
    }

    /**
     * Returns true once the fetch has ended and false while more updates are awaited. With
     * maxLocations 3 and every location rejected: the first read makes size 1 and registers
     * updates, the next update makes size 2 and returns false, and the third fills the list, so
     * updates stop and the selectors choose. With maxLocations 1, the first rejected read fills
     * the list and goes to the fallback with no updates registered.
     */
    fun handleLocation(location: Location?, requestLocationUpdates: Boolean): Boolean {

        if (config.validator.isValid(location)) {
            stopLocationUpdates()
            location?.let {
                communicator.onLocationFound(it)
                locations.clear()
            }
            return true
        }
        else if(hasRoomForLocations()){

            // A null location is not stored, so it takes no slot.
            location?.let { locations.add(it) }
            if (hasRoomForLocations()) {
                // Only the read from fetchLastLocation passes true, so registration and the
                // timeout are armed once per fetch, not on each update.
                if (requestLocationUpdates) {
                    // With uptime 5000 ms and timeoutMillis 10000, o becomes 15000; a sum past
                    // Long.MAX_VALUE leaves Long.MAX_VALUE instead.
                    val uptime = SystemClock.elapsedRealtime()
                    val elapsedTimeInterval = config.timeoutMillis
                    // Expire the request timeoutMillis from now, guarding against overflow
                    if (elapsedTimeInterval > Long.MAX_VALUE - uptime) {
                        locationRequest.o = Long.MAX_VALUE
                    } else {
                        locationRequest.o = elapsedTimeInterval + uptime
                    }
                    if (locationRequest.o < 0) {
                        locationRequest.o = 0
                    }

                    // Register locationCallback for updates with the fused client
                    val requestWrapper = zzbd.x(locationRequest)
                    val looper = d.k.b.f.f.k.w.a.n4()
                    val listenerType = d.k.b.f.l.b::class.java.simpleName
                    d.k.b.f.c.a.f.a.j(locationCallback, "Listener must not be null")
                    d.k.b.f.c.a.f.a.j(looper, "Looper must not be null")
                    d.k.b.f.c.a.f.a.j(listenerType, "Listener type must not be null")
                    val listenerHolder = d.k.b.f.f.h.l.j(looper, locationCallback, listenerType)
                    // unregisterMethod is built from listenerHolder.c, the same holder behind
                    // registerMethod, and the final check compares registerMethod.a.c with
                    // unregisterMethod.a.
                    val registerMethod = a0(listenerHolder, requestWrapper, listenerHolder)
                    val unregisterMethod = b0(fusedClient, listenerHolder.c)
                    d.k.b.f.c.a.f.a.i(registerMethod)
                    d.k.b.f.c.a.f.a.i(unregisterMethod)
                    d.k.b.f.c.a.f.a.j(registerMethod.a.c, "Listener has already been released.")
                    d.k.b.f.c.a.f.a.j(unregisterMethod.a, "Listener has already been released.")
                    d.k.b.f.c.a.f.a.b(registerMethod.a.c == unregisterMethod.a,
                        "Listener registration and unregistration methods must be constructed with the same ListenerHolder.")
                    val apiManager = fusedClient.i
                    val registrationSource = i<Void>()
                    val registration = g2(n1(registerMethod, unregisterMethod), registrationSource)
                    val managerHandler = apiManager.w
                    managerHandler.sendMessage(managerHandler.obtainMessage(8, m1(registration, apiManager.r.get(), fusedClient)))
                    // The timeout counts from registration, not from the start of the fetch.
                    handler.postDelayed(timeoutRunnable, config.timeoutMillis)
                }
            }
            else {
                // This rejected location just filled the list, so collection ends and the
                // selectors choose.
                stopLocationUpdates()
                useFallbackLocation()
                return true
            }
            return false
        } else {
            stopLocationUpdates()
            useFallbackLocation()
            return true
        }
    }

    /**
     * Each path in handleLocation that returns true, and timeoutRunnable, calls this before
     * reporting, so the pending timeout is cancelled first.
     */
    fun stopLocationUpdates() {
        fusedClient.g(locationCallback)
        handler.removeCallbacks(timeoutRunnable)
    }
}

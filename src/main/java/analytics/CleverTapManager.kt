package analytics

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Build
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.PushType
import com.zomato.commons.common.CleverTapEvent
import d.h.a.a.d1
import org.json.JSONObject

/**
 * Every method is a no-op until cleverTapApi is assigned, since each call goes through a null-safe
 * receiver.
 */
object CleverTapManager {

    /** The manager itself, as the callers reach it (CleverTapManager.instance). */
    @JvmField
    val instance: CleverTapManager = this

    var cleverTapApi: CleverTapAPI? = null

    /** The manager itself. */
    @JvmStatic
    fun getInstance(): CleverTapManager = this

    /** The manager itself, under the name the push handler calls it by. */
    @JvmStatic
    fun getIntance(): CleverTapManager = this

    /** True for a push that the analytics SDK sent: its keys carry the SDK's "wzrk" prefix. */
    fun checkNotification(bundle: Bundle): Boolean = bundle.keySet().any { it.startsWith("wzrk") }

    /** Hands a push of the analytics SDK to it to be shown. */
    fun createNotification(context: Context, bundle: Bundle) {
        cleverTapApi?.createNotification(context, bundle)
    }

    var appVersion: String? = null

    private val deviceModel: String = Build.MODEL

    private val osVersion: String = Build.VERSION.RELEASE

    private var application: String = "Example App"

    private var os: String = "Android"

    /**
     * The common properties are written into the event's own map, so repeated pushes of one event
     * overwrite the same keys rather than adding new ones.
     */
    fun pushEvent(event: CleverTapEvent) {
        event.apply {
            properties.apply {
                put("AppVersion", appVersion)
                put("Platform", "Mobile")
                put("os", os)
                put("OSVersion", osVersion)
                put("DeviceModel", deviceModel)
                put("Application", application)
            }
        }.also {
            cleverTapApi?.k1(it.eventName, it.properties)
        }
    }

    /** Same as [pushEvent] (the cart's name for it). */
    fun track(event: CleverTapEvent) = pushEvent(event)

    fun pushProfile(map: HashMap<String, *>) {
        cleverTapApi?.r1(map)
    }

    fun pushFcmRegistrationId(fcmRegistrationId: String, register: Boolean) {
        cleverTapApi?.apply {
            j1(r, fcmRegistrationId, register, PushType.FCM)
            M(fcmRegistrationId)
        }
    }

    @SuppressLint("MissingPermission")
    fun updateLocation() {
        // Shadows the property so the rest of the method works on one non-null snapshot even if
        // the property is reassigned meanwhile.
        val cleverTapApi = cleverTapApi ?: return
        var location: Location? = null
        try {
            val locationManager = cleverTapApi.r.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
            if (locationManager == null) {
                d1.a("Location Manager is null.")
            } else {
                // Keep the most accurate last known location among the enabled providers
                val providers = locationManager.getProviders(true)
                for (provider in providers) {
                    // A SecurityException from one provider is logged and skipped, so the
                    // remaining providers are still tried.
                    try {
                        val tempLocation = locationManager.getLastKnownLocation(provider)
                        if (tempLocation == null) continue
                        // Lower accuracy means a smaller error radius, so the smallest value wins;
                        // the first non-null location seeds the comparison.
                        if (location == null || tempLocation.accuracy < location.accuracy) {
                            location = tempLocation
                        }
                    } catch (e: SecurityException) {
                        d1.m("Location security exception", e)
                    }
                }
            }
        } catch (t: Throwable) {
            d1.m("Couldn't get user's location", t)
        }

        // With no location found, the stored location and ping timestamp stay unchanged.
        if (location != null) {
            cleverTapApi.apply {
                x = location
                d1.k("Location updated (${location.latitude}, ${location.longitude})")
                if (CleverTapAPI.G0) {
                    // Queue a location ping at most once every 10 seconds
                    val now = (System.currentTimeMillis() / 1000).toInt()
                    // Times are in whole seconds, so with h0 at 100 a ping is queued only once now
                    // reaches 111.
                    if (now > (h0 + 10)) {
                        t1(r, JSONObject(), 2)
                        // Updated only after queuing, so skipped calls do not push the next ping
                        // window back.
                        h0 = now
                        d1.k("Queuing location ping event for location (${location.latitude}, ${location.longitude})")
                    }
                }
            }
        }
    }
}

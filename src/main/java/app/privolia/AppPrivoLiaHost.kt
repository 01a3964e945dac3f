package app.privolia

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.analytics3.JumboFacade
import app.callback3.ApiClient
import app.collapse.event.EventMarker
import app.events.BusEvent
import app.events.EventBus
import app.location2.LocationManager2
import app.order.home.ui.events.HomeRefreshKey
import app.resources3.SharedPrefs
import app.zalvorix.ZalvoRixManager
import com.application.zomato.app.ZomatoApp
import com.application.zomato.privolia.home.FawAuthInfoManagerImpl
import com.library.tonguestun.faworderingsdk.communicator.PrivoLiaSDK
import com.zomato.ui.android.zalvorix.ZalvoRixData
import fw.sdk.host.PrivoLiaHost

/**
 * The app's side of the canteen SDK: what the SDK asks its host for (context, the user's location,
 * session, user, navigation, the linked sign-in store, the cart bar), answered by the app's own
 * classes. The Application hands it in through initPrivoLiaSdk.
 */
class AppPrivoLiaHost(private val app: ZomatoApp) : PrivoLiaHost {

    override fun getApplicationContext(): Context = app.applicationContext

    /** The SDK calls this for a user who is not signed in to the canteen yet: the linking intro. */
    override fun onActivityPause(activity: Activity?) {
        val intent = PrivoLiaUtils.getLinkingIntroIntent(activity) ?: return
        activity?.startActivity(intent)
    }

    /**
     * The SDK calls this once the user has reached the canteen home: the app's canteen tab
     * (FawContentFragment, subscribed to HomeRefreshKey) fetches its content again.
     */
    override fun onActivityResume(activity: Activity?) {
        EventBus.publish(BusEvent(HomeRefreshKey, null))
    }

    /** Every caller passes radius in the longitude slot and accuracy in the latitude slot. */
    override val radius: Double?
        get() = LocationManager2.longitude

    override fun getLongitude2(): Double? = LocationManager2.longitude

    override fun getLatitude2(): Double? = LocationManager2.latitude

    override fun getCityName(): String? = LocationManager2.getZomatoLocation()?.city?.name

    override fun getCountryName(): String? = LocationManager2.getZomatoLocation()?.city?.countryName

    override val accuracy: Double?
        get() = LocationManager2.latitude

    override fun getSessionId(): String? = JumboFacade.getSessionId()

    override fun getAppVersionCode(): Int? = ApiClient.config.versionCode

    override fun openScreen(context: Activity, screen: String) {
        PrivoLiaUtils.getDeepLinkIntent(context, screen, null)?.let { context.startActivity(it) }
    }

    override fun getUserId(): Int? = SharedPrefs.getInt("uid", 0)

    /** The canteen's restaurant is the linked client (as the canteen content page sends it). */
    override fun getRestaurantId(): Int? = SharedPrefs.getString("fw_client_id", "")?.toIntOrNull()

    /** Nothing in the app reads a checkout configuration from the host, and the app has none. */
    override fun getCheckoutConfig(): EventMarker =
        throw UnsupportedOperationException("no checkout configuration in the app")

    override fun getAuthInfoManager(): EventMarker = FawAuthInfoManagerImpl

    /** The SDK has wiped its own store; the app drops the linked sign-in it holds. */
    override fun clearSession() {
        FawAuthInfoManagerImpl.clearAuthInfo(true)
    }

    override fun startActivityWithExtras(context: Context, screen: String, bundle: Bundle?) {
        val intent = PrivoLiaUtils.getDeepLinkIntent(context, screen, bundle) ?: return
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun showZalvoRix(data: ZalvoRixData) {
        ZalvoRixManager.INSTANCE.addData(data, false)
    }
}

/** Hands the app's host to the canteen SDK (once per process). */
fun ZomatoApp.initPrivoLiaSdk() {
    if (!PrivoLiaSDK.isPrivoLiaSDKInitialized()) PrivoLiaSDK.communicator = AppPrivoLiaHost(this)
}

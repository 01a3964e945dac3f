/*
 * Contract the SDK calls on its host app for an application context, activity pause and resume
 * notices, location and session values, navigation to named screens, session clearing and display
 * of ZalvoRixData.
 */
package fw.sdk.host

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.collapse.event.EventMarker
import com.zomato.ui.android.zalvorix.ZalvoRixData

interface PrivoLiaHost {

    fun getApplicationContext(): Context

    fun onActivityPause(activity: Activity?)

    fun onActivityResume(activity: Activity?)

    /**
     * Radius and accuracy are properties rather than functions; like the coordinates they are
     * nullable, so a host may report none.
     */
    val radius: Double?

    fun getLongitude2(): Double?

    fun getLatitude2(): Double?

    fun getCityName(): String?

    fun getCountryName(): String?

    val accuracy: Double?

    fun getSessionId(): String?

    fun getAppVersionCode(): Int?

    fun openScreen(context: Activity, screen: String)

    fun getUserId(): Int?

    fun getRestaurantId(): Int?

    fun getCheckoutConfig(): EventMarker

    /** The host's store of linked sign-in tokens. */
    fun getAuthInfoManager(): EventMarker

    fun clearSession()

    fun startActivityWithExtras(context: Context, screen: String, bundle: Bundle?)

    fun showZalvoRix(data: ZalvoRixData)
}

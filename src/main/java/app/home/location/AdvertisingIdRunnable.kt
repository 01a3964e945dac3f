/*
 * Reads the advertising ID and posts it as an "adid" analytics event only when it differs from the
 * copy cached under "ad_id", then refreshes that cache. With limited ad tracking on, an empty
 * "adid" event is posted on every run instead. Any exception goes to the crash logger.
 */
package app.home.location

import android.content.Context
import app.resources3.SharedPrefs as SharedPrefsManager
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.zomato.commons.logging.ZCrashLogger
import app.analytics3.JumboFacade
import app.analytics.event.AnalyticsEvent

class AdvertisingIdRunnable(private val context: Context) : Runnable {

    override fun run() {
        try {
            val oldId = SharedPrefsManager.getString("ad_id", "")
            // getAdvertisingIdInfo blocks, so this runnable must not run on the main thread.
            val newIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
            val adId = newIdInfo.id
            if (newIdInfo.isLimitAdTrackingEnabled) {
                JumboFacade.postEvent(AnalyticsEvent.create("adid", ""), "")
            } else {
                if (adId != oldId) {
                    JumboFacade.postEvent(AnalyticsEvent.create("adid", adId), "")
                }
            }
            // The cache is updated even while tracking is limited, so allowing tracking later
            // posts the ID only if it has since changed.
            if (adId != oldId) {
                SharedPrefsManager.putString("ad_id", adId)
            }

        } catch (e: Exception) {
            ZCrashLogger.logExceptionAsync(e)
        }
    }
}

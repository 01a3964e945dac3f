package app.data2

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.resources3.SharedPrefs
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.appsflyer.AppsFlyerConversionListener
import com.zomato.commons.logging.ZCrashLogger

class AppsFlyerListener(val context: Context) : AppsFlyerConversionListener {

    override fun onAppOpenAttribution(attributionData: MutableMap<String, String>?) {
    }

    override fun onAttributionFailure(error: String) {
        ZCrashLogger.logExceptionAsync(
            IllegalStateException( "AppsFlyer Attribution Failed", Throwable(error) )
        )
    }

    override fun onConversionDataFail(error: String) {
        ZCrashLogger.logExceptionAsync(
            IllegalStateException( "AppsFlyer Install Conversion Failed", Throwable(error) )
        )
    }

    override fun onConversionDataSuccess(value: MutableMap<String, Any>?) {

        JumboFacade.postEvent(AnalyticsEvent.newBuilder().apply {
            eventName = "appsflyer_installconversion"
            // The whole map's toString becomes variable1; null data gives a null variable.
            variable1 = value?.toString()
        }.build(), "")

        val deeplinkUrl = value?.get("af_dp") as? String
        // Only a Boolean true counts, so a missing key, false, or the string "true" all leave this
        // false.
        val isFirstLaunch = value?.get("is_first_launch") == true
        if (deeplinkUrl != null && deeplinkUrl.startsWith("zomato://") && isFirstLaunch && !TextUtils.isEmpty(deeplinkUrl)) {
            // Persisted as well as broadcast, so the link stays available after the broadcast has
            // been delivered or missed.
            SharedPrefs.putString2("DEEPLINK_URL_KEY", deeplinkUrl)
            val localBroadcastIntent = Intent("deferred-deeplink-local-broadcast")
            localBroadcastIntent.putExtra("deeplink_url", deeplinkUrl)
            LocalBroadcastManager.getInstance(context).sendBroadcast(localBroadcastIntent)
        }

    }

    companion object {
    }
}

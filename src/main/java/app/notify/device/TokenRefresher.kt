/*
 * Keeps the device's push token registered. isEnabled fetches the Firebase token, shares it with
 * CleverTap and AppsFlyer, registers it with the backend through DeviceRegistrar, and on success
 * stamps the time in preferences. isRefreshDue reads that stamp to decide whether another refresh
 * is needed. enqueueAddDevice schedules AddDeviceWorker to run once a network connection is
 * available.
 */
package app.notify.device

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import analytics.CleverTapManager
import app.data2.NotificationChannelManager
import app.feature.FeatureFlag
import app.network.util.NetworkUtils
import app.resources3.BasePreferencesManager
import androidx.work.Constraints as b
import androidx.work.OneTimeWorkRequest as g
import androidx.work.WorkManager as l
import com.appsflyer.AppsFlyerLib
import com.google.firebase.iid.FirebaseInstanceId
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.notifications.workers.AddDeviceWorker
import java.util.concurrent.TimeUnit

object TokenRefresher : FeatureFlag {

    /** The object itself, under the name its Java and Kotlin callers read. */
    @JvmField
    val instance = this

    /**
     * Returns true only when the backend accepted the token. Any exception is logged and turned
     * into false, so callers never see it. This includes the require failing on a blank token and
     * a network error thrown by DeviceRegistrar.
     */
    override fun isEnabled(): Boolean {
        return try {
            if (NetworkUtils.isNetworkAvailable()) {
                // Blocks until the Firebase instance id task completes
                val token = d.k.b.f.f.k.w.a.r(FirebaseInstanceId.getInstance().instanceId).a()
                require(!token.isBlank()) { "Firebase instance token id is null or blank" }

                // These third-party updates run only when the kit instance exists. They happen
                // before the backend registration and do not depend on its result.
                NotificationsKit.instance?.config?.let { config ->
                    val channelManager = config as NotificationChannelManager
                    CleverTapManager.pushFcmRegistrationId(token, true)
                    AppsFlyerLib.getInstance().updateServerUninstallToken(channelManager.context, token)
                }

                val result = DeviceRegistrar.registerDevice(token)
                // The timestamp is written only on success, so after a failed attempt isRefreshDue
                // keeps reporting a refresh as due.
                if (result) {
                    BasePreferencesManager.putLong(
                        "GCM_TOKEN_REFRESH_TIMESTAMP",
                        System.currentTimeMillis()
                    )
                }
                result
            } else {
                false
            }
        } catch (e: Exception) {
            ZCrashLogger.e(e)
            false
        }
    }

    /**
     * interval is in milliseconds and is compared with the time elapsed since the last success; a
     * missing stamp (0) is always due. Example: last 1,000, now 61,000 and interval 60,000 give an
     * elapsed time of exactly 60,000, which is not greater, so not due. One millisecond later it
     * is due.
     */
    fun isRefreshDue(interval: Int): Boolean {
        val lastTimestamp = BasePreferencesManager.getLong("GCM_TOKEN_REFRESH_TIMESTAMP", 0L)
        return lastTimestamp == 0L || System.currentTimeMillis() - lastTimestamp > interval
    }

    /**
     * A null context schedules nothing.
     */
    fun enqueueAddDevice(context: Context?) {
        if (context != null) {
            val constraints =
                b.Builder().apply { setRequiredNetworkType(NetworkType.CONNECTED) }.build()
            // Failed work retries with exponential backoff starting at 30 seconds.
            val builder = g.Builder(AddDeviceWorker::class.java)
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    30000L,
                    TimeUnit.MILLISECONDS
                )
            // Attach the network constraint to the work spec
            builder.setConstraints(constraints)
            val request = builder.build()
            // REPLACE cancels any existing work under the same unique name, so at most one
            // add-device request is pending.
            l.getInstance().enqueueUniqueWork(AddDeviceWorker.UNIQUE_TASK_NAME, ExistingWorkPolicy.REPLACE, request)
        }
    }
}

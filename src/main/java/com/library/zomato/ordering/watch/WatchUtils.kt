/*
 * Builds location-based tracking parameters and starts a text share that reports which app the
 * user picked. share stores the callback, wraps a broadcast to VideoShareReceiver in a
 * PendingIntent and passes its IntentSender to OrderUtils.shareText. The receiver invokes the
 * stored callback with the chosen package and resets it to a no-op.
 */
package com.library.zomato.ordering.watch

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.analytics2.OrderUtils
import app.location.LocationController
import java.util.HashMap

object WatchUtils {
    /**
     * A single shared slot, so a second share before the first finishes replaces the earlier
     * callback.
     */
    var shareActionComplete: (String) -> Unit = {}

    @JvmStatic
    fun buildTrackingParams(): HashMap<String, String> {
        // Each value is turned into a String so the map has one value type.
        return hashMapOf(
                "entity_type" to LocationController.getEntityType(),
                "entity_id" to LocationController.getEntityId().toString(),
                "presentlat" to LocationController.latitude.toString(),
                "presentlon" to LocationController.longitude.toString(),
                "city_id" to LocationController.getCityId().toString()
        )
    }

    @JvmStatic
    fun share(context: Context, text: String?, callback: (packageName: String) -> Unit) {
        shareActionComplete = callback

        val intent = Intent(context, VideoShareReceiver::class.java)
        // From Android S a PendingIntent must declare mutability; it is made mutable so the system
        // can add the chosen component to the intent.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // A fixed request code with FLAG_UPDATE_CURRENT makes every share reuse and update the
        // same PendingIntent.
        val pending = PendingIntent.getBroadcast(context, 3939, intent, flags)

        OrderUtils.shareText(context, text, pending.intentSender)
    }
}

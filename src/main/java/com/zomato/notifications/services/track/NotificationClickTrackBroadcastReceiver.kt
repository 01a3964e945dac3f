/*
 * Receives a notification tap whose real destination is wrapped in EXTRA_INTENT. It tracks the
 * click when the wrapped extras carry a track_id, then launches the wrapped intent in a new task,
 * falling back to a view intent when nothing resolves it.
 */
package com.zomato.notifications.services.track

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import app.track.job.TrackingManager
import com.zomato.commons.logging.ZCrashLogger

class NotificationClickTrackBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {

        if (context == null || intent == null) {
            return
        }

        val outerIntent = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        val actionBundle = outerIntent?.extras

        if (!TextUtils.isEmpty(actionBundle?.getString("track_id", ""))) {
            // The non-null assertion holds because a non-empty track_id means the bundle exists.
            TrackingManager.onNotificationClicked(context, actionBundle!!)
        }

        if (outerIntent != null) {
            // A new-task flag is needed because the activity is started from a receiver context
            // rather than an activity.
            outerIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            if (outerIntent.resolveActivity(context.packageManager) == null) {
                outerIntent.component = null
                outerIntent.action = Intent.ACTION_VIEW
                outerIntent.data = Uri.parse(outerIntent.getStringExtra("uri") ?: "foodapp://")
            }
            try {
                context.startActivity(outerIntent)
            } catch (ex: ActivityNotFoundException) {
                ZCrashLogger.e(ex)
                Intent().run {
                    action = Intent.ACTION_VIEW
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    data = Uri.parse("foodapp://")
                    context.startActivity(this)
                }
            }
        }
    }
}

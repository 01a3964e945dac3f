/*
 * Whenever the observed value changes, sends a local "booking_status_changed" broadcast within the
 * app, whatever the value is, null included.
 */
package app.infinity.confirmation.handlers

import android.content.Intent
import androidx.lifecycle.Observer as s
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.application.zomato.infinity.confirmation.views.InfinityConfirmationActivity

class BookingStatusBroadcastObserver(val activity: InfinityConfirmationActivity) : s<Any?> {
    override fun onChanged(data: Any?) {
        val startFresh = data as Boolean?
        val broadcastManager = LocalBroadcastManager.getInstance(activity)
        // Only receivers registered with this app's LocalBroadcastManager for that action string
        // get it.
        broadcastManager.sendBroadcast(Intent("booking_status_changed"))
    }
}

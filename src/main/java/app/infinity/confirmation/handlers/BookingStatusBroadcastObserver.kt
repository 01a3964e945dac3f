package app.infinity.confirmation.handlers

import android.content.Intent
import b3.p.s
import b3.r.a.a
import com.application.zomato.infinity.confirmation.views.InfinityConfirmationActivity

/**
 * Observer that broadcasts "booking_status_changed" on every change. The Boolean payload is cast
 * but never read.
 */
class BookingStatusBroadcastObserver(val activity: InfinityConfirmationActivity) : s<Any?> {
    override fun onChanged(data: Any?) {
        val startFresh = data as Boolean?
        val broadcastManager = a.a(activity)
        broadcastManager.c(Intent("booking_status_changed"))
    }
}

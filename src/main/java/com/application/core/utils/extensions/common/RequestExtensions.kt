package com.application.core.utils.extensions.common

import androidx.fragment.app.Fragment
import android.os.SystemClock
import java.util.WeakHashMap

private const val REQUEST_WINDOW_MS = 1000L
private val requestStarts = WeakHashMap<Fragment, Long>()

/**
 * True while a request this fragment started less than a second ago is taken to be in flight.
 * With [markStart] a call that finds none in flight records a new start, so a burst of taps
 * starts one request.
 */
fun Fragment.isRequestInFlight(markStart: Boolean): Boolean {
    val now = SystemClock.elapsedRealtime()
    val last = requestStarts[this]
    if (last != null && now - last < REQUEST_WINDOW_MS) return true
    if (markStart) requestStarts[this] = now
    return false
}

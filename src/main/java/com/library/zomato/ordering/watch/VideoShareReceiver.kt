package com.library.zomato.ordering.watch

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build

/**
 * Receives the chooser's callback after the user picks a share target.
 */
class VideoShareReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Package of the app picked in the share chooser, or empty when it cannot be read
        val packageName = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            (intent?.extras?.get(Intent.EXTRA_CHOSEN_COMPONENT) as? ComponentName)?.packageName
        } else {
            // The chosen component is not read before API 22.
            null
        } ?: ""
        WatchUtils.shareActionComplete(packageName)
        // Reset so a repeated broadcast does not fire the previous callback again.
        WatchUtils.shareActionComplete = {}
    }
}

/*
 * Refreshes notification channels on each broadcast received.
 */
package com.zomato.notifications.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.notify.device.NotificationsKit

class LocaleChangeBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        // Safe calls make this a no-op until NotificationsKit has an instance and channel setup.
        NotificationsKit.instance?.channelSetup?.refreshChannels()
    }
}

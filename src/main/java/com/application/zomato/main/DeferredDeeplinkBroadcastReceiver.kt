/*
 * Tells a listener each time a local broadcast with the DEFERRED_DEEPLINK_LOCAL_BROADCAST_INTENT
 * action arrives, for as long as the given lifecycle owner lives. The constructor adds this object
 * as a lifecycle observer, so ON_CREATE registers the receiver and ON_DESTROY removes it. The
 * listener gets no data, only the fact that such a broadcast came in.
 */
package com.application.zomato.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

class DeferredDeeplinkBroadcastReceiver(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val interaction: DeeplinkListener
) : BroadcastReceiver(), LifecycleObserver {

    companion object {
        /**
         * Action that registerReceiver filters on; onReceive runs only for broadcasts sent through
         * LocalBroadcastManager with exactly this action.
         */
        const val DEFERRED_DEEPLINK_LOCAL_BROADCAST_INTENT = "deferred-deeplink-local-broadcast"
    }

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private val localBroadcastManager: LocalBroadcastManager =
        LocalBroadcastManager.getInstance(context)

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            val extras = intent.extras
            if (extras != null) {
                extras.containsKey("deeplink_url")
            }
        }
        // Runs for every delivered broadcast, even with a null intent or no extras, so the
        // listener is never skipped.
        interaction.onDeeplinkReceived()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun registerReceiver() {
        localBroadcastManager.registerReceiver(
            this,
            IntentFilter(DEFERRED_DEEPLINK_LOCAL_BROADCAST_INTENT)
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterReceiver() {
        localBroadcastManager.unregisterReceiver(this)
    }

    interface DeeplinkListener {
        fun onDeeplinkReceived()
    }
}

/*
 * Ties a local-broadcast receiver to a lifecycle owner so that, while the owner is alive, either
 * of two local broadcasts starts a fresh unread-count fetch whose result goes to a CountListener.
 * The constructor registers the receiver as a lifecycle observer, ON_CREATE then registers it for
 * both actions, and ON_DESTROY unregisters it. The intent's content is never read: every matching
 * broadcast simply starts a new fetch.
 */
package com.zomato.notifications.receivers.pushreceiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.callback3.Callback
import app.unread.api.UnreadCountCallback
import app.unread.api.UnreadCountRepository
import app.unread.api.UnreadCountResponse

class PushReceiver(context: Context, lifecycleOwner: LifecycleOwner, private val interaction: CountListener) : BroadcastReceiver(), LifecycleObserver {

    private val localBroadcastManager = LocalBroadcastManager.getInstance(context)
    /**
     * Each instance builds its own repository, and failures are dropped, so the listener hears
     * only successful counts.
     */
    private val dataSource: UnreadCountCallback = UnreadCountRepository()

    init {
        // Adding an observer replays lifecycle events up to the owner's current state, so
        // registration still happens if the owner is already created.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {

        dataSource.fetchUnreadCount(object : Callback<UnreadCountResponse> {

            override fun onFailure(throwable: Throwable?) {

            }

            override fun onSuccess(response: UnreadCountResponse) {
                interaction.onCountReceived(response.count)
            }
        })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun registerReceiver() {
        // The same receiver is registered once per action, and the single unregister call at
        // ON_DESTROY removes both.
        localBroadcastManager.registerReceiver(this, IntentFilter("gcm-push-notification"))
        localBroadcastManager.registerReceiver(this, IntentFilter("intent-filter-notification-count"))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterReceiver() {
        localBroadcastManager.unregisterReceiver(this)
    }

    interface CountListener {
        fun onCountReceived(count: Int)
    }
}

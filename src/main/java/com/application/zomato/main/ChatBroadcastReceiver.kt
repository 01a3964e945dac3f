/*
 * Passes a chat count from a local broadcast to a listener for as long as the given lifecycle
 * owner lives. The constructor adds this object as a lifecycle observer. ON_CREATE registers it
 * with LocalBroadcastManager and ON_DESTROY unregisters it, and each matching broadcast in between
 * reaches onReceive, which forwards the count.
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

class ChatBroadcastReceiver(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val interaction: ChatCountListener
) : BroadcastReceiver(), LifecycleObserver {

    private val localBroadcastManager: LocalBroadcastManager =
        LocalBroadcastManager.getInstance(context)

    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent and a missing "chat_count" extra both give 0, so the listener is still
        // called, with zero.
        val count = intent?.getIntExtra("chat_count", 0) ?: 0
        interaction.onChatCountChanged(count)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun registerReceiver() {
        localBroadcastManager.registerReceiver(this, IntentFilter("zomato_chat_broadcast_count"))
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterReceiver() {
        localBroadcastManager.unregisterReceiver(this)
    }

    interface ChatCountListener {
        fun onChatCountChanged(count: Int)
    }
}

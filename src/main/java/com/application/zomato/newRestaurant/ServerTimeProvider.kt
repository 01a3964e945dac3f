package com.application.zomato.newRestaurant

import android.os.Handler
import android.os.Message
import java.util.Observable
import java.util.Observer

class ServerTimeProvider private constructor() : Observable() {

    private val tickWhat = 1

    /**
     * Stays Long.MIN_VALUE until setServerTime runs, so currentTimeMillis is meaningless before
     * then.
     */
    var serverTimeOffset = Long.MIN_VALUE
        private set

    private var paused = true

    val currentTimeMillis: Long
        get() = System.currentTimeMillis() + serverTimeOffset

    // Notifies observers once a second while any are attached
    private val handler = object : Handler() {
        // Reads currentTimeMillis per tick, so a later setServerTime shifts the very next update.
        override fun handleMessage(msg: Message) = synchronized(this) {
            val curTime = System.currentTimeMillis()

            if (!paused) {
                setChanged()
                notifyObservers(TimeUpdate(currentTimeMillis))
                sendMessageDelayed(obtainMessage(tickWhat), 1000)
            }
        }
    }

    override fun addObserver(observer: Observer?) {
        super.addObserver(observer)
        if (paused) {
            paused = false
            handler.apply {
                // Aligns the first tick to the next whole second, e.g. at 12345 ms it waits 655
                // ms.
                sendMessageDelayed(obtainMessage(tickWhat), 1000 - System.currentTimeMillis() % 1000)
            }
        }
    }

    override fun deleteObserver(observer: Observer?) {
        super.deleteObserver(observer)
        // Stopping only at zero observers leaves the tick chain running for any that remain.
        if (countObservers() == 0) {
            paused = true
            handler.removeMessages(tickWhat)
        }
    }

    class TimeUpdate(val timeMillis: Long)

    companion object {

        private val instance by lazy { ServerTimeProvider() }

        // The single provider that the timers observe (read as instance() and getInstance()).
        fun instance(): ServerTimeProvider = instance

        // JVM name differs from the lazy property's own getInstance() accessor.
        @JvmName("provider")
        fun getInstance(): ServerTimeProvider = instance

        fun setServerTime(timeMillis: Long) {
            instance.serverTimeOffset = timeMillis - System.currentTimeMillis()
            // Offsets within 50000 ms of device time, either way, are dropped
            if (Math.abs(instance.serverTimeOffset) < 50000) {
                instance.serverTimeOffset = 0L
            }
        }
    }
}

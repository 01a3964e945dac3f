/*
 * Process-wide singleton that calls onTick on every registered listener once when first created,
 * then again every minute, on the thread whose Looper was current when it was created.
 */
package app.orderstatus.counterstatus

import android.os.Handler
import java.util.LinkedList

class CounterStatusPoller private constructor() {
    @JvmField val listeners = LinkedList<PollListener>()
    private val intervalMillis = 60000

    init {
        // Ticks all listeners right away, then again after every interval.
        val handler = Handler()
        val runnable = object : Runnable {
            override fun run() {
                try {
                    // Iterates a copy so listeners can remove themselves during onTick without
                    // breaking the loop.
                    for (listener in listeners.toList()) {
                        listener.onTick()
                    }
                } finally {
                    // In finally so a throwing listener does not stop later ticks; 60000 ms is one
                    // minute.
                    handler.postDelayed(this, intervalMillis.toLong())
                }
            }
        }
        runnable.run()
    }

    fun removeListener(listener: PollListener) {
        listeners.remove(listener)
    }

    interface PollListener {
        fun onTick()
    }

    companion object {
        private var instance: CounterStatusPoller? = null

        fun getInstance(): CounterStatusPoller {
            if (instance == null) {
                instance = CounterStatusPoller()
            }
            return instance!!
        }
    }
}

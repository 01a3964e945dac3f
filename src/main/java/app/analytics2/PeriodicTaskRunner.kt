/*
 * Keeps one shared runner whose Handler calls onTick on every Listener every 60,000 ms, on the
 * thread that called start. stop clears the listeners, removes every pending post and drops the
 * instance, so a later start begins a fresh cycle. The first tick runs inside the constructor,
 * before any listener can be added, so new listeners first fire one interval later.
 */
package app.analytics2

import android.os.Handler
import com.zomato.commons.logging.ZCrashLogger
import java.util.LinkedList

class PeriodicTaskRunner {

    companion object {
        var instance: PeriodicTaskRunner? = null

        /** Creates the runner unless one is running; its first tick runs at once. */
        fun start() {
            if (instance == null) {
                instance = PeriodicTaskRunner()
            }
        }

        fun stop() {
            instance?.listeners?.clear()
            instance?.handler?.removeCallbacksAndMessages(null)
            instance = null
        }
    }

    private val intervalMs: Int = 60_000
    val listeners: MutableList<Listener> = LinkedList()
    private val handler: Handler = Handler()

    init {
        // Runs once right away, then re-posts itself every intervalMs.
        object : Runnable {
            override fun run() {
                try {
                    for (listener in listeners) {
                        listener.onTick()
                    }
                } catch (ex: Exception) {
                    ZCrashLogger.logExceptionAsync(ex)
                } finally {
                    handler.postDelayed(this, intervalMs.toLong())
                }
            }
        }.run()
    }

    interface Listener {
        fun onTick()
    }

}

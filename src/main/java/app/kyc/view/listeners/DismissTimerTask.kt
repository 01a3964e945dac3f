package app.kyc.view.listeners

import android.os.Handler
import android.os.Looper
import java.util.TimerTask

/**
 * Runs on the Timer's background thread, so the call is posted to the main thread.
 */
class DismissTimerTask(private val observer: TimerObserver<*>) : TimerTask() {
    override fun run() {
        Handler(Looper.getMainLooper()).post {
            observer.fragment.listener?.setProgressVisible(true)
        }
    }
}

package app.kyc.view.listeners

import java.util.TimerTask

/**
 * Runs on the Timer's background thread, not the main thread.
 */
class DismissTimerTask(private val observer: TimerObserver<*>) : TimerTask() {
    override fun run() {
        observer.fragment.listener?.setProgressVisible(true)
    }
}

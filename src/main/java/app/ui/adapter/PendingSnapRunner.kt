/*
 * Holds back Callback.onReady until the RecyclerView's item animations are done. postUpdate posts
 * a check on the Handler. If animations are running, a finish listener calls postUpdate again, and
 * this repeats until the animator is idle or absent.
 */
package app.ui.adapter

import android.os.Handler
import androidx.recyclerview.widget.RecyclerView

class PendingSnapRunner(val recyclerView: RecyclerView) {
    var callback: Callback? = null

    /**
     * Bound to the constructing thread's Looper, which runs every posted check.
     */
    private val handler: Handler = Handler()

    private val postRunnable = object : Runnable {
        override fun run() {
            recyclerView.itemAnimator?.let {
                if (!it.isRunning) {
                    callback?.onReady()
                    return
                }

                // Registers the listener instead of calling back, so onReady waits for a later
                // pass.
                recyclerView.itemAnimator?.isRunning(animatorFinishListener)
                return
            }
            callback?.onReady()
        }
    }

    private val animatorFinishListener = object : RecyclerView.ItemAnimator.ItemAnimatorFinishedListener {
        override fun onAnimationsFinished() {
            postUpdate()
        }
    }

    fun postUpdate() {
        handler.post(postRunnable)
    }

    interface Callback {
        fun onReady()
    }
}

/*
 * Debounces clicks over a 600 ms window, then calls the listener after a delay, which is 125 ms
 * unless another is given.
 */
package ui.click

import android.os.Handler
import android.view.View
import ui.debounce.DebouncedClickListener

class DelayedClickView(
    var delayMillis: Long,
    var listener: OnDelayedClickListener?
) : DebouncedClickListener(600L) {

    constructor(listener: OnDelayedClickListener?) : this(125L, listener)

    override fun onDebouncedClick(view: View?) {
        // Posts on the view's handler when the view is attached; otherwise it uses a new Handler
        // bound to the current thread's looper.
        val handler = view?.handler ?: Handler()

        handler.postDelayed({
            listener?.onClick(view)
        }, delayMillis)
    }

    fun interface OnDelayedClickListener {
        fun onClick(view: View?)
    }
}

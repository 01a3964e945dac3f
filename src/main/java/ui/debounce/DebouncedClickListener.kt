package ui.debounce

import android.os.SystemClock
import android.view.View

/**
 * Click listener that passes on a click only when at least minimumIntervalMillis have gone by
 * since the last click it passed on; clicks in between are dropped.
 */
abstract class DebouncedClickListener(private val minimumIntervalMillis: Long) : View.OnClickListener {

    private var lastClickTime: Long? = null

    abstract fun onDebouncedClick(view: View?)

    override fun onClick(view: View?) {
        val now = SystemClock.uptimeMillis()
        val last = lastClickTime
        if (last != null && now - last < minimumIntervalMillis) {
            return
        }
        lastClickTime = now
        onDebouncedClick(view)
    }
}

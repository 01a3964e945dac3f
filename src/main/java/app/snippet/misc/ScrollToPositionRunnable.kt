/*
 * When run, smoothly scrolls the RecyclerView to position, but only while the given layout manager
 * is attached to a window; otherwise it does nothing. It is meant for deferred posting, where the
 * list may have been detached by the time it runs.
 */
package app.snippet.misc

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ScrollToPositionRunnable(
    private val layoutManager: RecyclerView.LayoutManager?,
    private val recyclerView: RecyclerView,
    private val position: Int
) : Runnable {
    override fun run() {
        // A null layout manager, or one that is not a LinearLayoutManager, makes this cast throw.
        if ((layoutManager as LinearLayoutManager).isAttachedToWindow) {
            recyclerView.smoothScrollToPosition(position)
        }
    }
}

/*
 * Hides a layout by moving it one full width to the right, then making it invisible and fully
 * transparent.
 */
package app.location.search.listeners

import android.view.View
import android.widget.FrameLayout

class HideLayoutRunnable(private val layout: FrameLayout) : Runnable {

    override fun run() {
        layout.translationX = layout.width / 1f
        layout.visibility = View.INVISIBLE
        layout.alpha = 0f
    }

}

/*
 * When run, starts fading the given view to fully transparent over 300 milliseconds.
 */
package app.snippet.misc

import android.view.View

class FadeOutRunnable(private val view: View) : Runnable {
    override fun run() {
        view.animate().alpha(0.0f).setDuration(300L)
    }
}

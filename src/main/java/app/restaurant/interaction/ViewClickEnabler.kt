/*
 * A Runnable that makes the given view clickable when it runs.
 */
package app.restaurant.interaction

import android.view.View

class ViewClickEnabler(val view: View) : Runnable {
    override fun run() {
        view?.let {
            view.isClickable = true
        }
    }
}

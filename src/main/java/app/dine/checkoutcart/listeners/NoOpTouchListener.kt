package app.dine.checkoutcart.listeners

import android.view.MotionEvent
import android.view.View

// Consumes every touch so it does not reach the views below
object NoOpTouchListener : View.OnTouchListener {
    /**
     * Returning true marks the event as handled.
     */
    override fun onTouch(view: View?, event: MotionEvent?): Boolean = true
}

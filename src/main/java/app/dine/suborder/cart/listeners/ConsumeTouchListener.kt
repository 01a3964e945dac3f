/*
 * Singleton touch listener that reports every touch event as handled, so none passes on from the
 * view it is attached to.
 */
package app.dine.suborder.cart.listeners

import android.view.MotionEvent
import android.view.View

internal object ConsumeTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Consume all touch events
        return true
    }
}

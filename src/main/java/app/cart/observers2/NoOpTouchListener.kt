/*
 * Returns true for every touch, just as ConsumingTouchListener does, so an enabled view's own
 * touch handling never runs.
 */
package app.cart.observers2

import android.view.MotionEvent
import android.view.View

object NoOpTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}

/*
 * Consumes every touch by returning true, so an enabled view's own onTouchEvent never runs.
 */
package app.cart.observers2

import android.view.MotionEvent
import android.view.View

object ConsumingTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}

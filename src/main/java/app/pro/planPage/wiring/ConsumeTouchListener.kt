/*
 * Touch listener that reports every touch event as consumed by returning true.
 */
package app.pro.planpage.wiring

import android.view.MotionEvent
import android.view.View

object ConsumeTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return true
    }
}

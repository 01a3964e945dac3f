/*
 * True makes each touch block parent interception and be consumed; false allows interception and
 * lets the touch pass on.
 */
package app.crystal.ui

import android.view.MotionEvent
import android.view.View

class TouchInterceptListener(private val consumeTouch : Boolean) : View.OnTouchListener {

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        view?.let {
            it.parent?.requestDisallowInterceptTouchEvent(consumeTouch)
        }
        return consumeTouch
    }
}

/*
 * A stateless touch listener that the rows share through the instance field. It asks the view's
 * parent to stop intercepting touches from press until release.
 */
package app.crystal.snippets

import android.view.MotionEvent
import android.view.View

// Keeps the parent from intercepting touches while the layer is pressed or dragged
class ScrollLockTouchListener : View.OnTouchListener {

    companion object {
        val instance = ScrollLockTouchListener()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false leaves the view's own touch handling in place for presses and
                // drags.
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                v.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }
            MotionEvent.ACTION_UP -> {
                v.parent.requestDisallowInterceptTouchEvent(false)
                // Release lifts the lock and consumes the event. Any other action, such as cancel,
                // also returns true but does not lift the lock.
                return true
            }
        }

        return true
    }
}

package app.search.v14.filter

import android.view.MotionEvent
import android.view.View

// Keeps the parent from intercepting touches while this view is pressed or dragged
internal object DisallowInterceptTouchListener : View.OnTouchListener {

    /**
     * Down and move ask the parent not to intercept, so this view keeps the gesture while
     * scrolling inside it.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                v.parent.requestDisallowInterceptTouchEvent(true)
                // Returning false lets the view's own handling still receive the event.
                return false
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.parent.requestDisallowInterceptTouchEvent(false)
            MotionEvent.ACTION_MOVE -> {
                v.parent.requestDisallowInterceptTouchEvent(true)
                return false
            }
        }
        // Up and any other action are left to the view's own handling.
        return false
    }
}

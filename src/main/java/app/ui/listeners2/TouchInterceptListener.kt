/*
 * The listener claims a touch on a horizontal recycler view when the press lands on empty space,
 * not on a child, and lets the parent intercept again. All other touches pass through untouched.
 */
package app.ui.listeners2

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.atom.ZTouchInterceptRecyclerView

class TouchInterceptListener(val recyclerView: ZTouchInterceptRecyclerView) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // On every event, the orientation is read from the view's stored XML attributes rather
        // than from its live layout manager.
        val layoutManager = RecyclerView.LayoutManager.getProperties(recyclerView.ctx, recyclerView.attrs, recyclerView.defStyleAttr, 0)
        val layoutDirection = layoutManager.orientation
        val childView = rv.findChildViewUnder(e.x, e.y)
        if (layoutDirection == RecyclerView.HORIZONTAL && childView == null) {
            if (e.action == MotionEvent.ACTION_DOWN) {
                // Returning true on ACTION_DOWN sends the rest of the gesture to onTouchEvent,
                // which is empty.
                rv.parent.requestDisallowInterceptTouchEvent(false)
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {

    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}

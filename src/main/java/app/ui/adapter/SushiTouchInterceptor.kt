/*
 * Item touch listener that claims a down event landing on empty space, but only when the
 * SushiRecyclerView is horizontally oriented.
 */
package app.ui.adapter

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.lib.utils.rv.SushiRecyclerView

class SushiTouchInterceptor internal constructor(private val sushiView: SushiRecyclerView) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {

        var isSuchiView = false
        sushiView.apply {
            // The orientation is re-read from the view's XML attributes on every event, not from
            // its current layout manager.
            isSuchiView = RecyclerView.LayoutManager.getProperties(ctx, attrs, defStyleAttr, 0)
                    .orientation == RecyclerView.HORIZONTAL
        }

        if (isSuchiView && rv.findChildViewUnder(e.x, e.y) == null &&
                e.action == MotionEvent.ACTION_DOWN) {
            rv.parent.requestDisallowInterceptTouchEvent(false)
            // Returning true sends the rest of the gesture to onTouchEvent, which ignores it.
            return true
        }

        return false
    }

    override fun onTouchEvent(view: RecyclerView, e: MotionEvent) {
        // Do nothing
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Do nothing
    }
}

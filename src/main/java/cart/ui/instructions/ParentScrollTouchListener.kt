/*
 * A single stateless listener is shared by every view it is set on; it only toggles the direct
 * parent's interception flag and decides whether each event is consumed.
 */
package cart.ui.instructions

import android.view.MotionEvent
import android.view.View

// Keeps the parent from intercepting touches while the view is pressed or dragged.
object ParentScrollTouchListener : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            // Down and move return false, so the view's own touch handling still runs after the
            // parent is blocked.
            MotionEvent.ACTION_DOWN -> {
                v.parent.requestDisallowInterceptTouchEvent(true);
                return false;
            }

            MotionEvent.ACTION_MOVE -> {
                v.parent.requestDisallowInterceptTouchEvent(true);
                return false;

            }

            MotionEvent.ACTION_UP -> {
                v.parent.requestDisallowInterceptTouchEvent(false);
                return true;

            }
        }

        // Any other action, such as cancel, is consumed without changing the flag.
        return true;

    }
}

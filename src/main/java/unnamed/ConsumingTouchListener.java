/*
 * A touch listener that consumes every event it gets. FIRST, SECOND and THIRD each return true
 * from onTouch, so Android does not pass the touch on to the view's own touch handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class ConsumingTouchListener implements View.OnTouchListener {
    public static final ConsumingTouchListener FIRST = new ConsumingTouchListener(0);
    public static final ConsumingTouchListener SECOND = new ConsumingTouchListener(1);
    public static final ConsumingTouchListener THIRD = new ConsumingTouchListener(2);
    public final int id;

    public ConsumingTouchListener(int i) {
        this.id = i;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.id;
        if (i == 0) {
            return true;
        }
        if (i == 1) {
            return true;
        }
        if (i == 2) {
            return true;
        }
        // An id outside 0 to 2 reaches throw null, which raises a NullPointerException on the
        // first touch.
        throw null;
    }
}

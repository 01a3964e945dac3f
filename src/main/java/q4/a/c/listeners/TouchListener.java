/*
 * Separates taps from drags on an HVDocsActivity view. ACTION_DOWN stores the press position in
 * the activity's Y and Z. On ACTION_UP, movement under 20 pixels on both axes counts as a tap,
 * which is forwarded to activity.D and, in scaled form, to activity.q.
 */
package q4.a.c.listeners;

import android.view.MotionEvent;
import android.view.View;

import co.belrabex.hypersnapsdk.activities.HVDocsActivity;

public class TouchListener implements View.OnTouchListener {
    public final HVDocsActivity activity;

    public TouchListener(HVDocsActivity hvDocsActivity) {
        activity = hvDocsActivity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent mEvent) {
        int pointerAction = mEvent.getActionMasked();
        switch (pointerAction) {
            case MotionEvent.ACTION_DOWN:
                activity.Y = mEvent.getX();
                activity.Z = mEvent.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // treat as a tap only if the pointer barely moved since ACTION_DOWN
                if (Math.abs(mEvent.getX() - activity.Y) < 20 && Math.abs(mEvent.getY() - activity.Z) < 20) {

                    activity.D.a(mEvent.getX(), mEvent.getY(), false);
                    // Coordinates are divided by v and w before the call. For example, x = 540
                    // with v = 1080 passes 0.5.
                    activity.q.d(mEvent.getX() / activity.v, mEvent.getY() / activity.w, null);
                }
                return true;
            // Every branch returns true, so moves, cancels and all other actions are consumed as
            // well.
            default:
                return true;
        }
    }
}

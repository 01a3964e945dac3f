/*
 * A FrameLayout that passes each touch event dispatched to it to an optional listener before
 * normal dispatch, so a holder can watch drags on a wrapped child.
 */
package com.library.zomato.ordering.crystal.view;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapTouchWrapper extends FrameLayout {

    public MapTouchWrapper(Context context) {
        super(context);
    }

    public interface TouchListener {
        void onTouch(MotionEvent ev);
    }

    public TouchListener dragListener;

    /**
     * The listener only observes; the result still comes from normal dispatch, so it cannot
     * consume the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (dragListener != null) {
            dragListener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnDragListener(TouchListener listener) {
        dragListener = listener;
    }
}

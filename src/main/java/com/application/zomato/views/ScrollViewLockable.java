/*
 * A ScrollView whose scrolling can be switched off through scrollingEnabled.
 */
package com.application.zomato.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollViewLockable extends ScrollView {
    public boolean scrollingEnabled = true;

    public ScrollViewLockable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewLockable(Context context) {
        super(context);
    }

    public ScrollViewLockable(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * While disabled it never intercepts, so drags over child views stay with those children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollingEnabled)
            return false;
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * While disabled, ACTION_DOWN returns false so this view does not claim the gesture, and every
     * other action still reaches ScrollView; while enabled, every event goes to ScrollView.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (scrollingEnabled) {
                return super.onTouchEvent(event);
            }
        }
        else
            return super.onTouchEvent(event);
        return scrollingEnabled;
    }

    /**
     * Read on each touch event, so the change applies from the next event.
     */
    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }
}

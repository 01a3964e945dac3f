/*
 * A FrameLayout that asks touchListener, passing null, on each down and up event whether to
 * consume it. When the answer is true the children never see that event; otherwise dispatch
 * proceeds normally. Move, cancel and other events are always passed on unchanged.
 */
package com.library.zomato.ordering.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.analytics2.EventListener;

public class TouchableWrapper extends FrameLayout{
    public EventListener touchListener;
    public TouchableWrapper(Context context) {
        super(context);
    }

    public TouchableWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchableWrapper(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean intercept = false;
        // getAction is not masked, so secondary-pointer down and up events skip both cases.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if(touchListener!=null)
                    intercept=touchListener.onEvent(null);
                break;
            case MotionEvent.ACTION_UP:
                if(touchListener!=null)
                    intercept=touchListener.onEvent(null);
                break;
        }

        if (intercept)
            return true; // we won't allow children to dispatch the event

        return super.dispatchTouchEvent(ev);
    }

    /**
     * A null listener restores plain FrameLayout dispatch.
     */
    public void setOnTouchChangeListener(EventListener touchListener){
        this.touchListener = touchListener;
    }
}

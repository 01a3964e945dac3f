/*
 * Extends the platform ScrollView so that one optional listener hears of every scroll change and
 * receives the new horizontal and vertical scroll offsets. The listener is a public field, so the
 * setter or any caller can replace it or clear it with null.
 */
package com.zomato.ui.android.scrollView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import app.ui.position.PositionChangeListener;

public class ObservableScrollView extends ScrollView {

    public PositionChangeListener onScrollChangedCallback;

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // With no listener set, scrolling behaves exactly as in the base ScrollView.
        if(onScrollChangedCallback != null) {
            onScrollChangedCallback.onPositionChanged(l, t);
        }
    }

    public void setOnScrollChangedCallback(final PositionChangeListener onScrollChangedCallback) {
        this.onScrollChangedCallback = onScrollChangedCallback;
    }

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

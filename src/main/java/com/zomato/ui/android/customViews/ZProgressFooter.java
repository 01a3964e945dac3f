/*
 * A FrameLayout that inflates the progress_footer layout into itself. Every constructor calls init
 * after super, so the children exist once construction ends.
 */
package com.zomato.ui.android.customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import app.resources2.LayoutRes;

public class ZProgressFooter extends FrameLayout {

    public ZProgressFooter(Context context) {
        super(context);
        init();
    }

    /**
     * attachToRoot true makes the inflated views children of this frame, so calling init again
     * would add a second copy.
     */
    public final void init(){
        LayoutInflater vi = LayoutInflater.from(getContext());
        vi.inflate(LayoutRes.progress_footer , this, true);
    }

    public ZProgressFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    public ZProgressFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    public ZProgressFooter(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }
}

/*
 * A BottomSheetHouse that reports each size change to an optional LayoutChangeListener. The base
 * class handles the change first, then the new and old width and height are passed through
 * unchanged.
 */
package com.zomato.ui.android.collectionViews;

import android.content.Context;
import android.util.AttributeSet;

import com.zomato.ui.android.internal.bottomsheet.BottomSheetHouse;

import app.callback2.LayoutChangeListener;

public class ZBottomSheetHouse extends BottomSheetHouse {

    public LayoutChangeListener bottomSheetListener;

    public ZBottomSheetHouse(Context context) {
        super(context);
    }

    public ZBottomSheetHouse(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZBottomSheetHouse(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The superclass runs before the listener, so the listener sees the base class's handling
        // already done.
        super.onSizeChanged(w, h, oldw, oldh);
        if (bottomSheetListener != null) {
            bottomSheetListener.onLayoutChanged(w, h, oldw, oldh);
        }
    }

    /**
     * Holds a single listener: a new one replaces the old, and null stops the reports.
     */
    public void setBottomSheetChangeListener(LayoutChangeListener bottomSheetListener) {
        this.bottomSheetListener = bottomSheetListener;
    }
}

/*
 * Smooth scroller that scrollToPosition creates for each tab change. Returning -1, the value of
 * LinearSmoothScroller.SNAP_TO_START, makes the scroll stop with the target tab at the list's
 * start edge.
 */
package com.library.zomato.ordering.nitro.menu.customisation;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TabSmoothScroller extends LinearSmoothScroller {

    public final ComboCustomisationActivity activity;

    public TabSmoothScroller(ComboCustomisationActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    // Snap the target tab to the start of the list
    @Override
    public int getHorizontalSnapPreference() {
        return -1;
    }
}

/*
 * Thin TextSwitcher subclass that only forwards the code and XML-inflation constructors to the
 * platform class and adds no behaviour of its own.
 */
package com.zomato.ui.android.textViews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextSwitcher;

public class ZTextSwitcher extends TextSwitcher {

    // default constructor
    public ZTextSwitcher(Context context) {
        super(context);
    }

    // constructor with attribute set
    public ZTextSwitcher(Context context, AttributeSet attrs ) {
        super(context, attrs);
    }
}

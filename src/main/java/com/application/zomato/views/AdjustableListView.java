/*
 * A ListView that adds no behaviour of its own and passes each of its four constructor forms
 * straight to ListView, so it can be inflated from layout XML or built in code.
 */
package com.application.zomato.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ListView;

public class AdjustableListView extends ListView {

    public AdjustableListView(Context context) {
        super(context);
    }

    public AdjustableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AdjustableListView(Context context, AttributeSet attrs, int defStyle, int defstyleres) {
        super(context, attrs, defStyle, defstyleres);
    }

    }

/*
 * A RatingBar whose constructors all call fixTouchProgressOffset after super. On API level N only,
 * that method uses reflection to set AbsSeekBar's private mTouchProgressOffset field to 0.6 on
 * this instance. On any other level, nothing changes.
 */
package com.zomato.ui.android.customViews;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.AbsSeekBar;
import android.widget.RatingBar;

import com.zomato.commons.logging.ZCrashLogger;

import java.lang.reflect.Field;

public class ZCustomRatingBar extends RatingBar {

    public ZCustomRatingBar(Context context) {
        super(context);
        fixTouchProgressOffset();
    }

    public ZCustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        fixTouchProgressOffset();
    }

    public ZCustomRatingBar(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fixTouchProgressOffset();
    }

    public ZCustomRatingBar(
            final Context context,
            final AttributeSet attrs,
            final int defStyleAttr,
            final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        fixTouchProgressOffset();
    }

    /**
     * setAccessible is needed because the field is private. If the field is missing or access is
     * refused, the error is logged through ZCrashLogger and the bar keeps the platform's own
     * value.
     */
    public final void fixTouchProgressOffset() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            try {
                Field mTouchProgressOffset = AbsSeekBar.class.getDeclaredField("mTouchProgressOffset");
                mTouchProgressOffset.setAccessible(true);
                mTouchProgressOffset.set(this,0.6f);
            } catch (NoSuchFieldException x) {
                ZCrashLogger.logExceptionAsync(x);
            } catch (IllegalAccessException x) {
                ZCrashLogger.logExceptionAsync(x);
            }
        }
    }
}

/*
 * Scroll view that records its scroll positions through OnScrollDispatchHelper, so fling can
 * correct the velocity when the view is mirrored by a negative scaleY. onScrollChanged has to keep
 * feeding the helper for fling to have a direction.
 */
package app.reactnative;

import android.os.Build;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.views.scroll.ReactScrollView;

import com.facebook.react.views.scroll.OnScrollDispatchHelper;

public class ScrollViewWithFling extends ReactScrollView {

    public final OnScrollDispatchHelper flingHelper = new OnScrollDispatchHelper();

    public ScrollViewWithFling(ReactContext context)  {
        super(context);
    }

    // For a vertically flipped view, the fling direction is taken from the tracked scroll velocity
    @Override
    public void fling(int velocityY) {
        if (getScaleY() < 0 ) {
            final int newVelocity;
            // O_MR1 is API 27, so the correction applies from API 28 on.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
                // Sign comes from the tracked velocity, size from velocityY: -3000 with a positive
                // tracked velocity becomes 3000, and a zero tracked velocity gives 0.
                newVelocity = (int) (Math.signum(flingHelper.getYFlingVelocity())*Math.abs(velocityY));
            } else {
                newVelocity = velocityY;
            }
            super.fling(newVelocity);
        } else {
            super.fling(velocityY);
        }
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        flingHelper.onScrollChanged(l,t);
    }
}

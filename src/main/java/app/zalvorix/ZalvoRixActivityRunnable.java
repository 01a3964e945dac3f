/*
 * Posted by showZalvoRix when the entry animation starts. When it runs, it calls onRefresh on the
 * activity if that activity is still valid and implements ScreenActions; otherwise it does
 * nothing.
 */
package app.zalvorix;

import com.zomato.ui.android.baseClasses.BaseAppCompactActivity;

import app.utils.ActivityUtils;

public final class ZalvoRixActivityRunnable implements Runnable {
    public final BaseAppCompactActivity activity;
    public ZalvoRixActivityRunnable(BaseAppCompactActivity _activity) {
        this.activity = _activity;
    }
    @Override
    public final void run()
    {
        if (ActivityUtils.isInvalid(this.activity)) {
            return;
        }

        BaseAppCompactActivity activity = this.activity;
        if (activity instanceof ScreenActions) {
            ((ScreenActions) activity).onRefresh();
        }
    }
}

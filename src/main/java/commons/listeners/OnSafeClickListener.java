package commons.listeners;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that lets through one click at a time: a click that comes within MIN_CLICK_INTERVAL of the last
 * one it passed on (a double tap) is dropped; the subclass hears the others in onSafeClick.
 */
public abstract class OnSafeClickListener implements View.OnClickListener {
    public static final long MIN_CLICK_INTERVAL = 600L;

    private long lastClickTime = -MIN_CLICK_INTERVAL;

    public abstract void onSafeClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = now;
        onSafeClick(v);
    }
}

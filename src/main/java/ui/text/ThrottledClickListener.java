package ui.text;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Wrapper class for View.OnClickListener that throttles onClick events to
 * happen at most once per interval, tracked separately for each view.
 */

public abstract class ThrottledClickListener implements View.OnClickListener {
    public final long intervalMillis;

    /**
     * Weak keys let views that are no longer referenced drop out of the map.
     */
    public Map<View, Long> lastClickTimes;

    public ThrottledClickListener() {
        // Default interval is 300 ms.
        this(300);
    }

    /**
     * ThrottledClickListener
     * @param minIntervalMillis    The interval between click events; values of zero or less use 100 ms.
     */
    public ThrottledClickListener(long minIntervalMillis) {
        intervalMillis = minIntervalMillis <= 0 ? 100 : minIntervalMillis;
        lastClickTimes = new WeakHashMap<>();
    }

    /**
     * This method will be invoked when a view is clicked and the click is not throttled.
     * @param   view The view that was clicked.
     */
    public abstract void onThrottledClick(View view);

    @Override
    public void onClick(View view) {
        Long lastClickTime = lastClickTimes.get(view);
        // uptimeMillis is monotonic and unaffected by wall-clock changes.
        long now = SystemClock.uptimeMillis();
        // Recorded even when the click is suppressed. With a 300 ms interval, taps every 200 ms
        // fire only the first.
        lastClickTimes.put(view, now);

        // Check the most recent click occurred at intervalMillis from now.
        if (lastClickTime == null || Math.abs(now - lastClickTime) > intervalMillis) {
            // Runs only when strictly more than intervalMillis has passed; a gap of exactly
            // intervalMillis is suppressed.
            onThrottledClick(view);
        }
    }
}

package app.zalvorix;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch pauses auto-scroll. Returning false leaves the event for the pager to handle as usual.
 */
public class ZalvoRixTouchListener implements View.OnTouchListener {

    public final ZalvoRixPagerHolder holder;

    public ZalvoRixTouchListener(final ZalvoRixPagerHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Once set, the pause is not cleared anywhere in this listener.
            holder.viewPager.autoTransitionDisabled = true;
            ZalvoRixManager.INSTANCE.isPaused = true;
        }
        return false;
    }
}

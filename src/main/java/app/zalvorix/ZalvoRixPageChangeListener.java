package app.zalvorix;

import androidx.viewpager.widget.ViewPager;

public class ZalvoRixPageChangeListener implements ViewPager.OnPageChangeListener  {

    public final ZalvoRixPagerHolder holder;
    public int lastPosition;

    public ZalvoRixPageChangeListener(final ZalvoRixPagerHolder holder) {
        this.holder = holder;
        lastPosition = 0;
    }

    /**
     * Dragging stops auto-scroll and marks the manager as paused. Idle re-enables it but only
     * reschedules when not paused. Other states disable it.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        switch (state) {
            case ViewPager.SCROLL_STATE_DRAGGING: // User is dragging the pager
                holder.viewPager.autoTransitionEnabled = false;
                ZalvoRixManager.INSTANCE.isPaused = true;
                break;
            case ViewPager.SCROLL_STATE_IDLE: // The pager is in an idle state
                // Start auto-scrolling
                holder.viewPager.autoTransitionEnabled = true;
                if (!ZalvoRixManager.INSTANCE.isPaused) {
                    // Any pending task is removed first, so repeated idle events leave a single
                    // scheduled scroll 3500ms later.
                    holder.viewPager.removeCallbacks(holder.autoScrollTask);
                    holder.viewPager.postDelayed(holder.autoScrollTask,
                            3500L);
                }
                break;
            default:
                holder.viewPager.autoTransitionEnabled = false;
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The current page position is stored in maxItems on every scroll callback.
        ZalvoRixManager.INSTANCE.maxItems = position;
        if (positionOffsetPixels != 0) {
            int previousPosition = lastPosition;
            lastPosition = positionOffsetPixels;
        }
    }

    @Override
    public void onPageSelected(int position) {
    }
}

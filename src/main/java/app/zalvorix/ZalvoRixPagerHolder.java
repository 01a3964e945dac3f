package app.zalvorix;

import android.view.View;

import com.zomato.ui.android.zViewPager.AutoTransitionViewPager;
import com.zomato.ui.android.zViewPager.indicator.CircleIndicator;

import app.resources2.ResourceIds;

/**
 * Holds the zalvorix pager {@link View}'s and its {@link AutoScrollTask}
 */
public class ZalvoRixPagerHolder {

    public View rootView;
    public CircleIndicator indicator;
    public AutoTransitionViewPager viewPager;
    public AutoScrollTask autoScrollTask;

    public ZalvoRixPagerHolder(View rootView) {
        this.rootView = rootView;
        viewPager = rootView.findViewById(ResourceIds.viewpager_zalvorix);
        indicator = rootView.findViewById(ResourceIds.indicator_zalvorix);
        autoScrollTask = new AutoScrollTask();
    }

    /**
     * Moves to the next page, or wraps to the first from the last page. A single page never moves.
     */
    public class AutoScrollTask implements Runnable {

        public int getPageCount() {
            return viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
        }

        @Override
        public void run() {
            if (viewPager != null) {
                int currentPage = viewPager.getCurrentItem();
                // With zero pages the count minus one is -1, so any current item advances.
                if (currentPage != getPageCount() - 1) {
                    scrollToPage(currentPage + 1);
                } else if (currentPage == getPageCount() - 1 && getPageCount() != 1) {
                    scrollToPage(0);
                }
            }
        }
    }

    /**
     * Scrolls the {@link AutoTransitionViewPager} to the given page
     *
     * @param page A page to scroll to
     */
    public void scrollToPage(int page) {
        // Scrolls only while the pager allows auto-scroll, has not been touched, and the manager
        // is not paused.
        if (viewPager.autoTransitionEnabled && !viewPager.autoTransitionDisabled && !ZalvoRixManager.INSTANCE.isPaused) {
            viewPager.setCurrentItem(page, true);
        }
    }
}

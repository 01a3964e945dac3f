/*
 * Runnable that moves a ViewPager by a relative number of pages when run, with or without
 * animation.
 */
package app.ui.binding;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerScrollTask implements Runnable {
    public final ViewPager view;
    public final int position;
    public final boolean smoothScroll;

    public ViewPagerScrollTask(ViewPager viewPager, int position, boolean smoothScroll) {
        this.view = viewPager;
        this.position = position;
        this.smoothScroll = smoothScroll;
    }

    @Override
    public void run() {
        // Without an adapter there are no pages, so nothing happens.
        if (this.view.getAdapter() == null) {
            return;
        }
        // The position is an offset from the current page.
        int currentItem = this.view.getCurrentItem() + this.position;
        // A target outside 0 to count−1 is ignored. For example, on page 2 a position of −3 gives
        // −1 and is skipped. With 4 pages, a position of 1 moves to page 3.
        if (this.view.getAdapter().getCount() > 0 && currentItem >= 0 && currentItem < this.view.getAdapter().getCount()) {
            this.view.setCurrentItem(currentItem, this.smoothScroll);
        }
    }
}

/*
 * Runnable that, when run, shifts a ViewPager's current page by a fixed relative offset. It skips
 * any move that would leave the adapter's range.
 */
package app.ui.view;

import androidx.viewpager.widget.ViewPager;

public final class ViewPagerScroller implements Runnable {
  public final ViewPager pager;
  public final int offset;
  public final boolean smoothScroll;

  public ViewPagerScroller(ViewPager pager, int offset, boolean smoothScroll) {
    super();
    this.pager = pager;
    this.offset = offset;
    this.smoothScroll = smoothScroll;
  }

  @Override public void run() {
    if (pager.getAdapter() != null) {
      int index = pager.getCurrentItem() + offset;
      int size = pager.getAdapter().getCount();
      // For example, current 2 with offset -3 gives -1, so nothing happens. An empty adapter also
      // skips.
      if (size > 0 && index >= 0 && index < pager.getAdapter().getCount()) {
        pager.setCurrentItem(index, smoothScroll);
      }
    }
  }
}

/*
 * Relays ViewPager page selections into the photo pager view model. Each selected position
 * refreshes the navigation arrows and becomes the stored rank of the page data. It also goes to
 * the listener when that listener implements the page-change callback.
 */
package app.editorial.review.ui;

import androidx.viewpager.widget.ViewPager;

public class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final PhotoPagerViewModel host;

    public PageChangeListener(final PhotoPagerViewModel host) {
        this.host = host;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Selection is ignored entirely while the view model has no adapter.
        if (host.adapter == null)
            return;
        host.updateNavArrows(position);
        host.pageData.rank = position;
        if (host.listener instanceof PhotoPagerViewModel.PageChangeCallback) {
            ((PhotoPagerViewModel.PageChangeCallback) host.listener).onPageChanged(position);
        }
    }
}

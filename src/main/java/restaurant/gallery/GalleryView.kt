/*
 * Declares what a gallery implementation exposes: paging and count values, title, subtitle and
 * footer text, loading and visibility state, the pager adapter and the page listener. It extends
 * BaseView, ItemReceiver of ReviewsHeaderData, FakeReviewsBannerViewModel, and the data-binding
 * Observable imported as k. An implementation must therefore also handle adding and removing
 * property-change callbacks.
 */
package restaurant.gallery

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.ui.adapter.ItemReceiver
import app.ui.banner.FakeReviewsBannerViewModel
import androidx.databinding.Observable as k
import restaurant.identifiers.BaseView

interface GalleryView : BaseView, ItemReceiver<ReviewsHeaderData>, k, FakeReviewsBannerViewModel {
    fun getCurrentIndex(): Int
    fun getTitle(): String
    fun getAdapter(): PagerAdapter
    fun refresh()
    fun isLoading(): Boolean
    fun getSubtitle(): String
    fun getFooter(): String
    fun getColumnCount(): Int
    fun getSpanCount(): Int
    fun getPageSize(): Int
    fun isVisible(): Boolean
    fun getStartPosition(): Int
    fun getCategory(): String
    fun getSource(): String
    fun getPageListener(): ViewPager.OnPageChangeListener
    fun getAspectRatio(): Float
    fun getSelectedIndex(): Int
    fun isEnabled(): Boolean
    fun scrollToTop()
    fun getMaxCount(): Int
    fun getOffset(): Int
    fun getItemCount(): Int
    fun getPlaceholderUrl(): String
    fun hideHeader()
    fun canLoadMore(): Boolean
    fun getTotalCount(): Int
    fun getMarginTop(): Int
    fun getIndex(): Int

}

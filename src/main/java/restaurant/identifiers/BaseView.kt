package restaurant.identifiers

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * What a reviews banner binding reads from its gallery view besides title and subtitle: the
 * pager, the action, the footer and the source image, with their visibilities and sizes.
 */
interface BaseView {
    fun isSwipeable(): Boolean
    fun showActionArrow(): Boolean
    fun getHeight(): Int
    fun getActionBackgroundColor(): Int
    fun getPageChangeListener(): ViewPager.OnPageChangeListener?
    fun getActionVisibility(): Int
    fun getActionText(): String?
    fun getCategoryText(): String?
    fun getCategoryVisibility(): Int
    fun getFooterText(): String?
    fun getFooterStyle(): Int
    fun isSmoothScroll(): Boolean
    fun getScrollPosition(): Int
    fun getSourceImageInset(): Int
    fun getSourceContainerInset(): Int
    fun getSourceImageUrl(): String?
    fun getAlpha(): Float
    fun getIndicatorData(): Any?
    fun isPagerVisible(): Boolean
    fun getPagerAdapter(): PagerAdapter?
    fun getSubtitleVisibility(): Int
    fun getCountVisibility(): Int
    fun getRecyclerViewPadding(): Int
    fun getIconTopMargin(): Int
    fun onFirstIconClicked()
}

package app.viewpager.type1

import androidx.viewpager.widget.ViewPager
import com.zomato.ui.lib.organisms.snippets.viewpager.type1.ZViewPagerSnippetType1

class PageChangeListener(val pager: ZViewPagerSnippetType1) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageScrollStateChanged(state: Int) {

        // Every state change calls updateAutoScroll with activityPaused = true.
        ZViewPagerSnippetType1.updateAutoScroll(pager,activityPaused = true)

        // Hook the indicator up to the pager once, then clear the flag
        if (pager.wrapAround) {
            val vp = pager.viewPager ?: return
            pager.pagerIndicator?.attachViewPager(vp)
            pager.wrapAround = false
        }
    }
}

/*
 * Moves a MultiCarouselItemView's pager forward one page each time it runs, wrapping to the first
 * page after the last.
 */
package app.snippets.multicarousel

import com.zomato.ui.lib.organisms.snippets.imagetext.multiCarouselTypes.MultiCarouselItemView

class AutoScrollRunnable(val view: MultiCarouselItemView, val pages: List<Any>): Runnable {
    override fun run() {
        view.viewPager.post(Runnable {
            // Checks the pager's currentItem, not currentPage; with 3 pages, item 2 resets the
            // counter and dots and scrolls back to page 0.
            if (view.viewPager.currentItem == pages.size - 1) {
                view.currentPage = 0
                view.dotsIndicator?.reset()
                view.dotsIndicator.attachToPager(view.viewPager)
                view.viewPager.setCurrentItem(0, true)
                return@Runnable
            }
            // Pre increment: the counter moves on, then the pager goes to currentPage's new
            // value.
            view.viewPager.setCurrentItem(++view.currentPage, true)
        })
    }
}

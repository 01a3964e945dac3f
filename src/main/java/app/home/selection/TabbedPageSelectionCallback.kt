package app.home.selection

import app.tabbed.callback.PageSelectedCallback
import com.application.zomato.tabbed.data.PageTypeEnum

/**
 * The home host's side of a tab's pages (TabsFragment calls it on its parent): which page of the
 * visible tab is showing, and the status bar colour a page asks for (night-mode pages ask for
 * black), and which sub tab the user picked (PageSelectedCallback).
 */
interface TabbedPageSelectionCallback : PageSelectedCallback {

    /** The tab became visible with its page at [position], of type [pageType] (null when unknown). */
    fun onTabVisible(position: Int, pageType: PageTypeEnum?)

    fun setStatusBarColor(color: Int)
}

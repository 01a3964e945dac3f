/*
 * Action contract for opening a page selected by its PageTypeEnum value.
 */
package app.tabs.nav

import com.application.zomato.tabbed.data.PageTypeEnum
import app.booking.callback.BaseAction

interface PageNavigator : BaseAction {
    fun openPage(pageType: PageTypeEnum)
}

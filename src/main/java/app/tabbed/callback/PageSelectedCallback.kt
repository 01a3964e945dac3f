package app.tabbed.callback

import com.application.zomato.tabbed.data.PageTypeEnum

/**
 * Callback notified when a sub tab page of the tab fragment is selected.
 */
interface PageSelectedCallback {
    /**
     * pageType is null when no sub-tab exists at the position.
     */
    fun onSubTabSelected(position: Int, pageType: PageTypeEnum?)
}

/*
 * Reacts to sub tab changes in a TabsFragment's ViewPager. It sends an analytics event, records a
 * tap, pushes a CleverTap event for some page types and notifies the parent callback. ViewPager
 * does not select the first page shown, so onPageScrolled reports it once.
 */
package app.tabbed.listener

import androidx.viewpager.widget.ViewPager
import app.tracking.TrackerHelper
import app.home.location.AnalyticsSession
import app.location.LocationController
import analytics.CleverTapManager
import com.application.zomato.tabbed.data.PageTypeEnum
import com.application.zomato.tabbed.fragment.TabsFragment
import d.k.d.j.e.k.r0

internal class PageChangeListener(private val tabsFragment: TabsFragment): ViewPager.SimpleOnPageChangeListener() {
    private var pendingInitialSelect = true

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // A zero offset means the pager rests exactly on position, and the flag stops later
        // settles from reporting the page again.
        if (pendingInitialSelect && positionOffset == 0f && positionOffsetPixels == 0) {
            // Reports the first settled page as selected, only once.
            onPageSelected(position)
            pendingInitialSelect = false
        }
    }

    override fun onPageSelected(i: Int) {
        val subTabName = tabsFragment.subtabs?.let { r0.H1(it, i) }?.getPageTypeEnum()?.pageType?:""

        AnalyticsSession.sendEvent("SubTabSelected",
            tabsFragment.tabId?:"",
            subTabName,
            (AnalyticsSession.defaultSessionValue),
            LocationController.getPlace()?.placeId ?: "",
            LocationController.getPlace()?.placeType ?: "")
        // This is updated after sending, so the next event carries this page as its previous
        // value.
        AnalyticsSession.defaultSessionValue = subTabName

        tabsFragment.trackTabTap("scrolling_tab_button_tapped")

        //Clevertap subtab selected events
        val clickProperty: String = when (tabsFragment.subtabs?.get(i)?.getPageTypeEnum()?.pageType ?: "") {
            PageTypeEnum.PAGE_COLLECTIONS.pageType -> "Collections"
            PageTypeEnum.PAGE_EVENTS.pageType -> "Events"
            PageTypeEnum.PAGE_EDITORIAL_VIDEOS.pageType -> "Sneakpeek"
            else -> ""
        }
        // Only the collections, events and editorial videos pages push the top nav event, because
        // other types map to an empty string and are skipped.
        if(clickProperty.isNotEmpty()) {
            CleverTapManager.instance.pushEvent(TrackerHelper.getClevertapEvent("O2_Top_Nav_Bar_Tapped").apply {
                addProperty("Button_Clicked", clickProperty)
            })
        }

        // getOrNull passes a null page type when i is out of range or subtabs is null.
        tabsFragment.parentCallbacks?.onSubTabSelected(i, tabsFragment.subtabs?.getOrNull(i)?.getPageTypeEnum())
    }
}

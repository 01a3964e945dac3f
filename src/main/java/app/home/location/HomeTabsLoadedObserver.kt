/*
 * Handles the home tab list resource. While it is loading, the finished flag is cleared. On
 * success, it chooses the tab to select, shows or hides the bottom bar, logs a TabsLoaded event,
 * hands the tabs to the pager adapter, posts the selection and may show the location prompt. The
 * position comes from the pending tab first, then the front card's tab type, then the pager's
 * current tab when the adapter already has pages. Other statuses are ignored.
 */
package app.home.location

import androidx.lifecycle.Observer
import app.home.model.FrontCardData
import app.pagedata.TabData
import app.resources3.SharedPrefs as SharedPrefsManager
import com.application.zomato.tabbed.fragment.TabsFragment
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.commons.network.Resource
import app.location.LocationController
import app.analytics.AnalyticsTracker as HomeTracker
import kotlin.jvm.internal.Ref

class HomeTabsLoadedObserver(val activity: HomeActivity) : Observer<Any?> {
    override fun onChanged(`object`: Any?) {
        // A null emission does nothing; a non-Resource value makes the cast throw.
        val resource = `object` as Resource<*>?
        if (resource != null) {
            when (resource.status) {
                Resource.Status.LOADING -> activity.tabsLoadFinished = false
                Resource.Status.SUCCESS -> {
                    activity.tabsLoadedTime = System.currentTimeMillis()
                    activity.onTabsFetched()

                    val isawareFrontCard =
                        activity.viewModel.repository.frontCardLiveData.value?.data as FrontCardData?
                    val isawareFrontCardTabType: String? = isawareFrontCard?.tabType

                    // Stays at the first tab when no lookup matches, because each findTabIndex
                    // miss falls back to 0.
                    var selectedTabPosition = 0

                    if (activity.pendingTab != null) {
                        // this takes precedence over isaware front cards
                        selectedTabPosition = activity.viewModel.findTabIndex(activity.pendingTab?.id) ?: 0
                    } else if (isawareFrontCardTabType != null) {
                        selectedTabPosition = activity.viewModel.findTabIndex(isawareFrontCardTabType) ?: 0
                    }

                    // With pages already loaded and no pending tab, the tab on screen overrides
                    // the front card, so a reload keeps the user's tab. If that tab is missing
                    // from the new list, the earlier choice stays.
                    activity.pagerAdapter?.let {
                        if (it.count > 0) {
                            if (activity.pendingTab == null) {
                                selectedTabPosition = activity.viewModel.findTabIndex(
                                    activity.pagerAdapter?.getTab(activity.binding.viewPager.currentItem)?.tabId
                                ) ?: selectedTabPosition
                            }
                        }
                    }

                    // A pending sub tab is applied only together with a pending tab; a sub tab
                    // alone survives to a later emission.
                    if (activity.pendingSubTab != null && activity.pendingTab != null) {
                        activity.pendingTab?.let { tab ->
                            activity.selectSubTab(tab, activity.pendingSubTab!!)
                            activity.pendingSubTab = null
                        }
                    }
                    activity.pendingTab = null
                    activity.binding.viewPager.expectedPosition = selectedTabPosition
                    // Two or more tabs slide the bar in after the current layout pass; one tab or
                    // none hides it. For example, two tabs give 2 > 1.
                    if ((resource.data as List<*>?)?.size ?: 0 > 1) {
                        activity.binding.bottomNavigationBarContainer.post(
                            BottomBarSlideInRunnable(activity.binding.bottomNavigationBarContainer, activity)
                        )
                    } else {
                        activity.hideBottomNavigationBar()
                    }

                    val tabs = resource.data as List<TabData>?
                    if (tabs != null && tabs.isNotEmpty()) {
                        val subTabs = tabs.getOrNull(selectedTabPosition)?.subtabs
                        // getOrNull turns an out-of-range position into null sub tabs and an empty
                        // tab id instead of throwing.
                        val tabId = tabs.getOrNull(selectedTabPosition)?.id ?: ""
                        // get the sub tab currently shown in the selected tab
                        val subTabId =
                            (activity.pagerAdapter?.fragmentsMap?.get(selectedTabPosition) as? TabsFragment)
                                ?.let {
                                    // A missing or non-TabsFragment page gives null, and an absent
                                    // inner pager counts as item 0.
                                    it.subtabs?.getOrNull(it.viewPager?.currentItem ?: 0)?.info?.id ?: ""
                                }

                        // Matches the sub tab id ignoring case, else falls back to the selected
                        // tab's first sub tab.
                        val subTabType = subTabs?.find { subTab ->
                            subTab.info?.id?.equals(subTabId, true) == true
                        } ?: subTabs?.getOrNull(0)

                        val subTabTypeEnum = subTabType?.getPageTypeEnum()?.pageType ?: ""
                        var tabIds = ""
                        // Joins ids with commas and no trailing comma, so ids a, b, c give
                        // "a,b,c".
                        tabs.forEachIndexed { index: Int, tab ->
                            tabIds = tabIds.plus(tab.id)
                            if (index != tabs.size - 1) tabIds = tabIds.plus(",")
                        }

                        // Place id and type fall back to empty strings when there is no current
                        // place.
                        HomeTracker.sendEvent(
                            "TabsLoaded",
                            tabId,
                            subTabTypeEnum,
                            tabIds,
                            LocationController.instance.getCurrentPlace()?.placeId ?: "",
                            LocationController.instance.getCurrentPlace()?.placeType ?: ""
                        )
                    }

                    // A null data list leaves the adapter's tabs unchanged.
                    activity.pagerAdapter?.let {
                        val updatedTabs = resource.data
                        if (updatedTabs != null) {
                            it.tabs = updatedTabs
                            it.notifyDataSetChanged()
                        }
                    }

                    // The position, boxed in an IntRef, goes with this observer to
                    // PostElementRunnable, which runs from the pager's queue after this call
                    // returns.
                    activity.binding.viewPager.post(
                        PostElementRunnable(
                            Ref.IntRef().also { it.element = selectedTabPosition },
                            this
                        )
                    )

                    // The location prompt is shown from here only when there is no gold toggle or
                    // its tour was already shown.
                    if (activity.goldToggle == null || SharedPrefsManager.getBoolean(
                            "home_gold_fab_tour_shown",
                            false
                        )
                    ) {
                        activity.showLocationPrompt()
                    }
                }
                else -> Unit
            }
        }
    }
}

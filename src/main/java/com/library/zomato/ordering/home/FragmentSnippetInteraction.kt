/*
 * Connects home-list snippet callbacks to a HomeListFragment. Each override first runs the
 * SnippetInteractionProvider behaviour, then acts on the fragment's adapter, view model or
 * arguments. Ad results and dismissals remove rows from the adapter in place. Click actions
 * schedule a delayed bounce-back. Toggles update bookmarks or launch an OrderSDK activity. A
 * mixed-pills rail impression posts an analytics event.
 */
package com.library.zomato.ordering.home

import android.os.Handler
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.analytics.event.AnalyticsEvent
import app.analytics3.JumboFacade
import app.location.LocationController
import app.ui.color.SpannableTextUtils
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.home.data.SnippetClickHandlerData
import com.library.zomato.ordering.home.repo.SnippetInteractionProvider
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.zomato.ui.lib.data.ads.AdDataRVItem
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.data.zbutton.ZCollapsibleButtonRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.type24.ImageTextSnippetDataType24
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.lib.uitracking.TrackingData
import com.zomato.ui.lib.utils.rv.data.HorizontalRvData

class FragmentSnippetInteraction(private val homeFragment: HomeListFragment, activity: FragmentActivity, sourceId: String, sourceName: String?) : SnippetInteractionProvider(activity, sourceId, sourceName) {
    override fun getLocationSearchSource(): LocationSearchSource? {
        // Returns null when the fragment has no arguments or the stored value is not a
        // LocationSearchSource.
        return homeFragment.arguments?.getSerializable("location_search_source") as? LocationSearchSource
    }

    override fun handleClickActionEvent(clickAction: Any?, ssrepo: SnippetClickHandlerData?) {
        super.handleClickActionEvent(clickAction, ssrepo)
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one.
        val handler = Handler()
        // Runs the fragment's bounce-back handling 300 ms after the base click handling, with the
        // same click data.
        handler.postDelayed(Runnable {
            homeFragment.handleBounceBackClick(ssrepo)
        }, 300)
    }

    override fun onAdFetched(haveAds: Boolean, adTrackingData: List<TrackingData>?) {
        super.onAdFetched(haveAds, adTrackingData)
        // When the ad request returned nothing, the ad row and its adjacent separators are removed
        // from the list.
        if (!haveAds) {
            // Only the first AdDataRVItem is handled, and index stays -1 when there is none.
            val index = homeFragment.adapter.items.indexOfFirst { it is AdDataRVItem }
            val rvData: AdDataRVItem? = if (index != -1) {
                homeFragment.adapter.getItemOrNull(index) as? AdDataRVItem
            } else null
            if (rvData != null) {
                val hasTopSeparator = (rvData.snippetConfig?.topSeparator != null)
                val hasBottomSeparator = (rvData.snippetConfig?.bottomSeparator != null)
                rvData.snippetConfig?.shouldHide = true
                // A separator row goes with the ad only when the config declares it and the
                // neighbouring item is a SnippetConfigSeparatorType. For example, an ad at 5 with
                // both separators gives startIndex 4 and count 3, so rows 4 to 6 are removed.
                var startIndex = index
                var count = 1
                if (hasTopSeparator) {
                    if (homeFragment.adapter.getItemOrNull(index - 1) is SnippetConfigSeparatorType) {
                        startIndex -= 1
                        count += 1
                    }
                }
                if (hasBottomSeparator) {
                    if (homeFragment.adapter.getItemOrNull(index + 1) is SnippetConfigSeparatorType) {
                        count += 1
                    }
                }
                homeFragment.adapter.removeRange(startIndex, count)
            }
        }
    }

    override fun onCollapsibleItemClicked(rvItem: ZCollapsibleButtonRendererData?) {
        super.onCollapsibleItemClicked(rvItem)
        // Passes the item's snippet identifier to the fragment, or null when the item or its click
        // action is missing.
        homeFragment.toggleExpansion(rvItem?.clickAction?.snippetIdentifier)
    }

    override fun onHorizontalRailImpression(rvData: HorizontalRvData, trackingData: View?) {
        super.onHorizontalRailImpression(rvData, trackingData)
        // Only rails whose listType text equals MIXED_PILLS, in any letter case, are reported
        // here.
        if ("MIXED_PILLS".equals(rvData.listType.toString(), ignoreCase = true)) {
            val tabsSubTabId: String? = homeFragment.getFilterTrackingData()?.tabSubTabID
            val screenName: String? = homeFragment.getFilterTrackingData()?.screenName
            // The applied filters are sent as their toString text in variable slot 10.
            val appliedFilter = homeFragment.viewModel.currentlyAppliedFilters.toString()
            val builder: AnalyticsEvent.Builder = AnalyticsEvent.builder()
            builder.eventName = "FilterRailImpression"
            builder.variable1 = tabsSubTabId
            builder.variable2 = screenName
            builder.variable3 = ""
            builder.variable4 = ""
            builder.variable5 = LocationController.getCurrentPlace()?.placeId
            builder.variable6 = LocationController.getCurrentPlace()?.placeType
            builder.putVariable(9, "")
            builder.putVariable(10, appliedFilter)
            JumboFacade.postEvent(builder.build(), "")
        }
    }

    override fun onSnippetDismissed(snippetDismissData: ImageTextSnippetDataType24?) {
        super.onSnippetDismissed(snippetDismissData)
        val adapter = homeFragment.adapter

        val items = adapter.items
        // Removes the type-24 snippet that was dismissed.
        val index = items.indexOfFirst { it is ImageTextSnippetDataType24 && it == snippetDismissData }

        if (index != -1)
            adapter.removeAt(index)
    }

    override fun onToggleInteracted(item: ToggleButtonData?, sourceId: String) {
        super.onToggleInteracted(item, sourceId)
        // For a logged-in user the view model checks and updates the bookmark state; otherwise an
        // OrderSDK activity is launched from the fragment's activity.
        if (SpannableTextUtils.isLoggedIn()) {
            homeFragment.viewModel.checkAndUpdateBookmarkState(item, sourceId)
        } else {
            val orderSdk = OrderSDK.getInstance()
            val owner = homeFragment.activity
            // A fragment with no activity throws NullPointerException here instead of launching.
            if (owner != null) {
                orderSdk.launchActivity(owner, false, "")

            } else {
                throw NullPointerException()
            }
        }
    }

    override fun trackError(videoData: BaseVideoData) {

    }

    override fun trackPause(videoData: BaseVideoData, currentPosition: Long, totalDuration: Long, didVideoEnded: Boolean, isUserInteracted: Boolean) {
    }

    override fun trackPlay(videoData: BaseVideoData, currentPosition: Long, totalDuration: Long, didVideoEnded: Boolean, isUserInteracted: Boolean) {
    }

    override fun trackSoundToggle(data: BaseVideoData, mute: Boolean, currentTimestamp: Long) {

    }

    override fun trackVideoLag(videoData: BaseVideoData, lagDuration: Long, playbackResolution: String) {

    }
}

/*
 * Turns the result of loading the gold plan page into screen state held by the GoldPlanViewModel.
 * On failure it sets overlay state 1 and logs a load-failed event. On success it sets the toolbar
 * title and tracking data, builds the adapter's items section by section, and shows or hides the
 * red showcase. It then sends several analytics events and finally tells the page it has loaded.
 * Both paths return early when the view model has no pageInteraction.
 */
package app.red.goldplan

import app.analytics.event.AnalyticsEvent
import app.analytics2.AnalyticsEvents
import app.analytics2.OrderUtils
import app.bootstrap.AppPrefs
import app.callback3.Callback
import app.data2.AppUtils
import app.gold.benefit.item.PlanAdapter
import app.recyclerview.core.TypedItem
import app.resources3.ResourceUtils
import app.restaurant.editorialreview.TypedIntItem
import app.ui.dialog.ShowcaseData2
import analytics.AnalyticsManager
import analytics.ZAnalyticEvent
import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.application.zomato.red.planpage.model.data.GoldPlanData

class GoldPlanLoadCallback
constructor(private val viewModel: GoldPlanViewModel) : Callback<GoldPlanData> {

    override fun onFailure(e: Throwable?) {
        // With no pageInteraction, neither the overlay nor the failure event is touched.
        if (viewModel.pageInteraction == null) {
            return
        }
        viewModel.setOverlayState(1)
        AnalyticsEvent.newBuilder().apply {
            eventName = "gold_plan_page_load_failed"
            variable1 = "gold_plan_page"
        }.send()
    }

    override fun onSuccess(t: GoldPlanData) {
        val data = t
        if (viewModel.pageInteraction == null) {
            return
        }
        data.navigationHeader?.let {
            // Only a non-null, non-empty title replaces the toolbar title; otherwise the current
            // title is kept.
            it.title?.text?.let { it.takeIf { it.isNotEmpty() }?.let { viewModel.pageInteraction?.setToolbarTitle(it) } }
        }
        viewModel.trackingData = data.trackingData

        val adapter: PlanAdapter = viewModel.getAdapter() as PlanAdapter
        val isActivationEnabled = data.shouldUsePaymentSDK
        val finalListOfItems = ArrayList<TypedItem>()

        data.sections?.let {
            for (section in it) {
                // The running list size is passed as the position of the section's first item, so
                // after a first section of three items the next section gets 3.
                val listOfItems = viewModel.getItemsForSection(section, finalListOfItems.size)
                if (listOfItems.isNotEmpty()) {
                    finalListOfItems.addAll(listOfItems)
                }
            }
            // A bottom spacer is added unless the page was started for a result and has no bottom
            // button; with no sections at all, no spacer is added and the adapter gets an empty
            // list.
            if (viewModel.initModel == null || !viewModel.initModel!!.startForResult || viewModel.bottomButtonData != null) {
                // bottom spacing below the last section
                finalListOfItems.add(TypedIntItem(ResourceUtils.getDimensionPixelOffset2(R.dimen.nitro_cart_dummy_bottom_space)))
            }
        }
        adapter.setItems(finalListOfItems)

        data.redConfig?.let {
            // The showcase is changed only for red-enabled users, and a missing redShowcase hides
            // any showcase already shown.
            if (it.getIsUserRedEnabled()) {
                it.redShowcase?.let {
                    // color_red is the fallback passed to parseColorOrDefault for the action
                    // button color.
                    val actionTextColor: Int = AppUtils.parseColorOrDefault(
                        it.actionButtonColor,
                        ResourceUtils.getColorById(R.color.color_red)
                    )
                    val showcaseData = ShowcaseData2()
                    showcaseData.title = it.showcaseTitle
                    showcaseData.description = it.showcaseDescription
                    showcaseData.actionListener = ShowcaseClickListener(viewModel, it)
                    showcaseData.actionTextColor = actionTextColor
                    showcaseData.actionText = it.actionButtonText
                    viewModel.pageInteraction?.showShowcase(showcaseData)
                }
                    ?: viewModel.pageInteraction?.hideShowcase()
            }
        }

        // The view model is told the data has loaded only after the adapter holds the new items.
        viewModel.onPlanDataLoaded()
        AnalyticsEvent.newBuilder().apply {
            eventName = "gold_plan_page_load_success"
            variable1 = "gold_plan_page"
            variable2 = data.trackingData ?: ""
        }.send()

        AnalyticsEvent.newBuilder().apply {
            eventName = "GoldPlanPageChatShown"
            variable2 = "GoldPlanPage"
        }.send()

        val planPageInfo = viewModel.bottomButtonData
        // The plan name is the bottom button's title, or an empty string when there is no button
        // or no title.
        val planPageName = if (planPageInfo != null) planPageInfo.title ?: "" else ""
        val analyticsManager = AnalyticsManager.getInstance()
        // This page-view event has Firebase and AppsFlyer turned off and carries the user ID and
        // city ID.
        val pageViewedEvent = ZAnalyticEvent.newBuilder().apply {
            firebaseEnabled = false
            appsFlyerEnabled = false
            eventName = "GoldPlanPageViewed"
            eventData = hashMapOf<String, Any>(
                Pair("UserID", AppPrefs.getUid()),
                Pair("CityID", ZomatoApp.getInstance().cityId)
            )
        }.build()
        analyticsManager.tracker.trackEvent(pageViewedEvent)
        val pageId = viewModel.trackingData
        AnalyticsEvents.trackGoldPlanViewed(
            pageId,
            planPageName,
            OrderUtils.isLoggedIn()
        )
        // onPageLoaded is called last, after every analytics event has been sent.
        viewModel.pageInteraction?.onPageLoaded()
    }
}

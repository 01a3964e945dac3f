/*
 * Sends membership page analytics in the background, so callers never wait on tracking or see its
 * failures. Each public method wraps its sends in executeAsync, which runs them on a separate
 * coroutine. Within one call the events go out in order, but separate calls run independently,
 * with no ordering between them.
 */
package com.application.zomato.pro.membership.domain

import app.commons.base.analytics.AppsFlyerEvent
import app.commons.ui.snippets.helpers.tracking.TrackingHelper
import app.tracking.TrackingSource
import app.bootstrap.AppPrefs
import com.library.zomato.tracking.EventTracker
import app.analytics2.AnalyticsEvents
import app.analytics2.OrderUtils
import app.analytics2.TrackingEventSender
import com.application.zomato.app.ZomatoApp
import com.library.zomato.ordering.uikit.UIKitDataTrackerProviderImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ProMembershipTrackingHelper : TrackingHelper {

    // fire-n-forget
    fun executeAsync(block: () -> Unit) {
        // GlobalScope ties the work to no screen, so it keeps running after the caller is gone,
        // and the discarded Job cannot be cancelled.
        GlobalScope.launch(Dispatchers.Default) {
            try {
                block.invoke()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    fun trackActivationExtensionCodeApplied(activationCode: String, errorMessage: String?, success: Boolean, pageViewType: String?) = executeAsync {
        AnalyticsEvents.trackActivationCodeApplied(activationCode, errorMessage, success, OrderUtils.isLoggedIn(), pageViewType)
    }

    fun trackPageLoadFailure(source: String) = executeAsync {
        // The event name, the page name and the source go under the keys ename, var1 and var9 of
        // the event built from this map.
        val map = HashMap<String, Any?>()
        map["ename"] = "gold_plan_page_load_failed"
        map["var1"] = "membership_page"
        map["var9"] = source
        EventTracker.trackEvent(UIKitDataTrackerProviderImpl.buildJEvent(map), "")
    }

    fun trackPageLoadSuccess(trackingDataProvider: TrackingSource, source: String, backendPageType: String?) = executeAsync {
        TrackingEventSender.sendTrackingEvents(trackingDataProvider, "page_success", mapOf("var9" to source))
        AnalyticsEvents.trackGoldPlanViewed(backendPageType, "", OrderUtils.isLoggedIn())

        // Also logs GoldPlanPageViewed with both the Firebase and AppsFlyer flags on, carrying the
        // user id and app.pendingCount under CityID.
        val app = ZomatoApp.getInstance()
        val builder = AppsFlyerEvent.builder()
        builder.firebaseEventEnabled = true
        builder.appsFlyerEventEnabled = true
        builder.eventName = "GoldPlanPageViewed"
        builder.eventData = mapOf(
            "UserID" to AppPrefs.getUid(),
            "CityID" to app.pendingCount
        )
        app.logEvent(builder.build())
    }

    fun trackShareSnippetCopyTap(trackingDataProvider: TrackingSource) = executeAsync {
        TrackingEventSender.sendTrackingEvents(trackingDataProvider, "share_snippet_copy_tap")
    }

    fun trackShareSnippetShareTap(trackingDataProvider: TrackingSource) = executeAsync {
        TrackingEventSender.sendTrackingEvents(trackingDataProvider, "share_snippet_share_tap")
    }
}

package b3.a0

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import analytics.AnalyticsManager
import analytics.ZAnalyticEvent
import app.config2.AppConfigProvider
import com.application.zomato.deals.DealEventName
import com.application.zomato.deals.DealTriggerIdentifier
import com.application.zomato.deals.DealTriggerPage
import com.application.zomato.deals.trackUnlockDealTap
import com.application.zomato.gold.newgold.cart.views.GoldCartActivity
import com.application.zomato.pro.common.data.ProOrderBuyProResult
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.data.action.UrlBrowserActionData

/**
 * The app's action and tracking helper: runs an item's click action, sends the deals events and
 * gives the app's config source.
 *
 * Not yet here (their types are not in the build): t1 (the Galvotro payment cart sheet),
 * c (the KYC SDK's base activity).
 */
object y {

    private val configProvider = AppConfigProvider()

    /**
     * Runs the action of an item: a deeplink or a URL is opened (a deeplink with its request code
     * when the context is an activity), a toast shows its text, a plan's buy action opens the gold
     * cart for its plan and cost. A null context or item, or an action without anything to open,
     * does nothing.
     */
    @JvmStatic
    fun l1(context: Context?, actionItemData: ActionItemData?) {
        context ?: return
        when (val data = actionItemData?.actionData) {
            is DeeplinkActionData -> openUri(context, data.url, data.requestCode)
            is UrlBrowserActionData -> openUri(context, data.url, null)
            is ProOrderBuyProResult -> GoldCartActivity.start(context, data.planId ?: 0, data.planCost?.toDouble() ?: 0.0)
            is ToastActionData -> {
                val text = data.message ?: data.title?.text
                if (!text.isNullOrBlank()) {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun openUri(context: Context, url: String?, requestCode: Int?) {
        if (url.isNullOrBlank()) {
            return
        }
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            if (context is Activity && requestCode != null) {
                context.startActivityForResult(intent, requestCode)
            } else {
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        } catch (e: ActivityNotFoundException) {
            // Nothing on the device handles this link.
        }
    }

    /** The app's config source. */
    @JvmStatic
    fun e0(): AppConfigProvider = configProvider

    /** Takes the result of a tracking call that was already sent (nothing more to do). */
    @JvmStatic
    fun O(result: Any?) {
    }

    /** Sends a deals event: its name, with the page, the element tapped and the id it concerns. */
    @JvmStatic
    fun E1(name: String, pageName: String, element: String, uniqueClickId: String) {
        val builder = ZAnalyticEvent.builder()
        builder.eventName = name
        builder.eventData["page_name"] = pageName
        builder.eventData["element"] = element
        builder.eventData["unique_click_id"] = uniqueClickId
        builder.analyticsEnabled = true
        AnalyticsManager.getInstance().trackEvent(builder.build())
    }

    /** Sends a deals event given by its enums. */
    @JvmStatic
    fun D1(
        eventName: DealEventName,
        pageName: DealTriggerPage,
        triggerIdentifier: DealTriggerIdentifier,
        uniqueId: String
    ) {
        E1(eventName.value, pageName.value, triggerIdentifier.value, uniqueId)
    }

    /** Tracks the unlock of a deal on the page. */
    @JvmStatic
    fun F1(triggerPage: DealTriggerPage, dealId: String, restaurantId: Int) {
        trackUnlockDealTap(triggerPage, dealId, restaurantId)
    }
}

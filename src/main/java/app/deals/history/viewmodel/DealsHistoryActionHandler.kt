/*
 * Handles taps on deal history cards, card buttons and restaurant headers by launching screens
 * from an activity held through a weak reference. The owner must set activityRef before any tap
 * has an effect. Card taps and unlock buttons go through openRestaurant, which opens the
 * restaurant deeplink and then posts a DealsPageLauncher that starts the deals page 50 ms later.
 * Payment-info buttons show a bottom sheet and record the tap. Each action returns without effect
 * once the activity is gone, finishing or destroyed.
 */
package app.deals.history.viewmodel

import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import app.actions.ActionHandler
import app.utils.ActivityUtils
import com.application.zomato.deals.DealTriggerPage
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealPaymentDetails
import com.application.zomato.deals.dealsCart.data.DealNextPageActionData
import com.application.zomato.deals.dealsListing.view.DealsPageActivity
import com.application.zomato.deals.trackPaymentDetailsTap
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.dealsHistoryCard.ZDealsHistoryCardDataType1
import com.zomato.ui.lib.organisms.snippets.dealsHistoryCard.ZDealsHistoryCardType1
import com.zomato.ui.lib.organisms.snippets.resHeader.basic.ZResHeader
import com.zomato.ui.lib.organisms.snippets.resHeader.basic.ZResHeaderData
import java.lang.ref.WeakReference

class DealsHistoryActionHandler(listener: DealsHistoryActionListener? = null) :
    ZDealsHistoryCardType1.ActionListener, ZResHeader.Interaction {
    /**
     * Held weakly so this handler does not keep the activity alive; while it is null or cleared,
     * every action returns early.
     */
    var activityRef: WeakReference<AppCompatActivity>? = null

    interface DealsHistoryActionListener


    /**
     * Started with a delay from openRestaurant, so it stacks the deals page on top of the
     * restaurant page opened just before it.
     */
    class DealsPageLauncher(
        private val actionData: DealNextPageActionData,
        private val activity: AppCompatActivity,
        private val isUnlock: Boolean
    ) : Runnable {
        override fun run() {
            // A missing dealId becomes "" and a missing or non-numeric resId becomes 0.
            val dealId = actionData.dealId ?: ""
            val resId = actionData.resId?.toIntOrNull() ?: 0
            // For an unlock, the tap is tracked and the page is built through buildIntent with
            // both flags true. Otherwise startDealsPage opens it without tracking. Both paths pass
            // the same source string and activeTabIndex.
            if (isUnlock) {
                ActionHandler.trackDealTap(DealTriggerPage.History, dealId, resId)
                activity.startActivity(
                    DealsPageActivity.buildIntent(
                        activity,
                        resId,
                        dealId,
                        true,
                        true,
                        actionData.activeTabIndex,
                        "source_deal_history"
                    )
                )
            } else {
                DealsPageActivity.startDealsPage(
                    activity,
                    resId,
                    "source_deal_history",
                    true,
                    actionData.activeTabIndex
                )
            }
        }
    }

    fun openRestaurant(actionData: DealNextPageActionData?, isUnlock: Boolean) {
        val activity: AppCompatActivity? = activityRef?.get()
        activity ?: return
        // Returns when the activity is finishing or destroyed; the non-short-circuit and evaluates
        // both checks but gives the same result.
        if (!(!activity.isFinishing and !activity.isDestroyed)) return

        actionData ?: return
        val deeplink: String = try {
            val parseInt = actionData.resId?.toInt()
            "exampleapp://r/$parseInt"
        } catch (e: NumberFormatException) {
            ZCrashLogger.logExceptionAsync(e)
            ""
        }
        // The deeplink is opened first, and only after that is the deals page launch posted
        // through a Handler bound to the calling thread's looper.
        ActivityUtils.openDeeplink(activity, deeplink, null)
        // Opens the deals page shortly after the restaurant page has been launched
        Handler().postDelayed(DealsPageLauncher(actionData, activity, isUnlock), 50L)
    }

    /**
     * Card taps never unlock. An action that is not a DealNextPageActionData casts to null, and
     * openRestaurant then does nothing.
     */
    override fun onCardClick(itemData: ZDealsHistoryCardDataType1) {
        val cardActionItemData: ActionItemData? = itemData?.cardActionItemData
        val actionData = cardActionItemData?.actionData
        if (actionData == null) {
            return
        }
        openRestaurant(actionData as? DealNextPageActionData, false)
    }

    /**
     * The right button has no deal-specific logic and hands its clickAction to the shared
     * ActionHandler.
     */
    override fun onRightButtonClick(buttonData: ButtonData?) {
        val activity: AppCompatActivity? = this.activityRef?.get()
        activity ?: return
        if (!(!activity.isFinishing and !activity.isDestroyed)) return

        buttonData ?: return
        val clickAction: ActionItemData? = buttonData.clickAction
        if (clickAction != null) {
            ActionHandler.handleAction(activity, clickAction)
        }
    }

    /**
     * The button's actionType selects the flow, and any type other than the two below is ignored.
     */
    override fun onButtonClick(item: ZDealsHistoryCardDataType1) {
        if (item?.button?.clickAction?.actionType != null) {
            if (item.button?.clickAction?.actionType == "next_page_data_deal_payment_info") {
                val dealNextPageActionData: DealNextPageActionData? =
                    item.button?.clickAction?.actionData as? DealNextPageActionData

                val appcompatActivity = activityRef?.get()
                appcompatActivity ?: return
                if (!(!appcompatActivity.isFinishing and !appcompatActivity.isDestroyed)) return

                // A missing dealId or bookingId becomes an empty string.
                val dealId = dealNextPageActionData?.dealId ?: ""
                // A missing or non-numeric resId becomes 0.
                val resId = dealNextPageActionData?.resId?.toIntOrNull() ?: 0
                val bookingId = dealNextPageActionData?.bookingId ?: ""
                // The bottom sheet takes resId as a string, so a non-numeric "abc" reaches it as
                // "0", while "42" stays "42".
                val bottomSheetDetails: BottomSheetDealPaymentDetails =
                    BottomSheetDealPaymentDetails.newInstance(
                        dealId,
                        resId.toString(),
                        bookingId
                    )
                bottomSheetDetails.show(
                    appcompatActivity.supportFragmentManager,
                    "BottomSheetDealPaymentDetails"
                )
                // Tracked only after the sheet has been shown, and with the same parsed resId.
                trackPaymentDetailsTap(
                    DealTriggerPage.History,
                    dealId,
                    resId
                )
            } else if (item.button?.clickAction?.actionType == "next_page_data_deal_unlock") {
                // Unlock buttons reuse the card path with isUnlock true, so the deals page opens
                // through buildIntent.
                val dealNextPageActionData: DealNextPageActionData? =
                    item.button?.clickAction?.actionData as? DealNextPageActionData
                openRestaurant(dealNextPageActionData, true)
            }
        }
    }

    override fun onHeaderClick(baseResHeaderData: ZResHeaderData?) {
        val activity = activityRef?.get()
        activity ?: return
        if (!(!activity.isFinishing and !activity.isDestroyed)) return

        baseResHeaderData ?: return
        val clickAction: ActionItemData? = baseResHeaderData.clickAction
        // A null actionData still passes this test, because null is an instance of
        // DeeplinkActionData?; the url check below handles that case.
        if (clickAction == null || clickAction.actionData !is DeeplinkActionData?) {
            return
        }
        val actionData: DeeplinkActionData? = clickAction.actionData
        if (actionData?.url != null) {
            ActivityUtils.openDeeplink(activity, actionData.url!!, null)
        }
    }
}

/*
 * Runs a gold-plan action chosen by the runtime type of the nested action in a
 * GoldActionWithTrackingData. Alert actions become a dialog whose title and message have a saving
 * amount filled in. Auth actions run the post-login step at once, or after login through the
 * hosting ContextCallback. Plan-page actions send a click event and open the plan sheet, deeplinks
 * open a URL, and lists of refresh items, or anything else, are forwarded to the
 * GoldPlanActionListener. Each branch does nothing when the context or listener it needs is null.
 */
package app.gold.cart

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.analytics.event.AnalyticsEvent
import app.analytics2.OrderUtils
import app.callbacks.ContextCallback
import app.gold.planview.GoldPlanActionListener
import app.utils.ActivityUtils
import app.ui.dialog.PermissionDialog
import app.ui.extensions.bindText
import app.ui.extensions.toSafeString
import app.ui.util.CommonUtils
import app.view.ids.ColorRes
import app.view.ids.DimenRes
import app.view.ids.LayoutIds
import app.view.ids.StringRes
import app.view.ids.ViewIds
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.data.GoldPlanPageActionData
import com.library.zomato.ordering.menucart.gold.helpers.MenuCartGoldActionHelperLoginLambda as PostLoginInlinedLambda
import com.library.zomato.ordering.menucart.gold.helpers.MenuCartGoldActionHelperPostLoginLambda as PostLoginLambda
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.atom.ZTextView
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.AuthActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.RefreshPagesData

object GoldActionHandler {
@JvmStatic
fun handleGoldAction(context: Context?, listener: GoldPlanActionListener?, data: GoldActionWithTrackingData) {
    // When the inner data is missing there is nothing to act on. A present wrapper whose action is
    // null still reaches the `else` branch, because no `is` check matches null.
    val actionData = data.data ?: return // unwrap GoldActionWithTrackingData
    when (val itemAction = actionData.actionItemData?.actionData) {
        is AlertActionData -> {
            val alertData = actionData.actionItemData?.actionData as? AlertActionData
            alertData ?: return
            // Both title and message use "@@" as the slot for the saving amount. For example, a
            // title "Save @@ on this order" with replaceWithText "₹50" becomes "Save ₹50 on this
            // order".
            val saveAmountString = toSafeString(actionData.replaceWithText)
            val positiveButtonListener = PositiveButtonListener(alertData, listener, actionData)
            val negativeButtonListener = NegativeButtonListener(alertData, listener, actionData)
            val updatedAlertData = AlertActionData(
                alertData.title?.replace("@@", saveAmountString),
                alertData.message?.replace("@@", saveAmountString),
                alertData.image,
                alertData.postivedialogActionItem,
                alertData.negativedialogActionItem
            )

            // A negative item selects the two-button PermissionDialog; without one, the custom
            // single-button layout further down is used.
            if (updatedAlertData.negativedialogActionItem != null) {
                context?.let {
                    val builder = PermissionDialog.Builder(context)
                    builder.message = updatedAlertData.message
                    builder.title = updatedAlertData.title
                    // If the positive item or its text is null, the label falls back to the
                    // localized "ok" string. The negative label below falls back to "cancel" in
                    // the same way.
                    builder.positiveText = updatedAlertData.postivedialogActionItem?.text ?: app.resources3.ResourceUtils.getString2(
                        StringRes.small_ok)
                    if (updatedAlertData.negativedialogActionItem != null) builder.negativeText = updatedAlertData.negativedialogActionItem?.text ?: app.resources3.ResourceUtils.getString2(
                        StringRes.cancel)
                    builder.clickListener = GoldDialogListener(updatedAlertData, positiveButtonListener, negativeButtonListener)
                    builder.show().apply {
                        setCancelable(true)
                    }
                    // Returning here keeps the custom dialog below from also being shown. With a
                    // null context this block is skipped, and the block below does nothing either.
                    return
                }
            }

            context?.let {
                val builder = AlertDialog.Builder(it)
                val view = LayoutInflater.from(it).inflate(LayoutIds.layout_gold_dialog, null, false)
                builder.setView(view)
                val closeButton = view.findViewById<ZTextView>(ViewIds.action_button)
                view.findViewById<TextView>(ViewIds.title).bindText(updatedAlertData.title)
                view.findViewById<TextView>(ViewIds.message).bindText(updatedAlertData.message)
                closeButton.text = updatedAlertData.postivedialogActionItem?.text
                ViewUtils.setRoundedBackground(view.findViewById<View>(ViewIds.root), app.resources3.ResourceUtils.getColorById(ColorRes.z_color_background), app.resources3.ResourceUtils.getDimension2(
                    DimenRes.sushi_corner_radius))
                val dialog = builder.create()
                // Colour 0 is fully transparent in Android, so only the rounded background drawn
                // on the root view is visible.
                dialog.window?.let { window -> CommonUtils.setWindowBackgroundColor(0, window) }
                dialog.show()
                // The listener is attached after show() and is given the dialog itself together
                // with the positive-button listener.
                closeButton.setOnClickListener(DismissingClickListener(dialog, updatedAlertData, positiveButtonListener))
            }
        }
        is AuthActionData -> {
            val cartData = data.data ?: return

            val authData = cartData.actionItemData?.actionData as? AuthActionData ?: return

            val postLoginLambda = PostLoginLambda(authData.successAction, context, listener, data, cartData)

            // A logged-in user gets the success action at once. Otherwise the lambda is handed to
            // the context, but only if that context is a ContextCallback; any other context drops
            // the action.
            if (OrderUtils.isLoggedIn()) {
                postLoginLambda.invoke()
            } else {
                val activity = context as? ContextCallback
                activity?.dispatch(PostLoginInlinedLambda(postLoginLambda), null)
            }
        }
        is GoldPlanPageActionData ->
        {
            val resId = data.resId
            val userGold = data.userGold
            actionData.let {
                val source = it.source
                // Maps the numeric source to the label sent in the tracking event. For example, 0,
                // 1 and 8 give "menu", 2, 7 and 9 give "cart", and any other value, including
                // null, gives an empty string.
                val source1 = when (source) {
                    0, 1 -> "menu"
                    2, 7 -> "cart"
                    8 -> "menu"
                    9 -> "cart"
                    else -> ""
                }
                val trackingBuilder = AnalyticsEvent.newBuilder()
                trackingBuilder.eventName = "O2GoldPlanPageClicked"
                trackingBuilder.variable1 = resId.toString()
                // Gold membership is sent as "1" or "0".
                trackingBuilder.variable2 = if (userGold) "1" else "0"
                trackingBuilder.variable3 = source1
                trackingBuilder.send()
            }
            val pageActionData = actionData.let {
                it.actionItemData?.actionData as? GoldPlanPageActionData
            }
            pageActionData?.apply {
                // The plan sheet receives the page data, the flag true, and the same source that
                // was used for tracking.
                listener?.initPlanSheet(GoldPlanBottomSheetFragment.InitModel(this, true, actionData.source))
            }
        }

        is DeeplinkActionData ->{
            context?.let { c ->
                ActivityUtils.openDeeplink(c, itemAction.url, null)
            }
        }

        is ArrayList<*> ->
            itemAction.forEach {
                // Only RefreshPagesData elements are acted on. A "cart" refresh calls
                // onLearnMoreClicked, a "menu" refresh calls onCloseClicked, and other types or
                // page types are ignored.
                if (it is RefreshPagesData)
                    when (it.refreshPageType) {
                        "cart" -> {
                            listener?.onLearnMoreClicked()
                        }
                        "menu" -> {
                            listener?.onCloseClicked()
                        }

                    }
            }

        else -> if (actionData.actionItemData?.actionType == "open_menu_page") {
            listener?.onOpenMenuPage()
        } else {
            listener?.onPlanPositionChanged(actionData.source)
        }
    }
}
}

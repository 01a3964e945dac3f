/*
 * Dispatches one click payload, held as Any, to the screen or side effect that matches its runtime
 * type, using the activity passed to invoke. A payload that matches no branch does nothing inside
 * the when, but every call still ends by marking the shared VideoPreferences instance changed and
 * notifying its observers. Some branches call back into the provider. Deeplinks go to
 * hitDeepLinkEvent and location search reads getLocationSearchSource. An auth action wraps its
 * success action in a post-login lambda that calls provider.handleClickActionEvent again, either
 * at once or later through the activity's ContextCallback.
 */
package com.library.zomato.ordering.home.repo

import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import app.analytics2.OrderUtils
import app.analytics2.showPopupDialog
import app.callbacks.ContextCallback
import design.kit.view.utils.ext.common.getColorData as getColorFromData
import app.location.LocationController
import app.location.SessionHolder
import app.order.actions.OrderActions
import app.resources3.ResourceUtils
import app.utils.ActivityUtils
import app.view.ids.ColorRes
import app.view.ids.StringRes
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.data.GenericBottomSheetData
import com.library.zomato.ordering.data.OrderPromo
import com.library.zomato.ordering.data.TextObject
import com.library.zomato.ordering.data.tableBottomSheet.TabularBottomSheetData
import com.library.zomato.ordering.home.data.BankOfferData
import com.library.zomato.ordering.home.data.CopyToClipboardData
import com.library.zomato.ordering.home.data.ShareActionData
import com.library.zomato.ordering.home.data.SnippetClickHandlerData
import com.library.zomato.ordering.home.data.UpdateLocationClickActionData
import com.library.zomato.ordering.home.data.GalvotroCartActionData
import com.library.zomato.ordering.home.data.GalvotroSignupActionData
import com.library.zomato.ordering.location.ChangeAppLocationData
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.menucart.gold.data.GoldPlanPageActionData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.library.zomato.ordering.menucart.views.PromoDetailsFragment
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Activity
import com.library.zomato.ordering.searchv14.data.AutoSuggestionStateProviderData
import com.library.zomato.ordering.searchv14.data.OpenSearchClickActionData
import com.library.zomato.ordering.views.TabularBottomSheet
import com.library.zomato.ordering.views.genericbottomsheet.GenericBottomSheet
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.lib.data.IconData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AuthActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.MapActionData
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.video.utils.VideoPreferences

/**
 * provider is public so the post-login lambda can reach it through this object;
 * snippetClickHandlerData only supplies the title and image URL for deeplink events.
 */
class SnippetInteractionProviderHandleClickActionEvent1(
    val provider: SnippetInteractionProvider,
    private val actionData: Any,
    private val snippetClickHandlerData: SnippetClickHandlerData?
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        // Branches are tried top to bottom and the first type match wins, so a payload of more
        // than one listed type takes the earlier branch.
        when (actionData) {
            is MapActionData -> {
                // A missing latitude or longitude falls back to 0.0, so the map still opens rather
                // than the branch being skipped.
                ActivityUtils.openMap(
                    actionData.latitude ?: 0.0,
                    actionData.longitude ?: 0.0,
                    activity,
                    "d"
                )
            }
            is UpdateLocationClickActionData -> {
                // A null location makes this branch do nothing.
                actionData.zomatoLocation?.let { zl ->
                    LocationController.getInstance().notifyLocationChanged(zl, "")
                }
            }
            is DeeplinkActionData -> {
                // A null url skips the event; a null snippetClickHandlerData only makes the title
                // and image null.
                actionData.url?.let {
                    provider.hitDeepLinkEvent(
                        it,
                        snippetClickHandlerData?.title,
                        snippetClickHandlerData?.imageUrl
                    )
                }
            }
            is BankOfferData -> {
                // Builds the promo model for PromoDetailsFragment from the bank offer's header;
                // each missing text or URL becomes an empty string rather than null.
                val order = OrderPromo().apply {
                    heading = actionData.headerTitle
                    title = actionData.headerData?.title?.text ?: ""
                    subtitle = actionData.headerData?.subTitle?.text ?: ""
                    image = actionData.headerData?.image?.url ?: ""
                    // The tag text fills both the voucher code and the button title, so the two
                    // always show the same string.
                    voucherCode = actionData.headerData?.tag?.tagText?.text ?: ""
                    buttonTitle = TextObject().apply {
                        text = actionData.headerData?.tag?.tagText?.text ?: ""
                    }
                    promoImage = actionData.headerData?.promoImage?.url ?: ""
                    // Terms keep the items' order; items with null text are dropped, and a null
                    // items list leaves the list empty.
                    terms = ArrayList<String>().apply {
                        actionData.items?.forEach { item: TextData ->
                            item.text?.let { add(it) }
                        }
                    }
                    codeAvailable = false
                    buttonSubTitle = TextObject().apply {
                        text = actionData.headerData?.rightButton?.text ?: ""
                        // Colours are stored as hex strings of the int colour, for example
                        // 0xFF112233 becomes "ff112233", with no leading # and no leading zeros.
                        color = Integer.toHexString(ResourceUtils.getColorById(ColorRes.sushi_red_400))
                    }
                    // The tag colour is read only when the app context exists; whenever this
                    // expression is null, sushi_red_400 is used instead.
                    buttonBgColor = Integer.toHexString(
                        OrderActions.appContext?.run {
                            getColorFromData(actionData.headerData?.tag?.tagColorData)
                        } ?: ResourceUtils.getColorById(ColorRes.sushi_red_400)
                    )
                    // Same pattern for the border, with sushi_red_600 as the fallback.
                    buttonBorderColor = Integer.toHexString(
                        OrderActions.appContext?.run {
                            getColorFromData(actionData.headerData?.tag?.borderColor)
                        } ?: ResourceUtils.getColorById(ColorRes.sushi_red_600)
                    )
                }
                // The sheet title prefers the offer's header title text and otherwise uses the
                // order_offer_details string.
                PromoDetailsFragment.newInstance(
                    PromoDetailsFragment.InitModel(
                        orderPromo = order,
                        title = actionData.headerTitle?.text
                            ?: ResourceUtils.getString(StringRes.order_offer_details)
                    )
                ).show(
                    activity.supportFragmentManager,
                    "PromoDetailsFragment"
                )
            }
            is GalvotroSignupActionData -> {
                // Signup and cart are handed to the SDK's order handler; with no handler set,
                // nothing happens.
                OrderSDK.getInstance().orderHandler?.openSignup(activity, actionData)
            }
            is GalvotroCartActionData -> {
                OrderSDK.getInstance().orderHandler?.openCart(activity, actionData)
            }
            is OpenSearchClickActionData -> {
                // The click action is wrapped as the single icon in the state data, which carries
                // the original payload into the search screen.
                AutoSuggestionV14Activity.start(
                    activity,
                    null,
                    null,
                    null,
                    AutoSuggestionStateProviderData(
                        listOf(
                            IconData(
                                clickAction = ActionItemData(
                                    actionData = actionData
                                )
                            )
                        )
                    )
                )
            }
            is ChangeAppLocationData -> {
                // Location search starts only when a location is present, and carries the current
                // session id, the provider's search source and the payload's postback params.
                actionData.zomatoLocation?.let {
                    LocationController.getInstance().start(
                        activity,
                        LocationSearchActivityStarterConfig(
                            it,
                            SessionHolder.getSessionId(),
                            provider.getLocationSearchSource(),
                            actionData.postbackParams
                        )
                    )
                }
            }
            is ShareActionData -> {
                OrderUtils.shareText(
                    activity,
                    actionData.text,
                    null
                )
            }
            is GenericBottomSheetData -> {
                // Both bottom sheets are shown through the activity's support fragment manager
                // under fixed tags.
                GenericBottomSheet.newInstance(actionData)
                    .show(activity.supportFragmentManager, "GenericBottomSheet")
            }
            is TabularBottomSheetData -> {
                TabularBottomSheet.newInstance(actionData)
                    .show(activity.supportFragmentManager, "TabularBottomSheet")
            }
            is ToastActionData -> {
                // message takes precedence over title; when message is null the title's text is
                // used, and that text may itself be null.
                var toastMessage: CharSequence? = null
                if (actionData.message != null) {
                    toastMessage = actionData.message
                } else if (actionData.title != null) {
                    toastMessage = actionData.title?.text
                }
                // Shows the toast on the provider's held activity (the one withActivity passes in).
                val wAc: FragmentActivity? = activity
                // A null, empty or whitespace-only message shows no toast.
                if (toastMessage != null && !toastMessage.isBlank() && wAc != null) {
                    Toast.makeText(wAc, toastMessage, Toast.LENGTH_SHORT).show()
                }
            }
            is CopyToClipboardData -> {
                // The order_copied string is passed along as the confirmation text.
                ActivityUtils.copyToClipboard(activity, actionData.text, ResourceUtils.getString(StringRes.order_copied))
            }
            is GoldPlanPageActionData -> {
                (activity as? MenuCartActivity)?.showGoldPlanSheet(
                    GoldPlanBottomSheetFragment.InitModel(
                        actionData,
                        true,
                        0
                    )
                )
            }
            is AuthActionData -> {
                // successAction may be null, and then the post-login lambda does nothing when run.
                val postLoginActionData = actionData.successAction
                val postLoginLambda = SnippetInteractionProviderHandleClickActionEventPostLoginLambda1(
                    this,
                    postLoginActionData
                )
                // A logged-in user gets the success action immediately; otherwise the lambda is
                // dispatched through ContextCallback, and nothing runs if the activity is not one.
                if (OrderUtils.isLoggedIn()) {
                    postLoginLambda.invoke()
                } else {
                    (activity as? ContextCallback)?.dispatch(
                        SnippetInteractionProviderHandleClickActionEventLetLambda1(postLoginLambda), null
                    )
                }
            }
            is AlertData -> {
                // The popup is skipped once the activity is finishing.
                if (!activity.isFinishing) {
                    showPopupDialog(actionData, activity)
                }
            }
        }
        // This runs after every branch, including unmatched payloads: the instance is marked
        // changed first, then its observers get a new Placeholder.
        VideoPreferences.markChanged(VideoPreferences.get())
        VideoPreferences.get().notifyObservers(VideoPreferences.Placeholder())
    }
}

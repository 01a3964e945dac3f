/*
 * Implements a UI library's communicator interface as one app-wide object, so shared UI code can
 * reach app resources, preferences, JSON parsing, crash logging and analytics without depending on
 * them directly. Most members forward a single call to ResourceUtils, SharedPrefs,
 * AnalyticsTracker, ApiClient or JumboFacade, and the object keeps no state of its own. The two
 * type-lookup methods turn string keys from server payloads into reflective Types, which the
 * shared Gson instance from getGson can then use to parse the matching data. buildSpannable and
 * getFormattedText do small branching work on text and image urls before handing off to the
 * markdown parser and OrderUtils.
 */
package app.action2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import app.analytics.event.AnalyticsEvent
import app.analytics2.OrderUtils
import app.generic.listing.model.DeleteIdProofActionData
import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import d.b.b.b.analytics.AnalyticsTracker
import app.ui.animation.BounceAnimator
import d.b.b.a.cache.bridge.AppCommunicator
import d.b.b.a.cache.bridge.TrackingListener
import app.ui.models.contract.Viewport
import app.ui.spannable.MarkdownParser
import cancelmembership.refund.data.RefundAmountData
import cancelmembership.refund.data.RefundFeedbackRequest
import com.application.zomato.R
import com.application.zomato.bookmarks.data.CreateCollectionActionData
import com.application.zomato.bookmarks.data.NextPageBookmarkCollectionData
import com.application.zomato.bookmarks.data.RemoveAllInCollectionActionData
import com.application.zomato.bookmarks.data.RemoveBookmarkActionData
import com.application.zomato.bookmarks.data.RemoveCollectionActionData
import com.application.zomato.bookmarks.data.RemoveFromCollectionActionData
import com.application.zomato.bookmarks.data.SaveBookmarkCollectionModalData
import com.application.zomato.bookmarks.data.SaveToCollectionActionData
import com.application.zomato.deals.dealsCart.data.DealNextPageActionData
import com.application.zomato.deals.dealsListing.data.DealCancellationBottomSheetData
import com.application.zomato.gold.newgold.cart.models.ApplyPromoActionData
import com.application.zomato.gold.newgold.cart.models.RemovePromoActionData
import com.application.zomato.newRestaurant.models.data.v14.DailyMenuItem
import com.application.zomato.newRestaurant.models.data.v14.RestaurantContactNextPageData
import com.application.zomato.newRestaurant.models.data.v14.action.BrunchActionData
import com.application.zomato.newRestaurant.models.data.v14.action.FireSafetyActionData
import com.application.zomato.newRestaurant.models.data.v14.action.TooltipActionData
import com.application.zomato.pro.common.data.ProApplyActivationCodeActionData
import com.application.zomato.pro.common.data.ProOrderBuyProResult
import com.application.zomato.red.screens.cancelmembership.data.GoldRefundInfoNextPageActionData
import com.application.zomato.zomaland.v2.data.TicketCancelActionData
import com.application.zomato.lorneVio.success.models.LorneVioGoldRatingActionData
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.crystal.v4.response.NextPageDataSelectPaymentMethod
import com.library.zomato.ordering.crystalrevolution.data.InstructionsDataWrapper
import com.library.zomato.ordering.crystalrevolution.data.interactions.AddCookingInstructionAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.AddDeliveryInstructionAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.CallAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.CrystalActionApiData
import com.library.zomato.ordering.crystalrevolution.data.interactions.DeliveryInstructionAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.MaskCallAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.OpenAppRatingAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.OpenTipCartAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.RateDishAction
import com.library.zomato.ordering.crystalrevolution.data.interactions.UpdateSectionVisibilityAction
import com.library.zomato.ordering.data.FilterActionData
import com.library.zomato.ordering.data.GenericBottomSheetData
import com.library.zomato.ordering.data.RestaurantPageRefreshData
import com.library.zomato.ordering.data.kyc.OpenKycFlowActionData
import com.library.zomato.ordering.data.tableBottomSheet.TabularBottomSheetData
import com.library.zomato.ordering.dine.commons.ApiActionDataWithState
import com.library.zomato.ordering.dine.commons.DineAddTipActionData
import com.library.zomato.ordering.dine.commons.DineCloseCartActionData
import com.library.zomato.ordering.dine.commons.DineOpenCartActionData
import com.library.zomato.ordering.dine.commons.DineRefreshCartActionData
import com.library.zomato.ordering.dine.commons.DineSelectTipActionData
import com.library.zomato.ordering.feed.model.clickaction.FeedLikeFollowClickAction
import com.library.zomato.ordering.feed.snippet.model.FeedPostData
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType11Data
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType1Data
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType3Data
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType4Data
import com.library.zomato.ordering.feed.snippet.model.FeedSnippetType9Data
import com.library.zomato.ordering.feed.snippet.model.HorizontalButtonsSnippetData
import com.library.zomato.ordering.feed.snippet.model.HorizontalTagsSnippetData
import com.library.zomato.ordering.feed.snippet.model.ImageCollageSnippetData
import com.library.zomato.ordering.feed.snippet.model.TruncatedTextSnippetData
import com.library.zomato.ordering.healthy.data.NextPageDataHealthy
import com.library.zomato.ordering.home.data.BankOfferData
import com.library.zomato.ordering.home.data.CopyToClipboardData
import com.library.zomato.ordering.home.data.DishSearchCartDataModel
import com.library.zomato.ordering.home.data.ShareActionData
import com.library.zomato.ordering.home.data.SingleServeCartDataModel
import com.library.zomato.ordering.home.data.UpdateLocationClickActionData
import com.library.zomato.ordering.home.data.GalvotroCartActionData
import com.library.zomato.ordering.home.data.GalvotroSignupActionData
import com.library.zomato.ordering.instructions.data.InstructionsFetchResponse
import com.library.zomato.ordering.location.ChangeAppLocationData
import com.library.zomato.ordering.location.LocationSettingsActionData
import com.library.zomato.ordering.location.model.ZomatoLocation
import com.library.zomato.ordering.location.useraddress.PredictedAddressClickActionData
import com.library.zomato.ordering.menucart.gold.data.GoldPlanPageActionData
import com.library.zomato.ordering.newpromos.OpenPromoPageData
import com.library.zomato.ordering.obriRa.data.VerifyPrimaryNumberActionData
import com.library.zomato.ordering.searchv14.data.OpenSearchClickActionData
import com.library.zomato.ordering.uikit.UIKitDataTrackerProviderImpl
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.library.garsario.model.AlertData
import com.zomato.library.garsario.reviews.api.model.CrystalDeliveryRatingClickActionData
import com.zomato.library.garsario.reviews.api.model.DeliveryOrderItemData
import com.zomato.ui.lib.data.ToastType2ActionData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.ApiActionData
import com.zomato.ui.lib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.action.AuthActionData
import com.zomato.ui.lib.data.action.BookmarkActionData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.action.MapActionData
import com.zomato.ui.lib.data.action.NextPageActionSheetData
import com.zomato.ui.lib.data.action.OpenValdaLorPageAction
import com.zomato.ui.lib.data.action.PostBackParamsActionData
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.data.action.RefreshSubTabsData
import com.zomato.ui.lib.data.action.ToastActionData
import com.zomato.ui.lib.data.action.UrlBrowserActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.google.gson.Gson as j
import java.lang.reflect.Type
import java.util.Locale
import app.callback3.ApiClient
import app.analytics3.JumboFacade

/**
 * Declared as an object, so the interface is backed by one shared instance with no fields; every
 * result is fetched from the forwarded helper on each call.
 */
object AppUiHelper : AppCommunicator {
    override fun resolveColor(colorId: Int): Int {
        // The non-null return type means a colour int always comes back here, unlike
        // resolveOptionalColor below.
        return ResourceUtils.getColor(colorId)
    }

    override fun resolveOptionalColor(colorId: Int): Int? {
        // Returns ResourceUtils' nullable result unchanged, so callers can tell an unresolved
        // colour apart from a real one instead of getting a fallback value.
        return ResourceUtils.getOptionalColor(colorId)
    }

    /**
     * This is not part of the interface. It is a public helper paired with getFollowUnselectedText
     * further down, and each returns one fixed string resource for a follow toggle's two states.
     */
    fun getFollowSelectedText(): String {
        return ResourceUtils.getString(R.string.toggle_text_follow_selected)
    }

    override fun getDrawable(id: Int): Drawable? {
        // Passes the id straight through, so a null from ResourceUtils reaches the caller as is.
        return ResourceUtils.getDrawable(id)
    }

    override fun getFlag(key: String, defaultValue: Boolean): Boolean {
        // Reads from the same preference store that setFlag writes, so a flag set there is read
        // back here; defaultValue comes back only when the key has never been stored.
        return SharedPrefs.getBoolean(key, defaultValue)
    }

    override fun getGenericErrorText(): String {
        return ResourceUtils.getString(R.string.something_went_wrong_generic)
    }

    override fun getString(id: Int): String {
        return ResourceUtils.getString(id)
    }

    override fun getDimension(id: Int): Float {
        return ResourceUtils.getDimension(id)
    }

    override fun buildSpannable(
        string: String,
        clickable: Boolean?,
        context: Context?,
        parserVersion: Int?
    ): CharSequence {
        // An empty string skips all parsing and falls through to the empty result at the end.
        if (string?.isNotEmpty() == true) {
            // Without a context only the plain parse runs, and both clickable and parserVersion
            // are ignored on this path.
            return if (context == null) MarkdownParser.parse(string) else {
                // The version picks the parser. Null or 1 goes to parseMarkupWithContext, while
                // any other value, such as 2, is passed on to parseMarkupWithStyle along with the
                // string.
                when (parserVersion) {
                    // A null clickable is treated as false in both branches, so leaving it out
                    // never produces clickable spans.
                    null, 1 -> MarkdownParser.parseMarkupWithContext(
                        string,
                        clickable ?: false,
                        context
                    )
                    else -> MarkdownParser.parseMarkupWithStyle(
                        string,
                        clickable ?: false,
                        context,
                        parserVersion
                    )
                }
            }
        }
        // Reached only when the input was empty, because every non-empty input returns from one of
        // the branches above.
        return ""
    }

    override fun trackView(view: View) {
        // Records nothing itself. It runs the bounce animator's scale animation on the given view
        // with fixed arguments, using the animator instance obtained without a context.
        BounceAnimator.getInstance(null).scaleAnimate(view, 100, 0.7f, 0.2f, 0.1f)
    }

    // Appends the viewport size to the url only when both dimensions are set
    override fun getFormattedText(url: String, viewport: Viewport?): String {
        // An empty url is returned as given, with no image parameters appended.
        if (url == null || url.isEmpty()) {
            return url
        }
        // Starts from the unchanged url, so any viewport that fails the check below leaves the
        // result equal to the input.
        var imageUrl = url
        // Int.MIN_VALUE marks an unset dimension. For example, a width of 300 with a height of
        // Int.MIN_VALUE keeps the url unchanged; only a viewport with both values set reaches
        // OrderUtils.
        if (viewport != null && viewport.viewportWidth != Int.MIN_VALUE && viewport.viewportHeight != Int.MIN_VALUE) {
            // OrderUtils takes the height before the width, the reverse of the order the check
            // above reads them in, so swapping these arguments would flip the appended size.
            imageUrl = OrderUtils.appendImageParams(
                url,
                viewport.viewportHeight, viewport.viewportWidth
            )
        }
        return imageUrl
    }

    /**
     * The JSON engine handed out is JsonUtils' own Gson, so all callers share one instance.
     */
    override fun getGson(): j {
        return JsonUtils.gson
    }

    override fun setFlag(key: String, value: Boolean) {
        // Writes the boolean to the same store that getFlag reads, so the value outlives this call
        // and is visible to any later getFlag with the same key.
        SharedPrefs.setBoolean(key, value)
    }

    override val trackingListener: TrackingListener? get() {
        // The getter hands out the UIKitDataTrackerProviderImpl object on every access, so
        // although the declared type is nullable, this implementation never yields null.
        return UIKitDataTrackerProviderImpl
    }

    override fun logException(exception: Exception) {
        // Hands the exception to the crash logger's asynchronous method, so the caller does not
        // wait for the logging to finish.
        ZCrashLogger.logExceptionAsync(exception)
    }

    override fun logEvent(
        origin: String,
        source: String,
        cardId: String,
        position: Int,
    ) {
        // Every call sends the same fixed event name, and only origin, source and card id vary;
        // the page type string is derived from position by AnalyticsTracker.pageTypeName.
        AnalyticsTracker.trackWithDefaults(
            eventName = "sneak_peek_impression",
            origin = origin,
            source = source,
            cardID = cardId,
            pageType = AnalyticsTracker.pageTypeName(position)
        )
    }

    override fun logEvents(eventType: String, events: List<String>) {
        // Builds one analytics event per call, with eventType as its name and the strings in
        // events filling its variables in list order.
        val builder = AnalyticsEvent.newBuilder()
        builder.eventName = eventType
        // The index decides the slot. The first five strings fill variable1 through variable5, and
        // any later string goes to putVariable with its zero-based index. For example, a
        // seven-item list sends items 5 and 6 through putVariable(5, …) and putVariable(6, …).
        for ((i, event) in events.withIndex()) {
            when (i) {
                0 -> builder.variable1 = event
                1 -> builder.variable2 = event
                2 -> builder.variable3 = event
                3 -> builder.variable4 = event
                4 -> builder.variable5 = event
                else -> builder.putVariable(i, event)
            }
        }
        // The event is sent even when events is empty, in which case only its name is set.
        builder.send()
    }

    // Maps a snippet type key to the type its data is parsed into
    override fun resolveTypeOf(typeName: String): Type? {
        // Each key yields a Type built from an anonymous TypeToken subclass. This keeps generic
        // arguments such as SnippetItemListResponse<FeedSnippetType1Data>, which a plain class
        // reference would lose to erasure. feed_snippet_type_8 and feed_snippet_type_10 share one
        // data class. Any key not listed returns null, leaving callers to handle the unknown
        // snippet.
        return when (typeName) {
            "feed_snippet_type_10" -> object : TypeToken<HorizontalButtonsSnippetData>() {}.type
            "feed_snippet_type_11" -> object : TypeToken<FeedSnippetType11Data>() {}.type
            "feed_snippet_type_3" -> object : TypeToken<FeedSnippetType3Data>() {}.type
            "feed_snippet_type_4" -> object : TypeToken<FeedSnippetType4Data>() {}.type
            "feed_snippet_type_5" -> object : TypeToken<HorizontalTagsSnippetData>() {}.type
            "feed_snippet_type_6" -> object : TypeToken<TruncatedTextSnippetData>() {}.type
            "feed_snippet_type_7" -> object : TypeToken<ImageCollageSnippetData>() {}.type
            "feed_snippet_type_8" -> object : TypeToken<HorizontalButtonsSnippetData>() {}.type
            "feed_snippet_type_9" -> object : TypeToken<FeedSnippetType9Data>() {}.type
            "res_unrated_orders_snippet" -> object :
                TypeToken<SnippetItemListResponse<DeliveryOrderItemData>>() {}.type
            "feed_snippet_type_1" -> object :
                TypeToken<SnippetItemListResponse<FeedSnippetType1Data>>() {}.type
            "feed_post_type_1" -> object : TypeToken<FeedPostData>() {}.type
            else -> null
        }
    }

    override fun getRetryText(): String {
        return ResourceUtils.getString(R.string.retry)
    }

    override fun getLocale(): String {
        // Returns only the language part of the JVM default locale, such as "en" for a US English
        // locale, not the country or the full tag.
        return Locale.getDefault().language
    }

    /**
     * The unselected counterpart of getFollowSelectedText, returning the other fixed toggle
     * string.
     */
    fun getFollowUnselectedText(): String {
        return ResourceUtils.getString(R.string.toggle_text_follow_unselected)
    }

    // Maps an action type key to the type its action data is parsed into
    override fun resolveType(typeName: String): Type? {
        // Follows the same pattern as resolveTypeOf, but for action payloads, and several keys
        // share one type. like, unlike, follow_user and unfollow_user all map to
        // FeedLikeFollowClickAction, and the five deal next-page keys map to
        // DealNextPageActionData. List<RefreshPagesData> and List<DailyMenuItem> keep their
        // element types through the TypeToken. save_quick_links maps to Any, so its payload is
        // parsed without a specific class, and unknown keys return null.
        return when (typeName) {
            "next_page_data_deal_cancel_action" -> object :
                TypeToken<DealNextPageActionData>() {}.type
            "remove_bookmark" -> object : TypeToken<RemoveBookmarkActionData>() {}.type
            "next_page_data_bank_offer" -> object : TypeToken<BankOfferData>() {}.type
            "save_quick_links" -> object : TypeToken<Any>() {}.type
            "create_collection_and_perform_action" -> object :
                TypeToken<CreateCollectionActionData>() {}.type
            "restaurant" -> object : TypeToken<RestaurantPageRefreshData>() {}.type
            "cancel_ticket_galvotro" -> object : TypeToken<TicketCancelActionData>() {}.type
            "open_kyc_flow" -> object : TypeToken<OpenKycFlowActionData>() {}.type
            "apply_promo" -> object : TypeToken<ApplyPromoActionData>() {}.type
            "open_promo_list" -> object : TypeToken<OpenPromoPageData>() {}.type
            "delete_id_proof" -> object : TypeToken<DeleteIdProofActionData>() {}.type
            "refresh_pages" -> object : TypeToken<List<RefreshPagesData>>() {}.type
            "unfollow_user" -> object : TypeToken<FeedLikeFollowClickAction>() {}.type
            "bounceback" -> object : TypeToken<PostBackParamsActionData>() {}.type
            "next_page_create_bookmark_collection_data" -> object :
                TypeToken<NextPageBookmarkCollectionData>() {}.type
            "next_page_action_sheet_data" -> object :
                TypeToken<NextPageActionSheetData>() {}.type
            "open_generic_bottom_sheet" -> object :
                TypeToken<GenericBottomSheetData>() {}.type
            "add_item_to_menu" -> object : TypeToken<DishSearchCartDataModel>() {}.type
            "open_app_rating" -> object : TypeToken<OpenAppRatingAction>() {}.type
            "tooltip" -> object : TypeToken<TooltipActionData>() {}.type
            "remove_from_collection" -> object :
                TypeToken<RemoveFromCollectionActionData>() {}.type
            "add_delivery_instructions" -> object :
                TypeToken<AddDeliveryInstructionAction>() {}.type
            "api_call_with_state" -> object : TypeToken<ApiActionDataWithState>() {}.type
            "open_crystal_with_delivery_rating" -> object :
                TypeToken<CrystalDeliveryRatingClickActionData>() {}.type
            "next_page_data_daily_menu" -> object : TypeToken<List<DailyMenuItem>>() {}.type
            "unlike" -> object : TypeToken<FeedLikeFollowClickAction>() {}.type
            "refresh_sub_tabs" -> object : TypeToken<RefreshSubTabsData>() {}.type
            "cancel_gold_membership" -> object : TypeToken<RefundAmountData>() {}.type
            "next_page_data_fire_safety" -> object : TypeToken<FireSafetyActionData>() {}.type
            "save_to_collection_view" -> object :
                TypeToken<SaveBookmarkCollectionModalData>() {}.type
            "dine_add_tip" -> object : TypeToken<DineAddTipActionData>() {}.type
            "next_page_data_deal_unlock" -> object : TypeToken<DealNextPageActionData>() {}.type
            "edit_address" -> object : TypeToken<PredictedAddressClickActionData>() {}.type
            "remove_promo" -> object : TypeToken<RemovePromoActionData>() {}.type
            "open_map" -> object : TypeToken<MapActionData>() {}.type
            "next_page_data_call" -> object : TypeToken<RestaurantContactNextPageData>() {}.type
            "open_filter" -> object : TypeToken<FilterActionData>() {}.type
            "copy_to_clipboard" -> object : TypeToken<CopyToClipboardData>() {}.type
            "delete_all_in_collection" -> object :
                TypeToken<RemoveAllInCollectionActionData>() {}.type
            "default_delivery_instruction" -> object :
                TypeToken<DeliveryInstructionAction>() {}.type
            "submit_feedback" -> object : TypeToken<RefundFeedbackRequest>() {}.type
            "update_action_button" -> object : TypeToken<ButtonData>() {}.type
            "remove_collection" -> object : TypeToken<RemoveCollectionActionData>() {}.type
            "next_page_data_select_payment_method" -> object :
                TypeToken<NextPageDataSelectPaymentMethod>() {}.type
            "next_page_data_single_serve_cart" -> object :
                TypeToken<SingleServeCartDataModel>() {}.type
            "open_search" -> object : TypeToken<OpenSearchClickActionData>() {}.type
            "mask_call" -> object : TypeToken<MaskCallAction>() {}.type
            "refresh_tabs" -> object : TypeToken<UpdateLocationClickActionData>() {}.type
            "api" -> object : TypeToken<ApiActionData>() {}.type
            "auth" -> object : TypeToken<AuthActionData>() {}.type
            "call" -> object : TypeToken<CallAction>() {}.type
            "like" -> object : TypeToken<FeedLikeFollowClickAction>() {}.type
            "alert" -> object : TypeToken<AlertActionData>() {}.type
            "share" -> object : TypeToken<ShareActionData>() {}.type
            "dine_close_cart" -> object : TypeToken<DineCloseCartActionData>() {}.type
            "next_page_data_deal_cancel_info" -> object :
                TypeToken<DealCancellationBottomSheetData>() {}.type
            "open_tip_cart" -> object : TypeToken<OpenTipCartAction>() {}.type
            "change_app_location" -> object : TypeToken<ChangeAppLocationData>() {}.type
            "rate_dish" -> object : TypeToken<RateDishAction>() {}.type
            "show_toast_type_2" -> object : TypeToken<ToastType2ActionData>() {}.type
            "next_page_data_healthy" -> object : TypeToken<NextPageDataHealthy>() {}.type
            "o2_buy_pro_result" -> object : TypeToken<ProOrderBuyProResult>() {}.type
            "open_gold_plan_page" -> object : TypeToken<GoldPlanPageActionData>() {}.type
            "dine_open_cart" -> object : TypeToken<DineOpenCartActionData>() {}.type
            "dining_refresh_cart" -> object : TypeToken<DineRefreshCartActionData>() {}.type
            "dine_select_tip" -> object : TypeToken<DineSelectTipActionData>() {}.type
            "add_item_instructions" -> object :
                TypeToken<AddCookingInstructionAction>() {}.type
            "deeplink" -> object : TypeToken<DeeplinkActionData>() {}.type
            "verify_primary_number" -> object :
                TypeToken<VerifyPrimaryNumberActionData>() {}.type
            "next_page_data_deal_get_deal" -> object : TypeToken<DealNextPageActionData>() {}.type
            "custom_alert" -> object : TypeToken<AlertData>() {}.type
            "open_app_location_settings" -> object :
                TypeToken<LocationSettingsActionData>() {}.type
            "update_section_visibility" -> object :
                TypeToken<UpdateSectionVisibilityAction>() {}.type
            "show_bottom_prompt" -> object : TypeToken<ZomatoLocation.LocationPrompt>() {}.type
            "share_ticket_galvotro" -> object : TypeToken<ShareActionData>() {}.type
            "open_tabular_bottom_sheet" -> object :
                TypeToken<TabularBottomSheetData>() {}.type
            "dine_next_clear_local_cart" -> object : TypeToken<DeeplinkActionData>() {}.type
            "show_toast" -> object : TypeToken<ToastActionData>() {}.type
            "call_crystal_actions_api" -> object : TypeToken<CrystalActionApiData>() {}.type
            "delivery_instruction" -> object : TypeToken<DeliveryInstructionAction>() {}.type
            "next_page_data_brunch" -> object : TypeToken<BrunchActionData>() {}.type
            "dining_order_option" -> object : TypeToken<DineRefreshCartActionData>() {}.type
            "cart_galvotro" -> object : TypeToken<GalvotroCartActionData>() {}.type
            "gold_rating" -> object : TypeToken<LorneVioGoldRatingActionData>() {}.type
            "save_to_collection" -> object : TypeToken<SaveToCollectionActionData>() {}.type
            "follow_user" -> object : TypeToken<FeedLikeFollowClickAction>() {}.type
            "next_page_data_deal_info" -> object : TypeToken<DealNextPageActionData>() {}.type
            "open_generic_listing_page" -> object :
                TypeToken<OpenValdaLorPageAction>() {}.type
            "next_page_red_membership_refund_info" -> object :
                TypeToken<GoldRefundInfoNextPageActionData>() {}.type
            "signup_galvotro" -> object : TypeToken<GalvotroSignupActionData>() {}.type
            "open_pro_plan_page" -> object : TypeToken<GoldPlanPageActionData>() {}.type
            "url_in_browser" -> object : TypeToken<UrlBrowserActionData>() {}.type
            "next_page_data_instruction_suggestion" -> object :
                TypeToken<InstructionsFetchResponse>() {}.type
            "bookmark_res" -> object : TypeToken<BookmarkActionData>() {}.type
            "pro_activation_code_bottom_sheet" -> object :
                TypeToken<ProApplyActivationCodeActionData>() {}.type
            "api_call_on_tap" -> object : TypeToken<ApiCallActionData>() {}.type
            "next_page_data_deal_payment_info" -> object :
                TypeToken<DealNextPageActionData>() {}.type
            "add_instructions" -> object : TypeToken<InstructionsDataWrapper>() {}.type
            else -> null
        }
    }

    fun getVariableKey(): String {
        // Returns the same fixed key string on every call and is not part of the interface.
        return "var1"
    }

    override fun log(string: String) {}

    /**
     * Delegates to ApiClient on each call, so the device id is whatever the API client reports at
     * that moment.
     */
    override fun getDeviceId(): String = ApiClient.getDeviceId()

    /**
     * Reads the stored token string from preferences. When none is stored, callers receive an
     * empty string rather than null.
     */
    override fun getToken(): String = SharedPrefs.getString("access_token", "")

    /**
     * Read from ApiClient at call time rather than cached here.
     */
    override fun getAppVersion(): String = ApiClient.appVersion

    /**
     * A null session id from JumboFacade becomes an empty string, which keeps the non-null return
     * type.
     */
    override fun getSessionId(): String = JumboFacade.getSessionId() ?: ""

    /**
     * The user id is stored as an int, so it is read with a default of 0 and converted. With
     * nothing stored, the caller gets "0", not an empty string.
     */
    override fun getUserId(): String = SharedPrefs.getInt("uid", 0).toString()
}

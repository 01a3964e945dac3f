/*
 * Routes taps from deal cards, deal bottom sheets, restaurant header actions and ticket snippets
 * to tracking calls, bottom sheets, activities or the owner's DealActionListener. Every path that
 * opens UI first resolves activityRef and continues only while that activity is neither finishing
 * nor destroyed, so the owner must set activityRef and restaurantId before taps arrive. Getting a
 * deal always goes through handleGetDealAction, which either hands logged-out users to the
 * listener or opens the cart sheet. The cart, details and cancellation sheets receive this handler
 * as their listener, so their callbacks return here and are relayed to listener; dayIndex only
 * chooses the trigger page reported for list and ticket taps.
 */
package app.deals.actions

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.resources3.ListUtils
import app.restaurant.menu.state.MenuTypeHolder
import com.zomato.restaurantkit.newRestaurant.data.RestaurantMenuType
import app.utils.ActivityUtils
import app.elsavo.adapter.RestaurantBasicInfoViewHolder.Listener as RestaurantBasicInfoListener
import app.ui.timing.SizedDialog
import app.ui.timing.TimingSectionViewModel
import app.ui.timing.TimingViewModel
import app.analytics3.JumboFacade
import restaurant.tracking.PhotoEvents
import restaurant.tracking.RestaurantEvents
import app.data2.AppUtils
import b3.a0.y
import com.application.zomato.R
import com.application.zomato.deals.DealTriggerPage
import com.application.zomato.deals.trackActionOpenChat
import com.application.zomato.deals.trackCancelPurchaseTap
import com.application.zomato.deals.trackGetTheDealTap
import com.application.zomato.deals.trackMoreDetailsTap
import com.application.zomato.deals.trackPaymentDetailsTap
import com.application.zomato.deals.trackTermsConditionsTap
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealCancellation
import com.application.zomato.deals.dealCancellationAndPaymentDetails.view.BottomSheetDealPaymentDetails
import com.application.zomato.deals.dealDetails.view.BottomSheetDealDetails
import com.application.zomato.deals.dealsCart.data.DealNextPageActionData
import com.application.zomato.deals.dealsCart.data.DealsCartStarterData
import com.application.zomato.deals.dealsCart.view.BottomSheetZaldaRo
import com.application.zomato.deals.dealsListing.data.DealCancellationBottomSheetData
import com.application.zomato.deals.dealsListing.data.DealsCardNetworkDataType1
import com.application.zomato.deals.dealsListing.view.DealsPageTabFragment
import com.application.zomato.newRestaurant.view.MenuActivity
import com.application.zomato.review.display.view.ReviewDisplayActivity
import com.application.zomato.galvotro.v2.galvotroSnippets.ZLTicketCardDataType3
import com.library.zomato.ordering.databinding.ItemResTimingPopupBinding
import com.library.zomato.ordering.restaurant.data.BaseRestaurantSectionItemData
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderExtraData
import com.library.zomato.ordering.restaurant.data.RestaurantSectionModel
import com.library.zomato.ordering.restaurant.data.RestaurantSectionMultipleItemData
import com.library.zomato.ordering.restaurant.rendererdata.RestaurantBasicInfoRendererData
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.organisms.snippets.deals.type1.DealsCardNetworkData
import com.zomato.zdatakit.restaurantModals.TimingObject
import java.lang.ref.WeakReference

/**
 * Implements several sheet and view-holder listener interfaces so one instance can be handed to
 * every sheet it opens; listener is optional and every forward to it is skipped while it is null.
 */
class DealActionHandler(
    var listener: DealActionListener? = null,
) : RestaurantBasicInfoListener,
    DealsPageTabFragment.DealsTabActions,
    BottomSheetZaldaRo.DismissListener,
    BottomSheetDealCancellation.ReasonSelectionListener,
    BottomSheetDealDetails.ActionListener {

    /**
     * Held weakly so the handler does not keep a closed activity alive; when unset or cleared,
     * taps that need UI stop silently, though some of them still make their tracking call first.
     */
    var activityRef: WeakReference<AppCompatActivity>? = null
    /**
     * Sent with every tracking call and copied into cart starter data, cancellation data and menu
     * intents; it stays 0 until the owner assigns it.
     */
    var restaurantId: Int = 0

    // 0 selects today's deals, anything else tomorrow's
    var dayIndex: Int = 0

    /**
     * Owner callbacks: tab filter results from the cart sheet, tracking params from the
     * cancellation sheet, the page to report in tracking, and deal requests it must handle itself.
     */
    interface DealActionListener {
        fun onTabFilterChanged(isEmpty: Boolean, params: HashMap<String, String>?)

        fun onTrackingParamsUpdated(params: HashMap<String, String>?)

        /**
         * May return null; the tracking helpers here receive whatever it returns without a
         * fallback.
         */
        fun getPageTrigger(): DealTriggerPage?

        fun onDealOpenRequested(dealId: String)

        /**
         * Only called from onActionItemClicked, with a deal id that has already passed the blank
         * check.
         */
        fun onDealUnlocked(restaurantId: Int, dealId: String)
    }

    /**
     * Example: dayIndex 0 gives ListToday, while 1 or -1 both give ListTomorrow.
     */
    private fun getTriggerPage(): DealTriggerPage =
        if (dayIndex == 0) DealTriggerPage.ListToday else DealTriggerPage.ListTomorrow

    /**
     * Builds the tracking source for list taps by joining title and description text with one
     * space and trimming, so "Flat 20%" and "on dinner" give "Flat 20% on dinner"; a null card or
     * any non-Type1 card gives an empty string.
     */
    private fun getDealDescription(dealData: DealsCardNetworkData?): String =
        (dealData as? DealsCardNetworkDataType1)?.let {
            StringBuilder()
                .append(it.title?.text)
                .append(" ")
                .append(it.description?.text)
                .toString()
                .trim()
        } ?: ""

    /**
     * Dispatches card taps by action type string; a null action item or any other type does
     * nothing.
     */
    override fun onDealActionClick(dealData: DealsCardNetworkData?, actionItem: ActionItemData?) {
        when (actionItem?.actionType) {
            "next_page_data_deal_get_deal" -> {
                handleGetDealAction(
                    actionItem,
                    getTriggerPage(),
                    getDealDescription(dealData),
                )
            }

            "next_page_data_deal_info" -> {
                // This tracks with the card description, and showDealDetails then makes its own
                // tracking call keyed by the deal id.
                trackMoreDetailsTap(
                    getTriggerPage(),
                    getDealDescription(dealData),
                    restaurantId,
                )
                showDealDetails(dealData, actionItem)
            }
        }
    }

    /**
     * Handles only the unlock action type; a dead activity, a missing or blank deal id, or any
     * other type does nothing.
     */
    fun onActionItemClicked(actionItem: ActionItemData?, isActionEnable: Boolean) {
        activityRef?.get()?.takeUnless { it.isFinishing || it.isDestroyed }?.let { activity ->
            when (actionItem?.actionType) {
                "next_page_data_deal_unlock" -> {
                    (actionItem.actionData as? DealNextPageActionData)?.dealId?.let { dealId ->
                        val dealIdToUse = dealId.takeIf { !it.isBlank() }
                        // Blank ids such as "  " become null here, so neither the call below nor
                        // the owner callback runs.
                        if (dealIdToUse != null) {
                            y.F1(
                                DealTriggerPage.Unlock,
                                dealIdToUse,
                                restaurantId,
                            )
                            listener?.onDealUnlocked(restaurantId, dealIdToUse)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Cart sheet dismissal: its empty flag and params are passed unchanged to the owner as a tab
     * filter change.
     */
    override fun onDismissed(isEmpty: Boolean, params: HashMap<String, String>?) {
        listener?.onTabFilterChanged(isEmpty, params)
    }

    /**
     * Get-deal tap from inside the details sheet, tracked with the Details page and the source
     * that sheet supplies.
     */
    override fun onActionSelected(actionItem: ActionItemData, source: String?) {
        handleGetDealAction(actionItem, DealTriggerPage.Details, source)
    }

    /**
     * dealData also tells the caller apart: null, as sent from onActionButtonClicked, is tracked
     * as a terms and conditions tap, while a card is tracked as a more-details tap.
     */
    private fun showDealDetails(dealData: DealsCardNetworkData?, actionItem: ActionItemData?) {
        activityRef?.get()?.takeUnless { it.isFinishing || it.isDestroyed }?.let { activity ->
            (actionItem?.actionData as? DealNextPageActionData)?.dealId?.let { dealId ->
                val dealIdToUse = dealId.takeIf { !it.isBlank() }
                if (dealIdToUse != null) {
                    if (dealData == null) {
                        trackTermsConditionsTap(
                            listener?.getPageTrigger(),
                            dealIdToUse,
                            restaurantId,
                        )
                    } else {
                        trackMoreDetailsTap(
                            listener?.getPageTrigger(),
                            dealIdToUse,
                            restaurantId,
                        )
                    }
                    // The sheet reads the deal id from its arguments, and registering this handler
                    // routes its get-deal tap back to onActionSelected.
                    val details = BottomSheetDealDetails()
                    details.arguments = Bundle().apply { putString("deal_id", dealIdToUse) }
                    details.actionListener = this
                    // Only Type1 cards supply a button; a null card or other card types leave
                    // textData null.
                    details.textData = (dealData as? DealsCardNetworkDataType1)?.button
                    details.show(activity.supportFragmentManager, "BottomSheetDealDetails")
                }
            }
        }
    }

    /**
     * Shared by card, details-sheet and ticket taps; tracking runs first and is skipped only when
     * page is null, so it happens even when the deal id or activity turns out to be missing.
     */
    fun handleGetDealAction(
        actionItem: ActionItemData?,
        page: DealTriggerPage?,
        source: String?,
    ) {
        page?.let {
            trackGetTheDealTap(
                page,
                source ?: "",
                restaurantId,
            )
        }

        (actionItem?.actionData as? DealNextPageActionData)
            ?.dealId
            ?.takeIf { !it.isBlank() }
            ?.let { dealId ->
                activityRef
                    ?.get()
                    ?.takeUnless { it.isFinishing || it.isDestroyed }
                    ?.let { activity ->
                        if (!AppUtils.isLoggedIn()) {
                            // Logged-out users get no cart; the owner receives the deal id and
                            // decides how to continue.
                            listener?.onDealOpenRequested(dealId)
                        } else {
                            val starterData = DealsCartStarterData(restaurantId, dealId)
                            activityRef
                                ?.get()
                                ?.takeUnless { it.isFinishing || it.isDestroyed }
                                ?.let {
                                    val cart = BottomSheetZaldaRo()
                                    // Starter data travels as a Serializable argument, and the
                                    // dismiss listener lets onDismissed relay the sheet's tab
                                    // filter result.
                                    cart.arguments = Bundle().apply { putSerializable("starter_data", starterData) }
                                    cart.dismissListener = this
                                    cart.show(it.supportFragmentManager, "bottom_sheet_deal_cart")
                                }
                        }
                    }
            }
    }

    // menu tab events

    override fun onActionClicked(
        actionItem: ActionItemData?,
        rendererData: RestaurantBasicInfoRendererData?,
    ) {
        // identifier 8 opens the menu gallery
        if (actionItem?.actionIdentifier == 8) {
            // Proceeds only when the action data is a section model holding an image-menu item;
            // otherwise nothing opens and nothing is tracked.
            activityRef?.get()?.takeUnless { it.isFinishing || it.isDestroyed }?.let {
                val sectionItemData =
                    (actionItem?.actionData as? RestaurantSectionModel)?.sectionItems?.find {
                        it.type == BaseRestaurantSectionItemData.SectionItemTypes.TYPE_IMAGE_MENU.type
                    } as? RestaurantSectionMultipleItemData<*>
                if (sectionItemData != null) {
                    val bundle =
                        Bundle().apply {
                            putString("trigger_identifier", "shopfront")
                            putString("type", "menu")
                            putInt("RESTAURANT_ID", restaurantId)
                            // A missing header title or location becomes an empty string rather
                            // than null.
                            putString(
                                "RESTAURANT_NAME",
                                rendererData?.restaurantBasicInfoData?.headerData?.title?.text
                                    ?: "",
                            )
                            putString(
                                "RESTAURANT_ADDRESS",
                                rendererData?.restaurantBasicInfoData?.headerData?.data?.location?.text
                                    ?: "",
                            )
                        }
                    // Assigned before startActivity so the menu types are already in the holder
                    // when the activity launches; action data that is not a list leaves the holder
                    // null.
                    MenuTypeHolder.menuTypes = sectionItemData.data as? List<RestaurantMenuType>
                    val intent =
                        Intent(
                            it,
                            MenuActivity::class.java,
                        ).apply {
                            putExtra("source", "SOURCE_RESTAURANT_PAGE")
                            putExtra("trigger_identifier", "shopfront")
                            putExtra("BUNDLE_FOR_MENU_GALLERY", bundle)
                        }
                    // The same bundle goes both inside the intent extras and as the options
                    // argument of startActivity.
                    it.startActivity(intent, bundle)
                    if (!TextUtils.isEmpty("header")) {
                        JumboFacade.trackUserAction(
                            "opened_menus_page",
                            "shopfront",
                            "header",
                            "",
                            "button_tap",
                        )
                    }
                }
            }
        }
    }

    /**
     * Dispatches header action buttons by action type; identifier, trackingData and extra are not
     * read, and every unlisted type, null included, takes the chat and deeplink branch.
     */
    override fun onActionButtonClicked(
        identifier: String?,
        trackingData: String,
        extra: String?,
        actionItem: ActionItemData?,
    ) {
        when (actionItem?.actionType) {
            "next_page_data_deal_cancel_info" -> {
                // Tracking uses the deal id nested in the sheet's button action, or an empty
                // string when any link of that chain is missing.
                val cancellationData = actionItem?.actionData as? DealCancellationBottomSheetData
                (cancellationData?.button?.clickAction?.actionData as? DealNextPageActionData)
                    ?.dealId
                    .let { dealId ->
                        trackCancelPurchaseTap(
                            dealId ?: "",
                            restaurantId,
                        )
                    }
                cancellationData?.let {
                    activityRef?.get()?.takeUnless { it.isFinishing || it.isDestroyed }?.let {
                        // The sheet data gets restaurantId by mutating the shared object before it
                        // is serialized into the arguments.
                        cancellationData.resId = restaurantId
                        val cancellation = BottomSheetDealCancellation()
                        cancellation.arguments = Bundle().apply { putSerializable("cancellation_data", cancellationData) }
                        // Registering this handler sends the chosen reason back through
                        // onReasonSelected.
                        cancellation.reasonSelectionListener = this
                        cancellation.show(it.supportFragmentManager, "BottomSheetDealCancellation")
                    }
                }
            }
            "next_page_data_deal_info" -> {
                // Passing null dealData makes showDealDetails track a terms and conditions tap.
                showDealDetails(null, actionItem)
            }
            "next_page_data_deal_payment_info" -> {
                trackPaymentDetailsTap(
                    listener?.getPageTrigger(),
                    (actionItem.actionData as? DealNextPageActionData)?.dealId ?: "",
                    restaurantId,
                )
                val dealDetailsData = (actionItem.actionData as? DealNextPageActionData)
                activityRef?.get()?.takeUnless { it.isFinishing || it.isDestroyed }?.let {
                    // The deal id may be null here; the restaurant id is passed as a string and
                    // the third argument as null.
                    BottomSheetDealPaymentDetails
                        .newInstance(
                            dealDetailsData?.dealId,
                            restaurantId.toString(),
                            null,
                        )
                        .show(it.supportFragmentManager, "BottomSheetDealPaymentDetails")
                }
            }
            else -> {
                // Chat opening is tracked with an empty source for every unlisted type, before
                // checking whether a deeplink exists.
                trackActionOpenChat(
                    listener?.getPageTrigger(),
                    "",
                    restaurantId,
                )
                val deepLinkActionData = actionItem?.actionData as? DeeplinkActionData
                // Only DeeplinkActionData with a non-null url opens anything; other data is
                // tracked but otherwise dropped.
                if (deepLinkActionData != null && deepLinkActionData.url != null) {
                    activityRef?.get()?.takeUnless { it.isFinishing || it.isDestroyed }?.let {
                        ActivityUtils.openDeeplink(it, deepLinkActionData.url, null)
                    }
                }
            }
        }
    }

    override fun onTextClicked(text: String?) {
        // no-op
    }

    /**
     * Both tracking calls run regardless of activity or data; the popup appears only when there is
     * at least one opening-hours entry, one happy-hours entry or a non-empty disclaimer.
     */
    override fun onFeatureClicked(view: View?, data: RestaurantHeaderExtraData?) {
        PhotoEvents.track(
            "opening_hours_viewed",
            "shopfront",
            "restaurant",
            restaurantId.toString(),
            "button_tap",
            "tapped_opening_hours",
        )
        RestaurantEvents.trackOpeningHoursTapped(restaurantId)
        activityRef?.get()?.takeUnless { it.isFinishing || it.isDestroyed }?.let {
            val timingViewData =
                data?.let { headerExtraData ->
                    val customTimings = headerExtraData.customTimings
                    val disclaimer: TextData? = customTimings?.disclaimer
                    val customTimings1 = headerExtraData.customTimings
                    val openingHours = customTimings1?.openingHours
                    val customTimings2 = headerExtraData.customTimings
                    val happyHours = customTimings2?.happyHours

                    // Each timing entry is wrapped as TimingObject(timing, days) inside a
                    // TimingViewModel; the capacity of 1 only sizes the lists initially.
                    val timings = ArrayList<TimingViewModel>(1)
                    val happyHourTimings = ArrayList<TimingViewModel>(1)

                    if (!ListUtils.isNullOrEmpty(openingHours)) {
                        openingHours?.forEach { data ->
                            timings.add(
                                TimingViewModel(
                                    TimingObject(
                                        data.timing,
                                        data.days,
                                    ),
                                ),
                            )
                        }
                    }

                    if (!ListUtils.isNullOrEmpty(happyHours)) {
                        happyHours?.forEach { data ->
                            happyHourTimings.add(
                                TimingViewModel(
                                    TimingObject(
                                        data.timing,
                                        data.days,
                                    ),
                                ),
                            )
                        }
                    }

                    when {
                        // Example: no opening hours, no happy hours and disclaimer "Closed on
                        // holidays" still build a section model; all three empty give null and no
                        // dialog.
                        !ListUtils.isNullOrEmpty(timings) ||
                            !ListUtils.isNullOrEmpty(happyHourTimings) || !TextUtils.isEmpty(
                                disclaimer?.text,
                            ) -> {
                            TimingSectionViewModel(
                                timings,
                                happyHourTimings,
                                disclaimer,
                            )
                        }
                        else -> null
                    }
                }

            if (timingViewData != null) {
                val binding =
                    DataBindingUtil.inflate<ItemResTimingPopupBinding>(
                        LayoutInflater.from(it),
                        R.layout.item_res_timing_popup,
                        null,
                        false,
                    )
                val view = binding.root
                val width = ViewUtils.getScreenWidth()
                // Screen width minus a tenth with integer division: 1080 gives 1080 - 108 = 972;
                // the same width feeds both the layout params and showAtWidth.
                val desiredWidth = width - width / 10
                view.layoutParams = LinearLayout.LayoutParams(desiredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                val dialog = SizedDialog(it)
                dialog.setContentView(view)
                // The view model is bound after the view is placed in the dialog and before the
                // dialog is shown.
                binding.viewmodel = timingViewData
                dialog.showAtWidth(desiredWidth)
            }
        }
    }

    override fun onCallClicked() {
        // no-op
    }

    /**
     * Opens the review display for the tapped menu item, with a null item turned into an empty
     * string.
     */
    override fun onMenuItemSelected(menuItem: String?) {
        activityRef?.get()?.takeUnless { it.isFinishing || it.isDestroyed }?.let {
            val intent =
                ReviewDisplayActivity.buildIntent(
                    it,
                    restaurantId,
                    menuItem.orEmpty(),
                )
            it.startActivity(intent)
        }
    }

    // ZL snippet events
    fun onTicketButtonClicked(
        ticketData: ZLTicketCardDataType3?,
    ) {
        // Only the get-deal type is handled, with a null source, so handleGetDealAction tracks an
        // empty source string.
        activityRef?.get()?.takeUnless { it.isFinishing || it.isDestroyed }?.let {
            val actionItem = ticketData?.buttonData?.clickAction
            when (actionItem?.actionType) {
                "next_page_data_deal_get_deal" -> {
                    handleGetDealAction(
                        actionItem,
                        getTriggerPage(),
                        null,
                    )
                }
            }
        }
    }

    /**
     * Cancellation sheet reason: params are forwarded to the owner unchanged.
     */
    override fun onReasonSelected(params: HashMap<String, String>) {
        listener?.onTrackingParamsUpdated(params)
    }
}

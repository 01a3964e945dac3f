package com.library.zomato.ordering.menucart.viewmodels

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.library.zomato.ordering.R
import app.menucart.analytics.AnalyticsHelper
import app.menucart.analytics.CartTrackingHelper
import com.library.zomato.ordering.crystalrevolution.data.interactions.DeliveryInstructionAction
import com.library.zomato.ordering.data.CartSections
import com.library.zomato.ordering.data.CustomCartPopupData
import com.library.zomato.ordering.data.GenericPopupData
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import app.location.LocationController
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.menucart.NewCartButton
import app.cart.builder.CartItemBuilder
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.gold.data.GoldState
import app.gold.planview.CartGoldPlanViewHolder
import app.gold.planview.GoldPlanActionListener
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import app.menucart.customisation.CartState
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.library.zomato.ordering.menucart.rv.data.PaymentFailureData
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartApplyPromoData
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemPopupData
import com.library.zomato.ordering.menucart.rv.data.cart.CartClickableBillItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartExtrasData
import com.library.zomato.ordering.menucart.rv.data.cart.CartInfoTextData
import com.library.zomato.ordering.menucart.rv.data.cart.CartLocationData
import com.library.zomato.ordering.menucart.rv.data.cart.CartNextActionData
import com.library.zomato.ordering.menucart.rv.data.cart.CartNonAvailableDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaddingData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaymentMethodNotApplicableDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPromoAppliedData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPromoErrorData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRestaurantData
import com.library.zomato.ordering.menucart.rv.data.cart.CartSeparatorSidePaddingData
import com.library.zomato.ordering.menucart.rv.data.cart.CartSpecialInstructionsData
import com.library.zomato.ordering.menucart.rv.data.cart.CartTipData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import app.cart.holders.BillSummaryViewHolder
import app.analytics2.AnalyticsEvents
import app.order.helpers.OrderItemFilters
import com.orderkit.tracking.data.mappers.utils.ViewUtils2
import analytics.SingleEvent
import analytics.SingleEventObserver
import analytics.SingleLiveEvent
import analytics.ZAnalyticEvent
import app.resources3.ListUtils
import app.resources3.SharedPrefs as PreferencesManager
import app.resources3.ResourceUtils
import com.zomato.commons.logging.ZCrashLogger
import app.callback3.ApiClient
import com.zomato.library.garsario.model.AlertData
import app.databinding.mapper.PaymentKitClient
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.android.tour.models.TourData
import com.zomato.ui.android.tour.models.TourType
import app.ui.color.SpannableTextUtils
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import app.snippet.imagetext.ImageTextV2Type15Listener
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import kotlin.Pair
import kotlin.Triple
import java.math.BigDecimal

open class CartFragmentViewModel(
    paymentSDKClient: PaymentKitClient,
    sharedModel: CartState
) : ViewModel(), GoldPlanActionListener, CartGoldPlanViewHolder.ActionClickListener, ImageTextV2Type15Listener {

    /**
     * Builds the view model with the given payment client and shared cart state; the unchecked
     * cast assumes the requested class is this view model or a supertype.
     */
    class Factory(
        val paymentSDKClient: PaymentKitClient,
        val sharedModel: CartState
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CartFragmentViewModel(paymentSDKClient, sharedModel) as T
        }
    }

    companion object

    var paymentClient: PaymentKitClient = paymentSDKClient

    val cartRepo = CartRepoImpl(paymentSDKClient, sharedModel, viewModelScope)

    val closeCartEvent = MutableLiveData<SingleEvent<Void>>()
    val cartLocation = MutableLiveData<CartLocationData>()
    val cartButton = MutableLiveData<NewCartButton.CartButtonData>()
    val nextAction = MutableLiveData<CartNextActionData>()
    val locationSearchEvent = MutableLiveData<SingleEvent<LocationSearchActivityStarterConfig>>()
    val billItemPopupEvent = MutableLiveData<SingleEvent<CartBillItemPopupData>>()
    val orderItemEvent = MutableLiveData<SingleEvent<CartOrderItemData>>()
    val editOrderItemEvent = MutableLiveData<SingleEvent<CartOrderItemData>>()
    val voidEvent = MutableLiveData<SingleEvent<Void>>()
    val instructionsBillEvent =
        MutableLiveData<SingleEvent<Triple<ArrayList<CartOrderItemData>, CartSpecialInstructionsData, CartBillItemData>>>()
    val messageEvent = MutableLiveData<SingleEvent<String>>()
    val goldCardEvent = SingleLiveEvent<GoldCardRVData>()
    val uriEvent = MutableLiveData<SingleEvent<Uri>>()
    val goldTriggerEvent: SingleLiveEvent<Void> = cartRepo.goldRefreshEvent
    val errorCodeEvent = MutableLiveData<SingleEvent<Pair<Int, String>>>()
    val paymentFailureEvent = MutableLiveData<SingleEvent<Pair<Boolean, PaymentFailureData>>>()
    val goldActionEvent = MutableLiveData<SingleEvent<GoldActionWithTrackingData>>()
    val cancelDialogEvent = MutableLiveData<SingleEvent<CancelDialogData>>()
    val goldPlanInitEvent = MutableLiveData<SingleEvent<GoldPlanBottomSheetFragment.InitModel>>()
    val customPopupEvent = SingleLiveEvent<CustomCartPopupData>()
    val genericPopupEvent = MutableLiveData<GenericPopupData>()
    val paymentNotApplicableEvent = SingleLiveEvent<CartPaymentMethodNotApplicableDialogData>()
    val activityResultEvent = MediatorLiveData<Pair<Intent, Int>>()
    val goldElementData = MutableLiveData<GoldElementData>()
    val actionItemEvent = SingleLiveEvent<ActionItemData>()
    val rvListEvent = MediatorLiveData<LiveData<Pair<Int, List<UniversalRvData>>>>()

    var isFirstLoad: Boolean = true
    /**
     * Starts busy until the first cart data arrives.
     */
    var isBusy: Boolean = true

    /**
     * Set semantics keep each tracked item id recorded once.
     */
    val trackedItemIds = HashSet<String>()
    /**
     * Lambdas are held by identity, so adding the same lambda instance twice keeps one entry.
     */
    val pendingActions = HashSet<() -> Unit>()

    val cartInteractor: CartItemBuilder = CartItemBuilder(
        cartRepo,
        object : CartItemBuilder.CartInteractor {

            override fun nextAction(): NextActionType? {
                return this@CartFragmentViewModel.nextAction.value?.nextActionType
            }
        }
    )

    /**
     * Every cart emission rebuilds the full recycler list and picks a tour; the side effects at
     * the top run before the null check below.
     */
    val tourData: LiveData<Pair<TourData?, ArrayList<UniversalRvData>>> = cartRepo.cartData.map map@{
        updateLocation(cartRepo)
        updateCheckoutButton()
        refreshCartState()
        // Actions queued while no cart data was available run once per cart emission, after
        // location, button and state are refreshed, and are then dropped; clearing here means an
        // action added during this loop would also be discarded.
        pendingActions.forEach { action -> action.invoke() }
        pendingActions.clear()
        val cartItemBuilder = cartInteractor
        val result = ArrayList<UniversalRvData>()

        val recommendedData = sharedModel.recommendedData
        // A null cart emission yields no tour and an empty list, but the location, button, state
        // refresh and pending actions above have already run.
        val cartValues = it ?: return@map Pair(null, result)

        // Sections are rendered in the order the response lists them, so the server controls
        // layout order; unknown section values are ignored.
        for (section in cartValues.sections) {

            when (section) {
                CartSections.CART_ITEM.value -> {
                    cartItemBuilder.addCartItems(cartValues.cart, result)
                    cartValues.goldPlanData?.let { goldPlan ->
                        result.add(goldPlan)
                    }
                    cartItemBuilder.addRecommendations(recommendedData, result)
                    if (cartValues.specialInstructions != null) {
                        cartItemBuilder.createSpecialInstructions(
                            cartValues.specialInstructions,
                            cartValues.specialInstruction
                        )?.let { result.add(it) }
                    }

                    cartValues.cartResInfoData?.let { resInfo ->
                        result.add(CartSeparatorSidePaddingData())
                        result.add(CartRestaurantData(resInfo))
                    }

                    if (cartValues.billSummaryItem != null) {
                        // Inserting at fixed indexes 0..2 puts the bill summary above everything
                        // already built, including items from sections handled earlier; the three
                        // inserts must stay in this order so the padding brackets the bill item.
                        result.add(0, CartPaddingData())
                        result.add(1, cartItemBuilder.createBillItem(cartValues.billSummaryItem, true))
                        result.add(2, CartPaddingData())
                    }
                    result.add(cartItemBuilder.createSeparator())
                }

                CartSections.ON_TIME_OR_FREE.value -> {
                    if (cartValues.onTimeOrFree != null) {
                        result.add(
                            CartOnTimeOrFreeData(
                                cartValues.onTimeOrFree.title,
                                cartValues.onTimeOrFree.subtitle,
                                cartValues.onTimeOrFree.rightLabel,
                                cartValues.onTimeOrFree.image,
                                cartValues.onTimeOrFree.button,
                                cartValues.onTimeOrFree.checkBoxSelected,
                                cartValues.onTimeOrFree.cost,
                                cartValues.onTimeOrFree.itemName,
                                cartValues.onTimeOrFree.type,
                                cartValues.onTimeOrFree.bgColor,
                                true,
                                cartValues.onTimeOrFree.applyPopupObj
                            )
                        )
                        result.add(cartItemBuilder.createSeparator())
                    }
                }
                CartSections.GOLD.value -> {
                    // A gold card is added only when its state carries card data.
                    cartItemBuilder.getGoldStateData()?.takeIf { it.stateData?.cardData != null }?.run {
                        result.add(cartItemBuilder.createGoldCard(this))
                        result.add(cartItemBuilder.createSeparator())
                    }
                }
                CartSections.PROMO.value -> {
                    if (cartValues.promoCodeLegacyData != null) {
                        // An empty or null promo state adds nothing; unrecognised states render as
                        // an apply row.
                        if (!TextUtils.isEmpty(cartValues.promoCodeLegacyData.state)) {
                            when {
                                cartValues.promoCodeLegacyData.state == "apply" -> {
                                    result.add(
                                        CartApplyPromoData(
                                            cartValues.promoCodeLegacyData.title,
                                            cartValues.promoCodeLegacyData.applyPopupObj,
                                            cartValues.promoCodeLegacyData.state,
                                            cartValues.promoCodeLegacyData.clickAction
                                        )
                                    )
                                }

                                cartValues.promoCodeLegacyData.state == "applied" -> {
                                    result.add(
                                        CartPromoAppliedData(
                                            cartValues.promoCodeLegacyData.title,
                                            cartValues.promoCodeLegacyData.subtitle,
                                            cartValues.promoCodeLegacyData.rightButton,
                                            cartValues.promoCodeLegacyData.rightTitle,
                                            cartValues.promoCodeLegacyData.removePopupObj,
                                            cartValues.promoCodeLegacyData.state
                                        )
                                    )
                                }
                                cartValues.promoCodeLegacyData.state == "error" -> {
                                    result.add(
                                        CartPromoErrorData(
                                            cartValues.promoCodeLegacyData.title,
                                            cartValues.promoCodeLegacyData.subtitle,
                                            cartValues.promoCodeLegacyData.bottomButton,
                                            cartValues.promoCodeLegacyData.state
                                        )
                                    )
                                }
                                cartValues.promoCodeLegacyData.state == "login" -> {
                                    result.add(
                                        CartApplyPromoData(
                                            cartValues.promoCodeLegacyData.title,
                                            cartValues.promoCodeLegacyData.applyPopupObj,
                                            cartValues.promoCodeLegacyData.state,
                                            cartValues.promoCodeLegacyData.clickAction
                                        )
                                    )
                                }
                                else -> {
                                    result.add(
                                        CartApplyPromoData(
                                            cartValues.promoCodeLegacyData.title,
                                            cartValues.promoCodeLegacyData.applyPopupObj,
                                            cartValues.promoCodeLegacyData.state,
                                            cartValues.promoCodeLegacyData.clickAction
                                        )
                                    )
                                }
                            }
                        }
                    }
                    if (cartValues.promoCodeOfferSnippetData != null) {
                        val promoCodeOfferSnippetData = cartValues.promoCodeOfferSnippetData

                        val title = promoCodeOfferSnippetData.header?.title
                        if (title != null && !title.text.isNullOrEmpty()) {
                            ZTextData.create(24, title, textColorResId = R.color.sushi_grey_500).let {

                                result.add(
                                    ZTextViewItemRendererData(
                                        ZTextViewItemData(
                                            it,
                                            layoutData = LayoutConfigData(
                                                paddingStart = R.dimen.sushi_spacing_page_side,
                                                paddingTop = R.dimen.sushi_spacing_page_side,
                                                paddingBottom = R.dimen.sushi_spacing_page_side
                                            )
                                        ),
                                        bgColor = promoCodeOfferSnippetData.bgColor
                                    )
                                )
                            }
                        }

                        // Every offer item is assumed to be a type-15 image-text snippet; any
                        // other type throws a ClassCastException.
                        promoCodeOfferSnippetData.items?.forEachIndexed { _, snippetItem ->
                            val v2ImageTextSnippetDataType15 = snippetItem as V2ImageTextSnippetDataType15
                            v2ImageTextSnippetDataType15.setBgColor(promoCodeOfferSnippetData.bgColor)
                            val layoutConfig = LayoutConfigData()
                            layoutConfig.paddingTop = R.dimen.sushi_spacing_page_side
                            layoutConfig.paddingBottom = R.dimen.sushi_spacing_page_side
                            layoutConfig.paddingEnd = R.dimen.sushi_spacing_page_side
                            layoutConfig.paddingStart = R.dimen.sushi_spacing_page_side
                            v2ImageTextSnippetDataType15.setLayoutConfig(layoutConfig)

                            result.add(v2ImageTextSnippetDataType15)
                            result.add(CartSeparatorSidePaddingData())
                        }
                    }
                }

                CartSections.BILL_SUMMARY.value -> {
                    if (cartValues.billItems != null) {
                        cartValues.subtotal
                        val itemsList = cartValues.billItems
                        val popupList = cartValues.popUpItems
                        val cancellationPopupList = cartValues.cancellationPopUpItems
                        val subTotalPopupList = cartValues.subtotalSummaryPopupItems

                        val billList = OrderItemFilters.filterVisible(itemsList)
                        // Padding in the bill background colour is added only when the previous
                        // row is a separator, so the bill block starts with its own colour instead
                        // of directly under a divider.
                        if (result.isNotEmpty() && result[result.size - 1] is SeparatorItemData)
                            result.add(CartPaddingData(ResourceUtils.getColorById(R.color.cart_bill_background)))

                        billList.forEachIndexed { _, item ->
                            if (item.type.equals("generic_items")) {
                                result.add(CartClickableBillItemData(item))
                            } else if (item.type.equals(BillSummaryViewHolder.TYPE_POPUP_ITEMS) && !ListUtils.isNullOrEmpty(
                                    popupList
                                )
                            ) {
                                if (popupList != null) {
                                    result.add(CartClickableBillItemData(item, popupList))
                                }
                            } else if (item.type.equals(BillSummaryViewHolder.TYPE_CUSTOM_POPUP) && item.customPopupObj != null) {
                                if (item.customPopupObj != null) {
                                    result.add(CartClickableBillItemData(item))
                                }
                            } else if (item.type == BillSummaryViewHolder.TYPE_SUBTOTAL && !ListUtils.isNullOrEmpty(
                                    subTotalPopupList
                                )
                            ) {
                                if (subTotalPopupList != null) {
                                    result.add(CartClickableBillItemData(item, subTotalPopupList))
                                }
                            } else if (item.type.equals(BillSummaryViewHolder.TYPE_CANCELLATION) && !ListUtils.isNullOrEmpty(
                                    cancellationPopupList
                                )
                            ) {
                                if (cancellationPopupList != null) {
                                    result.add(CartClickableBillItemData(item, cancellationPopupList))
                                }
                            } else if ((
                                        item.type == BillSummaryViewHolder.TYPE_STRIKETHROUGH_PRIMARY
                                                || item.type == BillSummaryViewHolder.TYPE_STRIKETHROUGH_SECONDARY
                                                || item.type == BillSummaryViewHolder.TYPE_STRIKETHROUGH_TERTIARY
                                        ) && item.actualTotalCost > item.total_cost && item.total_cost >= 0.0
                            ) {

                                result.add(
                                    CartBillItemData(
                                        item.item_name,
                                        item.actualDisplayCost,
                                        item.display_cost,
                                        SpannableTextUtils.parseColorOrZero(item.itemNameColor),
                                        ResourceUtils.getColorById(R.color.sushi_red_500),
                                        SpannableTextUtils.parseColorOrZero(item.displayCostColor),
                                        item.type,
                                        SpannableTextUtils.parseColorOrDefault(
                                            item.bgColor,
                                            ResourceUtils.getColorById(R.color.cart_bill_background)
                                        ))
                                )
                            } else if (item.type.equals("donations") || item.type.equals("zomato_credits")) {
                                if (item.popupObj == null) {
                                    result.add(
                                        CartRemovableBillItemData(
                                            item.item_name,
                                            item.display_cost,
                                            SpannableTextUtils.parseColorOrZero(item.itemNameColor),
                                            SpannableTextUtils.parseColorOrZero(item.displayCostColor),
                                            item.rightButtonText,
                                            ResourceUtils.getColorById(R.color.sushi_red_500),
                                            item.type,
                                            item.quantity == 1,
                                            SpannableTextUtils.parseColorOrDefault(
                                                item.bgColor,
                                                ResourceUtils.getColorById(R.color.cart_bill_background)
                                            )
                                        )
                                    )
                                } else {
                                    result.add(
                                        CartRemovableBillItemWithPopupData(
                                            item.item_name,
                                            item.display_cost,
                                            SpannableTextUtils.parseColorOrZero(item.itemNameColor),
                                            SpannableTextUtils.parseColorOrZero(item.displayCostColor),
                                            item.rightButtonText,
                                            ResourceUtils.getColorById(R.color.sushi_red_500),
                                            item.type,
                                            item.quantity == 1,
                                            item.popupObj,
                                            SpannableTextUtils.parseColorOrDefault(
                                                item.bgColor,
                                                ResourceUtils.getColorById(R.color.cart_bill_background)
                                            )
                                        )
                                    )
                                }
                            } else {
                                // Padded bill types get a leading padding row before their normal
                                // bill item row.
                                if (item.type.equals(BillSummaryViewHolder.TYPE_PADDED_PRIMARY) || item.type.equals(BillSummaryViewHolder.TYPE_PADDED_SECONDARY) || item.type.equals(BillSummaryViewHolder.TYPE_PADDED_TERTIARY)) {
                                    result.add(
                                        CartPaddingData(
                                            ResourceUtils.getColorById(
                                                R.color.cart_bill_background
                                            )
                                        )
                                    )
                                }
                                result.add(cartItemBuilder.createBillItem(item, false))
                            }
                        }
                        // Closing padding is added only if at least one visible bill row was
                        // emitted; the separator follows whenever bill items were present, even if
                        // none were visible.
                        if (!billList.isEmpty()) {
                            result.add(
                                CartPaddingData(
                                    ResourceUtils.getColorById(R.color.cart_bill_background)
                                )
                            )
                        }
                        result.add(cartItemBuilder.createSeparator())
                    }
                }
                CartSections.TIP.value -> {
                    val runnrTip = cartValues.runnrTip
                    if (runnrTip != null) {
                        // The tip row needs both the section payload and a tip amount held by the
                        // repo; without the amount the whole tip section, including its separator,
                        // is skipped.
                        val amount = cartItemBuilder.repo.runnrTipAmount
                        if (amount != null) {
                            result.add(
                                CartTipData(
                                    runnrTip.titleObject,
                                    runnrTip.subtitle1,
                                    runnrTip.subtitle2,
                                    runnrTip.tipAmount,
                                    null,
                                    BigDecimal(amount.toDouble().toString()),
                                    runnrTip.image,
                                    runnrTip.currency.symbol,
                                    runnrTip.currency.affix != null && runnrTip.currency.affix == "suffix",
                                    runnrTip.tipPopup,
                                    runnrTip.saveTipCheckBox,
                                )
                            )
                            result.add(cartItemBuilder.createSeparator())
                        }
                    }
                }
                CartSections.ITEMS_BOTTOM_SNIPPETS.value -> {
                    val cartItemBottomSectionData = cartValues.cartItemBottomSectionInfo
                    cartItemBottomSectionData?.let {
                        cartItemBottomSectionData.forEachIndexed { _, item ->
                            result.add(item)
                            result.add(cartItemBuilder.createSeparator())
                        }
                    }
                }
                CartSections.USER_DETAILS.value -> {
                    // User details are hidden while the next action is the new-user flow, which
                    // reads the current nextAction LiveData value at build time.
                    if (cartItemBuilder.interactor.nextAction() != NextActionType.OPEN_NEW_USER_FLOW) {
                        cartValues.cartUserInfoData?.let {
                            result.add(it)
                            result.add(cartItemBuilder.createSeparator())
                        }
                    }
                }
                CartSections.DELIVERY_INSTRUCTION.value -> {
                    cartValues.deliveryInstruction?.let { model ->
                        (model.topRightButton?.clickAction?.actionData as? DeliveryInstructionAction)?.apply {
                            this.deliveryInstructionPostBackParams = model.deliveryInstructionPostBackParams
                        }
                        result.add(model)
                        result.add(cartItemBuilder.createSeparator())
                    }
                }
                CartSections.INFO.value -> {
                    if (cartValues.cartInfoText != null) {
                        cartValues.cartInfoText.forEach { item ->
                            result.add(CartInfoTextData(item.title))
                        }
                    }
                }

                CartSections.EXTRAS.value -> {
                    cartValues.extras?.let { extras ->
                        val extraHashMap = cartValues.extraHashMap
                        // At most the first two extras are shown; a third or later entry is
                        // ignored. An empty list still adds the separator below.
                        if (!ListUtils.isNullOrEmpty(extras)) {
                            val firstExtra = extras[0]
                            val cartExtraData1 = CartExtrasData.CartExtraData(firstExtra.extraId, firstExtra.title, firstExtra.subtitle, extraHashMap.get(firstExtra.extraId))
                            // The second slot stays null when only one extra exists.
                            val cartExtraData2 = if (extras.size > 1) {
                                val secondExtra = extras[1]
                                CartExtrasData.CartExtraData(secondExtra.extraId, secondExtra.title, secondExtra.subtitle, extraHashMap.get(secondExtra.extraId))
                            } else {
                                null
                            }
                            val cartExtrasData = CartExtrasData(ResourceUtils.getString(R.string.more_instructions), cartExtraData1, cartExtraData2)
                            result.add(cartExtrasData)
                        }
                        result.add(cartItemBuilder.createSeparator())
                    }
                }
            }
        }

        // The on-time-or-free tour is only considered when the cart code is absent or zero
        val tour = when {
            (cartValues.code == null || cartValues.code == 0)
                    && cartValues.onTimeOrFree != null && !cartValues.onTimeOrFree.shouldDisableTour
                    && cartValues.onTimeOrFree?.type == "checkbox"
                    && !PreferencesManager.getBoolean("otof_intro_tour_shown", false) -> TourData().apply {
                id = TourType.OTOF_TOUR
                title = TextData(ResourceUtils.getString(R.string.otof_tour_title))
                // Subtitle uses the same title string resource.
                subtitle1 = TextData(
                    ResourceUtils.getString(R.string.otof_tour_title)
                )
            }
            cartValues.deliveryInstruction?.tourData != null &&
                    !PreferencesManager.getBoolean("delivery_instruction_intro_tour_shown", false) -> cartValues.deliveryInstruction?.tourData
            cartValues.cartUserInfoData?.tourData != null &&
                    !PreferencesManager.getBoolean("ofse_intro_tour_shown", false)
                    && cartValues.cartUserInfoData != null -> cartValues.cartUserInfoData?.tourData
            else -> null
        }

        tour to result
    }

    val cartLoadedState = MediatorLiveData<Boolean>().apply {
        // Any cart resource emission marks loading as finished, whatever the resource's status.
        addSource(cartRepo.cartResource) { value = false }
    }

    val cartUpdatedState = MediatorLiveData<Boolean>().apply {
        // Reports whether this is still the first load at the moment each cart resource arrives.
        addSource(cartRepo.cartResource) { value = isFirstLoad }
    }

    val alertDialogEvent = MediatorLiveData<AlertData>().apply {
        addSource(cartRepo.alertData, SingleEventObserver { value = it })
    }

    val goldRvItemsEvent = MediatorLiveData<SingleEvent<List<UniversalRvData>>>().apply {
        // Gold rows are rebuilt on every gold state change except while an unlock is in progress,
        // to avoid redrawing mid-unlock.
        addSource(cartRepo.goldState) { pair ->
            if (pair?.first != GoldState.UNLOCK_IN_PROGRESS) {
                refreshGoldSection()
            }
        }
    }

    val snippetsRvData = MediatorLiveData<LiveData<Pair<Int, List<UniversalRvData>>>>().apply {
        // Each repo snapshot is wrapped in a fresh LiveData so observers receive a new holder per
        // update.
        addSource(cartRepo.rvItemsData) { value = MutableLiveData(it) }
    }

    val rvVisibility: LiveData<Boolean> = cartRepo.cartResource.map { true }

    val cartRefreshState: LiveData<Boolean> = cartRepo.cartResource.map { false }

    val buttonVisibility: LiveData<Boolean> = cartRepo.cartResource.map { true }

    val errorDialogEvent = MutableLiveData<SingleEvent<Triple<Int, String, String>>>()

    val cartDialogEvent: LiveData<SingleEvent<CartDialogData>> = cartRepo.dialogData.map { SingleEvent(it) }

    val snackbarEvent = MediatorLiveData<SingleEvent<String>>()

    val repoDialogEvent = MediatorLiveData<SingleEvent<CartDialogData>>().apply {
        addSource(cartRepo.dialogEvent, SingleEventObserver { value = SingleEvent(it) })
    }

    val itemCountData = MediatorLiveData<Int>().apply {
        // A cart resource emission resets the count to zero; a later itemCountUpdate emission
        // overrides it, so the latest source to emit wins.
        addSource(cartRepo.cartResource) { value = 0 }
        addSource(cartRepo.itemCountUpdate) { value = it }
    }

    val nonAvailableDialogEvent: LiveData<SingleEvent<CartNonAvailableDialogData>> =
        cartRepo.nonAvailableItems.map { SingleEvent(buildNonAvailableDialogData(it)) }

    val refreshCartEvent: SingleLiveEvent<Void> = cartRepo.refreshEvent

    val orderPlacedEvent = MutableLiveData<SingleEvent<MakeOnlineOrderResponse>>()

    val makeOrderObserver = Observer<NetworkResource<MakeOnlineOrderResponse>> { resource ->
        // Status ordinal 0 carries the placed order, ordinal 1 a failure
        val ordinal = resource.status.ordinal
        // Statuses other than ordinals 0 and 1 are ignored, so loading states reach neither
        // branch.
        if (ordinal != 0) {
            if (ordinal == 1) {
                onMakeOrderFailed(resource.message)
            }
        } else {
            // A success status is assumed to always carry data; a null here throws.
            val response = resource.data!!
            val repo = cartRepo
            val tab = response.tab
            // Purchase analytics are sent only when the placed order has a non-empty tab id; the
            // cart clearing and order event below run regardless.
            if (!TextUtils.isEmpty(tab?.id)) {
                val dishes = repo.cartMenuData.utility.dishes
                val eventProperties = hashMapOf<String, Any?>(
                    "af_currency" to (repo.currencyCode ?: ""),
                    "af_revenue" to repo.grandTotal * 3.141592653589793,
                    "af_order_id" to response.tab.id,
                    "value" to repo.grandTotal * 3.141592653589793,
                    "currency" to (repo.currencyCode ?: ""),
                    "fb_content_type" to "product",
                    "fb_currency" to (repo.currencyCode ?: ""),
                    "fb_content" to dishes?.map { ViewUtils2.toTrackingItem(it) }?.toString(),
                    "grand_total" to BigDecimal(repo.grandTotal.toString()),
                    "O2PromoApplied" to (repo.cartData.value?.promoCodeLegacyData?.state == "applied"),
                    "PaymentMode" to repo.paymentDataProvider.selectedPaymentType,
                    "OrderID" to response.tab.id
                )
                val eventBuilder = ZAnalyticEvent.builder()
                eventBuilder.properties = eventProperties
                eventBuilder.trackOnFacebook = true
                eventBuilder.trackOnAppsFlyer = true
                eventBuilder.trackOnFirebase = true
                // One builder is reused for up to three events; the name is reassigned before each
                // build so every event shares the same properties.
                if (response.isO2Sale) {
                    eventBuilder.eventName = "O2Sale"
                    val saleEvent = eventBuilder.build()
                    AnalyticsHelper.trackPurchase(
                        saleEvent,
                        repo.restaurant,
                        dishes?.map { ViewUtils2.toTrackingItem(it) }
                    )
                }
                eventBuilder.eventName = "O2OrderPlaced"
                val orderEvent = eventBuilder.build()
                AnalyticsHelper.trackPurchase(
                    orderEvent,
                    repo.restaurant,
                    dishes?.map { ViewUtils2.toTrackingItem(it) }
                )
                // A restaurant whose store type is "outlet" additionally reports a grocery
                // purchase.
                if (repo.restaurant?.storeType == "outlet") {
                    eventBuilder.eventName = "GroceryPurchase"
                    val groceryEvent = eventBuilder.build()
                    AnalyticsHelper.trackPurchase(
                        groceryEvent,
                        repo.restaurant,
                        dishes?.map { ViewUtils2.toTrackingItem(it) }
                    )
                }
            }
            // Selected items are cleared before the order-placed event is posted so the next
            // screen never sees the stale selection.
            cartRepo.selectedItems.clear()
            orderPlacedEvent.postValue(SingleEvent(response))
            // Failures in this tracking call are logged and swallowed so order completion still
            // continues to the tracking below.
            try {
                AnalyticsEvents.trackOrderPlaced(
                    cartRepo.trackingSource,
                    cartRepo.paymentDataProvider.selectedInstrument?.displayText,
                    cartRepo.localSubtotal.toString(),
                    "",
                    cartRepo.discountedSubtotal.toString(),
                    cartRepo.totalItem?.display_cost,
                    "",
                    cartRepo.cartVoucherDataProvider.appliedVoucher
                )
            } catch (e: Exception) {
                ZCrashLogger.e(e)
            }
            val isLocationTracked = LocationController.instance.isLocationAvailable() &&
                    LocationController.instance.isLocationEnabled()
            val orderId = response.tab?.id ?: ""
            val resId = cartRepo.resId.toString()
            // Single-serve takes precedence over pickup when both flags are set.
            val flowType = if (cartRepo.isFlowSingleServe) {
                "quick_meals"
            } else if (cartRepo.isPickupFlow) {
                "takeaway"
            } else {
                "delivery"
            }
            val paymentType = cartRepo.paymentDataProvider.selectedPaymentType
            val paymentDisplayText = cartRepo.paymentDataProvider.selectedInstrument?.displayText
            val deviceId = ApiClient.getDeviceId()
            val singleServe = if (cartRepo.isFlowSingleServe) "1" else "0"
            // Without both an available and enabled location, coordinates, accuracy and timestamp
            // are reported as zeros.
            val latLng = if (isLocationTracked) {
                "${LocationController.instance.getUserLocation().currentLocation.latitude},${LocationController.instance.getUserLocation().currentLocation.longitude}"
            } else {
                "0,0"
            }
            val accuracy = if (isLocationTracked) {
                // A stored value that is not a valid number throws here; the default "0" parses to
                // 0.0.
                PreferencesManager.getString("accuracy", "0").toFloat().toString()
            } else {
                "0"
            }
            val timestamp = if (isLocationTracked) {
                PreferencesManager.getString("timestamp", "0").toLong().toString()
            } else {
                "0"
            }
            CartTrackingHelper.trackOrderEvent(
                "OrderPlaced",
                orderId,
                resId,
                flowType,
                paymentType,
                paymentDisplayText,
                deviceId,
                singleServe,
                latLng,
                accuracy,
                timestamp,
                trackingFlag = getTrackingFlag(cartRepo)
            )
        }
    }

    init {
        // observeForever has no lifecycle owner, so this observer stays registered for as long as
        // the repo LiveData lives unless removed elsewhere.
        cartRepo.makeOrderResource.observeForever(makeOrderObserver)
        // Activity results from the repo are forwarded with postValue, so delivery happens on the
        // main thread even if the source emits elsewhere.
        activityResultEvent.addSource(cartRepo.activityResultData) {
            activityResultEvent.postValue(it)
        }
    }
}

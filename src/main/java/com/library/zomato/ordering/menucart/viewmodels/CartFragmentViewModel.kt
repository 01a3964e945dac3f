/*
 * Drives the cart screen. It turns the repository's cart data into the ordered rows the list
 * shows, and turns taps, dialog answers and page results into repository calls and one-shot events
 * that the screen reacts to. A CartRepoImpl is built from the payment client, the shared CartState
 * and viewModelScope, and most state is read from it or written to it. Each emission of the
 * repository's cart data goes through the tourData mapping. That mapping also refreshes the
 * location header, the checkout button and the empty flag, and runs tracking queued in
 * pendingActions. The checkout button's action returns through handleNextAction.
 * handleActivityResult takes in what the opened pages send back, and the order result arrives
 * through makeOrderObserver, which init registers.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import app.databinding.mapper.PaymentKitClient
import app.snippet.imagetext.ImageTextV2Type15Listener
import analytics.SingleEvent
import analytics.SingleLiveEvent
import app.cart.builder.CartItemBuilder
import app.gold.planview.CartGoldPlanViewHolder
import app.gold.planview.GoldPlanActionListener
import androidx.lifecycle.ViewModel as a0
import androidx.lifecycle.MediatorLiveData as p
import androidx.lifecycle.MutableLiveData as r
import androidx.lifecycle.Observer as s
import kotlinx.coroutines.Job as h1
import com.library.zomato.ordering.data.CustomCartPopupData
import com.library.zomato.ordering.data.GenericPopupData
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.library.zomato.ordering.location.search.LocationSearchActivityStarterConfig
import com.library.zomato.ordering.menucart.NewCartButton
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.library.zomato.ordering.menucart.rv.data.PaymentFailureData
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemPopupData
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartLocationData
import com.library.zomato.ordering.menucart.rv.data.cart.CartNextActionData
import com.library.zomato.ordering.menucart.rv.data.cart.CartNonAvailableDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaymentMethodNotApplicableDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartSpecialInstructionsData
import com.zomato.library.garsario.model.AlertData
import com.library.zomato.ordering.data.ProUnlockingPopupData
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.android.tour.models.TourData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import android.text.TextUtils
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
import app.location.LocationController
import com.library.zomato.ordering.menucart.gold.data.GoldState
import app.menucart.customisation.CartState
import com.library.zomato.ordering.menucart.rv.data.cart.CartApplyPromoData
import com.library.zomato.ordering.menucart.rv.data.cart.CartClickableBillItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartExtrasData
import com.library.zomato.ordering.menucart.rv.data.cart.CartInfoTextData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPaddingData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPromoAppliedData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPromoErrorData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData
import com.library.zomato.ordering.menucart.rv.data.cart.CartRestaurantData
import com.library.zomato.ordering.menucart.rv.data.cart.CartSeparatorSidePaddingData
import com.library.zomato.ordering.menucart.rv.data.cart.CartTipData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import app.cart.holders.BillSummaryViewHolder
import app.analytics2.AnalyticsEvents
import app.order.helpers.OrderItemFilters
import analytics.SingleEventObserver
import analytics.ZAnalyticEvent
import app.resources3.ListUtils
import app.resources3.SharedPrefs as PreferencesManager
import app.resources3.ResourceUtils
import com.zomato.commons.logging.ZCrashLogger
import app.callback3.ApiClient
import com.zomato.ui.android.recyclerViews.universalRV.models.SeparatorItemData
import com.zomato.ui.android.tour.models.TourType
import app.ui.color.SpannableTextUtils
import com.zomato.ui.lib.data.config.LayoutConfigData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import kotlin.Pair
import kotlin.Triple
import java.math.BigDecimal
import app.resources3.SharedPrefs
import app.analytics2.OrderUtils
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.data.OrderItem
import com.zomato.ui.lib.data.action.AlertActionData
import d.k.d.j.e.k.r0
import android.os.Bundle
import app.gold.cart.GoldCartHelper
import app.callback3.AnalyticsJsonHelper.JsonUtils
import app.menu.offers.CartItemsUtils
import app.menu.offers.MenuCartUtils
import app.menucart.customisation.CartDataSource
import app.menucart.tracking.MenuAnalytics
import app.ui.util.CommonUtils
import analytics.CleverTapManager
import com.library.zomato.ordering.crystalrevolution.data.InstructionsDataWrapper
import com.library.zomato.ordering.data.kyc.OpenKycFlowActionData
import com.library.zomato.ordering.location.search.LocationSearchSource
import com.library.zomato.ordering.location.search.ResultType
import com.library.zomato.ordering.location.search.SearchType
import com.library.zomato.ordering.menucart.gold.data.OrderGoldData
import com.library.zomato.ordering.menucart.models.OrderItemTrackData
import payments.zomato.paymentkit.paymentszomato.model.PaymentMethodRequest
import app.commons.android.helpers.CartFragmentCallback
import app.gold.cart.GoldOfferCalculator
import com.library.zomato.ordering.data.NonAvailableOrderItem
import com.library.zomato.ordering.data.PopupObject
import com.library.zomato.ordering.data.UserAddress
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.zomato.commons.network.Resource
import payments.zomato.commons.paymentkitutils.PaymentInstrument
import java.util.ArrayList
import com.library.zomato.ordering.crystalrevolution.data.InstructionBottomSheetType
import com.library.zomato.ordering.crystalrevolution.data.InstructionsDataSource
import com.library.zomato.ordering.location.useraddress.PredictedAddressClickActionData
import com.library.zomato.ordering.menucart.models.PromoActivityIntentModel
import com.library.zomato.ordering.menucart.repo.OrderStates
import app.analytics3.JumboFacade
import app.analytics2.AnalyticsEvents2
import app.gold.planview.CartGoldPlanViewHolder as GoldPlanViewHolder
import instructions.analytics.TrackingHelper
import app.location.SessionHolder
import app.payments.common.PaymentConfig as PaymentsSDK
import app.analytics2.PeriodicTaskRunner
import app.view.utils.ViewUtils2
import com.library.zomato.ordering.menucart.gold.data.GoldPlanPageActionData
import com.library.zomato.ordering.newpromos.OpenPromoPageData
import com.zomato.commons.common.CleverTapEvent
import com.zomato.ui.lib.data.action.RefreshPagesData
import kotlinx.coroutines.cancel
import com.library.zomato.tracking.EventTracker
import app.analytics.event.AnalyticsEvent as TrackingEvents
import app.gold.cart.GoldAnalyticsTracker
import com.zomato.ui.lib.utils.toNonNullString
import base.ui.core.screen.ScreenDelegate
import com.zomato.ui.lib.data.action.AuthActionData
import com.zomato.ui.lib.data.text.ZColorData
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogTrackingData
import java.util.HashSet
import android.app.Activity
import menucart.view.model.ActivityResult
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData

/**
 * Acts as the gold plan listener, the gold plan view holder's click listener and the image-text
 * type 15 snippet listener, so the gold card, the plan sheet and the promo snippets call straight
 * into this class. The payment client passed in is kept in paymentClient and also handed to the
 * repository, which is built with the shared CartState and viewModelScope.
 */
open class CartFragmentViewModel(
    paymentSDKClient: PaymentKitClient,
    val sharedModel: CartState
) : ViewModel(), GoldPlanActionListener, CartGoldPlanViewHolder.ActionClickListener, ImageTextV2Type15Listener {
    /**
     * Set to true by addOrderItem and removeItem before they change the cart. refreshCartState
     * then overwrites it with the repository's own flag on every cart data emission, so the
     * repository value is the one that lasts.
     */
    var isCartEmpty: Boolean = false
    /**
     * Read by isCartEmpty2 and by updateCheckoutButton. updateCheckoutButton sets it to true after
     * firing the location button impression, and onMakeOrderFailed sets it back to false. Because
     * of this the impression fires once until a failed order resets the flag.
     */
    var isLoadingCart: Boolean = false
    var job: h1? = null
    val isTourVisible = p<Boolean>()
    val isAlertVisible = p<Boolean>()
    /**
     * Filled from popUpLiveData in init whenever the host posts a ProUnlockingPopupData.
     */
    val alertDialog = p<ProUnlockingPopupData?>()
    /**
     * postSelectedItems posts the current selected items here, rebuilt as cart rows, each time the
     * gold section is refreshed.
     */
    val goldSections = p<SingleEvent<List<UniversalRvData>>>()
    val itemsLiveData = p<Pair<Int, List<UniversalRvData>>>()
    val codeMessageEvent = r<SingleEvent<Triple<Int, String, String>>>()
    val cartDialogLiveData: LiveData<SingleEvent<CartDialogData>> = r<SingleEvent<CartDialogData>>()
    val errorMessageEvent = p<SingleEvent<String>>()
    val cartCountEvent = p<CyraVioData>()
    val nonAvailableDialog: LiveData<SingleEvent<CartNonAvailableDialogData>> = r<SingleEvent<CartNonAvailableDialogData>>()
    /**
     * Both handleNextAction and removeItem fire this with a null value; only the firing matters,
     * not any payload.
     */
    val clearInstructionEvent = SingleLiveEvent<Void>()
    val makeOrderEvent = r<SingleEvent<Pair<Int, List<UniversalRvData>>>>()
    // Observer of the make-order network call
    val makeOrderResource = s<NetworkResource<MakeOnlineOrderResponse?>?> { }


    /**
     * Builds the view model with the payment client and the shared cart state, so a provider can
     * create it with constructor arguments.
     */
    class Factory(
        val paymentSDKClient: PaymentKitClient,
        val sharedModel: CartState
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Returns a CartFragmentViewModel whatever class was asked for, so callers must
            // request this class or the unchecked cast fails where the result is used.
            return CartFragmentViewModel(paymentSDKClient, sharedModel) as T
        }
    }

    companion object

    /**
     * openPaymentMethod uses this to build the payment options intent. handleActivityResult uses
     * it to read the chosen instrument back out of the returned Intent.
     */
    var paymentClient: PaymentKitClient = paymentSDKClient

    /**
     * Uses viewModelScope, so the repository's coroutines launched there end when the view model
     * is cleared. onCleared also cancels the repository's own jobs and scope.
     */
    val cartRepo = CartRepoImpl(paymentSDKClient, sharedModel, viewModelScope)

    val closeCartEvent = MutableLiveData<SingleEvent<Void>>()
    val cartLocation = MutableLiveData<CartLocationData>()
    val cartButton = MutableLiveData<NewCartButton.CartButtonData>()
    /**
     * True whenever the cart button data has text, whatever its action type, and false when the
     * data is null or has no text.
     */
    val isCheckoutEnabled: LiveData<Boolean> = Transformations.map(cartButton) { it?.text != null }
    /**
     * Reads isLoadingCart when cartButton emits, not when the flag changes. For example, a hidden
     * button while isLoadingCart is false gives true, and the same button while it is true gives
     * false.
     */
    val isCartEmpty2: LiveData<Boolean> = Transformations.map(cartButton) { cartButtonData ->
        cartButtonData?.isButtonVisible == false && !isLoadingCart
    }
    /**
     * Recomputes from whichever source changed, reading the other source's current value. For
     * example, button text present with an address that is not available gives false, and when
     * cartLocation later reports an available address the value turns true.
     */
    val isCheckoutEnabled2: LiveData<Boolean> = MediatorLiveData<Boolean>().also { mediatorLiveData ->
        mediatorLiveData.addSource(cartButton) {
            mediatorLiveData.value = it?.text != null && cartLocation.value?.isAddressAvailable == true
        }
        mediatorLiveData.addSource(cartLocation) {
            mediatorLiveData.value = it?.isAddressAvailable == true && cartButton.value?.text != null
        }
    }
    /**
     * Holds the next screen action. Many methods post here, and cartInteractor reads it back so
     * USER_DETAILS rows can be hidden during the new-user flow.
     */
    val nextAction = MutableLiveData<CartNextActionData>()
    val locationSearchEvent = MutableLiveData<SingleEvent<LocationSearchActivityStarterConfig>>()
    val billItemPopupEvent = MutableLiveData<SingleEvent<CartBillItemPopupData>>()
    val orderItemEvent = MutableLiveData<SingleEvent<CartOrderItemData>>()
    val editOrderItemEvent = MutableLiveData<SingleEvent<CartOrderItemData>>()
    val voidEvent = MutableLiveData<SingleEvent<Void?>>()
    val instructionsBillEvent =
        MutableLiveData<SingleEvent<Triple<List<CartOrderItemData>, CartSpecialInstructionsData?, CartBillItemData?>>>()
    // The expanded state of the cart's order items, set by CartSelectionListener
    @set:JvmName("setFirstLoadExpanded")
    var firstLoad = true
    val messageEvent = MutableLiveData<SingleEvent<String>>()
    val goldCardEvent = SingleLiveEvent<GoldCardRVData>()
    val uriEvent = MutableLiveData<SingleEvent<Uri>>()
    /**
     * The same event object the repository fires, exposed here without copying so the screen can
     * observe it.
     */
    val goldTriggerEvent: SingleLiveEvent<Void> = cartRepo.goldRefreshEvent
    val errorCodeEvent = MutableLiveData<SingleEvent<Triple<Int, String, String>>>()
    val paymentFailureEvent = MutableLiveData<SingleEvent<Pair<Boolean, PaymentFailureData?>>>()
    val goldActionEvent = MutableLiveData<SingleEvent<GoldActionWithTrackingData>>()
    val cancelDialogEvent = MutableLiveData<SingleEvent<CancelDialogData>>()
    val goldPlanInitEvent = MutableLiveData<SingleEvent<GoldPlanBottomSheetFragment.InitModel>>()
    val customPopupEvent = SingleLiveEvent<CustomCartPopupData>()
    val genericPopupEvent = MutableLiveData<GenericPopupData>()
    val paymentNotApplicableEvent = SingleLiveEvent<CartPaymentMethodNotApplicableDialogData>()
    /**
     * Receives intents to start from two places: the repository's activityResultData and
     * openPaymentMethod. Each value pairs an Intent with the request code it must be started for.
     */
    val activityResultEvent = MediatorLiveData<Pair<Intent, Int>>()
    val goldElementData = MutableLiveData<GoldElementData>()
    val actionItemEvent = SingleLiveEvent<ActionItemData>()
    val rvListEvent = MediatorLiveData<Pair<Int, List<UniversalRvData>>>()

    /**
     * Starts as true. cartUpdatedState copies its current value on every cartResource emission,
     * and no method here changes it.
     */
    var isFirstLoad: Boolean = true
    var isBusy: Boolean = true

    /**
     * Item ids that already sent a super add-on impression. It keeps trackSuperAddOnImpression to
     * one event per item id and is cleared in onCleared.
     */
    val trackedItemIds = HashSet<String>()
    /**
     * Tracking lambdas queued by trackSuperAddOnAddedOrRemoved. They run, then the set is cleared,
     * the next time the tourData mapping handles a cart data emission, so they report the cart
     * after it has been priced again.
     */
    val pendingActions = HashSet<() -> Unit>()

    /**
     * Builds cart rows from the repository. Its interactor reports the next action currently held
     * in nextAction, so row building can react to the checkout state.
     */
    val cartInteractor: CartItemBuilder = CartItemBuilder(
        cartRepo,
        object : CartItemBuilder.CartInteractor {

            // Read at row-building time, so it reflects the last value that reached nextAction, or
            // null before any value has.
            override val nextAction: NextActionType?
                get() = this@CartFragmentViewModel.nextAction.value?.nextActionType
        }
    )

    /**
     * Runs only while tourData has an active observer, because the map is lazy. Each cart data
     * emission first refreshes the header, button and empty flag and flushes queued tracking. It
     * then walks the server's section list in order and returns the tour to show, if any, with the
     * rows.
     */
    val tourData: LiveData<Pair<TourData?, ArrayList<UniversalRvData>>> = cartRepo.cartDataLiveData.map map@{
        // The pickup or delivery header is rebuilt from the repository before the rows, so it
        // matches the same emission.
        updateLocation(cartRepo)
        // The checkout button is rebuilt from the same cart data that the rows below use.
        updateCheckoutButton()
        refreshCartState()
        // Queued super add-on events run here, after the repository has emitted the priced cart.
        // The set is cleared right after, so each queued event fires once.
        pendingActions.forEach { action -> action.invoke() }
        pendingActions.clear()
        val cartItemBuilder = cartInteractor
        val result = ArrayList<UniversalRvData>()

        val recommendedData = sharedModel.recommendedData
        // A null emission still gives a pair, with no tour and an empty row list, so observers are
        // told the list is empty rather than left unchanged.
        val cartValues = it ?: return@map Pair(null, result)

        // Rows follow the order of cartValues.sections. A section value that matches no branch
        // adds nothing, and a section listed twice is built twice.
        for (section in cartValues.sections) {

            when (section) {
                CartSections.CART_ITEM.value -> {
                    // Item rows come first in this section, then the gold plan row if present,
                    // then recommendations, then the special instructions entry.
                    cartItemBuilder.addCartItems(cartValues.cart, result)
                    cartValues.goldPlanData?.let { goldPlan ->
                        result.add(goldPlan)
                    }
                    cartItemBuilder.addRecommendations(recommendedData, result)
                    if (cartValues.specialInstructions != null) {
                        // The instructions row is added only when the builder returns one for the
                        // current instruction text.
                        with(cartItemBuilder) { cartValues.specialInstructions.toEnterInstructionData(
                            cartValues.specialInstruction
                        ) }?.let { result.add(it) }
                    }

                    // The restaurant block is preceded by a side-padded separator row.
                    cartValues.cartResInfoData?.let { resInfo ->
                        result.add(CartSeparatorSidePaddingData())
                        result.add(CartRestaurantData(resInfo))
                    }

                    // The bill summary goes to positions 0 to 2 with padding on both sides. It
                    // therefore sits above every row added so far, including rows from earlier
                    // sections. For example, if ON_TIME_OR_FREE came first with two rows, those
                    // rows move down to positions 3 and 4.
                    if (cartValues.billSummaryItem != null) {
                        result.add(0, CartPaddingData())
                        result.add(1, cartItemBuilder.createBillItem(cartValues.billSummaryItem, true))
                        result.add(2, CartPaddingData())
                    }
                    // Every CART_ITEM section ends with a separator, even when no item rows were
                    // added.
                    result.add(cartItemBuilder.createSeparator())
                }

                CartSections.ON_TIME_OR_FREE.value -> {
                    // The row copies the on-time-or-free fields one by one and passes true for the
                    // flag between bgColor and applyPopupObj. It is followed by a separator only
                    // when the data exists.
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
                    // The gold card and its separator appear only when the builder's gold state
                    // has card data; otherwise the section adds nothing.
                    cartItemBuilder.getGoldStateData()?.takeIf { it.stateData?.cardData != null }?.run {
                        result.add(cartItemBuilder.createGoldCard(this))
                        result.add(cartItemBuilder.createSeparator())
                    }
                }
                CartSections.PROMO.value -> {
                    if (cartValues.promoCodeLegacyData != null) {
                        // A null or empty state adds no promo row, even when the other promo
                        // fields are set.
                        if (!TextUtils.isEmpty(cartValues.promoCodeLegacyData.state)) {
                            when {
                                // The states "apply", "login" and any unknown value all build the
                                // same CartApplyPromoData. Only "applied" and "error" get their
                                // own row types.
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
                    // The offer snippet can appear together with the legacy promo row; both are
                    // added when both are present.
                    if (cartValues.promoCodeOfferSnippetData != null) {
                        val promoCodeOfferSnippetData = cartValues.promoCodeOfferSnippetData

                        val title = promoCodeOfferSnippetData.header?.title
                        // A header row is added only when the title text is non-empty, and it uses
                        // the snippet's background colour.
                        if (title != null && !title.text.isNullOrEmpty()) {
                            ZTextData.create(24, title, textColorResId = R.color.sushi_grey_500).let {

                                result.add(
                                    ZTextViewItemRendererData(
                                        ZTextViewItemData(
                                            it,
                                            layoutConfigData = LayoutConfigData(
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

                        // Each snippet item is changed in place: its background colour and padding
                        // are overwritten before it is added. The same objects stay in the
                        // repository's data with these values, and each one is followed by a
                        // side-padded row.
                        promoCodeOfferSnippetData.items?.forEachIndexed { _, snippetItem ->
                            val v2ImageTextSnippetDataType15 = snippetItem
                            v2ImageTextSnippetDataType15.bgColor = promoCodeOfferSnippetData.bgColor
                            val layoutConfig = LayoutConfigData()
                            layoutConfig.paddingTop = R.dimen.sushi_spacing_page_side
                            layoutConfig.paddingBottom = R.dimen.sushi_spacing_page_side
                            layoutConfig.paddingEnd = R.dimen.sushi_spacing_page_side
                            layoutConfig.paddingStart = R.dimen.sushi_spacing_page_side
                            v2ImageTextSnippetDataType15.layoutConfig = layoutConfig

                            result.add(v2ImageTextSnippetDataType15)
                            result.add(CartSeparatorSidePaddingData())
                        }
                    }
                }

                CartSections.BILL_SUMMARY.value -> {
                    if (cartValues.billItems != null) {
                        // Reading subtotal here has no effect on the rows.
                        cartValues.subtotal
                        val itemsList = cartValues.billItems
                        val popupList = cartValues.popUpItems
                        val cancellationPopupList = cartValues.cancellationPopUpItems
                        val subTotalPopupList = cartValues.subtotalSummaryPopupItems

                        // Only visible items are shown. billList decides both the row types below
                        // and whether closing padding is added.
                        val billList = OrderItemFilters.filterVisible(itemsList)
                        // When the previous row is a separator, padding in the bill background
                        // colour goes first, so the bill block does not start directly under a
                        // divider.
                        if (result.isNotEmpty() && result[result.size - 1] is SeparatorItemData)
                            result.add(CartPaddingData(ResourceUtils.getColorById(R.color.cart_bill_background)))

                        billList.forEachIndexed { _, item ->
                            if (item.type.equals("generic_items")) {
                                // Rows of type "generic_items" become clickable with no popup
                                // list.
                                result.add(CartClickableBillItemData(item))
                            } else if (item.type.equals(BillSummaryViewHolder.TYPE_POPUP_ITEMS) && !ListUtils.isNullOrEmpty(
                                    popupList
                                )
                            ) {
                                // A popup, subtotal or cancellation row becomes clickable only
                                // when its matching popup list is non-empty. Otherwise the item
                                // falls to the later checks and, typically, to a plain bill row.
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

                                // A strikethrough row is used only when the real cost is above the
                                // charged cost and the charged cost is not negative. For example,
                                // actualTotalCost 200 and total_cost 150 gives a struck 200 next
                                // to 150, while 150 and 150 falls to a plain bill row.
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
                                // Donation and credits rows are removable, and they are ticked
                                // when quantity is 1. Whether a popupObj is present decides which
                                // of the two row types carries it.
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
                                // The three padded types get a padding row in the bill colour
                                // before their bill row.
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
                        // Closing padding is added only when at least one item was visible, but
                        // the separator after it is added in either case.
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
                        // The tip row needs both the server's tip config and a tip amount set in
                        // the repository; missing either one drops the row and its separator.
                        val amount = cartItemBuilder.repo.runnrTipAmount
                        if (amount != null) {
                            // The amount goes through its Double string into BigDecimal, so 20
                            // becomes 20.0. The currency symbol goes after the amount only when
                            // affix is exactly "suffix".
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
                // Each bottom snippet is followed by its own separator, so n snippets add 2n rows.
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
                    // User details are hidden while the held next action is OPEN_NEW_USER_FLOW,
                    // which updateCheckoutButton sets for unverified users.
                    if (cartItemBuilder.interactor.nextAction != NextActionType.OPEN_NEW_USER_FLOW) {
                        cartValues.cartUserInfoData?.let {
                            result.add(it)
                            result.add(cartItemBuilder.createSeparator())
                        }
                    }
                }
                CartSections.DELIVERY_INSTRUCTION.value -> {
                    // The instruction block's postback params are copied into its top-right button
                    // action. That way handleDeliveryInstructionAction receives them when the
                    // button is tapped.
                    cartValues.deliveryInstruction?.let { model ->
                        (model.topRightButton?.clickAction?.actionData as? DeliveryInstructionAction)?.apply {
                            this.deliveryInstructionPostBackParams = model.deliveryInstructionPostBackParams
                        }
                        result.add(model)
                        result.add(cartItemBuilder.createSeparator())
                    }
                }
                CartSections.INFO.value -> {
                    // Each info text becomes its own row carrying only the title; these rows get
                    // no separator.
                    if (cartValues.cartInfoText != null) {
                        cartValues.cartInfoText.forEach { item ->
                            result.add(CartInfoTextData(item.title))
                        }
                    }
                }

                CartSections.EXTRAS.value -> {
                    // At most the first two extras are shown, each paired with its value looked up
                    // in extraHashMap by extraId. A non-null but empty list adds only the
                    // separator.
                    cartValues.extras?.let { extras ->
                        val extraHashMap = cartValues.extraHashMap
                        if (!ListUtils.isNullOrEmpty(extras)) {
                            val firstExtra = extras[0]
                            val cartExtraData1 = CartExtrasData.CartExtraData(firstExtra.extraId, firstExtra.title, firstExtra.subtitle, extraHashMap.get(firstExtra.extraId))
                            // With one extra, the second slot is null.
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
                // The tour is built here with the same string for title and subtitle1.
                id = TourType.OTOF_TOUR
                title = TextData(ResourceUtils.getString(R.string.otof_tour_title))
                subtitle1 = TextData(
                    ResourceUtils.getString(R.string.otof_tour_title)
                )
            }
            // The first matching case wins: the on-time-or-free tour, then the delivery
            // instruction tour, then the user info tour. Each one is skipped once its preference
            // key records it as shown.
            cartValues.deliveryInstruction?.tourData != null &&
                    !PreferencesManager.getBoolean("delivery_instruction_intro_tour_shown", false) -> cartValues.deliveryInstruction?.tourData
            // The user info tour also requires the user info block itself to be present.
            cartValues.cartUserInfoData?.tourData != null &&
                    !PreferencesManager.getBoolean("ofse_intro_tour_shown", false)
                    && cartValues.cartUserInfoData != null -> cartValues.cartUserInfoData?.tourData
            else -> null
        }

        // The tour goes in first and the rows second, so the screen can show the rows and then
        // start the tour over them.
        tour to result
    }

    /**
     * Every cartResource emission sets this to false, whatever the resource holds.
     */
    val cartLoadedState = MediatorLiveData<Boolean>().apply {
        addSource(cartRepo.cartResource) { value = false }
    }

    /**
     * Copies isFirstLoad at each cartResource emission; with nothing here changing that field, it
     * emits true every time.
     */
    val cartUpdatedState = MediatorLiveData<Boolean>().apply {
        addSource(cartRepo.cartResource) { value = isFirstLoad }
    }

    /**
     * SingleEventObserver unwraps each repository alert once, so a resubscribing observer does not
     * get the same alert again from the repository event.
     */
    val alertDialogEvent = MediatorLiveData<AlertData>().apply {
        addSource(cartRepo.alertData, SingleEventObserver { value = it })
    }

    /**
     * This mediator never sets a value of its own. Observing it is what keeps the gold state
     * source active, and each state other than UNLOCK_IN_PROGRESS reposts the selected items and
     * the gold card.
     */
    val goldRvItemsEvent = MediatorLiveData<SingleEvent<List<UniversalRvData>>>().apply {
        addSource(cartRepo.goldState) { pair ->
            if (pair?.first != GoldState.UNLOCK_IN_PROGRESS) {
                refreshGoldSection()
            }
        }
    }

    /**
     * Each repository emission is wrapped in a new LiveData, so the screen switches to a fresh
     * holder each time rather than getting updates on one.
     */
    val snippetsRvData = MediatorLiveData<LiveData<Pair<Int, List<UniversalRvData>>>>().apply {
        addSource(cartRepo.rvItemsData) { value = MutableLiveData(it) }
    }

    /**
     * Turns true on any cartResource emission, whatever its status.
     */
    val rvVisibility: LiveData<Boolean> = cartRepo.cartResource.map { true }

    /**
     * Turns false on any cartResource emission, ending a pull-to-refresh state.
     */
    val cartRefreshState: LiveData<Boolean> = cartRepo.cartResource.map { false }

    /**
     * Becomes true as soon as any cartResource emission arrives.
     */
    val buttonVisibility: LiveData<Boolean> = cartRepo.cartResource.map { true }

    val errorDialogEvent = MutableLiveData<SingleEvent<Triple<Int, String, String>>>()

    val cartDialogEvent = MutableLiveData<SingleEvent<CartDialogData>>()

    val snackbarEvent = MediatorLiveData<SingleEvent<String>>()

    /**
     * Each repository dialog is unwrapped once and wrapped again in a new SingleEvent for the
     * screen.
     */
    val repoDialogEvent = MediatorLiveData<SingleEvent<CartDialogData>>().apply {
        addSource(cartRepo.dialogEvent, SingleEventObserver { value = SingleEvent(it) })
    }

    /**
     * A cart resource emission resets the count to 0, and itemCountUpdate then sets the real
     * count, so the last source to emit wins.
     */
    val itemCountData = MediatorLiveData<Int>().apply {
        addSource(cartRepo.cartResource) { value = 0 }
        addSource(cartRepo.itemCountUpdate) { value = it }
    }

    /**
     * Each repository triple of unavailable items, code and message becomes the dialog data,
     * wrapped once per emission.
     */
    val nonAvailableDialogEvent: LiveData<SingleEvent<CartNonAvailableDialogData>> =
        cartRepo.nonAvailableItems.map { SingleEvent(buildNonAvailableDialogData(it)) }

    /**
     * The repository's own refresh event, shared as the same instance.
     */
    val refreshCartEvent: SingleLiveEvent<Void> = cartRepo.refreshEvent

    val orderPlacedEvent = MutableLiveData<SingleEvent<MakeOnlineOrderResponse>>()

    /**
     * Registered with observeForever in init, so it gets every make-order result, even while the
     * screen is stopped.
     */
    val makeOrderObserver = Observer<NetworkResource<MakeOnlineOrderResponse>> { resource ->
        // Status ordinal 0 carries the placed order, ordinal 1 a failure
        val ordinal = resource.status.ordinal
        // Statuses with any other ordinal, such as loading, are ignored.
        if (ordinal != 0) {
            if (ordinal == 1) {
                onMakeOrderFailed(resource.error)
            }
        } else {
            // A successful resource is expected to carry data; a null here would throw.
            val response = resource.data!!
            val repo = cartRepo
            val tab = response.tab
            // Purchase tracking runs only when the response has a non-empty tab id. Clearing the
            // selection and posting the placed order below run either way.
            if (!TextUtils.isEmpty(tab?.id)) {
                val dishes = repo.orderMaintainer.utility.getDishes()
                // The same property map is shared by every event built from this builder. Currency
                // falls back to an empty string, and O2PromoApplied is true only when the legacy
                // promo state is "applied".
                val eventProperties = hashMapOf<String, Any?>(
                    "af_currency" to (repo.currencyCode ?: ""),
                    "af_revenue" to repo.totalAmount,
                    "af_order_id" to response.tab.id,
                    "value" to repo.totalAmount,
                    "currency" to (repo.currencyCode ?: ""),
                    "fb_content_type" to "product",
                    "fb_currency" to (repo.currencyCode ?: ""),
                    "fb_content" to dishes?.map { ViewUtils2.toTrackingItem(it) }?.toString(),
                    "grand_total" to BigDecimal(repo.totalAmount.toString()),
                    "O2PromoApplied" to (repo.cartDataLiveData.value?.promoCodeLegacyData?.state == "applied"),
                    "PaymentMode" to repo.paymentDataProvider.getSelectedPaymentType(),
                    "OrderID" to response.tab.id
                )
                // One builder is reused, and its name is changed before each build, so every event
                // below carries identical properties.
                val eventBuilder = ZAnalyticEvent.builder()
                eventBuilder.properties = eventProperties
                eventBuilder.analyticsEnabled = true
                eventBuilder.appsFlyerEnabled = true
                eventBuilder.firebaseEnabled = true
                // "O2Sale" is sent only for sale orders, while "O2OrderPlaced" is always sent; a
                // sale order therefore sends both.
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
                // Outlet stores send a third purchase event named "GroceryPurchase".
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
            // The selection is cleared before the screen hears of the order, so a cart rebuilt
            // after this shows no items.
            cartRepo.selectedItems.clear()
            orderPlacedEvent.postValue(SingleEvent(response))
            // A failure in this tracking call is logged and does not stop the order event tracking
            // below.
            try {
                AnalyticsEvents.trackOrderPlaced(
                    cartRepo.trackingSource,
                    cartRepo.paymentDataProvider.paymentInstrument?.displayText,
                    cartRepo.localSubtotal.toString(),
                    "",
                    cartRepo.discountedSubtotal.toString(),
                    cartRepo.totalItem?.display_cost,
                    "",
                    cartRepo.cartVoucherDataProvider.voucherCode
                )
            } catch (e: Exception) {
                ZCrashLogger.e(e)
            }
            // Location values are sent only when location is both available and enabled; otherwise
            // latLng is "0,0" and accuracy and timestamp are "0".
            val isLocationTracked = LocationController.instance.isLocationAvailable() &&
                    LocationController.instance.isLocationEnabled()
            val orderId = response.tab?.id ?: ""
            val resId = cartRepo.resId.toString()
            // Single serve wins over pickup: a single-serve flow reports "quick_meals" even when
            // pickup is also set.
            val flowType = if (cartRepo.isFlowSingleServe) {
                "quick_meals"
            } else if (cartRepo.isPickupFlow) {
                "takeaway"
            } else {
                "delivery"
            }
            val paymentType = cartRepo.paymentDataProvider.getSelectedPaymentType()
            val paymentDisplayText = cartRepo.paymentDataProvider.paymentInstrument?.displayText
            val deviceId = ApiClient.getDeviceId()
            val singleServe = if (cartRepo.isFlowSingleServe) "1" else "0"
            val latLng = if (isLocationTracked) {
                "${LocationController.instance.getUserLocation().currentLocation.latitude},${LocationController.instance.getUserLocation().currentLocation.longitude}"
            } else {
                "0,0"
            }
            // The stored accuracy is parsed and printed back, so "5" becomes "5.0"; the stored
            // timestamp goes through Long, so "1700" stays "1700".
            val accuracy = if (isLocationTracked) {
                PreferencesManager.getString("accuracy", "0").toFloat().toString()
            } else {
                "0"
            }
            val timestamp = if (isLocationTracked) {
                PreferencesManager.getString("timestamp", "0").toLong().toString()
            } else {
                "0"
            }
            // The gold flag comes from getTrackingFlag, which sends "1" or "0" for whether gold is
            // applied.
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

    // What the host hands the cart: item instructions, the status of a page's load, popups
    val instructionsLiveData = MutableLiveData<List<InstructionData>>()
    val resourceStatusLiveData = MutableLiveData<Resource.Status>()
    val popUpLiveData = MutableLiveData<Any>()

    /**
     * Registers the order observer and the host feeds with observeForever. They stay attached for
     * the life of the repository and these LiveData objects, with no lifecycle owner to detach
     * them.
     */
    init {
        cartRepo.makeOrderResource.observeForever(makeOrderObserver)
        // Repository intents are reposted as they arrive, so they join those that
        // openPaymentMethod adds.
        activityResultEvent.addSource(cartRepo.activityResultData) {
            activityResultEvent.postValue(it)
        }
        // Instructions from the host go into the cart's items; a finished load elsewhere reloads the cart
        instructionsLiveData.observeForever { cartRepo.cartDataProvider.updateItemInstructions(it) }
        resourceStatusLiveData.observeForever { if (it == Resource.Status.SUCCESS) loadCartData() }
        // Popups of any other type are ignored.
        popUpLiveData.observeForever {
            when (it) {
                is CustomCartPopupData -> customPopupEvent.value = it
                is ProUnlockingPopupData -> alertDialog.value = it
            }
        }
    }

    /**
     * Rebuilds item rows from the selected items and posts them as a one-time gold section update.
     */
    fun postSelectedItems() {
        val items: ArrayList<UniversalRvData> = ArrayList()
        cartInteractor.addCartItems(cartRepo.selectedItems, items)
        goldSections.value = SingleEvent(items)
    }

    /**
     * itemsRemaining becomes the source that the gold unlock or removal tracking reports; the
     * source argument goes to updateGoldState.
     */
    override fun onItemsUpdated(source: Int, itemsRemaining: Int) {
        trackAndPerformAction({ this.cartRepo.updateGoldState(2, source) }, itemsRemaining)
    }

    /**
     * A second factory that builds the same view model; it casts without suppressing the unchecked
     * warning.
     */
    class CartViewModelFactory(val paymentSDKClient: PaymentKitClient, val sharedModel: CartState) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CartFragmentViewModel(paymentSDKClient, sharedModel) as T
        }
    }

    internal fun updateFreebieSteppers(add: Boolean) {
        // Only groups whose first item carries a FreebieOffer are changed, and every item in such
        // a group is updated, not just the first.
        val freeItemGroups = cartRepo.selectedItems.values.filter { it.getOrNull(0)?.getOfferData() is FreebieOffer }
        for (itemList in freeItemGroups) {
            for (item in itemList) {
                val offerData = item.getOfferData() as? FreebieOffer
                val builtData = with(cartInteractor) { item.toCartOrderItem(cartRepo) }
                // add false disables the stepper on both the built row and the item itself, and
                // each item posts its own edit event.
                builtData.isDisableStepper = !add
                item.setStepperDisabled(!add)
                editOrderItemEvent.value = SingleEvent(builtData)
            }
        }
    }

    /**
     * Delivery mode events for the screen, each carrying an int and two optional strings.
     */
    val deliveryModeEvents: MutableLiveData<SingleEvent<Triple<Int, String?, String?>>> = MutableLiveData()
    /**
     * Opening the plan sheet is passed to the screen as a one-time event holding the init model.
     */
    override fun initPlanSheet(initModel: GoldPlanBottomSheetFragment.InitModel) {
        goldPlanInitEvent.value = SingleEvent(initModel)
    }
    /**
     * Another name for cartInteractor; both return the same builder.
     */
    val cartItemBuilder: CartItemBuilder get() = cartInteractor


    /**
     * Adds the item, reprices the cart and posts the new row, then sends add-to-cart tracking
     * built from the cart after the change.
     */
    fun addOrderItem(
        item: OrderItem,
        grpId: Int?
    ) {
        this.isCartEmpty = true
        // Read before the item is added, so it reports whether the cart had been started before
        // this add.
        val isNewResId = !this.cartRepo.isCartInitiated
        cartRepo.addOrderItemInCart(item)
        cartRepo.updatePrices()
        // The changed cart is priced again
        cartRepo.calculateCart()
        // Posted with postValue, so an update from a background thread reaches the screen on the
        // main thread.
        val builtItem = with(cartItemBuilder) { item.toCartOrderItem(cartRepo) }
        orderItemEvent.postValue(SingleEvent(builtItem))
        // Only the first unit of a super add-on is marked as added from the cart.
        if (item.isSuperAddOn() && item.quantity == 1) {
            item.setSuperAddonAddedFromCart(true)
        }
        if (item.isSuperAddOn()) {
            trackSuperAddOnAddedOrRemoved(item, grpId, true)
        }
        val itemName = item.item_name
        val imageUrl = item.imageUrl
        // Sent as true when the item has a non-empty image URL.
        val bool = !imageUrl.isNullOrEmpty()
        val jSONString = this.cartRepo.discountedSubtotal.toString()
        val address = getUserAddress(this.cartRepo)
        val str = address?.place?.placeName
        val priceDisplayText = item.price_display_text
        val source = this.cartRepo.initModel.source
        val subtotal = this.cartRepo.localSubtotal.toString()
        val veg = item.isVeg()
        val str2 = this.cartRepo.cartVoucherDataProvider.voucherCode
        val uniqueItemCount = this.cartRepo.selectedItems.size
        val selectedPaymentName = this.cartRepo.paymentDataProvider.getSelectedPaymentName()
        // The payment balance is always sent as 0.0.
        val balance = 0.0
        // Counts the flattened item list, while uniqueItemCount above counts the map's groups.
        val size = CartItemsUtils.getFlatItemList(this.cartRepo.selectedItems).size
        val cleverTapEvent = AnalyticsEvents.createEvent("O2_Cart_Page_Item_Added")
        cleverTapEvent.addProperty("Item_Name", itemName)
        cleverTapEvent.addProperty("Image_Displayed", bool)
        cleverTapEvent.addProperty("Pre_Discount_Subtotal", jSONString)
        cleverTapEvent.addProperty("Place_Name", str)
        cleverTapEvent.addProperty("Price", priceDisplayText)
        cleverTapEvent.addProperty("Source", source)
        cleverTapEvent.addProperty("Subtotal", subtotal)
        cleverTapEvent.addProperty("Veg", veg)
        cleverTapEvent.addProperty("Promo_Code_Applied", str2)
        cleverTapEvent.addProperty("Count_Of_Unique_Items_Added", uniqueItemCount)
        cleverTapEvent.addProperty("Current_Payment_Method_Name", selectedPaymentName)
        cleverTapEvent.addProperty("Current_Payment_Method_Balance", balance)
        cleverTapEvent.addProperty("Count_Of_Items_Added", size)
        CleverTapManager.instance.pushEvent(cleverTapEvent)
        val getInstance = MenuAnalytics.instance
        val resId = this.cartRepo.resId
        val launchType = cartRepo.initModel.source
        val str3 = cartRepo.initModel.orderType
        val currenc = cartRepo.currencyCode
        // The first argument is 3 when the cart had not been started before this add, and 1
        // otherwise.
        getInstance.trackOrderItemAdded(if (isNewResId) 3 else 1, resId, item, launchType, "cart", str3)
        // The add-to-cart event for the ad SDK is sent only when the cart has a currency code.
        if (currenc != null) {
            val facebookAddToCart = MenuAnalytics.instance
            val fbSlug = item.fbSlug
            facebookAddToCart.trackFacebookAddToCart(fbSlug, item.unit_cost, currenc)
        }
    }

    /**
     * Publishes the gold element together with the salt discount line. Both the prompt and the
     * line depend on the helper deciding the gold prompt should show.
     */
    fun updateGoldElement() {
        val countId = cartItemBuilder.getGoldStateData()
        val str2 = cartRepo.cartDataLiveData.value
        val goldData: OrderGoldData? = str2?.goldData
        val saltDiscountTextData =
                goldData?.saltDiscountTextData
        val ashwe: String
        // If the helper declines, the text is empty, so the line below becomes null and the blank
        // flag becomes true.
        if (GoldCartHelper.shouldShowGoldPrompt(this.cartRepo.selectedItems, this.cartRepo.goldMinOrderValue, this.cartRepo.isGoldApplied, this.cartRepo.isSaltDiscountHigherThanGold)) {
            val str3 = ViewUtils2.toNonNullString(saltDiscountTextData?.text)
            val saveAmount = MenuCartUtils.formatPrice(this.cartRepo.saltDiscount, this.cartRepo.currency, this.cartRepo.currencySuffix)
            // "@@" in the salt discount text stands for the formatted saving
            ashwe = ViewUtils2.toNonNullString(str3?.replace("@@", saveAmount, false))
        } else {
            ashwe = ""
        }
        val trimIndent = ashwe
        // A blank result gives no text data at all, rather than an empty line.
        val saltDiscountTextData2 = if (trimIndent.isBlank()) null else ZTextData.Companion.create(
            23, saltDiscountTextData, trimIndent, null, null, null, null, android.R.attr.textColorPrimary, 0, null, 0, 0, null, null, 0, 0, 0, null, 2, 0, null
        )
        // With no gold state data, null is published, whatever the text.
        val of = countId?.let {
            GoldElementData(it, saltDiscountTextData2, false, trimIndent.isBlank(), false)
        }
        goldElementData.value = of
    }

    /**
     * The instruction is stored in the cart state and echoed as a one-time message before any
     * tracking.
     */
    fun updateSpecialInstructions(instructions: String, showPickupOffer: Boolean) {
        cartRepo.cartState.specialInstruction = instructions
        messageEvent.postValue(SingleEvent(instructions))


        // When showPickupOffer is true, the cooking instructions event is not sent; the stored
        // text stays.
        if (showPickupOffer) return

        CartTrackingHelper.trackEvent(
            "O2CartCookingInstructionsAdded", cartRepo.resId.toString(), cartRepo.cartItemCount.toString(),
            instructions, null, null, null, null, null,
            null, null, null, null, null, null,
            null, null, this.checkPickupFlow(this.cartRepo)
        )
    }

    /**
     * Position is passed straight into the shared state's gold update along with the fixed first
     * argument.
     */
    override fun onPlanTabSelected(position: Int) {
        this.cartRepo.cartState.updateGoldState(1, position)
    }

    /**
     * "login" asks the screen to open login instead of promos. The promo tap is tracked in both
     * cases.
     */
    fun handlePromoTapped(entryPoint: String) {
        if (entryPoint == "login") {
            nextAction.postValue(CartNextActionData(NextActionType.OPEN_LOGIN, null))
        } else {
            openPromos()
        }
        CartTrackingHelper.trackEvent(
            "O2CartPromoTapped", cartRepo.resId.toString(), cartRepo.localSubtotal.toString(),
            entryPoint, null, null, null, null, null,
            null, null, null, null, null, null,
            null, null, this.checkPickupFlow(this.cartRepo)
        )
        // The CleverTapManager event carries the subtotal, the order item's display cost, the
        // promo code attempted and the minimum order value as strings.
        val subtotal = cartRepo.localSubtotal.toString()
        val orderItem = cartRepo.getOrderItem()
        val displayCost = orderItem?.display_cost
        val promoCode = cartRepo.promoCode.toString()
        val minOrderValue = cartRepo.minOrderValue.toString()
        val tracker = CleverTapManager.instance
        val cleverTapEvent = CommonUtils.buildCleverTapEvent("Apply_Promo_Code_Tapped", "Res_ID", subtotal, "Restaurant_Name", displayCost)
        cleverTapEvent.addProperty("Promo_Code_Attempted", promoCode)
        cleverTapEvent.addProperty("mov", minOrderValue)
        tracker.pushEvent(cleverTapEvent)
    }

    /**
     * Builds the payment options intent from the repository's payments data, with null fields
     * passed through as null. It then posts the intent with requestCode, and handleActivityResult
     * receives 900 or 901 when the page returns.
     */
    fun openPaymentMethod(requestCode: Int) {
        val paymentsData = this.cartRepo.paymentDataProvider.paymentsData
        val paymentMethodRequest = PaymentMethodRequest(
            paymentsData?.amount?.toString(),
            paymentsData?.cityId?.toString(),
            paymentsData?.phone,
            paymentsData?.subscriptionSupport,
            paymentsData?.userData,
            paymentsData?.additionalParams,
            this.cartRepo.serviceType,
            paymentsData?.email,
            paymentsData?.onlinePaymentFlag?.toString()
        )
        // The intent is built with the payment client's own context.
        val intent = this.paymentClient.createPaymentOptionsIntent(this.paymentClient.context, paymentMethodRequest)
        this.activityResultEvent.postValue(Pair(intent, requestCode))
        // Only a wallet instrument reports its display text, others are sent as "0"
        val walletInstrument = this.cartRepo.paymentDataProvider.paymentInstrument?.takeIf { it.paymentMethodType == "wallet" }
        CartTrackingHelper.trackEvent(
            "O2CartChangePaymentMethodTapped", this.cartRepo.resId.toString(),
            this.cartRepo.serviceType,
            this.cartRepo.paymentDataProvider.getSelectedPaymentType(),
            this.cartRepo.paymentDataProvider.getSelectedPaymentName(),
            walletInstrument?.displayText ?: "0",
            if (this.cartRepo.user?.isPhoneVerified == true) "1" else "0",
            if (this.cartRepo.selectedLocation.userAddress?.isRestaurantDelivers == true) "1" else "0", null, null,
            null, null, null, null, null, null, null,
            this.checkPickupFlow(this.cartRepo)
        )
    }

    /**
     * Gives null when the verification type is missing. Otherwise missing post body params become
     * an empty string.
     */
    fun buildKycBundle(openKycFlowActionData: OpenKycFlowActionData): Bundle? {
        val string = openKycFlowActionData.kycVerificationType
        if (string != null) {
            val bundle = Bundle()
            bundle.putString("kyc_type", string)
            val str = openKycFlowActionData.postBodyParams
            bundle.putString("post_back_params", str ?: "")
            return bundle
        }
        return null
    }

    /**
     * Builds a location search config for the given source, with the hint and button text from
     * resources.
     */
    fun getLocationSearchConfig(dataSource: CartDataSource, locationSearchSource: LocationSearchSource): LocationSearchActivityStarterConfig {
        val searchType = SearchType.INVALID
        val resId = dataSource.resId
        val hint = ResourceUtils.getString2(R.string.location_search_city_hint)
        val buttonText = ResourceUtils.getString2(R.string.select_address)
        val resultType = ResultType.EXTERNAL
        val zomatoLocation = LocationController.getZomatoLocation()
        // A title is forced only when a location exists and its addressId is 0. For example, a
        // picked map point with no saved address keeps the header title, and a saved address gets
        // none.
        val title = if (zomatoLocation == null || zomatoLocation.addressId != 0) null else cartLocation.value?.title
        return LocationSearchActivityStarterConfig(
            searchType, true, false, true, true, null, resId, hint, "",
            locationSearchSource, buttonText, false, false, false, true,
            resultType, true, mapConfig = null, sessionId = null, isAddressFlow = false, forceEntityName = title
        )
    }

    /**
     * Button labels default to empty strings, and each button's type string is mapped through
     * mapToNextActionType, so unknown types become NONE.
     */
    fun buildCartDialogData(alertActionData: AlertActionData): CartDialogData {
        val positiveTestItem = alertActionData.postivedialogActionItem
        val negativeTextItem = alertActionData.negativedialogActionItem
        return CartDialogData(
            title = alertActionData.title, message = alertActionData.message, imageUrl = alertActionData.image,
            positiveButtonText = ViewUtils2.toNonNullString(positiveTestItem?.text),
            negativeButtonText = ViewUtils2.toNonNullString(negativeTextItem?.text),
            dimissable = alertActionData.cancellable,
            nextActionData = mapToNextActionType(positiveTestItem?.type),
            negativeNextActionData = mapToNextActionType(negativeTextItem?.type),
            positiveActionData = positiveTestItem?.clickActionItemData,
            negetiveActionData = negativeTextItem?.clickActionItemData
        )
    }
    /**
     * A one-button OK dialog with no title or image that cannot be dismissed and runs
     * nextActionType on OK.
     */
    fun buildSimpleDialogData(str: String?, nextActionType: NextActionType): CartDialogData {
        return CartDialogData(
            "", str, "", ResourceUtils.getString2(R.string.ok), "",
            false, nextActionType
        )
    }

    /** The repo's unavailable items (items, code, message) as the dialog that lists them; OK removes them. */
    fun buildNonAvailableDialogData(data: Triple<List<NonAvailableOrderItem.Container>, Int, String>): CartNonAvailableDialogData {
        // The repository code goes into the dialog and the message fills its body; there is no
        // title or image.
        return CartNonAvailableDialogData(
            "", data.third, "", ResourceUtils.getString2(R.string.ok), "", data.second, data.first
        )
    }

    /**
     * 9 when the gold state data has snackbar data, and 2 otherwise, including when there is no
     * gold state data.
     */
    val goldStateCode: Int
        get() {
            val str = cartItemBuilder.getGoldStateData()
            return if (str != null && str.stateData?.snackBarData != null) {
                9
            } else 2
        }

    /**
     * The title falls back to the add instructions string, and res_id falls back to the
     * repository's resId when the wrapper has none.
     */
    fun buildInstructionsBundle(instructionsDataWrapper2: InstructionsDataWrapper): Bundle {
        val bundle = Bundle()
        val string = instructionsDataWrapper2.title
        val text = instructionsDataWrapper2.bottomText
        bundle.putString("title", string ?: ResourceUtils.getString2(R.string.title_add_instructions))
        bundle.putString("editTextSubtitle", text?.text)
        bundle.putBoolean("isCashOrder", instructionsDataWrapper2.isCashOrder)
        // A null source writes a null string under "source".
        bundle.putString("source", instructionsDataWrapper2.source?.value)
        val resId = instructionsDataWrapper2.resId
        bundle.putInt("res_id", resId ?: cartRepo.resId)
        return bundle
    }

    /**
     * The caller passes the data source, so the same check works for any CartDataSource, not only
     * this repository.
     */
    fun checkPickupFlow(cartRepo: CartDataSource): Boolean {
        return cartRepo.isPickupFlow
    }

    // Tracking parts the cart's events add: the cart's postback params, its order type and the gold flag
    fun buildTrackingMap(cartRepo: CartDataSource): Map<String, String> =
        mapOf("postback_params" to (cartRepo.cartPostBackParams ?: ""))

    /**
     * Reads deliveryModePickup from the init model's order type.
     */
    fun getPostbackOrderType(cartRepo: CartDataSource): String = cartRepo.initModel.orderType.deliveryModePickup

    /**
     * "1" when gold is applied, "0" otherwise.
     */
    fun getTrackingFlag(cartRepo: CartDataSource): String = if (cartRepo.isGoldApplied) "1" else "0"

    // A super add-on tapped in the cart's rail is added to the cart, marked as added from the cart
    fun handleSuperAddOn(orderItem: OrderItem, grpId: Int?) {
        // The flag is set before adding, and addOrderItem sets it again when the quantity is 1.
        orderItem.isSuperAddonAddedFromCart = true
        addOrderItem(orderItem, grpId)
    }

    // Empty state of the cart as the repository now holds it
    fun refreshCartState() {
        isCartEmpty = cartRepo.isCartEmpty
    }

    // Selected items and the gold card rebuilt for the current gold state
    fun refreshGoldSection() {
        // The selected items are posted first, then the gold card, or null when there is no gold
        // state data.
        postSelectedItems()
        goldCardEvent.value = cartInteractor.getGoldStateData()?.let { cartInteractor.createGoldCard(it) }
    }

    /**
     * Clears the loading flag so the next checkout button refresh can fire its impression again.
     */
    fun onMakeOrderFailed(error: Any?) {
        isLoadingCart = false
        // A payment that failed (the repo's PaymentFailureData) shows the cart's payment failure view
        if (error is PaymentFailureData) {
            paymentFailureEvent.postValue(SingleEvent(Pair(true, error)))
            return
        }
        // A String error is shown as it is, and anything else, including null, shows the generic
        // try again message.
        errorMessageEvent.postValue(SingleEvent(error as? String ?: ResourceUtils.getString(R.string.error_try_again)))
    }

    // The source of the gold state that the cart holds now
    fun getGoldActionSource(): Int = cartRepo.goldState.value?.second ?: 0

    /**
     * True as soon as the data source holds any cart data.
     */
    fun isCartDataValid(source: CartDataSource): Boolean = source.getCartData().value != null

    /**
     * Retry closes the cart rather than reloading it.
     */
    override fun onRetryClicked() {
        nextAction.postValue(CartNextActionData(NextActionType.CLOSE_CART, null))
    }

    // JSON of the other items still in the cart, excluding the given item id
    fun buildItemTrackJson(item: String): String {
        // For example, with A (quantity 2), B (quantity 0) and C (quantity 1) in the cart and "A"
        // passed in, only C is written.
        val iterable =
                CartItemsUtils.getFlatItemList(cartRepo.selectedItems)
        val opt = ArrayList<OrderItem>()
        for (orderItem in iterable) {
            if (orderItem.item_id != item && orderItem.quantity > 0) {
                opt.add(orderItem)
            }
        }
        val type =
                opt.map { orderItem ->
                    OrderItemTrackData(orderItem.parentMenuName, orderItem.item_name, orderItem.item_id)
                }
        return JsonUtils.toJson(type)
    }

    // The checkout as tracking reports it: the cart's items (menu, name, id) as JSON
    fun getCheckoutDetails(source: CartDataSource): String = JsonUtils.toJson(
        CartItemsUtils.getFlatItemList(source.selectedItems).filter { it.quantity > 0 }
            .map { OrderItemTrackData(it.parentMenuName, it.item_name, it.item_id) }
    )

    /**
     * Starts from a boolean bundle keyed by the fragment name and adds the fields the phone
     * verification page reads.
     */
    fun buildPhoneVerificationBundle(dataSource: CartDataSource): Bundle {
        val createBooleanBundle2 = CommonUtils.createBooleanBundle("PhoneVerificationFragment", true)
        createBooleanBundle2.putInt("res_id", dataSource.resId)
        createBooleanBundle2.putBoolean("display_phone_no", true)
        createBooleanBundle2.putString("source", "order_cart_page")
        val str = dataSource.user
        // The user's country code is used when present, otherwise the restaurant's ISD code, or 0
        // when there is no restaurant.
        if (TextUtils.isEmpty(str?.phoneCountryCode)) {
            val certificate = dataSource.restaurant
            createBooleanBundle2.putInt("country_isd_code", certificate?.countryISDCode ?: 0)
        } else {
            val int = dataSource.user
            val str3 = int?.phoneCountryCode ?: ""
            createBooleanBundle2.putInt("country_isd_code", Integer.parseInt(str3))
        }
        createBooleanBundle2.putBoolean("is_phone_verified", dataSource.user?.isPhoneVerified ?: false)
        createBooleanBundle2.putString("phone", dataSource.user?.phone)
        createBooleanBundle2.putString("delivery_alias", dataSource.userName)
        // The user's country id is used only when it is above 0; otherwise the restaurant's
        // country id, or 0.
        if ((dataSource.user?.phoneCountryId ?: 0) > 0) {
            createBooleanBundle2.putInt("country_id", dataSource.user?.phoneCountryId ?: 0)
        } else {
            createBooleanBundle2.putInt("country_id", dataSource.restaurant?.countryID ?: 0)
        }
        createBooleanBundle2.putBoolean("ivr_verification_flag", dataSource.ivrVerificationFlag)
        return createBooleanBundle2
    }


    /**
     * A callback to the fragment that the screen can set.
     */
    var fragmentCallback: CartFragmentCallback? = null

    /**
     * Exact, case-sensitive match on the type string; a null or unknown type gives NONE.
     * "OPEN_MENU" closes the cart.
     */
    fun mapToNextActionType(type: String?): NextActionType = when (type) {

        "REMOVE_GOLD_MEMBERSHIP" -> NextActionType.REMOVE_GOLD_MEMBERSHIP

        "REVERT_GOLD_UNLOCK" -> NextActionType.REVERT_GOLD_UNLOCK

        "change_payment_method_ofse" -> NextActionType.CHANGE_PAYMENT_FOR_OFSE

        "CHANGE_PAYMENT" -> NextActionType.CHANGE_PAYMENT

        "REMOVE_CONTACT" -> NextActionType.REMOVE_CONTACT

        "CHANGE_PAYMENT_METHOD" -> NextActionType.CHANGE_PAYMENT_AFTER_INSTRUCTION_ADDED

        "OPEN_MENU" -> NextActionType.CLOSE_CART

        "UNLOCK_GOLD" -> NextActionType.UNLOCK_GOLD

        "CONTINUE_WITH_COD_FOR_INSTRUCTION" -> NextActionType.CONTINUE_WITH_COD_FOR_INSTRUCTION

        "REMOVE_INSTRUCTION_DATA" -> NextActionType.REMOVE_INSTRUCTION_DATA

        else -> NextActionType.NONE

    }

    /**
     * Gives null when there is no cart data or it has no special instructions config. The current
     * text comes from the repository, not from the config.
     */
    fun getSpecialInstructionsBundle(): Bundle? {

        val cartData = cartRepo.cartResource.value?.data

        cartData?.specialInstructions.let { specialInstruction ->
            return specialInstruction?.let {
                Bundle().apply {
                    putString("title", it.popupTitle)
                    putString("editTextHint", it.placeholderText)
                    putString("editTextSubtitle", it.helpText)
                    putString("specialInstructions", cartRepo.specialInstruction)
                    putInt("maxTextLength", it.maxTextLength)
                }
            }
        }
    }

    /**
     * The address chosen for delivery, or null when the selected location has none.
     */
    fun getUserAddress(source: CartDataSource): UserAddress? = source.selectedLocation.userAddress

    /**
     * Only DeliveryInstructionAction data is applied, using the postback params copied into it
     * while the rows were built; other action data is ignored.
     */
    fun handleDeliveryInstructionAction(actionItemData: ActionItemData) {
        val actionData = actionItemData.actionData
        if (actionData is DeliveryInstructionAction) {
            this.applyDeliveryInstructions(actionData.deliveryInstructionPostBackParams)
        }
    }

    /**
     * Nothing is posted when the repository has no pro offer data. Otherwise the gold action
     * carries 7 and the formatted gold offer discount, with an empty currency when none is set.
     */
    fun handleGoldDeliverySaving(actionItemData: ActionItemData?) {
        cartRepo.proOfferData?.let { offerData ->
            goldActionEvent.value = SingleEvent(
                cartRepo.resId.let { resId ->
                    GoldActionWithTrackingData(
                        resId,
                        OrderSDK.getInstance().isGoldUser(),
                        GoldActionData(
                            actionItemData,
                            7,
                            cartRepo.currency.let { currency ->
                                MenuCartUtils.formatPrice(
                                    GoldOfferCalculator.getGoldOfferDiscount(cartRepo.selectedItems, offerData),
                                    currency.orEmpty(),
                                    false)
                            }
                        )
                    )
                }
            )
        }
    }

    /**
     * For 8, all unavailable items are removed with true whatever forceUpdate is. For 3, the given
     * items are removed and forceUpdate sends false instead of true. Other types do nothing.
     */
    fun updateCartItemsForSource(cartItemType: Int, items: List<NonAvailableOrderItem.Container>?, forceUpdate: Boolean) = when (cartItemType) {
        8 -> {
            if (forceUpdate) {
                cartRepo.removeNonAvailableItems(null, true)
            } else {
                cartRepo.removeNonAvailableItems(null, true)
            }
            Unit
        }
        3 -> {
            if (forceUpdate) {
                cartRepo.removeNonAvailableItems(items, false)
            } else {
                cartRepo.removeNonAvailableItems(items, true)
            }
            Unit
        }
        else -> Unit
    }

    fun onPaymentInstrumentSelected(data: PaymentInstrument?) {
        // Any shown payment failure view is dismissed before the new instrument is checked.
        paymentFailureEvent.postValue(SingleEvent(Pair(false, null)))
        // The new instrument is not an allowed one: only the error of the current instrument is shown, if it has one
        if (cartRepo.paymentDataProvider.paymentsData?.paymentsErrorMap?.allowedPaymentMethod?.containsKey(data?.paymentMethodTypeForPromo) == false) {
            // The new instrument is kept out, and the dialog appears only when the current
            // instrument is in the allowed map. A null allowed map skips this check, because the
            // comparison is with false.
            if (cartRepo.paymentDataProvider.paymentsData?.paymentsErrorMap?.allowedPaymentMethod?.containsKey(cartRepo.paymentDataProvider.paymentInstrument?.paymentMethodTypeForPromo) == true) {
                val errorModel = cartRepo.paymentDataProvider.paymentsData?.paymentsErrorMap?.allowedPaymentMethod?.get(cartRepo.paymentDataProvider.paymentInstrument?.paymentMethodTypeForPromo)!!
                paymentNotApplicableEvent.postValue(CartPaymentMethodNotApplicableDialogData(errorModel.title, errorModel.message, errorModel.continueTitle, errorModel.closeTitle, data))
            }
            return
        }
        // An instrument listed as disallowed shows its own error dialog and is not selected.
        if (cartRepo.paymentDataProvider.paymentsData?.paymentsErrorMap?.disallowedPaymentMethod?.containsKey(data?.paymentMethodTypeForPromo) == true) {
            val errorModel = cartRepo.paymentDataProvider.paymentsData?.paymentsErrorMap?.disallowedPaymentMethod?.get(data?.paymentMethodTypeForPromo)!!
            paymentNotApplicableEvent.postValue(CartPaymentMethodNotApplicableDialogData(errorModel.title, errorModel.message, errorModel.continueTitle, errorModel.closeTitle, data))
            return
        }

        // Only an instrument that passes both checks is stored, and the cart is repriced with it.
        cartRepo.paymentDataProvider.paymentInstrument = data
        cartRepo.calculateCart()
    }

    /**
     * Same as handleGoldDeliverySaving except that the action data carries 6 instead of 7.
     */
    override fun onActionClicked(actionItemData: ActionItemData?) {
        cartRepo.proOfferData?.let { offerData ->
            goldActionEvent.value = SingleEvent(
                    cartRepo.resId.let { resId ->
                        GoldActionWithTrackingData(
                                resId,
                                OrderSDK.getInstance().isGoldUser(),
                                GoldActionData(
                                        actionItemData,
                                        6,
                                        cartRepo.currency.let { currency ->
                                            MenuCartUtils.formatPrice(
                                                    GoldOfferCalculator.getGoldOfferDiscount(cartRepo.selectedItems, offerData),
                                                    currency.orEmpty(),
                                                    false)
                                        }
                                )
                        )
                    }
            )
        }
    }

    /**
     * Marks the cart as loading, reapplies any cached on-time-or-free choice, then repriced the
     * cart. Recommendations are fetched only when none of them is already in the cart.
     */
    fun loadCartData() {
        cartRepo.cartResource.postValue(Resource.loading(null))
        // A cache entry with an empty item name is skipped, and a missing amount is sent as 0.0.
        if (cartRepo.otOfCacheData != null && !TextUtils.isEmpty(cartRepo.otOfCacheData?.itemName)) {
            cartRepo.addOtof(cartRepo.otOfCacheData?.otOfAmount ?: 0.0, cartRepo.otOfCacheData?.itemName!!, cartRepo.otOfCacheData?.isOtOfApplied == true)
        }

        // A recommended item is already in the cart: the recommendations are not fetched again
        if (cartRepo.recommendedData != null && (cartRepo.recommendedData?.railData?.items?.any { cartRepo.selectedItems.containsKey(it.itemId) } == true || cartRepo.recommendedData?.orderItemsData?.items?.any { cartRepo.selectedItems.containsKey(it.itemId) } == true)) {
            refresh()
            return
        }

        // The recommendations request starts before the repricing that refresh triggers.
        cartRepo.fetchRecommendations()
        refresh()
    }

    /**
     * Verified needs both a non-empty user name and a verified phone.
     */
    fun isUserVerified(source: CartDataSource) = !TextUtils.isEmpty(source.userName) && source.user?.isPhoneVerified == true
    /**
     * A missing address or id counts as 0, so only ids above 0 are valid.
     */
    fun hasValidAddress(source: CartDataSource) = (source.selectedLocation.userAddress?.id ?: 0) > 0
    /**
     * Learn more only reprices the cart.
     */
    override fun onLearnMoreClicked() {
        refresh()
    }

    fun onDonationOrCreditsToggled(title: String?, type: String?, isChecked: Boolean) {
        when {
            type == "donations" -> {
                // Donations are repriced only when the item update reports a change.
                if (cartRepo.orderMaintainer.updateDonationItem(isChecked)) {
                    cartRepo.calculateCart()
                }
            }
            type == "zomato_credits" -> {
                // Credits use is set to the opposite of isChecked before repricing. The tap is
                // tracked only when credits are available.
                cartRepo.zomatoCreditDataProvider.useZomatoCredits = !isChecked
                cartRepo.calculateCart()
                if (cartRepo.orderMaintainer.utility.isZomatoCreditAvailable()) {
                    CartTrackingHelper.trackEvent("O2CartZCreditsTapped", cartRepo.resId.toString(), if (isChecked) "1" else "0",
                        if (cartRepo.zomatoCreditDataProvider.canUseCredits) "1" else "0", cartRepo.orderMaintainer.utility.getZomatoCreditDisplayCost(),
                        isPickupFlow = cartRepo.isPickupFlow)
                }
            }
            else -> Unit
        }
    }

    /**
     * The position is the source reported by the gold tracking and also the argument for the gold
     * state update.
     */
    override fun onPlanPositionChanged(position: Int) {
        trackAndPerformAction({cartRepo.updateGoldState(0, position) }, position)
    }

    /**
     * The positive action of this dialog is always CHANGE_PAYMENT, and the dialog cannot be
     * dismissed.
     */
    fun showPopup(popupObject: PopupObject) {
        val cartDialogData = CartDialogData(popupObject.title,
                popupObject.msg,
                "", popupObject.btnLabel, popupObject.cancelBtnLabel,
                false, NextActionType.CHANGE_PAYMENT)
        cartDialogEvent.postValue(SingleEvent(cartDialogData))
    }

    /**
     * A one-time event with no payload that the screen can observe.
     */
    val emptyEvent = MutableLiveData<SingleEvent<Void>>()

    /**
     * Runs the branch for nextActionType. When data is passed, it also sends the checkout tap
     * tracking labelled by data's own action type, which is not necessarily nextActionType.
     */
    fun handleNextAction(nextActionType: NextActionType, data: NewCartButton.CartButtonData? = null) {
        // Branches are keyed by the ordinal of the action type
        when (nextActionType.ordinal) {
            1 -> {
                // This branch posts the action type itself with no bundle.
                nextAction.postValue(CartNextActionData(nextActionType, null))
            }
            2 -> {
                nextAction.postValue(
                    CartNextActionData(NextActionType.OPEN_NEW_USER_FLOW, buildPhoneVerificationBundle(cartRepo))
                )
            }
            3 -> {
                openAddPhone()
            }
            4 -> {
                // forceEntityName is set only when the config's map location has addressId 0. With
                // no map config, the takeIf fails and the name stays null.
                val locationSearchConfig =
                    LocationSearchActivityStarterConfig(resId = cartRepo.resId, source = LocationSearchSource.ORDER_CART)
                locationSearchConfig.forceEntityName = cartLocation.value?.title.takeIf {
                    locationSearchConfig.mapConfig?.zomatoLocation?.addressId == 0
                }
                locationSearchEvent.postValue(SingleEvent(locationSearchConfig))
            }
            5 -> {
                openChangePhone()
            }
            6 -> {
                val actionData = cartRepo.cartDataLiveData.value?.checkoutButtonData?.rightButtonData
                    ?.clickAction?.actionData as? PredictedAddressClickActionData
                if (actionData != null) {
                    // A missing addressId, lat or lng falls back to 0 or 0.0, so a partial payload
                    // still opens the map on that address.
                    val address = UserAddress(
                        actionData.addressId ?: 0,
                        actionData.lat ?: 0.0,
                        actionData.lng ?: 0.0,
                        1
                    )
                    val locationSearchConfig = LocationSearchActivityStarterConfig(
                        address,
                        cartRepo.resId,
                        LocationSearchSource.ORDER_CART
                    )
                    locationSearchEvent.value = SingleEvent(locationSearchConfig)
                }
            }
            7 -> {
                openLocationSearch(LocationSearchSource.ORDER_CART_CHECKOUT)
            }
            8 -> {
                openLocationSearch(LocationSearchSource.ORDER_CART)
            }
            9 -> {
                val address: UserAddress? = getUserAddress(cartRepo)
                if (address != null) {
                    val locationSearchConfig = LocationSearchActivityStarterConfig(
                        address,
                        cartRepo.resId,
                        LocationSearchSource.ORDER_CART,
                        null
                    )
                    // When the config has a map location, its entity coordinates are replaced with
                    // LocationController's current latitude and longitude.
                    if (locationSearchConfig.mapConfig?.zomatoLocation != null) {
                        locationSearchConfig.mapConfig!!.zomatoLocation!!.entityLatitude = LocationController.latitude
                        locationSearchConfig.mapConfig!!.zomatoLocation!!.entityLongitude = LocationController.longitude
                    }
                    locationSearchEvent.postValue(SingleEvent(locationSearchConfig))
                }
            }
            // Both ordinals open payment options with request code 900; 13 and 14 use 901, and 14
            // also tracks the entry point.
            10, 12 -> openPaymentMethod(900)
            13 -> openPaymentMethod(901)
            14 -> {
                TrackingHelper.trackPaymentInstructionEntryPoint(
                    null,
                    cartRepo.resId.toString(),
                    InstructionsDataSource.CART.value,
                    "ChangeMethod"
                )
                openPaymentMethod(901)
            }
            15 -> {
                TrackingHelper.trackPaymentInstructionEntryPoint(
                    null,
                    cartRepo.resId.toString(),
                    InstructionsDataSource.CART.value,
                    "ContinueWithCOD"
                )
                nextAction.postValue(
                        CartNextActionData(
                                NextActionType.ADD_INSTRUCTION,
                                buildInstructionsBundle(
                                        InstructionsDataWrapper(
                                                ResourceUtils.getString(
                                                        R.string.title_add_instructions
                                                ),
                                                InstructionBottomSheetType.DELIVERY_INSTRUCTION_BOTTOM_SHEET,
                                                null,
                                                isCashOrder = true,
                                                source = InstructionsDataSource.CART,
                                                resId = cartRepo.resId
                                        )
                                )
                        )
                )
            }
            16 -> {
                // The cancel dialog appears only when a payment is selected and a calculated bill
                // exists; otherwise nothing happens.
                if (cartRepo.paymentDataProvider.isPaymentSelected) {
                    val bill = cartRepo.calculateCartResource.value?.data
                    if (bill != null) {
                        val cartData = cartRepo.cartDataLiveData.value
                        cancelDialogEvent.value = SingleEvent(CancelDialogData(bill.cancelOrderTime,
                                ResourceUtils.getString(R.string.place_order), cartData?.address,
                                paymentMethodModel = cartRepo.paymentDataProvider.paymentInstrument,
                                promoCode = cartData?.promoCodeLegacyData,
                                source = "showpromo",
                                isGoldApplied = cartRepo.isGoldApplied,
                                goldBrandingText = cartRepo.cartDataLiveData.value?.goldData?.goldUiConfig?.cancelDialogGoldText?.text))
                    }
                }
            }
            // Checks payment eligibility and then sends place-order tracking.
            17 -> {
                cartRepo.makeOrder(orderStates = OrderStates.PAYMENT_ELIGIBILITY)
                trackCartDetails()
            }
            18 -> cartRepo.calculateCart()
            // The same eligibility request as 17, with an extra retry event that sends the address
            // as "lat,lng", using 0.0 for missing parts.
            19 -> {
                cartRepo.makeOrder(orderStates = OrderStates.PAYMENT_ELIGIBILITY)
                CartTrackingHelper.trackEvent(
                    "O2PaymentFailedPageRetryTapped",
                    cartRepo.resId.toString(),
                    cartRepo.paymentDataProvider.getSelectedPaymentName(),
                    cartRepo.promoCode,
                    "",
                    "${cartRepo.selectedLocation.userAddress?.latitude ?: 0.0},${cartRepo.selectedLocation.userAddress?.longitude ?: 0.0}",
                    isPickupFlow = checkPickupFlow(cartRepo)
                )
                trackCartDetails()
            }
            24 -> cartRepo.showLoader(true)
            // The true argument and the eligibility state go straight into makeOrder.
            25 -> cartRepo.makeOrder(
                true,
                OrderStates.PAYMENT_ELIGIBILITY
            )
            26 -> {
                clearInstructionEvent.value = null
            }
            // 29 reverts the gold unlock, and 30 reverts it and then opens promos.
            29 -> revertGoldUnlock()
            30 -> {
                revertGoldUnlock()
                openPromos()
            }
            // Same call that revertGoldUnlock makes.
            31 -> performGoldAction(7, getGoldActionSource())
            32 -> {
                // Clears the gold plan in the repository's cart data.
                cartRepo.cartDataProvider.updateGoldPlan(null)
            }
            // Removes the chosen contact and reprices the cart.
            33 -> {
                cartRepo.contactId = null
                cartRepo.calculateCart()
            }
            34 -> {
                cartRepo.calculateCart(true)
            }
            // Drops the delivery instruction and calls refresh, which reprices the cart.
            36 -> {
                TrackingHelper.trackPaymentInstructionEntryPoint(
                    null,
                    cartRepo.resId.toString(),
                    InstructionsDataSource.CART.value,
                    "ContinueWithCOD"
                )
                cartRepo.cartDataProvider.deliveryInstructionData = null
                refresh()
            }
            // The KYC flow opens only when the checkout button's action data is
            // OpenKycFlowActionData.
            37 -> {
                val data = cartRepo.cartDataLiveData.value?.checkoutButtonData?.rightButtonData
                    ?.clickAction?.actionData as? OpenKycFlowActionData
                if (data != null) nextAction.postValue(
                    CartNextActionData(
                        NextActionType.KYC_VERIFICATION_FLOW,
                        buildKycBundle(data)
                    )
                )
            }
            else -> {
            }
        }
        if (data != null) {
            // These labels map data's ordinals to fixed tracking names. Any other ordinal falls
            // back to the enum name in lower case with dashes.
            val reference = when (data.nextActionType.ordinal) {
                // For example, an action named ADD_INSTRUCTION whose ordinal is not listed here is
                // sent as "add-instruction".
                17 -> "place-order"
                2 -> "add-phone-and-address"
                3 -> "add-phone"
                4 -> "add-address"
                5 -> "change-phone"
                6 -> "update-address"
                7 -> "select-address"
                8 -> "change-address"
                9 -> "add-pin-on-address"
                10 -> "add-payment-method"
                11 -> "link-payment-method"
                12 -> "change-payment-method"
                else -> data.nextActionType.name.lowercase().replace('_', '-')
            }

            // Address update taps also post a place event that carries the session id.
            if (data.nextActionType == NextActionType.UPDATE_ADDRESS) {
                AnalyticsEvents2.createPlaceBuilder().apply {
                    eventName = "CartUpdateLocationButtonClicked"
                    putVariable(12, 1.toString())
                    putVariable(13, SessionHolder.getSessionId())
                }.also {
                    JumboFacade.postEvent(it.build(), "")
                }
            }

            // Sent for every call that passes data, together with the bill summary JSON.
            CartTrackingHelper.trackEvent(
                "O2CartCheckoutButtonTapped",
                cartRepo.resId.toString(),
                reference,
                cartRepo.promoCode,
                cartRepo.paymentDataProvider.getSelectedPaymentName(),
                cartRepo.orderMaintainer.utility.billSummaryJson,
                isPickupFlow = checkPickupFlow(cartRepo)
            )
        }
    }

    /**
     * The instruction text is stored, the calculation resource is marked as loading, and the cart
     * is repriced with true.
     */
    fun applyDeliveryInstructions(instruction: String?) {
        cartRepo.cartDataProvider.deliveryInstructionData = instruction
        cartRepo.calculateCartResource.postValue(Resource.loading(null))
        cartRepo.calculateCart(true)
    }

    /**
     * Builds the config through getLocationSearchConfig for this repository.
     */
    fun openLocationSearch(source: LocationSearchSource) {
        locationSearchEvent.postValue(SingleEvent(getLocationSearchConfig(cartRepo, source)))
    }


    /**
     * The contact id falls back to an empty string, while null postback params are put as null.
     */
    fun openChangePhone() {
        val bundle = Bundle()
        bundle.putString("contact_id", cartRepo.contactId ?: "")
        bundle.putString("source", "O2_CART")
        bundle.putString("postback_params", cartRepo.cartPostBackParams)
        bundle.putInt("res_id", cartRepo.resId)
        nextAction.postValue(CartNextActionData(NextActionType.CHANGE_PHONE, bundle))
    }

    /**
     * Opens phone entry with the phone verification bundle and tracks whether the phone is already
     * verified.
     */
    fun openAddPhone() {
        nextAction.postValue(
            CartNextActionData(
                NextActionType.ADD_PHONE,
                buildPhoneVerificationBundle(cartRepo)
            )
        )
        val user = cartRepo.user
        CartTrackingHelper.trackEvent(
            "O2CartPhoneNoChangeTapped",
            cartRepo.resId.toString(),
            if (user != null && user.isPhoneVerified) "1" else "0",
            isPickupFlow = checkPickupFlow(
                cartRepo
            )
        )
    }

    /**
     * The total cost is sent as a string, or an empty string when there is no order item. The
     * bundle is read under PROMO_INIT_MODEL_INTENT_KEY.
     */
    fun openPromos() {
        cartRepo.run {
            val intentModel: PromoActivityIntentModel = PromoActivityIntentModel(
                    resId,
                paymentDataProvider.paymentInstrument?.paymentMethodId,
                if (checkPickupFlow(cartRepo)) "pickup" else "delivery",
                cartPostBackParams,
                paymentDataProvider.getSelectedPaymentType(),
                getOrderItem()?.total_cost?.toString() ?: ""
            )
            val bundle = Bundle()
            bundle.putSerializable("PROMO_INIT_MODEL_INTENT_KEY", intentModel)
            nextAction.postValue(CartNextActionData(NextActionType.OPEN_PROMOS, bundle))
        }
    }

    /**
     * action becomes the source reported by the gold tracking, while originalSource goes into the
     * gold state update.
     */
    fun performGoldAction(action: Int, originalSource: Int) {
        trackAndPerformAction({ cartRepo.cartDataProvider.updateGoldState(0, originalSource) }, action)
    }

    fun removeItem(orderItem: OrderItem, quantity: Int?) {

        // This is the view model's own flag. Inside the with block below, isCartEmpty refers to
        // the repository's member, which takes precedence there.
        isCartEmpty = true

        with(cartRepo) {

            // Removes the item, updates prices and reprices the cart before the row is rebuilt.
            removeItemInCart(orderItem)
            updatePrices()
            // The changed cart is priced again (an emptied one makes no request)
            calculateCart()
            // The rebuilt row reflects the item after removal and is posted for the screen to
            // update or drop.
            val cartOrderItem = with(cartInteractor) { orderItem.toCartOrderItem(cartRepo) }
            orderItemEvent.postValue(SingleEvent(cartOrderItem))

            // quantity is passed as the position that super add-on tracking reports.
            if (orderItem.isSuperAddOn) {
                trackSuperAddOnAddedOrRemoved(orderItem, quantity, false)
            }

            val description = orderItem.desc
            val itemName = orderItem.item_name
            val itemId = orderItem.item_id
            val imageDisplayed = TextUtils.isEmpty(orderItem.imageUrl).not().toString()
            val price = orderItem.price_display_text
            val veg = orderItem.isVeg.toString()
            val address = getUserAddress(this)
            val placeName = address?.place?.placeName

            CleverTapManager.pushEvent(
                CommonUtils
                    .buildCleverTapEvent(
                        "O2_Cart_Page_Item_Removed",
                        "Description_Displayed", description,
                        "Item_Name", itemName
                    ).apply {
                        addProperty("Item_ID", itemId)
                        addProperty("Image_Displayed", imageDisplayed)
                        addProperty("Price", price)
                        addProperty("Veg", veg)
                        addProperty("Place_Name", placeName)
                    }
            )

            // Called with 2 and the "cart" page; the init model's order type must not be null.
            MenuAnalytics.trackOrderItemAdded(
                2,
                resId,
                orderItem,
                this.initModel.source,
                "cart",
                initModel.orderType!!)

            // Reads the repository's empty flag; only an emptied cart clears the stored
            // instruction and fires the clear event.
            if (isCartEmpty) {
                cartState.specialInstruction = null
                clearInstructionEvent.value = null
            }
        }

    }

    /**
     * Clears local tracking state, then cancels the repository's calculation and recommendation
     * jobs, stops the status poller and cancels the repository's scope.
     */
    public override fun onCleared() {
        super.onCleared()

        trackedItemIds.clear()
        pendingActions.clear()
        cartRepo.calculateCartJob?.cancel()
        cartRepo.recommendationsJob?.cancel()
        cartRepo.orderStatusPoller?.explicitStop()
        cartRepo.scope?.coroutineContext?.cancel(null)
    }

    /**
     * Dispatches on the snippet state. Applied removes the promo, apply, login and error go to the
     * apply path, and disabled runs its click action. Any other state falls through to the button
     * action.
     */
    override fun onImageTextType15V2RightActionClick(data: V2ImageTextSnippetDataType15?) {
        val state = data?.state
        if (state == "applied") {
            removePromo(data?.state!!)
        } else if (state == "apply" || state == "login" || state == "error") {
            handleApplyPromoLogin(data?.state!!)
        } else if (state == "disabled") {
            data?.clickAction?.let { handleActionItem(it) }
        } else if (data?.button?.clickAction?.actionType.equals("open_menu_page", true)) {
            onRetryClicked()
        } else {
            data?.button?.clickAction?.let {
                onProOfferActionClicked(it)
            }
        }
    }

    override fun onImageTextType15V2ActionClick(data: V2ImageTextSnippetDataType15?) {
        data?.clickAction?.let {
            handleActionItem(it)
        }
    }

    /**
     * Tracks with the logged-in flag, while the other gold action paths send whether the user is a
     * gold user.
     */
    override fun onActionClicked(data: GoldActionData?) {
        goldActionEvent.value = SingleEvent(GoldActionWithTrackingData(cartRepo.resId, OrderSDK.getInstance().isLoggedIn(), data))
    }

    /*
    ===========================================================
    Promotions Actions
    *******************************************************************************************************************/
    fun removePromo(state: String) {
        // Cancels the promo first, then tracks its removal with the state that was tapped.
        cartRepo.cancelPromo()
        // the optional tracking fields in between keep their defaults
        CartTrackingHelper.trackEvent(
            "O2CartPromoRemoved",
            cartRepo.resId.toString(),
            cartRepo.localSubtotal.toString(),
            state,
            isPickupFlow = checkPickupFlow(cartRepo)
        )
    }

    fun handleActionItem(actionItemData: ActionItemData) {
        // Action items with no action data are ignored. Unknown data types are passed to the
        // screen unchanged.
        actionItemData.actionData?.let { actionData ->
            when (actionData) {
                is OpenPromoPageData -> openPromos()
                is GoldPlanPageActionData -> onProOfferActionClicked(actionItemData)
                is AlertActionData -> cartDialogEvent.postValue(SingleEvent(buildCartDialogData(actionData)))
                is DeliveryInstructionAction -> {
                    val bundle = Bundle()
                    bundle.putString("address_id", actionData.addressId ?: "")
                    bundle.putString("tab_id", actionData.tabId ?: "")
                    bundle.putString("source", actionData.source?.value)
                    bundle.putString("delivery_postback_params", actionData.deliveryInstructionPostBackParams ?: "")
                    nextAction.postValue(CartNextActionData(NextActionType.ADD_INSTRUCTION, bundle))
                }
                is InstructionsDataWrapper -> nextAction.postValue(CartNextActionData(NextActionType.ADD_INSTRUCTION, buildInstructionsBundle(actionData)))
                is OpenKycFlowActionData -> nextAction.postValue(CartNextActionData(NextActionType.KYC_VERIFICATION_FLOW, buildKycBundle(actionData)))
                is RefreshPagesData -> loadCartData()
                else -> actionItemEvent.postValue(actionItemData)
            }
        }
    }

    // The cancel-order dialog: going on places the order, backing out leaves the cart as it is
    fun onCancelDialogPositiveClicked(data: CancelDialogData) {
        handleNextAction(NextActionType.PLACE_ORDER)
    }

    fun onCancelDialogNegativeClicked(data: CancelDialogData) {
        cartRepo.showLoader(false)
    }

    // Results of the pages the cart opened: a chosen promo code (103) or payment method (900 add,
    // 901 change) recalculates the cart with it; a finished payment step (902) places the order
    fun handleActivityResult(result: ActivityResult) {
        // Cancelled results and results without an Intent are ignored.
        if (result.resultCode != Activity.RESULT_OK) return
        val data = result.data ?: return
        when (result.requestCode) {
            // A promo result without a "promocode" extra changes nothing.
            103 -> data.extras?.takeIf { it.containsKey("promocode") }?.let {
                cartRepo.cartVoucherDataProvider.promoCode = it.getString("promocode")
                cartRepo.cartVoucherDataProvider.promoTyped = it.getBoolean("promotyped")
                cartRepo.calculateCart()
            }
            900, 901 -> {
                cartRepo.paymentDataProvider.paymentInstrument = paymentClient.getPaymentInstrument(data)
                cartRepo.calculateCart()
            }
            902 -> cartRepo.makeOrder(orderStates = OrderStates.MAKE_ORDER)
        }
    }

    // Dialogs the host asks the cart to show
    fun handleDialogEvent(data: Any) {
        when (data) {
            is CartDialogData -> cartDialogEvent.postValue(SingleEvent(data))
            is AlertActionData -> cartDialogEvent.postValue(SingleEvent(buildCartDialogData(data)))
        }
    }

    // A promo snippet in the login state asks for login first; the others open the promo list
    fun handleApplyPromoLogin(state: String) {
        if (state == "login") handleNextAction(NextActionType.OPEN_LOGIN) else openPromos()
    }

    // The offer's action goes to the page, which opens what it names
    fun onProOfferActionClicked(actionItemData: ActionItemData) {
        actionItemEvent.postValue(actionItemData)
    }

    /**
     * Starts the periodic runner, gives the payments SDK the service type, reapplies the stored
     * tip and then reprices the cart.
     */
    fun refresh() {
        PeriodicTaskRunner.start()
        PaymentsSDK.getInstance().serviceType = cartRepo.serviceType
        cartRepo.runnrTipAmount?.toDouble()?.let { cartRepo.setTipAmount(it) }
        cartRepo.calculateCart()
    }

    /**
     * Uses the current gold action source for both the tracking and the state update.
     */
    fun revertGoldUnlock() {
        performGoldAction(7, getGoldActionSource())
    }

    /**
     * Known button strings run their named actions; any other string, including null, uses
     * actionId as the gold action source.
     */
    override fun onSnackbarAction(actionId: Int, button: String?) {
        when (button) {
            "REMOVE_GOLD_MEMBERSHIP" -> cartRepo.cartState.updateGoldPlan(null)
            "REVERT_GOLD_UNLOCK" -> revertGoldUnlock()
            "UNLOCK_GOLD" -> performGoldAction(7, getGoldActionSource())
            "CHANGE_PAYMENT" -> handleNextAction(NextActionType.CHANGE_PAYMENT)
            else -> performGoldAction(7, actionId)
        }
    }

    fun updateLocation(dataSource: CartDataSource) {
        // The pickup header is used only in the pickup flow with a pickup address; otherwise the
        // delivery header below is built.
        if (checkPickupFlow(dataSource) && dataSource.pickupAddress != null) {
            val pickupAddress = dataSource.pickupAddress

            if (pickupAddress != null) {
                cartLocation.postValue(
                    CartLocationData(
                        subtitle2 = ResourceUtils.getString(R.string.you_need_to_self_pickup_from),
                        subtitle2Color = ResourceUtils.getColorById(R.color.sushi_green_600),
                        titleIconfont = ResourceUtils.getString(R.string.icon_font_location_fill),
                        titleIconfontColor = ResourceUtils.getColorById(R.color.sushi_green_500),
                        title = pickupAddress.address,
                        titleColor = ResourceUtils.getColorById(R.color.sushi_grey_700),
                        subtitle = "",
                        subtitleColor = 0,
                        primaryaction = "",
                        primaryactionColor = 0,
                        backgroundColor = ResourceUtils.getColorById(R.color.sushi_grey_050)
                    )
                )
            }
        } else {

            val selectedLocation = dataSource.selectedLocation
            val deliveryTime = dataSource.getDeliveryTime()
            // Throws IllegalArgumentException when there is no selected location.
            requireNotNull(selectedLocation)

            val zomatoLocation = selectedLocation.zomatoLocation
            // A missing location or place counts as not serviceable, which gives the red header.
            val isAddressServiceable = zomatoLocation?.place?.isO2Serviceablity == true

            val userAddress = selectedLocation.userAddress
            // The saved address alias is preferred for the title; otherwise the location's alias
            // is used, or an empty string.
            val title = if (userAddress != null) {
                val prefix = if (!isAddressServiceable) ResourceUtils.getString(R.string.not_delivering_at)
                else ResourceUtils.getString(R.string.delivery_at)
                "$prefix ${userAddress.alias}"
            } else if (zomatoLocation != null) {
                val prefix = if (!isAddressServiceable) ResourceUtils.getString(R.string.not_delivering_at)
                else ResourceUtils.getString(R.string.delivery_at)
                "$prefix ${zomatoLocation.entityNameAlias}"
            } else ""

            val title1Color = if (!isAddressServiceable) ResourceUtils.getColorById(R.color.sushi_grey_900)
            else ResourceUtils.getColorById(R.color.sushi_grey_900)

            var locationText: String? = ""
            var placeName: String? = null
            if (userAddress != null) {
                placeName = if (!TextUtils.isEmpty(userAddress.place?.placeName)) userAddress.place?.placeName
                else userAddress.deliverySubzoneName
                // With alias "Home", address text "T" and place "P" the text is "T, P". With only
                // the alias it is "Home (P)". With neither, it is just the place, or an empty
                // string.
                locationText = if (!TextUtils.isEmpty(userAddress.alias) && !TextUtils.isEmpty(userAddress.addressText))
                    "${userAddress.addressText}, $placeName"
                else if (!TextUtils.isEmpty(userAddress.alias)) "${userAddress.alias} ($placeName)"
                else ViewUtils2.toNonNullString(placeName)
            } else if (zomatoLocation != null) {
                // When saved location text is present, the saved location entity is shown;
                // otherwise the place name, then the entity name.
                if (!TextUtils.isEmpty(zomatoLocation.savedLocationText)) {
                    locationText = zomatoLocation.savedLocationEntity
                } else if (!TextUtils.isEmpty(zomatoLocation.place?.placeName)) {
                    locationText = zomatoLocation.place?.placeName!!
                } else if (!TextUtils.isEmpty(zomatoLocation.entityName)) {
                    locationText = zomatoLocation.entityName
                }
            }

            // An unserviceable location replaces the delivery time with the not-deliverable
            // message.
            val subtitle = if (!isAddressServiceable) ResourceUtils.getString(R.string.this_restaurant_does_not_deliver_here)
            else deliveryTime

            val subtitleColor = if (!isAddressServiceable) ResourceUtils.getColorById(
                R.color
                    .sushi_red_600
            ) else ResourceUtils.getColorById(R.color.sushi_grey_600)

            val iconText = if (!isAddressServiceable) Pair(
                ResourceUtils.getString(R.string.icon_font_cross_circle_fill),
                ResourceUtils.getColorById(R.color.sushi_red_700)
            ) else Pair(
                ResourceUtils.getString(R.string.icon_font_check_circle_fill),
                ResourceUtils.getColorById(R.color.sushi_green_500)
            )

            val actionText = Pair(
                ResourceUtils.getString(R.string.change),
                ResourceUtils.getColorById(R.color.sushi_red_500)
            )

            // The unserviceable background uses red colours at 0.3 alpha; only the first colour of
            // the pair is used.
            val backgroundColor = if (!isAddressServiceable) Pair(
                ResourceUtils.getColorWithAlpha(
                    R.color
                        .sushi_red_050, 0.3f
                ), ResourceUtils.getColorWithAlpha(R.color.sushi_red_700, 0.3f)
            ) else Pair(
                ResourceUtils.getColorById(R.color.sushi_green_100), ResourceUtils.getColorById(R.color.sushi_green_100)
            )

            val rvData = CartLocationData(
                subtitle2 = title,
                subtitle2Color = title1Color,
                titleIconfont = iconText.first,
                titleIconfontColor = iconText.second,
                title = locationText ?: "",
                titleColor = ResourceUtils.getColorById(R.color.sushi_grey_800),
                subtitle = subtitle,
                subtitleColor = subtitleColor,
                primaryaction = actionText.first,
                primaryactionColor = actionText.second,
                backgroundColor = backgroundColor.first
            )
            // Posted, so the header can be built off the main thread.
            cartLocation.postValue(rvData)
        }
    }
    /**
     * A screen delegate the host can set.
     */
    var delegate: ScreenDelegate? = null


    /**
     * Chooses the button's text, action, message and enabled state. Server-provided content comes
     * first, then user verification, then the payment checks, then place order. The result is
     * tracked and posted to cartButton.
     */
    fun updateCheckoutButton() {
        val type: NextActionType
        val currentTotals = cartRepo.cartDataLiveData.value
        var showMesageContainer = true
        var description = ""
        var buttonText = ""
        var total = ""
        var paymentMethod: ZColorData? = null
        var enabledBtn = true
        var paymentDetailText = ""
        // When the server sends a left title, the button uses its text, message and action, and
        // none of the local checks below run.
        if (currentTotals?.checkoutButtonData?.rightButtonData?.leftTitle?.text.isNullOrBlank().not()) {
            // the server sent the button content itself
            val checkoutButtonData = cartRepo.cartDataLiveData.value?.checkoutButtonData
            buttonText = checkoutButtonData?.rightButtonData?.leftTitle?.text.toNonNullString()
            description = checkoutButtonData?.messageContainer?.title?.text.toNonNullString()
            val clickAction = checkoutButtonData?.rightButtonData?.clickAction
            val actionData = clickAction?.actionData
            // Action data decides the type; without it, only the payment method selection action
            // type maps to CHANGE_PAYMENT.
            type = if (actionData != null) {
                when (actionData) {
                    is PredictedAddressClickActionData -> NextActionType.UPDATE_ADDRESS
                    is OpenKycFlowActionData -> NextActionType.KYC_VERIFICATION_FLOW
                    is AuthActionData -> NextActionType.OPEN_LOGIN
                    else -> NextActionType.NONE
                }
            } else {
                when (clickAction?.actionType) {
                    "next_page_data_select_payment_method" -> NextActionType.CHANGE_PAYMENT
                    else -> NextActionType.NONE
                }
            }
            paymentMethod = checkoutButtonData?.messageContainer?.bgColor?.let {
                ZColorData.create(it, defaultColor = R.color.menu_button_message_bg)
            }
            // The message container shows only when the server explicitly says not to hide it; a
            // missing flag hides it.
            showMesageContainer = checkoutButtonData?.shouldHideLeftView == false
            // The impression fires once, then isLoadingCart blocks it until onMakeOrderFailed
            // clears the flag.
            if (!isLoadingCart) {
                val impressionEvent = TrackingEvents.newBuilder()
                impressionEvent.eventName = "CartUpdateLocationButtonImpression"
                impressionEvent.putVariable(13, SessionHolder.getSessionId())
                EventTracker.track(impressionEvent.build(), "")
                isLoadingCart = true
            }
            // The button stays enabled unless the server marks it disabled.
            enabledBtn = cartRepo.cartDataLiveData.value?.checkoutButtonData?.rightButtonData?.isDisabled?.not() ?: true
        } else if (!isUserVerified(cartRepo)) {
            //check if person details are there
            if (!(hasValidAddress(cartRepo) &&
                    (cartRepo.selectedLocation.userAddress?.isRestaurantDelivers ?: false)) &&
                !isUserVerified(cartRepo)) {
                // Unverified users without a serviceable saved address are sent to the new user
                // flow; the others go to phone entry.
                buttonText = ResourceUtils.getString(R.string.order_add_personal_details)
                type = NextActionType.OPEN_NEW_USER_FLOW
                description = ""
                showMesageContainer = false
                enabledBtn = true
                total = ""
                paymentDetailText = ""
            } else {
                // The text asks for the phone when a name is known, and for the name otherwise.
                buttonText = if (!TextUtils.isEmpty(cartRepo.userName)) {
                    ResourceUtils.getString(R.string.enter_phone_number_at_next_step)
                } else {
                    ResourceUtils.getString(R.string.enter_your_name_at_next_step)
                }
                type = NextActionType.ADD_PHONE
                description = ""
                showMesageContainer = false
                enabledBtn = true
                total = ""
                paymentDetailText = ""
            }
        } else if (getUserAddress(cartRepo) == null && !cartRepo.isPreAddress && !isUserVerified(cartRepo)) {
            if (cartRepo.cartDataLiveData.value?.userHasAddresses == true) {
                buttonText = ResourceUtils.getString(R.string.select_address_at_next_step)
                type = NextActionType.SELECT_ADDRESS
            } else {
                buttonText = ResourceUtils.getString(R.string.add_address_at_next_step)
                type = NextActionType.ADD_ADDRESS
            }
            description = ""
        } else if (!(hasValidAddress(cartRepo) &&
                (cartRepo.selectedLocation.userAddress?.isRestaurantDelivers ?: false)) &&
            !cartRepo.isPreAddress && !isUserVerified(cartRepo)) {
            buttonText = ResourceUtils.getString(R.string.change_delivery_address_to_proceed)
            type = NextActionType.CHANGE_ADDRESS
            description = ""
            showMesageContainer = false
        } else if (cartRepo.isPinRequired &&
            (cartRepo.selectedLocation.userAddress?.getIsPinRequired() ?: false) && !isUserVerified(cartRepo)) {
            buttonText = ResourceUtils.getString(R.string.order_add_pin)
            type = NextActionType.ADD_PIN
            description = ""
            showMesageContainer = false
        } else if (cartRepo.paymentDataProvider.paymentInstrument == null) {
            // With no instrument selected, the button adds a payment method.
            buttonText = ResourceUtils.getString(R.string.payment_add_payment)
            type = NextActionType.ADD_PAYMENT
            description = ""
        } else if (cartRepo.paymentDataProvider.paymentInstrument?.status == "0") {
            // An instrument with status "0" asks for a change and shows its description.
            buttonText = ResourceUtils.getString(R.string.change_payment_method)
            type = NextActionType.CHANGE_PAYMENT
            description = cartRepo.paymentDataProvider.paymentInstrument?.description ?: ""
        } else {
            buttonText = ResourceUtils.getString(R.string.place_order)
            val orderItem = cartRepo.currentOrderItem()
            if (orderItem != null) {
                val minOrderPrice: String = MenuCartUtils.formatPrice(cartRepo.minOrderValue, cartRepo.currency, cartRepo.currencySuffix)
                // For example, a total of 150 against a minimum of 200 without below-minimum
                // acceptance, or any total of 0 or less, shows the minimum order message.
                // Otherwise the repository's limit message is shown, or nothing.
                description = if (orderItem.total_cost < cartRepo.minOrderValue && !cartRepo.isAcceptBelowMinOrder ||
                    orderItem.total_cost <= 0.0) {
                    cartRepo.restaurant?.minOrderDisplay
                        ?: ResourceUtils.getString(R.string.minimun_order_value, minOrderPrice)
                } else {
                    cartRepo.checkLimitsAndGetErrorMessage() ?: ""
                }
            } else {
                description = ""
            }
            // Any message here disables the button; with no message, the button is enabled and
            // shows the instrument's description instead.
            enabledBtn = description.isEmpty()
            if (enabledBtn) description = cartRepo.paymentDataProvider.paymentInstrument?.description ?: ""
            // Applied credits switch the action so a cancel dialog appears before the order is
            // placed.
            type = if (cartRepo.paymentDataProvider.creditsApplied) {
                NextActionType.SHOW_CANCEL_AND_PLACE_ORDER
            } else {
                NextActionType.PLACE_ORDER
            }
            // Only the place order path shows the total and the "TOTAL" label.
            total = cartRepo.cartTotal
            paymentDetailText = "TOTAL"
        }

        // create button data and save throught live data
        val buttonData = NewCartButton.CartButtonData(
            NewCartButton.CartButtonData.CartButtonCheckoutData(
                buttonText, total, paymentDetailText, enabledBtn
            ),
            type
        )

        buttonData.messageText = description
        buttonData.messageBgColor = paymentMethod

        // Payment details are attached only when the message container is shown and an instrument
        // exists.
        buttonData.cartButtonPaymentData = cartRepo.paymentDataProvider.paymentInstrument
            ?.takeIf { showMesageContainer }
            ?.let { PaymentCartButtonData(it) }

        // report the message shown on the checkout button
        val resId = cartRepo.resId.toString()
        val nextActionType = buttonData.nextActionType.toString()
        val cartTotal = cartRepo.cartTotal
        val selectedPaymentName = cartRepo.paymentDataProvider.getSelectedPaymentName()
        val serviceType = cartRepo.serviceType
        val messageText = buttonData.messageText
        // The impression is tracked on every call, with the message and action that were chosen.
        val checkoutEvent = TrackingEvents.newBuilder()
        checkoutEvent.eventName = "CartCheckoutMessageImpression"
        checkoutEvent.var1 = resId
        checkoutEvent.var2 = nextActionType
        checkoutEvent.var3 = cartTotal
        checkoutEvent.var4 = selectedPaymentName
        checkoutEvent.var5 = serviceType
        checkoutEvent.var6 = messageText
        EventTracker.track(checkoutEvent.build(), "")
        cartButton.postValue(buttonData)
    }

    /**
     * An empty message falls back to the order failed string, shown in an OK dialog that cannot be
     * dismissed.
     */
    fun showOrderError(message: String) {
        var errorData = message
        if (message.isEmpty()) {
            errorData = ResourceUtils.getString(R.string.order_place_failed)
        }
        val cartDialogData = CartDialogData(
                "",
                errorData,
                "",
                ResourceUtils.getString(R.string.ok),
                "",
                false
        )
        cartDialogEvent.postValue(SingleEvent(cartDialogData))
    }
    /**
     * Type matches ignore case and take precedence over the button label; a non-empty label alone
     * means CHANGE_PAYMENT.
     */
    fun showPopupDialog(`object`: PopupObject) {
        val nextActionType: NextActionType =
            if (`object`.type != null && `object`.type.equals("REVERT_GOLD_UNLOCK", ignoreCase = true)) {
                NextActionType.REVERT_GOLD_UNLOCK_AND_SHOW_PROMO
            } else if (`object`.type != null && `object`.type.equals("UNLOCK_GOLD", ignoreCase = true)) {
                NextActionType.UNLOCK_GOLD
            } else if (`object`.btnLabel != null && !`object`.btnLabel.isNullOrEmpty()) {
                NextActionType.CHANGE_PAYMENT
            } else {
                NextActionType.NONE
            }
        var cancelLabel: String? = ""
        // The cancel label is used only when a button label exists; otherwise it stays empty.
        if (`object`.btnLabel != null && !`object`.btnLabel.isNullOrEmpty()) {
            cancelLabel = `object`.cancelBtnLabel
        }
        val data =
            CartDialogData(
                `object`.title,
                `object`.msg,
                "",
                `object`.btnLabel,
                cancelLabel,
                false,
                nextActionType
            )
        cartDialogEvent.postValue(SingleEvent(data))
    }

    /**
     * Reads the gold state before and after running the action, so the helper can tell an unlock
     * from a removal. source is the value reported in either event.
     */
    fun trackAndPerformAction(action: () -> Unit, source: Int) {
        val previousState = cartRepo.goldState.value?.first
        action.invoke()
        val currentState =
            cartRepo.goldState.value?.first
        // The unlock event includes the plan id, 0 when there is none, along with gold membership
        // and the discount; the removal event sends only the plan id and source.
        GoldCartHelper.onGoldStateChanged(
            previousState, currentState,
            onUnlocked = {
                GoldAnalyticsTracker.trackGoldUnlocked(
                    cartRepo.resId,
                    cartRepo.goldPlanResult?.planId ?: 0,
                    source,
                    OrderSDK.getInstance().isGoldUser(),
                    cartRepo.goldDiscount
                )
            },
            onLocked = {
                GoldAnalyticsTracker.trackGoldRemoved(
                    cartRepo.resId,
                    cartRepo.goldPlanResult?.planId ?: 0,
                    source
                )
            }
        )
    }

    /**
     * Any exception while collecting or sending these values is logged, and nothing is tracked.
     */
    fun trackCartDetails() {
        try {
            val totalAmount = cartRepo.totalAmount.toString()
            val dishesCount = cartRepo.dishesCount.toString()
            val minOrderValue = cartRepo.minOrderValue.toString()
            val localSubtotal = cartRepo.localSubtotal.toString()
            val paymentMode = getUserAddress(cartRepo)?.place?.placeType
            val cartVoucherData = cartRepo.cartVoucherDataProvider
            val cartVoucherData2 = cartVoucherData.voucherCode
            // A missing payment data provider aborts the tracking; no payment value is sent.
            cartRepo.paymentDataProvider!!

            val metaData = cartRepo.initModel.source
            val resName = cartRepo.restaurant?.name
            val resIdString = cartRepo.resId.toString()
            val canOrder = cartRepo.restaurant?.canOrder()?.toString()
            val aggregateRating = cartRepo.restaurant?.userRating?.aggregateRating
            val discountedSubtotal = cartRepo.discountedSubtotal.toString()
            val currentItem = cartRepo.currentOrderItem
            val totalCost = currentItem?.total_cost?.toString()
            val isLoggedIn = OrderUtils.isLoggedIn().toString()
            val preferences = ""
            val cuisines = cartRepo.restaurant?.cuisines
            val costDisplay = cartRepo.restaurant?.costDisplay
            val averageDeliveryTimeDisplay = cartRepo.restaurant?.averageDeliveryTimeDisplay
            val showUserMembershipData = "true"
            val shouldShowExclusiveZomatoText = "${TextUtils.isEmpty(cartRepo.restaurant?.exclusiveZomatoText)}"
            val isFlowSingleServe = cartRepo.isFlowSingleServe
            AnalyticsEvents.trackPlaceOrderTapped(
                totalAmount,
                dishesCount,
                minOrderValue,
                "",
                localSubtotal,
                paymentMode,
                cartVoucherData2,
                "0",
                metaData,
                resName,
                resIdString,
                canOrder,
                aggregateRating,
                discountedSubtotal,
                totalCost,
                isLoggedIn,
                preferences,
                cuisines,
                costDisplay,
                averageDeliveryTimeDisplay,
                showUserMembershipData,
                shouldShowExclusiveZomatoText,
                isFlowSingleServe
            )
        } catch (e: Exception) {
            ZCrashLogger.e(e)
        }

    }
    /**
     * Only super add-ons in a cart with a non-zero total are tracked. The event is queued and sent
     * on the next cart data emission, once prices are updated.
     */
    fun trackSuperAddOnAddedOrRemoved(item: OrderItem, position: Int?, isAdded: Boolean) {
        if (item.isSuperAddOn && cartRepo.totalAmount != 0.0) {
            pendingActions.add {
                // position is shown starting from 1, null becomes "0", and var8 lists the other
                // items still in the cart.
                CartTrackingHelper.trackCartDialog(
                    CartDialogTrackingData(
                        eName = "O2CartSuperaddonDishTapped",
                        var1 = cartRepo.resId.toString(),
                        var2 = item.item_id,
                        var3 = item.getParentMenuName(),
                        var4 = item.unit_cost.toString(),
                        var5 = item.quantity.toString(),
                        var6 = cartRepo.getSelectedOrderItem()?.total_cost.toString(),
                        var7 = cartRepo.totalAmount.toString(),
                        var8 = buildItemTrackJson(item.item_id),
                        var9 = item.isVeg.toString(),
                        var10 = item.tagSlugs?.toString(),
                        var11 = item.superAddOnSource,
                        var12 = position?.plus(1)?.toString() ?: "0",
                        var13 = "$isAdded",
                        isCartDataValid = isCartDataValid(cartRepo)
                    )
                )
            }
        }
    }

    var impressionJob: h1? = null

    /**
     * Built on every call, but sent only once per non-blank item id until trackedItemIds is
     * cleared.
     */
    fun trackSuperAddOnImpression(item: OrderItem, position: Int?, currentCartPage: Int?) {
        if (item.isSuperAddOn && cartRepo.totalAmount != 0.0) {
            val dialogTrackingData = CartDialogTrackingData(
                eName = "O2CartSuperaddonImpression",
                var1 = cartRepo.resId.toString(),
                var2 = item.item_id,
                var3 = item.getParentMenuName(),
                var4 = item.unit_cost.toString(),
                var5 = item.quantity.toString(),
                var6 = cartRepo.getSelectedOrderItem()?.total_cost.toString(),
                var7 = cartRepo.totalAmount.toString(),
                var8 = buildItemTrackJson(item.item_id),
                var9 = item.isVeg.toString(),
                var10 = item.tagSlugs?.toString(),
                var11 = item.superAddOnSource,
                var12 = position?.plus(1)?.toString() ?: "0",
                var13 = currentCartPage?.toString(),
                isCartDataValid = isCartDataValid(cartRepo)
            )
            // A blank item id is never sent and never recorded.
            if (!dialogTrackingData.var2.isNullOrBlank() && !trackedItemIds.contains(
                    dialogTrackingData.var2
                )
            ) {
                CartTrackingHelper.trackCartDialog(dialogTrackingData)
                trackedItemIds.add(dialogTrackingData.var2)
            }
        }
    }

    /**
     * No cart state changes when the close control is used.
     */
    override fun onCloseClicked() {
    }
}

/*
 * Drives the restaurant menu screen. It observes a MenuCartState repository and turns its menu
 * resource, cart item, gold state and toast updates into many LiveData streams for the fragment,
 * most wrapped in SingleEvent so each value is handled once. When the menu resource reports status
 * ordinal 0, the init block publishes tabs, reapplies filters, rebuilds cart state, starts
 * call-server polling and tracks the first open. updateCartState then rebuilds the checkout
 * button, its offer message and the unlock popups. User callbacks either update the repository and
 * recompute, or emit an event for the view. The constructor registers the repository with
 * OrderActions, and onCleared removes it and stops polling.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics.SingleEvent
import analytics.SingleLiveEvent
import core.base.data.json.gson.BaseGsonParser
import app.tracking2.TrackingHelper
import app.resources3.SharedPrefs as PreferencesManager
import app.resources3.ResourceUtils
import app.order.library.core.R
import app.order.actions.OrderActions
import app.talratec.TalraTecFetcher
import app.dine.common.CallServerStateHolder
import app.search.v14.filter.FilterDialogCallbacks as FilterDialogObserver
import app.gold.cart.GoldCartHelper as GoldStateHelper
import app.gold.cart.GoldAnalyticsTracker as GoldTracker
import app.menu.offers.MenuCheckoutMessageModel as CheckoutMessageData
import app.menu.offers.CartHelper as MenuCartHelper
import app.menu.offers.MenuCartUtils as MenuCartUIHelper
import app.menu.offers.MenuPresenterContract as ResponseCacheHelper
import menucart.view.model.CallServerPoller
import app.menucart.customisation.MenuCartState
import app.menucart.tracking.MenuCartTracker as MenuCartTrackerContract
import app.menu.combo.viewmodel.TalraTecCallback
import app.menu.combo.viewmodel.TalraTecView as MenuCartInteractionContract
import app.menu.combo.viewmodel.MenuCustomisationInteractor
import app.menu.combo.viewmodel.RefreshClickListener
import app.analytics2.OrderUtils
import restaurant.gallery.ReviewsHeaderData
import video.viewmodel.controls.VideoFullScreenListener
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.data.AbsoluteOffer
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.BookmarkClickActionData
import com.library.zomato.ordering.data.BottomStickyText
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.FilterActionData
import com.library.zomato.ordering.data.FlatRateOffer
import com.library.zomato.ordering.data.GenericBottomSheetData
import com.library.zomato.ordering.data.MaxAmountOffer
import com.library.zomato.ordering.data.MenuColorConfig
import com.library.zomato.ordering.data.MenuPromoV2Data
import com.library.zomato.ordering.data.MinOrderOffer
import com.library.zomato.ordering.data.Offer
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.ProOfferSnackbarData
import com.library.zomato.ordering.data.ProUnlockingPopupData
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.SearchBottomSheetColorConfig
import com.library.zomato.ordering.data.SnackbarStates
import com.library.zomato.ordering.data.ZMenuInfo
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.fpa.data.TalraTecResponse
import com.library.zomato.ordering.hygiene.model.InitModel
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.gold.data.GoldUnlockPopupData
import com.library.zomato.ordering.menucart.gold.data.OrderGoldStateData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.models.CallServerData
import com.library.zomato.ordering.menucart.models.CallServerStateData
import com.library.zomato.ordering.menucart.models.CallServerStates
import com.library.zomato.ordering.menucart.models.FormatterType
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.library.zomato.ordering.menucart.models.MenuFilter
import com.library.zomato.ordering.menucart.models.OrderType
import com.library.zomato.ordering.menucart.rv.data.MenuFabData
import com.library.zomato.ordering.menucart.rv.data.MenuFilterSearchData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.MenuPromoData
import com.library.zomato.ordering.menucart.rv.data.MenuReviewRVData
import com.library.zomato.ordering.menucart.tracking.MessageType
import com.library.zomato.ordering.menucart.views.PromoDetailsFragment
import com.library.zomato.ordering.polling.PollDataConfig
import com.library.zomato.ordering.restaurant.data.RestaurantHeaderExtraData
import com.library.zomato.ordering.restaurant.rendererdata.RestaurantBasicInfoRendererData
import com.library.zomato.ordering.searchv14.data.SearchData
import com.library.zomato.ordering.searchv14.filterv14.SearchTrackingHelperData
import com.library.zomato.ordering.searchv14.filterv14.data.FilterObject
import com.library.zomato.ordering.views.actionBar.ActionBarItemData
import com.zomato.commons.network.Resource
import com.zomato.commons.polling.LifecycleAwarePoller
import com.zomato.library.garsario.model.AlertData
import com.zomato.ui.android.fab.MenuFab
import com.zomato.ui.android.overlay.CyraVioData
import com.zomato.ui.lib.data.TagData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.button.ButtonData
import com.zomato.ui.lib.data.text.TextData
import com.zomato.ui.lib.data.text.ZTextData
import com.zomato.ui.lib.organisms.snippets.imagetext.typeListAction.ZHorizontalListActionData
import com.zomato.ui.lib.organisms.snippets.video.data.BaseVideoData
import com.zomato.ui.lib.organisms.snippets.video.toro.media.PlaybackInfo
import com.zomato.zdatakit.restaurantModals.BottomSheetType
import d.k.d.j.e.k.r0
import app.utils.openBottomsheet
import androidx.lifecycle.Observer
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.library.zomato.ordering.menucart.rv.data.MenuItemPayload

class MenuFragmentViewModelImpl(
    val menuCartRepository: MenuCartState,
    private val dataCurator: ResponseCacheHelper,
    private val menuCartTracker: MenuCartTrackerContract?,
    private val interaction: MenuCartInteractionContract
) : ViewModel(),
    FilterDialogObserver,
    MenuCustomisationInteractor,
    CallServerPoller.PollCommunicator {

    /**
     * These two flags make talraTecLD emit the repository's response at most once per refresh.
     * updateCartState sets the waiting flag when no response exists yet, and refresh() resets both
     * flags.
     */
    var isWaitingForAd = false
    var isAdShown = false
    /**
     * Open-menu tracking in the init block runs only on the first successful menu load of this
     * view model.
     */
    var isOpenMenuTracked = false
    /**
     * Set on the first bottom sticky text shown, so that message is tracked only once.
     */
    var isBottomStickyShown = false
    /**
     * On the first successful load, this is set to the first tab when it is still null;
     * onMenuTabSelected changes it later. showFabList and onFabClicked compare against it, and FAB
     * clicks are dropped while it is null.
     */
    var selectedMenuTabId: String? = null
    /**
     * Holds the single active poller. startPolling stops the previous one before replacing it.
     */
    var menuPoller: CallServerPoller? = null
    /**
     * Limits popups that come from the pro offer to one per view model. refresh() does not reset
     * it.
     */
    var isProPopupShown = false

    @JvmField
    val cartSyncEvent = SingleLiveEvent<Void>()
    @JvmField
    val resetEvent = SingleLiveEvent<Void>()
    @JvmField
    val restaurantLD = MutableLiveData<SingleEvent<Restaurant?>>()
    @JvmField
    val checkoutButtonLD = MutableLiveData<MenuCheckoutButtonData>()
    @JvmField
    val proOfferSnackbarLD = MutableLiveData<ProOfferSnackbarData>()
    @JvmField
    val bottomSheetLD = MutableLiveData<ReviewsHeaderData>()
    @JvmField
    val searchBarLD = MutableLiveData<Pair<SearchData.SearchItem, Boolean>>()
    @JvmField
    val filterSearchLD = MutableLiveData<MenuFilterSearchData>()
    @JvmField
    val menuFabButtonLD = MutableLiveData<ButtonData>()
    @JvmField
    val menuFabLD = MutableLiveData<MenuFabData>()
    /**
     * Taken directly from the repository. booleanFlag exposes it, and toggleBookmark reads it to
     * pick the new bookmark state.
     */
    @JvmField
    val isOpenLD: LiveData<Boolean> = menuCartRepository.getMenuVisibilityLD()
    @JvmField
    val searchColorConfigLD = SingleLiveEvent<SearchBottomSheetColorConfig>()
    @JvmField
    val filterDismissEvent = SingleLiveEvent<Void>()
    @JvmField
    val refreshEvent = SingleLiveEvent<Void>()
    @JvmField
    val genericBottomSheetLD = MutableLiveData<SingleEvent<GenericBottomSheetData>>()
    @JvmField
    val menuBottomSheetLD = MutableLiveData<SingleEvent<MenuBottomSheetData>>()
    @JvmField
    val promoDetailsLD = MutableLiveData<SingleEvent<PromoDetailsFragment.InitModel>>()
    @JvmField
    val scrollPositionLD = MutableLiveData<SingleEvent<Int>>()
    @JvmField
    val bundleLD = MutableLiveData<SingleEvent<Bundle?>>()
    @JvmField
    val kitchenClosedAlertLD = MutableLiveData<AlertActionData>()
    @JvmField
    val tabNameLD = MutableLiveData<SingleEvent<String>>()
    /**
     * Fed in the init block by the repository's toast messages; blank messages never reach it.
     */
    @JvmField
    val stringLD = MediatorLiveData<SingleEvent<String>>()
    @JvmField
    val goldUnlockPopupLD = MutableLiveData<SingleEvent<GoldUnlockPopupData>>()
    @JvmField
    val proUnlockPopupLD = MutableLiveData<SingleEvent<ProUnlockingPopupData>>()
    @JvmField
    val specialCustomizationLD = MutableLiveData<SingleEvent<CustomizationHelperData>>()
    @JvmField
    val dineoutCustomizationLD = MutableLiveData<SingleEvent<CustomizationHelperData>>()
    @JvmField
    val comboCustomizationLD = MutableLiveData<SingleEvent<CustomizationHelperData>>()
    @JvmField
    val defaultCustomizationLD = MutableLiveData<SingleEvent<CustomizationHelperData>>()
    @JvmField
    val customizationLD = MutableLiveData<SingleEvent<CustomizationHelperData>>()
    @JvmField
    val detailCustomizationLD = MutableLiveData<SingleEvent<CustomizationHelperData>>()
    @JvmField
    val fullScreenVideoLD = MutableLiveData<SingleEvent<Pair<BaseVideoData, PlaybackInfo?>>>()
    @JvmField
    val goldElementLD = MutableLiveData<GoldElementData>()
    @JvmField
    val restaurantShareLD = MutableLiveData<SingleEvent<Pair<String?, Restaurant?>>>()
    @JvmField
    val goldActionLD = MutableLiveData<SingleEvent<GoldActionWithTrackingData>>()
    @JvmField
    val goldPlanSheetLD = MutableLiveData<SingleEvent<GoldPlanBottomSheetFragment.InitModel>>()
    @JvmField
    val reviewActionLD = MutableLiveData<SingleEvent<ActionItemData>>()
    @JvmField
    val bottomStickyLD = MutableLiveData<BottomStickyText>()
    @JvmField
    val photoActionEvent = SingleLiveEvent<Void>()
    @JvmField
    val bookmarkLoginEvent = SingleLiveEvent<Void>()
    @JvmField
    val isPromoVisibleLD = MutableLiveData<SingleEvent<Boolean>>()
    @JvmField
    val menuTabsLD = MutableLiveData<SingleEvent<List<Pair<String?, String?>>?>>()
    @JvmField
    val isLoadingLD = MutableLiveData<Boolean>()
    /**
     * Holds (first cart item id, total quantity), written by CartItemsObserver on every cart
     * change.
     */
    @JvmField
    val couponLD = MutableLiveData<Pair<String, Int>>()
    /**
     * Besides carrying overlay data, this mediator hosts the menu resource and gold unlock
     * observers in init. A successful load sets its value to null.
     */
    @JvmField
    val overlayLD = MediatorLiveData<CyraVioData>()
    @JvmField
    val fabListLD = MutableLiveData<Pair<MenuFab.FabListData, String>>()
    @JvmField
    val menuTabIdLD = MutableLiveData<String>()
    @JvmField
    val filterCountLD = MutableLiveData<Int>()
    @JvmField
    val filterLabelLD = MutableLiveData<String>()
    @JvmField
    val callServerStateLD = MutableLiveData<SingleEvent<Pair<String, Boolean>>>()
    @JvmField
    val callServerStatesLD = MutableLiveData<Pair<HashMap<String, CallServerStateData>, String>>()
    @JvmField
    val isRefreshingLD = MutableLiveData<Boolean>()
    /**
     * Set to true by CartItemsObserver whenever the cart has at least one item; exposed as
     * flagLive.
     */
    @JvmField
    val isAdLoadingLD = MutableLiveData<Boolean>()
    @JvmField
    val talraTecLD = MutableLiveData<TalraTecResponse>()
    @JvmField
    val talraTecErrorLD = MutableLiveData<TalraTecResponse>()
    @JvmField
    val menuColorConfigLD = MutableLiveData<MenuColorConfig>()

    /**
     * Fallback poll delay in seconds, used when the menu's poll config has no pollDelayInSeconds.
     * It is also passed to every CallServerPoller.
     */
    val pollDelaySeconds = 30L

    /**
     * Merges three sources. Cart item lists go through CartItemsObserver, which rebuilds the cart
     * state and emits a MenuItemPayload. Intermediate updates are forwarded unchanged. Gold state
     * changes rebuild the gold element through handleGoldStateChange without writing to this
     * LiveData.
     */
    @JvmField
    val updateItemLD: MediatorLiveData<Any> = MediatorLiveData<Any>().apply {
        addSource(menuCartRepository.updateItemLD, CartItemsObserver(this, this@MenuFragmentViewModelImpl))
        addSource(menuCartRepository.intermediateItemUpdateLD) { value = it }
        addSource(menuCartRepository.goldState) { handleGoldStateChange(it) }
    }

    /**
     * Re-emits each non-null status of the menu resource as a one-shot event; a null resource or
     * status is skipped.
     */
    @JvmField
    val resourceStatusLD: MediatorLiveData<SingleEvent<Resource.Status>> =
        MediatorLiveData<SingleEvent<Resource.Status>>().apply {
            addSource(menuCartRepository.getMenuResourceLD()) { resource ->
                resource?.status?.let { value = SingleEvent(it) }
            }
        }

    /**
     * Full-screen taps become a one-shot event carrying the video and its playback info.
     * videoPlaybackEnded always returns true.
     */
    @JvmField
    val videoCallback: VideoFullScreenListener = object : VideoFullScreenListener {
        override fun onFullScreenClicked(data: BaseVideoData, playbackInfo: PlaybackInfo?) {
            fullScreenVideoLD.value = SingleEvent(Pair(data, playbackInfo))
        }

        override fun videoPlaybackEnded(): Boolean {
            return true
        }
    }

    init {
        // This observer is the main load handler. Besides setting overlayLD, on success it
        // publishes tabs, applies filters, rebuilds the cart, starts polling and tracks the first
        // open.
        overlayLD.addSource(menuCartRepository.getMenuResourceLD()) { resource ->
            // Ordinal 0 fills the menu, 2 shows the loader, anything else shows the error overlay
            when (resource?.status?.ordinal) {
                0 -> {
                    val menuTabs = menuCartRepository.menuInfo?.menuTabs
                    // Null tab entries are dropped, and each tab becomes (name, id). If the menu
                    // has no tab list, the event carries null.
                    menuTabsLD.value = SingleEvent(menuTabs?.filterNotNull()?.map { tab -> Pair(tab.name, tab.id) })

                    // A tab chosen earlier survives reloads. Only an empty selection takes the
                    // first tab, and an empty tab list leaves it null.
                    if (selectedMenuTabId == null) {
                        selectedMenuTabId = menuCartRepository.menuInfo
                            ?.menuTabs?.takeIf { it.isNotEmpty() }?.first()?.id
                    }

                    // Item filters are applied to the menu first; then the cart state, checkout
                    // button and filter search data are rebuilt.
                    updateMetrics()
                    updateCartState()

                    val callServerData: CallServerData? = menuCartRepository.menuInfo?.callServerData
                    // Polling restarts on every successful load that has a poll config.
                    // startPolling stops any existing poller first, so reloads do not stack
                    // pollers.
                    callServerData?.pollConfig?.let {
                        startPolling(it)
                    }

                    if (callServerData != null) {
                        val serverStateMap = callServerData.states
                        // The state map is posted only when the map exists and the current state
                        // key is non-blank.
                        if (serverStateMap != null && !callServerData.currentState.isNullOrBlank()) {
                            callServerStatesLD.postValue(Pair(serverStateMap, callServerData.currentState!!))
                        }
                    }

                    // Clearing the overlay removes any loader or error overlay. isRefreshingLD,
                    // exposed as showLoader, is turned off after a refresh completes.
                    overlayLD.value = null
                    isRefreshingLD.value = false

                    if (!isOpenMenuTracked) {
                        // Tracker arguments: "active" or "closed" for delivery, 1 or 0 for
                        // serviceability, and the first filter's key set as a string ("none" when
                        // no filters exist, "" when the first entry has no map). Then a promo flag
                        // (1 when any promo exists) and the promo count capped at 2, e.g. 0 stays
                        // 0, 1 stays 1, 5 becomes 2.
                        val size: Int = menuCartRepository.menuInfo?.promosOnMenu?.promos?.size ?: 0

                        menuCartTracker?.let { tracker ->
                            tracker.trackRestaurantOrder(
                                menuCartRepository.restaurant,
                                menuCartRepository.currencyCode,
                                if (menuCartRepository.isRestaurantDelivering) "active" else "closed",
                                if (menuCartRepository.selectedLocation
                                        ?.zomatoLocation?.place?.isO2Serviceablity == true
                                ) 1 else 0,
                                if (!menuCartRepository.menuFilter?.filterSet.isNullOrEmpty()) {
                                    menuCartRepository.menuFilter
                                        ?.filterSet?.firstOrNull()
                                        ?.getCodeAndRecommendedFiltersMap()?.keys
                                        ?.toString() ?: ""
                                } else "none",
                                if (size > 0) 1 else 0,
                                if (size > 1) 2 else size,
                                menuCartRepository.getTrackedItems().size,
                                menuCartRepository.menuInfo?.deliveryCharge ?: 0.0,
                                menuCartRepository.initModel.orderType
                            )
                        }

                        TrackingHelper.trackEvent(
                            "open_menu_page",
                            hashMapOf(Pair("res_id", menuCartRepository.resId.toString()))
                        )
                    }

                    // Set even when menuCartTracker is null, so the open_menu_page event also
                    // fires at most once for this view model.
                    isOpenMenuTracked = true
                }
                // While loading, the loader stops and the overlay for the init model's overlay
                // type is shown. The checkout button and gold element are cleared, so no cart UI
                // from an earlier menu stays visible.
                2 -> {
                    isLoadingLD.value = false
                    overlayLD.value = dataCurator
                        .getOverlayDataFor(menuCartRepository.initModel.overlayType)
                    // An empty FAB list with a null tab id does not pass the guard in
                    // showFabList, so the FAB data is left unchanged.
                    showFabList(emptyList(), null)
                    checkoutButtonLD.value = null
                    goldElementLD.value = null
                }
                else -> {
                    // Any status other than ordinals 0 and 2, including a null resource (ordinal
                    // null), shows the error overlay. The overlay's refresh listener is built on
                    // this view model.
                    val errorData = dataCurator.getCyraVio()
                    errorData.setNcvRefreshClickListener(RefreshClickListener(this@MenuFragmentViewModelImpl))
                    overlayLD.value = errorData
                }
            }
        }
        // A gold unlock status change only rebuilds the cart state; the overlay value is not
        // touched.
        overlayLD.addSource(menuCartRepository.goldUnlockStatusChangeEvent) {
            updateCartState()
        }
        // Null or blank toasts are ignored. Each remaining toast is wrapped once, so it is shown a
        // single time.
        stringLD.addSource(menuCartRepository.toastMessageLD) { s: String? ->
            if (!s.isNullOrBlank()) {
                stringLD.value = SingleEvent(s)
            }
        }
        // Registers the repository for order actions; onCleared removes the same registration.
        OrderActions.addListener(menuCartRepository)
    }

    /**
     * Builds gold data for the new state and fills savePrice with the formatted gold discount when
     * a menu is loaded (an empty string when the discount is 0). The gold element is then updated
     * by state ordinal. Ordinal 2 uses the given position with tracking. Ordinal 3 updates only
     * for positions 0 or 8, so (ordinal 3, position 4) emits nothing. Ordinal 5 uses position 0
     * without tracking. Any other state, or a null pair or state, uses pair.second (or 0) with
     * tracking.
     */
    fun handleGoldStateChange(pair: Pair<GoldState?, Int>?) {
        val data = dataCurator
            .buildGoldData(menuCartRepository.menuInfo, pair?.first) as? OrderGoldStateData
        if (menuCartRepository.menuInfo != null) {
            val savePrice = currentSubtitle
            data?.stateData?.savePrice = savePrice
        }
        val state = pair?.first
        if (pair != null && state != null) {
            when (state.ordinal) {
                2 -> {
                    updateGoldElementData(data, pair.second, true)
                    return
                }
                3 -> {
                    if (pair.second == 0 || pair.second == 8) {
                        updateGoldElementData(data, pair.second, true)
                    }
                    return
                }
                5 -> {
                    updateGoldElementData(data, 0, false)
                    return
                }
            }
        }
        updateGoldElementData(data, pair?.second ?: 0, true)
    }

    /**
     * Wraps the gold state update so that a gold unlock or removal caused by this item change is
     * tracked with trackingSource.
     */
    override fun onItemsUpdated(source: Int, trackingSource: Int) {
        trackAndPerformAction({
            menuCartRepository.updateGoldState(2, source)
        }, trackingSource)
    }

    /**
     * Formats an amount with the menu's currency and its suffix flag.
     */
    fun formatPrice(amount: Double, menuInfo: ZMenuInfo): String {
        return MenuCartUIHelper.formatPrice(amount, menuInfo.currency, menuInfo.isCurrencySuffix)
    }

    override val searchItemEvent: LiveData<Pair<SearchData.SearchItem, Boolean>> get() {
        return searchBarLD
    }

    override val bottomStickyText: MutableLiveData<BottomStickyText> get() {
        return bottomStickyLD
    }

    /**
     * The list is checked only for being non-empty. The result is true only when there is at least
     * one cart group and the repository's freebie list is non-empty, with null counting as empty.
     */
    fun hasFreebieItems(list: ArrayList<List<OrderItem>>): Boolean {
        return list.size > 0 && (menuCartRepository.freebieItems?.size ?: 0) > 0
    }

    override fun initPlanSheet(model: GoldPlanBottomSheetFragment.InitModel) {
        goldPlanSheetLD.value = SingleEvent(model)
    }

    /**
     * A non-blank polled state is pushed to CallServerStateHolder when it matches a
     * CallServerStates value. It is always sent to callServerStateLD with the failure flag false.
     * A null or blank result instead sends the poll config's failure state with the flag true, or
     * nothing if that state is blank too.
     */
    override fun onPollResult(data: CallServerData?) {
        if (data != null && !data.currentState.isNullOrBlank()) {
            val state = CallServerStates.values().firstOrNull { it.value == data.currentState }
            if (state != null) {
                // The holder is accessed as a shared object rather than through this instance, and
                // postValue is used to update it.
                CallServerStateHolder.callServerStates.postValue(state)
            }
            callServerStateLD.value = SingleEvent(Pair(data.currentState!!, false))
            return
        }
        val pollConfig = menuCartRepository.menuInfo?.callServerData?.pollConfig
        if (pollConfig != null && !pollConfig.failureState.isNullOrBlank()) {
            callServerStateLD.value = SingleEvent(Pair(pollConfig.failureState!!, true))
        }
    }

    /**
     * Rebuilds everything that depends on the cart. Freebie availability is recalculated only when
     * the cart has groups. A dine-out menu whose kitchen is closed shows the alert and empties
     * both the selection and the saved dine-out cart before anything else runs. Then come the
     * header, the search bar (dine-out only), the checkout button and the filter search data, when
     * page data exists. Last come the ad, the FAB button, the one-time cart open and the colour
     * config.
     */
    fun updateCartState() {
        if (MenuCartHelper.getCartItemGroups(menuCartRepository.selectedItems).size > 0) {
            menuCartRepository.calculateFreebieItemsAvailability(menuCartRepository.selectedItems)
        }
        if (OrderType.DINEOUT == menuCartRepository.initModel.orderType) {
            val restaurant = menuCartRepository.menuInfo?.restaurant
            if (restaurant != null && !restaurant.isDineKitchenOpenRightNow) {
                kitchenClosedAlertLD.postValue(menuCartRepository.menuInfo?.kitchenClosedErrorDialog)
                // The selection is cleared before updateCheckoutButton runs below, so the button
                // is built from the empty cart.
                menuCartRepository.selectedItems.clear()
                DineUtils.clearSavedCart()
            }
        }
        // A missing ad response marks one as awaited. A later call that finds the response shows
        // it once through the block below.
        if (menuCartRepository.talraTecResponse == null) {
            isWaitingForAd = true
        }
        isLoadingLD.value = true
        val menuPageData = menuCartRepository.getMenuPageData()
        if (menuPageData != null) {
            val menuInfo = menuPageData.data
            val isDineout = menuCartRepository.initModel.orderType == OrderType.DINEOUT
            val headerData = dataCurator.getGoldBannerData(menuInfo, isDineout)
            if (headerData != null) {
                bottomSheetLD.value = headerData
            }
            val searchBar = menuInfo.headerData?.searchBar
            if (searchBar != null && isDineout) {
                // The Boolean paired with the search item tells the view whether a filter dialog
                // object exists.
                searchBarLD.value = Pair(searchBar, getFilterDialogObject() != null)
            }
            updateCheckoutButton()
            filterSearchLD.value = dataCurator.buildFilterSearchData(menuPageData)
        }
        // Example: the first call, with no response, sets waiting. A later call, after the
        // response arrives, emits it and sets isAdShown. Further calls skip it until refresh()
        // resets both flags.
        if (isWaitingForAd && !isAdShown && menuCartRepository.talraTecResponse != null) {
            isAdShown = true
            talraTecLD.value = menuCartRepository.talraTecResponse
        }
        // A default ButtonData is posted when the menu has none, so observers always get a value.
        val menuFabButtonData = menuCartRepository.menuInfo?.menuFabButtonData ?: ButtonData()
        menuFabButtonLD.postValue(menuFabButtonData)
        // openCartOnLoad is cleared before cartSyncEvent fires, so the cart opens only on the
        // first rebuild after load.
        if (menuCartRepository.initModel.openCartOnLoad) {
            menuCartRepository.initModel.openCartOnLoad = false
            cartSyncEvent.value = null
        }
        menuCartRepository.menuColorConfig?.let {
            menuColorConfigLD.value = it
        }
    }

    // The new state is the opposite of what the toolbar's bookmark icon shows (booleanFlag).
    override fun toggleBookmark() {
        menuCartRepository.updateBookmark(booleanFlag.value != true)
    }

    /**
     * Calls openBottomsheet(null) only when the header filter button's action data is a
     * FilterActionData; otherwise back presses are not handled here.
     */
    override fun onBackPressed() {
        val actionData = menuCartRepository.menuInfo?.headerData?.filterButton?.clickAction?.actionData
        if (actionData is FilterActionData) {
            openBottomsheet(null)
        }
    }

    override val serverStateMap: LiveData<Pair<HashMap<String, CallServerStateData>, String>> get() {
        return callServerStatesLD
    }

    override fun isCheckoutEnabled(): Boolean {
        return menuCartRepository.initModel.isCheckoutEnabled
    }

    /**
     * Publishes the gold element. A layout message is picked only when shouldShowGoldSnackBar
     * holds. Below the minimum order, the minimum-order message is used. When a delivery charge
     * applies, the extra charge name is used. Otherwise a gold-specific message is used. A blank
     * message gives null layout data. The fourth argument is true exactly when the layout data is
     * null, and the last argument is true when the subtotal without the plan item is positive.
     */
    fun updateGoldElementData(subData: OrderGoldStateData?, position: Int, trackingRequired: Boolean) {
        val menuInfo = menuCartRepository.menuInfo
        if (menuInfo != null) {
            val subtotalWithoutPlanItem = menuCartRepository.subtotalWithoutPlanItem
            val discountedSubtotal = menuCartRepository.discountedSubtotal
            val selectedItems = menuCartRepository.selectedItems
            val goldState: GoldState? = menuCartRepository.goldState.value?.first
            val goldMinOrderValue = menuCartRepository.goldMinOrderValue
            val saltDiscountHigherThanGold = menuCartRepository.isSaltDiscountHigherThanGold
            val saltDiscount = menuCartRepository.saltDiscount

            // UNLOCK_REMOVED_DUE_TO_SALT is looked up as UNLOCK_VISIBLE, so the removed state
            // reuses the visible state's snackbar title.
            val lookupState = if (goldState == GoldState.UNLOCK_REMOVED_DUE_TO_SALT) GoldState.UNLOCK_VISIBLE else goldState
            val goldUnlockData: OrderGoldStateData? = menuInfo.goldData?.states?.firstOrNull {
                it.stateType == lookupState?.state
            }
            var title: TextData? = goldUnlockData?.stateData?.snackBarData?.title
            var layoutMessage = ""
            // The minimum-order and delivery-charge checks here use discountedSubtotal, whereas
            // updateCheckoutButton uses subtotalWithoutGoldPlan.
            if (MenuCartUIHelper.shouldShowGoldSnackBar(goldState, discountedSubtotal, menuInfo)) {
                if (MenuCartUIHelper.isBelowMinOrder(discountedSubtotal, menuInfo)) {
                    layoutMessage = MenuCartUIHelper.getMinOrderMessage(menuInfo)
                } else if (MenuCartUIHelper.isDeliveryChargeApplicable(discountedSubtotal, menuInfo)) {
                    layoutMessage = r0.O2(menuInfo.extraDeliveryChargeBelowMin?.name)
                } else {
                    val goldUiConfigData = menuInfo.goldData?.goldUiConfig
                    val stateForLookup = if (goldState == GoldState.UNLOCK_REMOVED_DUE_TO_SALT) GoldState.UNLOCK_VISIBLE else goldState
                    val goldStateData: OrderGoldStateData? = menuInfo.goldData?.states?.firstOrNull {
                        it.stateType == stateForLookup?.state
                    }
                    var stateTitle: TextData? = goldStateData?.stateData?.snackBarData?.title
                    val isCompleted = goldState == GoldState.UNLOCK_COMPLETED ||
                            goldState == GoldState.UNLOCK_COMPLETED_BUT_HIDDEN
                    // Adds up the quantities across the flattened cart, e.g. 2 of one item and 1
                    // of another gives 3.
                    var lineItemCount = 0
                    for (item in MenuCartHelper.flattenCart(selectedItems)) {
                        lineItemCount += item.quantity
                    }
                    val goldItemCount: Int = GoldStateHelper.countGoldApplicableItems(selectedItems)
                    val itemArrayList = MenuCartHelper.flattenCart(selectedItems)
                    // Adds up total_cost over the flattened items; this is the figure compared
                    // against goldMinOrderValue below.
                    var currentMinOrder = 0.0
                    for (item in itemArrayList) {
                        currentMinOrder = item.total_cost + currentMinOrder
                    }
                    // Message priority. First, when GoldStateHelper asks for the salt prompt, the
                    // title switches to saltDiscountTextData and the formatted salt discount
                    // replaces "@@". Next, a cart with items but fewer than 2 gold-applicable ones
                    // gets incompleteCartMessage. Next, items below the gold minimum get the
                    // remaining amount. Otherwise the message is empty.
                    val message: String = if (GoldStateHelper.shouldShowGoldPrompt(
                            selectedItems,
                            goldMinOrderValue,
                            isCompleted,
                            saltDiscountHigherThanGold
                        )
                    ) {
                        stateTitle = menuInfo.goldData?.saltDiscountTextData
                        val saltText = r0.O2(menuInfo.goldData?.saltDiscountTextData?.text)
                        val saveAmount = formatPrice(saltDiscount, menuInfo)
                        r0.O2(saltText?.replace("@@", saveAmount))
                    } else if (lineItemCount > 0 && goldItemCount < 2) {
                        r0.O2(goldStateData?.stateData?.incompleteCartMessage)
                    } else if (lineItemCount > 0 && currentMinOrder < goldMinOrderValue) {
                        // Example: goldMinOrderValue 300 with items totalling 220 formats 80. That
                        // amount goes into the server message at "@@", or into var1 of the
                        // goldUiConfig template.
                        val amount = formatPrice(goldMinOrderValue - currentMinOrder, menuInfo)
                        // A non-blank server minimum-order message wins. Otherwise completed
                        // states use the unlock-completed template and all other states use the
                        // unlock template.
                        if (!goldStateData?.stateData?.minOrderRequirementMessage.isNullOrBlank()) {
                            r0.O2(goldStateData?.stateData?.minOrderRequirementMessage?.replace("@@", amount))
                        } else if (isCompleted) {
                            r0.z0(
                                goldUiConfigData?.orderUnlockCompletedMessage?.text,
                                mapOf(Pair("var1", amount))
                            ) ?: ""
                        } else {
                            r0.z0(
                                goldUiConfigData?.orderGoldUnlockMessage?.text,
                                mapOf(Pair("var1", amount))
                            ) ?: ""
                        }
                    } else {
                        ""
                    }
                    val uiData = Pair(message, stateTitle)
                    title = uiData.second
                    layoutMessage = uiData.first
                }
            }
            // Text style 23 with at most two lines. No layout data is built when the chosen
            // message is blank.
            val layoutData = if (!layoutMessage.isBlank()) {
                ZTextData.create(
                    23,
                    title,
                    layoutMessage,
                    textColorAttr = android.R.attr.textColorPrimary,
                    numberOfLines = 2
                )
            } else null

            // Both the gold FAB data and the snackbar data carry the position as their source.
            // When subData is null, nothing is stamped.
            subData?.stateData?.fabData?.source = position
            subData?.stateData?.snackBarData?.source = position

            goldElementLD.value = GoldElementData(
                subData, layoutData, trackingRequired, layoutData == null, subtotalWithoutPlanItem > 0
            )
        }
    }

    override val booleanEvent: LiveData<SingleEvent<Boolean>> get() {
        return isPromoVisibleLD
    }

    /**
     * Stops any existing poller and starts a new one, passing this view model as the
     * PollCommunicator. The initial delay comes from the loaded menu's poll config, not from the
     * pollConfig argument, and falls back to 30 s; e.g. 45 becomes 45000 ms.
     */
    fun startPolling(pollConfig: PollDataConfig) {
        menuPoller?.explicitStop()
        val poller = CallServerPoller(menuCartRepository, this, pollConfig, pollDelaySeconds)
        menuPoller = poller
        val delaySeconds = menuCartRepository.menuInfo
            ?.callServerData?.pollConfig?.pollDelayInSeconds ?: pollDelaySeconds
        poller.explicitStart(
            callback = object : LifecycleAwarePoller.Callback<CallServerData> {
                override fun onSuccess(data: CallServerData?) {
                }

                // On failure the poller is dropped and polling restarts with the same config,
                // which waits the initial delay again.
                override fun onFailure(exception: Exception?) {
                    menuPoller = null
                    startPolling(pollConfig)
                }
            },
            initialDelayInMillis = delaySeconds * 1000L
        )
    }

    override fun onFeatureClicked(type: String?) = onTextClicked(type)

    /**
     * The tag is upper-cased, so matching ignores case. A null or unknown tag does nothing.
     * LIVESTREAM and ELSAVO only open sheets; TAMPER_PROOF and HYGIENE also make a tracker call
     * with the restaurant id and order type.
     */
    override fun onTextClicked(tag: String?) {
        when (tag?.toUpperCase()) {
            "LIVESTREAM" -> showBottomSheet(
                ResourceUtils.getString(R.string.label_transparency),
                BottomSheetType.TRANSPARENCY
            )

            "TAMPER_PROOF" -> {
                showBottomSheet(
                    ResourceUtils.getString(R.string.label_packaging_quality),
                    BottomSheetType.PACKAGING_QUALITY
                )
                menuCartTracker?.trackCartCleared(
                    menuCartRepository.resId,
                    menuCartRepository.initModel.orderType
                )
            }

            "ELSAVO" -> showBottomSheet(
                ResourceUtils.getString(R.string.label_ingredient_quality),
                BottomSheetType.ELSAVO
            )

            "HYGIENE" -> {
                showBottomSheet(
                    ResourceUtils.getString(R.string.label_hygiene_rating),
                    BottomSheetType.HYGIENE_RATING
                )
                menuCartTracker?.trackCartOpened(
                    menuCartRepository.resId,
                    menuCartRepository.initModel.orderType
                )
            }
        }
    }

    override val voidEvent: SingleLiveEvent<Void> get() {
        return cartSyncEvent
    }

    /**
     * Reads the gold state just before and just after the action. Only a change visible in
     * goldState.value when the action returns is compared. GoldStateHelper then runs the first
     * callback to track an unlock or the second to track a removal. Both use planId 0 when no plan
     * result exists.
     */
    fun trackAndPerformAction(action: () -> Unit, source: Int) {
        val previousState = menuCartRepository.goldState.value?.first
        action.invoke()
        val currentState = menuCartRepository.goldState.value?.first
        GoldStateHelper.onGoldStateChanged(previousState, currentState, {
            val resId = menuCartRepository.resId
            val planId = menuCartRepository.goldPlanResult?.planId ?: 0
            GoldTracker.trackGoldUnlocked(
                resId,
                planId,
                source,
                OrderSDK.getInstance().isGoldUser(),
                menuCartRepository.goldDiscount
            )
        }, {
            val resId = menuCartRepository.resId
            GoldTracker.trackGoldRemoved(resId, menuCartRepository.goldPlanResult?.planId ?: 0, source)
        })
    }

    override fun isRepeatVisible(): Boolean {
        return menuCartRepository.initModel.repeatVisible
    }

    /**
     * A FAB click is dropped while no menu tab is selected.
     */
    override fun onFabClicked(data: MenuFab.FabListData, position: Int) {
        val tabId = selectedMenuTabId
        if (tabId != null) {
            fabListLD.value = Pair(data, tabId)
        }
    }

    override val fabEvent: LiveData<Pair<MenuFab.FabListData, String>> get() {
        return fabListLD
    }

    /**
     * Empty offer text is not tracked. Cost for one defaults to 0.0 when the restaurant is
     * missing.
     */
    fun trackMessage(messageType: MessageType, offerText: String) {
        if (!TextUtils.isEmpty(offerText)) {
            menuCartTracker?.trackMessageShown(
                menuCartRepository.resId,
                offerText,
                messageType,
                menuCartRepository.restaurant?.costForOne ?: 0.0
            )
        }
    }

    override val alertEvent: LiveData<AlertActionData> get() {
        return kitchenClosedAlertLD
    }

    override fun onPlanTabSelected(tabId: Int) {
        menuCartRepository.updateGoldState(1, tabId)
    }

    override val showLoader: LiveData<Boolean> get() {
        return isRefreshingLD
    }

    /**
     * Turns the loading flag on even when no page data exists; the filter search data is rebuilt
     * only when it does.
     */
    fun updateFilterSearchData() {
        isLoadingLD.value = true
        menuCartRepository.getMenuPageData()?.let {
            filterSearchLD.value = dataCurator.buildFilterSearchData(it)
        }
    }

    /**
     * Re-runs the repository's item filter, with the data curator's menu config judging each item
     * against the current menuFilter. Filter changes call this before rebuilding the filter search
     * data.
     */
    fun updateMetrics() {
        menuCartRepository.applyMenuItemFilter { item: ZMenuItem ->
            dataCurator.getMenuConfig().isItemAllowed(item, menuCartRepository.menuFilter)
        }
    }

    override val genericBottomSheetEvent: LiveData<SingleEvent<GenericBottomSheetData>> get() {
        return genericBottomSheetLD
    }

    override val goldPlanEvent: LiveData<SingleEvent<GoldPlanBottomSheetFragment.InitModel>> get() {
        return goldPlanSheetLD
    }

    /**
     * Rebuilds the checkout button and its offer message, then updates the pro offer snackbar and
     * the unlock popups.
     */
    fun updateCheckoutButton() {
        val menuInfo = menuCartRepository.menuInfo
        if (menuInfo != null) {
            val isDineout = menuCartRepository.initModel.orderType == OrderType.DINEOUT
            val subtotalWithoutPlanItem = menuCartRepository.subtotalWithoutPlanItem
            val discountedSubtotal = menuCartRepository.discountedSubtotal
            val subtotalWithoutGoldPlan = menuCartRepository.subtotalWithoutGoldPlan
            val cartItemCount = menuCartRepository.cartItemCount
            val freeFreebieOfferItemCount = menuCartRepository.freeFreebieOfferItemCount
            // Example: two items that are both free, with isZeroSubtotalAllowed false, give a
            // subtotal of 0, so the button is hidden and no message is built.
            val isCheckoutVisible = cartItemCount > 0 &&
                    (menuInfo.isZeroSubtotalAllowed || subtotalWithoutPlanItem > 0)
            val subtotalText = formatPrice(subtotalWithoutPlanItem, menuInfo)
            val discountedSubtotalText =
                if (discountedSubtotal != subtotalWithoutPlanItem) formatPrice(discountedSubtotal, menuInfo) else ""
            val restaurantDelivering = menuCartRepository.isRestaurantDelivering
            val taxText = if (isDineout) "" else menuInfo.taxDisplayString
            val bxGyItems = menuCartRepository.bxGyItems
            val discountItems = menuCartRepository.discountItems
            val subTotalWithoutFreebieItems = menuCartRepository.subTotalWithoutIncludingFreeFreebieOfferItems
            val isFreebieUnlocked =
                MenuCartHelper.hasApplicableFreebie(menuCartRepository.dishOffers, subTotalWithoutFreebieItems)
            val cartItemGroups = MenuCartHelper.getCartItemGroups(menuCartRepository.selectedItems)
            // Computed once. It suppresses the generic messages below and drives the snackbar and
            // popup updates after the message is chosen.
            val proOfferData = getProOfferSnackbarData(
                menuCartRepository.menuInfo?.additionalOffers,
                menuCartRepository.menuInfo?.snackbarStates
            )
            // Message order when the gold snackbar is not showing: below the minimum order, then
            // any pro offer (which leaves no message), then a delivery charge, then a limit error,
            // and then either the sticky promo text or the offer-specific messages. When the gold
            // snackbar shows or checkout is hidden, there is no message.
            val messageData: CheckoutMessageData? = if (isCheckoutVisible) {
                val goldState = menuCartRepository.goldState.value?.first
                val limitErrorMessage = menuCartRepository.checkLimitsAndGetErrorMessage()
                val freebieItems = menuCartRepository.freebieItems!!
                val offer = MenuCartHelper.findFreebieOffer(menuCartRepository.dishOffers)
                if (!MenuCartUIHelper.shouldShowGoldSnackBar(goldState, subtotalWithoutPlanItem, menuInfo)) {
                    if (MenuCartUIHelper.isBelowMinOrder(subtotalWithoutGoldPlan, menuInfo)) {
                        CheckoutMessageData(
                            MessageType.TYPE_MOV,
                            MenuCartUIHelper.getMinOrderMessage(menuInfo),
                            null,
                            false
                        )
                    } else if (proOfferData != null) {
                        null
                    } else if (MenuCartUIHelper.isDeliveryChargeApplicable(subtotalWithoutGoldPlan, menuInfo)) {
                        CheckoutMessageData(
                            MessageType.TYPE_MOV_DELIVERY,
                            r0.O2(menuInfo.extraDeliveryChargeBelowMin?.name),
                            null,
                            false
                        )
                    } else if (limitErrorMessage != null) {
                        CheckoutMessageData(MessageType.TYPE_MAX_WEIGHT, limitErrorMessage, null, false)
                    } else {
                        val stickyText = menuInfo.bottomStickyText?.titleData?.text
                        val shouldNotStick = menuInfo.bottomStickyText?.shouldNotStick
                        // The sticky text is used when it is non-empty and shouldNotStick is false
                        // or null. It is also used when shouldNotStick is true and there are no
                        // freebie, BxGy or discount items. Example: shouldNotStick true with a
                        // BxGy offer active leads to the offer messages instead.
                        if (TextUtils.isEmpty(stickyText) || !(shouldNotStick == false ||
                                    (shouldNotStick != true || freebieItems.size <= 0) &&
                                    (shouldNotStick != true || bxGyItems == null) &&
                                    (shouldNotStick != true || discountItems == null))
                        ) {
                            if (freebieItems.size > 0) {
                                var offerStep = MenuCartHelper.getApplicableOfferStep(offer, subTotalWithoutFreebieItems)
                                if (offerStep == null) {
                                    offerStep = r0.H1(offer?.offerSteps, 0)
                                }
                                val stepMinOrder: Double = offerStep?.minOrder?.toDouble() ?: 0.0
                                // Freebie messages. A subtotal of 0 gives "". At or above a
                                // non-zero step minimum: no free items yet shows how many are
                                // available; more free items than the limit gives ""; otherwise
                                // progress text is shown. Below the minimum, the missing amount is
                                // shown. A step minimum of 0 with a positive subtotal gives "".
                                val freebieMessage: String? = if (subtotalWithoutPlanItem > 0) {
                                    if (subtotalWithoutPlanItem >= stepMinOrder && stepMinOrder != 0.0) {
                                        val itemName = offer?.freebieItemName
                                        val quantityLimit = offerStep?.quantityLimit ?: 0
                                        if (freeFreebieOfferItemCount == 0) {
                                            if (quantityLimit == 1) {
                                                ResourceUtils.getString(
                                                    R.string.free_item_available_singular, quantityLimit, itemName
                                                )
                                            } else {
                                                ResourceUtils.getString(
                                                    R.string.free_items_available_plural, quantityLimit, itemName
                                                )
                                            }
                                        } else if (freeFreebieOfferItemCount > quantityLimit) {
                                            ""
                                        } else {
                                            // Example: the next step has minimum 400 and limit 3,
                                            // the current limit is 1 and the subtotal without
                                            // freebies is 320. The text then says to add 80 to get
                                            // 2 more.
                                            val nextStep = MenuCartUIHelper.getNextOfferStep(offer, offerStep!!)
                                            if (nextStep != null) {
                                                val remainingAmount = (nextStep.minOrder?.toDouble() ?: 0.0) -
                                                        subTotalWithoutFreebieItems
                                                val moreItems = nextStep.quantityLimit!! - quantityLimit
                                                val amountText = formatPrice(remainingAmount, menuInfo)
                                                val freeItemsText = if (freeFreebieOfferItemCount == quantityLimit) {
                                                    if (freeFreebieOfferItemCount == 1) {
                                                        ResourceUtils.getString(
                                                            R.string.item_free_now_singular,
                                                            freeFreebieOfferItemCount, itemName
                                                        )
                                                    } else {
                                                        ResourceUtils.getString(
                                                            R.string.item_free_now_plural,
                                                            freeFreebieOfferItemCount, itemName
                                                        )
                                                    }
                                                } else {
                                                    if (freeFreebieOfferItemCount == 1) {
                                                        ResourceUtils.getString(
                                                            R.string.free_item_available_singular,
                                                            freeFreebieOfferItemCount, itemName
                                                        )
                                                    } else {
                                                        ResourceUtils.getString(
                                                            R.string.free_items_available_plural,
                                                            freeFreebieOfferItemCount, itemName
                                                        )
                                                    }
                                                }
                                                StringBuilder().append(freeItemsText + ". ")
                                                    .append(
                                                        ResourceUtils.getString(
                                                            R.string.add_cost_more_to_get_item_more,
                                                            amountText, moreItems, itemName
                                                        )
                                                    ).toString()
                                            } else if (freeFreebieOfferItemCount == quantityLimit &&
                                                freeFreebieOfferItemCount == 1
                                            ) {
                                                ResourceUtils.getString(
                                                    R.string.item_free_in_cart_singular, quantityLimit, itemName
                                                )
                                            } else if (freeFreebieOfferItemCount == quantityLimit &&
                                                freeFreebieOfferItemCount > 1
                                            ) {
                                                ResourceUtils.getString(
                                                    R.string.item_free_in_cart_plural, quantityLimit, itemName
                                                )
                                            } else if (freeFreebieOfferItemCount < quantityLimit) {
                                                // Example: a limit of 3 with 1 item free shows "1
                                                // free now" followed by "2 available".
                                                val remainingItems = quantityLimit - freeFreebieOfferItemCount
                                                val freeNowText = if (freeFreebieOfferItemCount == 1) {
                                                    ResourceUtils.getString(
                                                        R.string.item_free_now_singular,
                                                        freeFreebieOfferItemCount, itemName
                                                    )
                                                } else {
                                                    ResourceUtils.getString(
                                                        R.string.item_free_now_plural,
                                                        freeFreebieOfferItemCount, itemName
                                                    )
                                                }
                                                val prefix = freeNowText + ". "
                                                if (remainingItems == 1) {
                                                    StringBuilder().append(prefix).append(
                                                        ResourceUtils.getString(
                                                            R.string.free_item_available_singular,
                                                            remainingItems, itemName
                                                        )
                                                    ).toString()
                                                } else {
                                                    StringBuilder().append(prefix).append(
                                                        ResourceUtils.getString(
                                                            R.string.free_items_available_plural,
                                                            remainingItems, itemName
                                                        )
                                                    ).toString()
                                                }
                                            } else {
                                                null
                                            }
                                        }
                                    } else if (subtotalWithoutPlanItem < stepMinOrder) {
                                        val itemName = offer?.freebieItemName
                                        val quantityLimit = offerStep?.quantityLimit ?: 0
                                        val amountText = formatPrice(stepMinOrder - subtotalWithoutPlanItem, menuInfo)
                                        ResourceUtils.getString(
                                            R.string.add_more_to_get_free_item, amountText, quantityLimit, itemName
                                        )
                                    } else {
                                        ""
                                    }
                                } else {
                                    ""
                                }
                                CheckoutMessageData(MessageType.TYPE_FREEBIE, freebieMessage, offer?.offerTag, false)
                            } else {
                                // Offer messages in priority order: a MinOrderOffer still below
                                // its minimum (showing the remaining amount), then BxGy, flat rate
                                // and max amount. After those come a general saving and then the
                                // free-delivery threshold.
                                var maxAmount = 0.0
                                if (discountItems != null && discountItems.first is MinOrderOffer &&
                                    subtotalWithoutGoldPlan < MenuCartUIHelper.getMinOrderAmount(discountItems)
                                ) {
                                    val amountText = formatPrice(
                                        MenuCartUIHelper.getMinOrderAmount(discountItems) - subtotalWithoutGoldPlan,
                                        menuInfo
                                    )
                                    val firstOffer = discountItems.first
                                    var displayTitle: Any? = discountItems.first.displayTitle
                                    if (displayTitle == null) {
                                        displayTitle = if (firstOffer is AbsoluteOffer && firstOffer.value != 0) {
                                            val absoluteValue = (firstOffer as? AbsoluteOffer)?.value?.toDouble() ?: 0.0
                                            StringBuilder()
                                                .append(formatPrice(absoluteValue, menuInfo))
                                                .append(" ")
                                                .append(ResourceUtils.getString(R.string.off))
                                                .toString()
                                        } else {
                                            null
                                        }
                                    }
                                    if (displayTitle == null) {
                                        ResourceUtils.getString(R.string.discount)
                                    }
                                    val message = ResourceUtils.getString(R.string.add_more_to_get_this_offer, amountText)
                                    CheckoutMessageData(
                                        MessageType.TYPE_BELOW_SALT,
                                        message,
                                        discountItems.first.offerTag,
                                        false
                                    )
                                } else if (bxGyItems != null) {
                                    // Example: subtotal 500 and discounted subtotal 420 give a
                                    // saving of 80.
                                    val savedAmount = subtotalWithoutPlanItem - discountedSubtotal
                                    val bxgyOffer = bxGyItems.first
                                    var itemCount = 0
                                    for (item in bxGyItems.second) {
                                        itemCount += item.quantity
                                    }
                                    // An item limit of 0 or null means no cap, so the cart count
                                    // is used. A count above a set limit is cut down to that
                                    // limit.
                                    val itemLimit = if ((bxgyOffer.itemLimit ?: 0) == 0) {
                                        itemCount
                                    } else {
                                        bxgyOffer.itemLimit ?: 0
                                    }
                                    val buyCount = bxgyOffer.buyCount ?: 0
                                    val getCount = bxgyOffer.getCount ?: 0
                                    val bxgyPair: Pair<String?, Boolean> = if (buyCount != 0 && getCount != 0) {
                                        val itemText = ResourceUtils.getString(R.string.item)
                                        val itemsText = ResourceUtils.getString(R.string.items)
                                        if (itemCount > itemLimit) {
                                            itemCount = itemLimit
                                        }
                                        // With buy 2 get 1 the group size is 3. Six items leave
                                        // remainder 0: 2 free plus the saving. Four items leave
                                        // remainder 1, so 2 more are needed and the flag is true
                                        // because 4 > 2. Two items need 1 more and the flag is
                                        // false. With buy 1 get 2, two items leave remainder 2 >
                                        // 1, giving the "greater" message with 1. A zero buy or
                                        // get count gives no message.
                                        val groupSize = buyCount + getCount
                                        val remainder = itemCount % groupSize
                                        if (remainder == 0) {
                                            val freeCount = itemCount / groupSize * getCount
                                            Pair(
                                                ResourceUtils.getString(
                                                    R.string.bxgy_msg_n_equal_x_plus_y,
                                                    freeCount,
                                                    formatPrice(savedAmount, menuInfo),
                                                    if (freeCount != 1) itemsText else itemText
                                                ),
                                                true
                                            )
                                        } else if (remainder <= buyCount) {
                                            val neededCount = buyCount - remainder + 1
                                            Pair(
                                                ResourceUtils.getString(
                                                    R.string.bxgy_msg_n_less_equal_x,
                                                    neededCount,
                                                    if (neededCount != 1) itemsText else itemText
                                                ),
                                                itemCount > buyCount
                                            )
                                        } else {
                                            val extraCount = remainder - buyCount
                                            Pair(
                                                ResourceUtils.getString(
                                                    R.string.bxgy_msg_n_greater_x_less_y,
                                                    extraCount,
                                                    if (extraCount != 1) itemsText else itemText
                                                ),
                                                true
                                            )
                                        }
                                    } else {
                                        Pair(null, false)
                                    }
                                    if (!bxgyPair.first.isNullOrEmpty()) {
                                        CheckoutMessageData(
                                            MessageType.TYPE_BXGY,
                                            bxgyPair.first!!,
                                            bxGyItems.first.offerTag,
                                            bxgyPair.second
                                        )
                                    } else {
                                        null
                                    }
                                } else if (discountItems != null && discountItems.first is FlatRateOffer) {
                                    val savedAmount = subtotalWithoutPlanItem - discountedSubtotal
                                    val message: String? = if (discountItems.first is FlatRateOffer) {
                                        val flatRateOffer = discountItems.first as FlatRateOffer
                                        val itemText = ResourceUtils.getString(R.string.item)
                                        val itemsText = ResourceUtils.getString(R.string.items)
                                        var discountQuantity = 0
                                        // Adds the discountQuantity of each discounted item, e.g.
                                        // items with 1 and 2 give 3. A total of 0 gives no
                                        // message.
                                        for (item in discountItems.second) {
                                            discountQuantity += (item.offerData as? FlatRateOffer)?.discountQuantity ?: 0
                                        }
                                        if (discountQuantity > 0) {
                                            ResourceUtils.getString(
                                                R.string.flatrate_snackbar_msg,
                                                discountQuantity,
                                                formatPrice(savedAmount, menuInfo),
                                                if (discountQuantity != 1) itemsText else itemText
                                            )
                                        } else {
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                    if (message != null) {
                                        CheckoutMessageData(
                                            MessageType.TYPE_FLATRATE,
                                            message,
                                            discountItems.first.offerTag,
                                            true
                                        )
                                    } else {
                                        null
                                    }
                                } else if (discountItems != null && discountItems.first is MaxAmountOffer) {
                                    val savedAmount = subtotalWithoutPlanItem - discountedSubtotal
                                    val firstOffer = discountItems.first
                                    val message: String? = if (firstOffer is MaxAmountOffer) {
                                        var discountApplied = 0.0
                                        for (item in discountItems.second) {
                                            discountApplied += (item.offerData as? MaxAmountOffer)?.discountApplied ?: 0.0
                                        }
                                        val maxAmountValue = firstOffer.maxAmount
                                        if (maxAmountValue != null) {
                                            maxAmount = maxAmountValue.toDouble()
                                        }
                                        // The "super" string is used once the applied discount
                                        // reaches a positive max amount. With a null maxAmount the
                                        // max stays 0.0, so the "add more" string is always used.
                                        val stringRes = if (discountApplied >= maxAmount && maxAmount > 0) {
                                            R.string.super_you_are_saving
                                        } else {
                                            R.string.you_are_saving_add_more
                                        }
                                        ResourceUtils.getString(stringRes, formatPrice(savedAmount, menuInfo))
                                    } else {
                                        null
                                    }
                                    if (message != null) {
                                        CheckoutMessageData(
                                            MessageType.TYPE_MAX_AMOUNT_SALT_APPLIED,
                                            message,
                                            discountItems.first.offerTag,
                                            true
                                        )
                                    } else {
                                        null
                                    }
                                } else if (discountedSubtotal > 0 && subtotalWithoutPlanItem > discountedSubtotal) {
                                    val saveAmountString =
                                        formatPrice(subtotalWithoutPlanItem - discountedSubtotal, menuInfo)
                                    val message = ResourceUtils.getString(R.string.order_save_amount, saveAmountString)
                                    CheckoutMessageData(MessageType.TYPE_SALT_APPLIED, message, null, true)
                                } else if (menuInfo.freeDeliveryChargeData.freeDeliveryMinimumAmount > 0.0f &&
                                    subtotalWithoutPlanItem < menuInfo.freeDeliveryChargeData.freeDeliveryMinimumAmount
                                ) {
                                    // The free-delivery message applies when the threshold is
                                    // positive and not yet reached; e.g. threshold 200 with
                                    // subtotal 150 shows 50 still needed.
                                    val amountText = formatPrice(
                                        menuInfo.freeDeliveryChargeData.freeDeliveryMinimumAmount - subtotalWithoutPlanItem,
                                        menuInfo
                                    )
                                    val message = ResourceUtils.getString(
                                        R.string.order_minimum_order_for_discount,
                                        amountText,
                                        r0.O2(menuInfo.freeDeliveryChargeData.freeDeliveryWarningSubtext)
                                    )
                                    CheckoutMessageData(MessageType.TYPE_FREE_DELIVERY_APPLICABLE, message, null, false)
                                } else if (subtotalWithoutPlanItem >= menuInfo.freeDeliveryChargeData.freeDeliveryMinimumAmount) {
                                    // Reached whenever the subtotal is at least the threshold,
                                    // including a threshold of 0, so a 0 threshold with subtotal
                                    // 150 shows the applied text.
                                    CheckoutMessageData(
                                        MessageType.TYPE_FREE_DELIVERY_APPLIED,
                                        r0.O2(menuInfo.freeDeliveryChargeData.freeDeliveryAppliedSubtext),
                                        null,
                                        true
                                    )
                                } else {
                                    null
                                }
                            }
                        } else {
                            // The sticky promo message uses the resolved offer tag, or an empty
                            // TagData when none was found.
                            val message = r0.O2(menuInfo.bottomStickyText?.titleData?.text)
                            val bottomStickyText = menuInfo.bottomStickyText
                            // The offer tag is resolved once for each bottomStickyText object.
                            // additionalOffers are searched first and then offers; a match in
                            // offers overwrites one from additionalOffers.
                            if (bottomStickyText != null && !bottomStickyText.initialized) {
                                if (bottomStickyText.showOfferTag == true) {
                                    menuInfo.additionalOffers?.firstOrNull {
                                        (it.offerData as? BaseOfferData)?.id == bottomStickyText.offerId
                                    }?.let {
                                        bottomStickyText.offerTag = (it.offerData as? BaseOfferData)?.offerTag
                                    }
                                    menuInfo.offers?.firstOrNull {
                                        (it.offerData as? BaseOfferData)?.id == bottomStickyText.offerId
                                    }?.let {
                                        bottomStickyText.offerTag = (it.offerData as? BaseOfferData)?.offerTag
                                    }
                                }
                                bottomStickyText.initialized = true
                            }
                            val offerTag = bottomStickyText?.offerTag ?: TagData()
                            CheckoutMessageData(MessageType.TYPE_PROMO, message, offerTag, false)
                        }
                    }
                } else {
                    null
                }
            } else {
                null
            }

            // A chosen message is tracked. With no message, the pro offer snackbar is updated only
            // if one is already showing or the new data is past its initial state. A null
            // proOfferData therefore clears a showing snackbar, and an initial-state offer is not
            // first shown from here.
            if (messageData != null) {
                trackMessage(messageData.messageType, r0.O2(messageData.offerMessage))
            } else if (proOfferSnackbarLD.value != null || proOfferData?.isInitialState == false) {
                proOfferSnackbarLD.value = proOfferData
            }

            // Weight formatters use cartWeight, and every other formatter type uses cartVolume. A
            // value of zero or less gives "". When gold membership is added, this is replaced by
            // "+ " and the brand text, or by "".
            var formattedDisplayString = ""
            val formatter = menuInfo.checkoutButtonData?.formatter
            if (formatter != null) {
                val cartWeight = if (FormatterType.WEIGHT.value == formatter.type) {
                    menuCartRepository.cartWeight
                } else {
                    menuCartRepository.cartVolume
                }
                formattedDisplayString = (if (cartWeight > 0) {
                    formatter.getFormattedDisplayString(cartWeight)
                } else "") ?: ""
            }
            if (menuCartRepository.isGoldMembershipAdded) {
                val brandText = menuCartRepository.menuInfo?.snackbarStates?.brandText?.text
                formattedDisplayString = if (!brandText.isNullOrEmpty()) "+ " + brandText else ""
            }

            val messageText = r0.O2(messageData?.offerMessage)
            val isSuccess = messageData?.isPositiveMessage ?: false
            // Only dine-out gets review-order text (style 24, white, with a left triangle icon).
            val reviewOrderText: ZTextData? = if (isDineout) {
                val reviewText = ResourceUtils.getString(R.string.review_order)
                val iconText = ResourceUtils.getString(R.string.icon_font_left_triangle_small)
                ZTextData.create(
                    24,
                    text = reviewText,
                    textColor = R.color.sushi_white,
                    prefixIcon = iconText
                )
            } else null
            checkoutButtonLD.value = MenuCheckoutButtonData(
                subtotalText,
                discountedSubtotalText,
                cartItemCount,
                taxText,
                messageText,
                menuInfo.taxDisplayString,
                isCheckoutVisible,
                restaurantDelivering,
                isSuccess,
                formattedDisplayString,
                reviewOrderText,
                messageData?.tagData,
                messageData?.offerMessage,
                !menuCartRepository.isGoldMembershipAdded
            )

            // When a freebie is unlocked and the cart has freebie items, the freebie popup
            // competes with the pro offer popup. If the pro popup has no title, the freebie popup
            // wins. If both priorities are set, a strictly lower freebie priority wins (1 beats
            // 2); otherwise the pro popup is shown once. If only the freebie priority is set, the
            // freebie popup wins.
            if (isFreebieUnlocked && hasFreebieItems(cartItemGroups)) {
                val unlockPopupData = MenuCartUIHelper.buildFreebieUnlockPopup(
                    menuCartRepository.selectedItems,
                    MenuCartHelper.findFreebieOffer(menuCartRepository.dishOffers),
                    menuCartRepository.offerPopupImpressionList,
                    subTotalWithoutFreebieItems
                )
                if (unlockPopupData != null) {
                    val offerPopupData = proOfferData?.proUnlockingPopupData
                    if (offerPopupData?.title == null) {
                        proUnlockPopupLD.value = SingleEvent(unlockPopupData)
                    } else if (unlockPopupData.popupPriority != null && offerPopupData.popupPriority != null) {
                        // The pro popup is emitted only once per view model; afterwards a losing
                        // freebie popup leaves nothing emitted.
                        if (unlockPopupData.popupPriority!! < offerPopupData.popupPriority!!) {
                            proUnlockPopupLD.value = SingleEvent(unlockPopupData)
                        } else if (!isProPopupShown) {
                            proUnlockPopupLD.value = SingleEvent(offerPopupData)
                            isProPopupShown = true
                        }
                    } else {
                        if (unlockPopupData.popupPriority != null && offerPopupData.popupPriority == null) {
                            proUnlockPopupLD.value = SingleEvent(unlockPopupData)
                        } else if (!isProPopupShown) {
                            proUnlockPopupLD.value = SingleEvent(offerPopupData)
                            isProPopupShown = true
                        }
                    }
                }
            } else {
                // Without a freebie unlock, a pro popup that has a title is shown at most once.
                val offerPopupData = proOfferData?.proUnlockingPopupData
                if (offerPopupData?.title != null && !isProPopupShown) {
                    proUnlockPopupLD.value = SingleEvent(offerPopupData)
                    isProPopupShown = true
                }
            }
        }
    }

    override fun onLearnMoreClicked() {
        refresh()
    }

    override val booleanFlag: LiveData<Boolean> get() {
        return isOpenLD
    }

    override val voidEventTwo: LiveData<Void> get() {
        return filterDismissEvent
    }

    /**
     * The sheet's restaurant id is 0 when no restaurant is loaded.
     */
    fun showBottomSheet(screenTitle: String?, bottomSheetType: BottomSheetType) {
        val initModel = InitModel()
        initModel.resId = menuCartRepository.restaurant?.id ?: 0
        menuBottomSheetLD.value = SingleEvent(
            MenuBottomSheetData(bottomSheetType, initModel, r0.O2(screenTitle))
        )
    }

    override val customisationEvent: LiveData<SingleEvent<CustomizationHelperData>> get() {
        return dineoutCustomizationLD
    }

    override val customisationEventTwo: LiveData<SingleEvent<CustomizationHelperData>> get() {
        return detailCustomizationLD
    }

    override val stringEvent: LiveData<String> get() {
        return filterLabelLD
    }

    override fun showFabList(items: List<MenuFab.FabListData>, menuTabId: String?) {
        // Skipped when a non-blank tab id other than the selected one arrives
        if (menuTabId != null && (menuTabId.isBlank() || menuTabId == selectedMenuTabId)) {
            menuFabLD.value = MenuFabData(items)
        }
    }

    override val searchColorConfig: LiveData<SearchBottomSheetColorConfig> get() {
        return searchColorConfigLD
    }

    override val stringDataEvent: LiveData<SingleEvent<String>> get() {
        return tabNameLD
    }

    override fun getCustomisationHandler(): MenuCartState {
        return menuCartRepository
    }

    override val proUnlockEvent: LiveData<SingleEvent<ProUnlockingPopupData>> get() {
        return proUnlockPopupLD
    }

    /**
     * An unknown dish id returns without any event. Dine-out always uses the dine-out stream, even
     * for combos. Otherwise the order is combo, then customisable, then detail page, then special.
     * Each kind has its own stream, so the view picks the screen by which stream fires.
     */
    override fun onItemClicked(itemData: MenuItemData) {
        val dishId = itemData.id
        val localDish: ZMenuItem = menuCartRepository.getMenuItemById(dishId) ?: return
        val customisationHelperData = CustomizationHelperData(
            dishId,
            localDish.categoryId,
            itemData.menuName,
            itemData.categoryName,
            localDish.boxDetails,
            positionInRail = itemData.positionInRail,
            trackingDishType = itemData.trackingDishType,
            rank = itemData.rank,
            customisationBottomSheetColorConfig = menuCartRepository.menuColorConfig
                ?.customisationBottomSheetColorConfig
        )
        if (OrderType.DINEOUT == menuCartRepository.initModel.orderType) {
            dineoutCustomizationLD.value = SingleEvent(customisationHelperData)
        } else if (localDish.comboDetails != null) {
            comboCustomizationLD.value = SingleEvent(customisationHelperData)
        } else if (MenuCartUIHelper.isCustomisable(localDish)) {
            defaultCustomizationLD.value = SingleEvent(customisationHelperData)
        } else if (itemData.hasDetailPage) {
            customizationLD.value = SingleEvent(customisationHelperData)
        } else {
            specialCustomizationLD.value = SingleEvent(customisationHelperData)
        }
    }

    /**
     * Only logged-in users trigger the repository's logged-in handling; otherwise retry does
     * nothing.
     */
    override fun onRetry() {
        if (OrderUtils.isLoggedIn()) {
            menuCartRepository.onUserLoggedIn()
        }
    }

    /**
     * The tracked flag lives on the promo object, so binding the same object again does not
     * re-track it. V2 impressions use this path too.
     */
    override fun onPromoImpression(promoData: MenuPromoData) {
        if (!promoData.tracked) {
            menuCartTracker?.trackCouponApplied(
                menuCartRepository.resId,
                menuCartRepository.initModel.orderType,
                promoData.promo.voucherCode,
                promoData.index
            )
            promoData.tracked = true
        }
    }

    override val voidEventThree: LiveData<Void> get() {
        return bookmarkLoginEvent
    }

    override val filterSearchData: LiveData<MenuFilterSearchData> get() {
        return filterSearchLD
    }

    override val restaurantEvent: LiveData<SingleEvent<Pair<String?, Restaurant?>>> get() {
        return restaurantShareLD
    }

    /**
     * The pro offer snackbar is filled only when empty. Sticky text is considered only if no
     * snackbar value exists after that attempt.
     */
    override fun onCartUpdated() {
        if (proOfferSnackbarLD.value == null) {
            val data = getProOfferSnackbarData(
                menuCartRepository.menuInfo?.additionalOffers,
                menuCartRepository.menuInfo?.snackbarStates
            )
            if (data != null) {
                proOfferSnackbarLD.value = data
            }
        }

        // When a sticky text exists but its title is empty, bottomStickyLD is cleared. When there
        // is no sticky text at all, it is left unchanged.
        if (proOfferSnackbarLD.value == null) {
            val bottomStickyText = menuCartRepository.menuInfo?.bottomStickyText
            if (bottomStickyText != null) {
                if (bottomStickyText.titleData != null &&
                    !TextUtils.isEmpty(bottomStickyText.titleData?.text)
                ) {
                    // This is the same offer-tag resolution as in updateCheckoutButton. Because
                    // the initialized flag is shared, whichever runs first resolves the tag.
                    if (!bottomStickyText.initialized) {
                        if (bottomStickyText.showOfferTag == true) {
                            menuCartRepository.menuInfo?.additionalOffers?.firstOrNull {
                                (it.offerData as? BaseOfferData)?.id == bottomStickyText.offerId
                            }?.let {
                                bottomStickyText.offerTag = (it.offerData as? BaseOfferData)?.offerTag
                            }

                            menuCartRepository.menuInfo?.offers?.firstOrNull {
                                (it.offerData as? BaseOfferData)?.id == bottomStickyText.offerId
                            }?.let {
                                bottomStickyText.offerTag = (it.offerData as? BaseOfferData)?.offerTag
                            }
                        }

                        bottomStickyText.initialized = true
                    }
                    bottomStickyLD.value = bottomStickyText

                    // The sticky message is tracked only the first time it is shown in this view
                    // model.
                    if (!isBottomStickyShown) {
                        isBottomStickyShown = true
                        trackMessage(
                            MessageType.TYPE_BOTTOM_STICKY,
                            bottomStickyLD.value?.titleData?.text ?: ""
                        )
                    }
                } else {
                    bottomStickyLD.value = null
                }
            }
        }
    }

    override val buttonData: LiveData<ButtonData> get() {
        return menuFabButtonLD
    }

    override fun onOfferTapped(offerText: String?) {
        onTextClicked(offerText)
    }

    override val voidEventFour: LiveData<Void> get() {
        return resetEvent
    }

    override val voidEventFive: SingleLiveEvent<Void> get() {
        return refreshEvent
    }

    /**
     * The new selection is what showFabList and onFabClicked compare against.
     */
    fun onMenuTabSelected(menuTabId: String) {
        selectedMenuTabId = menuTabId
        menuTabIdLD.value = menuTabId
    }

    override val enabledFlag: LiveData<Boolean> get() {
        return isLoadingLD
    }

    override fun onReviewClicked(data: MenuReviewRVData) {
        val clickAction = data.reviewData.clickAction
        if (clickAction != null) {
            reviewActionLD.value = SingleEvent(clickAction)
        }
    }

    override fun onPromoClicked(promoData: MenuPromoData) {
        menuCartTracker?.trackSuggestionClicked(
            menuCartRepository.resId,
            menuCartRepository.initModel.orderType,
            promoData.promo.voucherCode,
            promoData.index
        )
        val headingText = promoData.promo.heading?.text ?: ""
        // Falls back to the offer-details string when the promo heading is empty.
        val title = if (TextUtils.isEmpty(headingText)) {
            ResourceUtils.getString(R.string.order_offer_details)
        } else {
            promoData.promo.heading?.text ?: ""
        }
        promoDetailsLD.value = SingleEvent(
            PromoDetailsFragment.InitModel(
                promoData.promo,
                menuCartRepository.resId,
                menuCartRepository.initModel.orderType,
                title
            )
        )
    }

    /**
     * Null or unknown action types are ignored. The add-review action goes through
     * onMenuItemSelected with its button source.
     */
    override fun onItemClick(data: ActionBarItemData) {
        val actionType = data.clickAction?.actionType
        if (actionType != null) {
            if (actionType == "ACTION_ADD_PHOTO") {
                photoActionEvent.value = null
            } else if (actionType == "ACTION_ADD_REVIEW") {
                onMenuItemSelected("review_count_button_menu")
            } else if (actionType == "ACTION_ADD_BOOKMARK") {
                // Bookmarking needs login. Logged-out users get bookmarkLoginEvent, and a missing
                // status counts as false.
                if (OrderUtils.isLoggedIn()) {
                    val bookmarkData = data.clickAction?.actionData as? BookmarkClickActionData
                    menuCartRepository.updateBookmark(bookmarkData?.status ?: false)
                } else {
                    bookmarkLoginEvent.value = null
                }
            } else if (actionType == "ACTION_SHARE") {
                // The share action emits the current restaurant through restaurantLD.
                onCallClicked()
            }
        }
    }

    override fun onSearchClicked() {
        menuCartTracker?.trackCartRefresh(
            menuCartRepository.resId,
            menuCartRepository.initModel.orderType
        )
        searchColorConfigLD.value = menuCartRepository.menuColorConfig?.searchBottomSheetColorConfig
    }

    override val restaurantData: LiveData<SingleEvent<Restaurant?>> get() {
        return restaurantLD
    }

    override fun onPromoV2Clicked(promoData: MenuPromoV2Data) {
        val genericData = promoData.tagData?.clickAction?.actionData as? GenericBottomSheetData
        if (genericData != null) {
            genericBottomSheetLD.value = SingleEvent(genericData)
        }
    }

    override val fullScreenListener: VideoFullScreenListener get() {
        return videoCallback
    }

    override fun onPlanPositionChanged(source: Int) {
        trackAndPerformAction({
            menuCartRepository.updateGoldState(0, source)
        }, source)
    }

    override val statusEvent: LiveData<SingleEvent<Resource.Status>> get() {
        return resourceStatusLD
    }

    /**
     * Parses the poll config's params as a JSON object of string pairs for the poll request.
     * Without apiData the map is empty.
     */
    override fun getRequestMap(): Map<String, String> {
        val apiData = menuCartRepository.menuInfo?.callServerData?.pollConfig?.apiData
        if (apiData != null) {
            val type = object : TypeToken<Map<String, String>>() {}.type
            return BaseGsonParser.getGson().fromJson<Map<String, String>>(r0.O2(apiData.params), type)
        }
        return emptyMap()
    }

    /**
     * Returns null unless the header filter button's action data is a FilterActionData.
     */
    override fun getFilterDialogObject(): SearchData.FilterDialogObject? {
        val actionData = menuCartRepository.menuInfo
            ?.headerData?.filterButton?.clickAction?.actionData
        return (actionData as? FilterActionData)?.filterInfo?.filterDialogObject
    }

    override val updateItemEvent: LiveData<Any> get() {
        return updateItemLD
    }

    override val stringLive: LiveData<String> get() {
        return menuTabIdLD
    }

    override val customisationEventThree: LiveData<SingleEvent<CustomizationHelperData>> get() {
        return comboCustomizationLD
    }

    override val actionEvent: LiveData<SingleEvent<ActionItemData>> get() {
        return reviewActionLD
    }

    override val goldElementData: LiveData<GoldElementData> get() {
        return goldElementLD
    }

    override val talraTec: LiveData<TalraTecResponse> get() {
        return talraTecLD
    }

    override val pairListEvent: LiveData<SingleEvent<List<Pair<String?, String?>>?>> get() {
        return menuTabsLD
    }

    override fun injectDialogContext(): Context {
        return interaction.getContext2()
    }

    fun triggerReset() {
        resetEvent.value = null
    }

    override fun onPromoV2Impression(promoData: MenuPromoV2Data) {
        onPromoImpression(promoData)
    }

    override val flagLive: LiveData<Boolean> get() {
        return isAdLoadingLD
    }

    override fun onResume() {
        menuCartTracker?.trackQuantityChanged(
            menuCartRepository.resId,
            menuCartRepository.initModel.orderType,
            menuCartRepository.getTrackedItems().size
        )
    }

    /**
     * Toggles one filter item in the first filter entry, keyed by the "dish_type" string inside
     * the item's JSON key. The filters are then reapplied and tracked as the previous and current
     * map strings.
     */
    override fun onFilterItemChanged(item: FilterObject.FilterItem) {
        if (item == null) {
            return
        }
        // Captured before any change, so the tracker gets the state before and after the change.
        val previousFilters = menuCartRepository.menuFilter
            ?.filterSet?.firstOrNull()?.getCodeAndRecommendedFiltersMap()?.toString() ?: ""
        if (item.key != null) {
            val filterDTO = menuCartRepository.menuFilter?.filterSet?.firstOrNull()
            // The key must be a JSON object with a "dish_type" string; that string, not the raw
            // key, is the map key.
            val dishType = JsonParser().parse(item.key).asJsonObject.get("dish_type").asString
            // Applying with no filter entry adds a new AND entry. Otherwise the key is put into
            // the existing entry, replacing any previous list. Unapplying removes the key when
            // present.
            if (item.isApplied) {
                if (filterDTO == null) {
                    val filter = MenuFilter.FilterDTO(
                        MenuFilter.FilterOptions.AND,
                        hashMapOf(Pair(dishType, item.recommendedFilters ?: arrayListOf()))
                    )
                    menuCartRepository.menuFilter?.addFilter(filter)
                } else {
                    filterDTO.getCodeAndRecommendedFiltersMap().put(dishType, item.recommendedFilters ?: arrayListOf())
                }
            } else if (filterDTO != null) {
                filterDTO.getCodeAndRecommendedFiltersMap()
                    ?.takeIf { it.isNotEmpty() && it.containsKey(dishType) }
                    ?.remove(dishType)
            }
            val menuFilter = menuCartRepository.menuFilter
            if (menuFilter != null) {
                // The keys are persisted under "selected_filters" only when the menu filter is
                // exclusive and has an entry.
                val exclusiveFilter = menuFilter.filterSet?.firstOrNull()?.takeIf { menuFilter.isExclusive }
                if (exclusiveFilter != null) {
                    val selectedFilters = exclusiveFilter.getCodeAndRecommendedFiltersMap().keys
                    PreferencesManager.putList("selected_filters", selectedFilters.toList())
                }
            }
        }
        // Runs even when the item has no key, so metrics and filter search data are refreshed
        // anyway.
        updateMetrics()
        val currentFilters = menuCartRepository.menuFilter
            ?.filterSet?.firstOrNull()?.getCodeAndRecommendedFiltersMap()?.toString() ?: ""
        if (menuCartRepository.getMenuPageData() != null) {
            updateFilterSearchData()
        }
        menuCartTracker?.trackTabSwitched(
            menuCartRepository.resId,
            menuCartRepository.initModel.orderType,
            previousFilters,
            currentFilters
        )
    }

    override fun onPause() {
        searchColorConfigLD.value = menuCartRepository.menuColorConfig?.searchBottomSheetColorConfig
    }

    override fun onRestoreState(bundle: Bundle?) {
        bundleLD.value = SingleEvent(bundle)
    }

    override val voidEventSix: LiveData<Void> get() {
        return photoActionEvent
    }

    override fun onStart() {
        scrollPositionLD.value = SingleEvent(0)
    }

    override fun onCallClicked() {
        restaurantLD.value = SingleEvent(menuCartRepository.restaurant)
    }

    override fun onCloseClicked() {
        filterDismissEvent.value = null
    }

    override val integerEvent: LiveData<SingleEvent<Int>> get() {
        return scrollPositionLD
    }

    override val customisationLive: MutableLiveData<SingleEvent<CustomizationHelperData>> get() {
        return defaultCustomizationLD
    }

    override val currentTitle: String? get() {
        return menuCartRepository.initModel.title
    }

    override val bundleEvent: LiveData<SingleEvent<Bundle?>> get() {
        return bundleLD
    }

    override val integerLive: LiveData<Int> get() {
        return filterCountLD
    }

    override val goldActionEvent: LiveData<SingleEvent<GoldActionWithTrackingData>> get() {
        return goldActionLD
    }

    override val currentSubtitle: String get() {
        val goldDiscount = menuCartRepository.goldDiscount
        return if (goldDiscount > 0) {
            MenuCartUIHelper.formatPrice(
                goldDiscount,
                menuCartRepository.currency,
                menuCartRepository.currencySuffix
            )
        } else ""
    }

    /**
     * Stops the poller and removes the OrderActions registration made in init.
     */
    override fun onCleared() {
        super.onCleared()
        menuPoller?.explicitStop()
        OrderActions.listeners.remove(menuCartRepository)
    }

    override fun onFilterDialogClearAllClicked() {
        val emptySet = emptySet<String>()
        onFiltersAppliedFromDialog(emptySet, emptySet)
    }

    override fun onFiltersAppliedFromDialog(appliedKeys: Set<String>, removedKeys: Set<String>) {
        // Passes null rather than 0 when no keys are applied.
        if (appliedKeys.isEmpty()) {
            filterCountLD.value = null
        } else {
            filterCountLD.value = appliedKeys.size
        }
        (menuCartRepository.menuFilter?.filterSet as? HashSet<*>)?.clear()
        val jsonParser = JsonParser()
        // The filter set is cleared first (only when it is a HashSet). Each item's isApplied is
        // then synced to appliedKeys, and each container with applied items adds one AND entry.
        // Example: a container with two applied keys adds one entry with two dish types.
        getFilterDialogObject()?.filterContainerList?.forEach { container: FilterObject.FilterContainer ->
            val selectedFilters = HashMap<String, ArrayList<String>>()
            container.filterItemList?.forEach { filterItem: FilterObject.FilterItem ->
                if (filterItem.key != null && appliedKeys.contains(filterItem.key)) {
                    filterItem.isApplied = true
                    val dishType = jsonParser.parse(filterItem.key).asJsonObject.get("dish_type").asString
                    selectedFilters.put(dishType, filterItem.recommendedFilters ?: arrayListOf())
                } else {
                    filterItem.isApplied = false
                }
            }
            if (selectedFilters.isNotEmpty()) {
                menuCartRepository.menuFilter?.addFilter(
                    MenuFilter.FilterDTO(MenuFilter.FilterOptions.AND, selectedFilters)
                )
            }
        }
        updateMetrics()
        if (menuCartRepository.getMenuPageData() != null) {
            updateFilterSearchData()
        }
    }

    override fun onHorizontalListActionClicked(data: ZHorizontalListActionData?) {
        val clickAction = data?.clickAction
        if (clickAction != null) {
            reviewActionLD.value = SingleEvent(clickAction)
        }
    }

    override fun onOfferUnlockPopupShown(data: ProUnlockingPopupData?) {
        menuCartRepository.onOfferUnlockPopupShown(data)
    }

    /**
     * With any active filter, retrying clears all filters; otherwise it does a full refresh.
     */
    override fun onRetryClicked() {
        val count: Int = menuCartRepository.menuFilter?.filterSet?.size ?: 0
        if (count > 0) {
            val emptySet = emptySet<String>()
            onFiltersAppliedFromDialog(emptySet, emptySet)
        } else {
            refresh()
        }
    }

    override val stringPairEvent: LiveData<SingleEvent<String>> get() {
        return stringLD
    }

    override fun onActionClicked(data: GoldActionData?) {
        goldActionLD.value = SingleEvent(
            GoldActionWithTrackingData(
                menuCartRepository.resId,
                OrderSDK.getInstance().isGoldUser(),
                data
            )
        )
    }

    override val customisationEventFour: LiveData<SingleEvent<CustomizationHelperData>> get() {
        return specialCustomizationLD
    }

    override val menuItemState: MenuCartTrackerContract? get() {
        return menuCartTracker
    }

    override val customisationEventFive: LiveData<SingleEvent<CustomizationHelperData>> get() {
        return customizationLD
    }

    override val stringIntegerEvent: LiveData<Pair<String, Int>> get() {
        return couponLD
    }

    /**
     * Resets the ad flags, requests a new ad and menu, and shows the refresh loader. The new menu
     * resource later reaches the init observer, which hides the loader again.
     */
    override fun refresh() {
        isWaitingForAd = false
        isAdShown = false
        TalraTecFetcher.fetch("menu", menuCartRepository.resId.toString(), TalraTecCallback(this))
        menuCartRepository.fetchMenu()
        isRefreshingLD.value = true
        refreshEvent.value = null
    }

    override val talraTecLive: LiveData<TalraTecResponse> get() {
        return talraTecErrorLD
    }

    override fun onSnackbarAction(source: Int, actionType: String?) {
        trackAndPerformAction({
            menuCartRepository.updateGoldState(0, source)
        }, source)
    }

    override val stringBooleanEvent: LiveData<SingleEvent<Pair<String, Boolean>>> get() {
        return callServerStateLD
    }

    override val colorEvent: LiveData<ReviewsHeaderData> get() {
        return bottomSheetLD
    }

    override val menuBottomSheetEvent: LiveData<SingleEvent<MenuBottomSheetData>> get() {
        return menuBottomSheetLD
    }

    override val checkoutButtonData: LiveData<MenuCheckoutButtonData> get() {
        return checkoutButtonLD
    }

    override val overlayData: LiveData<CyraVioData> get() {
        return overlayLD
    }

    override fun onCheckoutClicked() {
        refresh()
    }

    override val videoEvent: LiveData<SingleEvent<Pair<BaseVideoData, PlaybackInfo?>>> get() {
        return fullScreenVideoLD
    }

    override val filterState: ResponseCacheHelper get() {
        return dataCurator
    }

    override val colorConfig: LiveData<MenuColorConfig> get() {
        return menuColorConfigLD
    }

    override val promoDetailsEvent: LiveData<SingleEvent<PromoDetailsFragment.InitModel>> get() {
        return promoDetailsLD
    }

    override val proOfferSnackbar: LiveData<ProOfferSnackbarData> get() {
        return proOfferSnackbarLD
    }

    override val fabData: LiveData<MenuFabData> get() {
        return menuFabLD
    }

    override fun setLoading(z: Boolean) {
        isPromoVisibleLD.value = SingleEvent(z)
    }

    override val goldUnlockEvent: LiveData<SingleEvent<GoldUnlockPopupData>> get() {
        return goldUnlockPopupLD
    }

    override fun onMenuItemSelected(source: String?) {
        // Posts the share event with its source. The rating is tracked only when the restaurant
        // has a user rating.
        restaurantShareLD.postValue(SingleEvent(Pair(source, menuCartRepository.restaurant)))
        val userRating = menuCartRepository.restaurant?.userRating
        if (userRating != null) {
            menuCartTracker?.trackPaymentSelected(
                menuCartRepository.resId,
                menuCartRepository.initModel.orderType,
                r0.O2(userRating.aggregateRating),
                r0.O2(userRating.ratingVotes)
            )
        }
    }

    /**
     * Picks the snackbar state for the offer whose id matches snackbarStates.offerId; the first
     * match decides. ADD_MEMBERSHIP applies when membership is not added. A subtotal of 0 gives
     * INITIAL. A subtotal at the minimum with gold-applicable items gives COMPLETED. Below the
     * minimum gives INTERMEDIATE with the amount. Otherwise INTERMEDIATE uses the non_pro_items
     * error. A missing offerId, missing offers or no match returns null.
     */
    fun getProOfferSnackbarData(
        offers: List<Offer>?,
        snackbarStates: SnackbarStates?
    ): ProOfferSnackbarData? {
        val offerId = snackbarStates?.offerId ?: return null
        if (offers == null) return null

        for (offer in offers) {
            val baseOfferData = offer.offerData as? BaseOfferData
            val subtotal = menuCartRepository.subtotalWithoutGoldPlan
            if (baseOfferData != null && baseOfferData.id == offerId) {
                val stateData = snackbarStates.states?.firstOrNull {
                    it?.stateType == "ADD_MEMBERSHIP"
                }?.stateData

                // The isInitialState argument is true when the subtotal without the gold plan is
                // 0.
                if (stateData != null && !menuCartRepository.isGoldMembershipAdded) {
                    val offerTag = if (stateData.showOfferTag == true) baseOfferData.offerTag else null
                    return ProOfferSnackbarData(
                        offerTag,
                        stateData.title,
                        stateData.button,
                        baseOfferData,
                        subtotal == 0.0,
                        bgColor = stateData.bgColor
                    )
                }
                // With membership added and an empty cart, the title comes from the INITIAL
                // state's membership_no_items error rather than its normal title.
                if (subtotal == 0.0) {
                    if (menuCartRepository.isGoldMembershipAdded) {
                        val initialState = snackbarStates.states?.firstOrNull {
                            it?.stateType == "INITIAL"
                        }?.stateData
                        val offerTag = if (initialState?.showOfferTag == true) baseOfferData.offerTag else null
                        val title = initialState?.errors?.firstOrNull {
                            it?.type == "membership_no_items"
                        }?.title
                        return ProOfferSnackbarData(
                            offerTag,
                            title,
                            initialState?.button,
                            baseOfferData,
                            true,
                            bgColor = initialState?.bgColor
                        )
                    }
                    val initialState = snackbarStates.states?.firstOrNull {
                        it?.stateType == "INITIAL"
                    }?.stateData
                    val offerTag = if (initialState?.showOfferTag == true) baseOfferData.offerTag else null
                    return ProOfferSnackbarData(
                        offerTag,
                        initialState?.title,
                        initialState?.button,
                        baseOfferData,
                        true,
                        bgColor = initialState?.bgColor
                    )
                }

                // Adds up unit_cost times quantity for gold-applicable items, e.g. 2 × 120 plus 1
                // × 80 gives 320.
                var goldApplicableTotal = 0.0
                for (itemsList in menuCartRepository.selectedItems.values) {
                    for (item in itemsList) {
                        if (item.isGoldApplicable) {
                            goldApplicableTotal += item.unit_cost * item.quantity
                        }
                    }
                }

                // Offers that are not a MinOrderOffer count a minimum of 0, so any positive
                // subtotal with gold-applicable items completes.
                val minOrder = (baseOfferData as? MinOrderOffer)?.minOrder ?: 0
                if (subtotal >= minOrder && goldApplicableTotal > 0.0) {
                    val completedState = snackbarStates.states?.firstOrNull {
                        it?.stateType == "COMPLETED"
                    }?.stateData
                    var unlockingPopupData: ProUnlockingPopupData? = null
                    val successType = baseOfferData.successData?.type
                    // The popup is built only for the "alert" success type, only while no pro
                    // popup has been shown, and only for an alert id not in the impression list.
                    // Its priority is later compared in updateCheckoutButton.
                    if (successType != null && successType == "alert" && !isProPopupShown) {
                        val alertData = baseOfferData.successData?.data as? AlertData
                        if (alertData != null &&
                            !menuCartRepository.offerPopupImpressionList.contains(alertData.alertId)
                        ) {
                            val popupData = ProUnlockingPopupData()
                            popupData.title = alertData.title
                            popupData.subtitle = alertData.message
                            popupData.subtitle2 = alertData.subtitle2
                            popupData.actionButton = alertData.positiveAction
                            popupData.imageData = alertData.image
                            alertData.autoDismissData?.timeInSeconds?.let {
                                popupData.autoDismissTime = it.toInt()
                            }
                            popupData.overlayConfettiAnimation = alertData.overlayAnimation
                            popupData.showingPopupId = alertData.alertId
                            popupData.popupPriority = baseOfferData.priority
                            popupData.offerUnlockPopupType = "offer_unlock_popup"
                            unlockingPopupData = popupData
                        }
                    }
                    val offerTag = if (completedState?.showOfferTag == true) baseOfferData.offerTag else null
                    return ProOfferSnackbarData(
                        offerTag,
                        completedState?.title,
                        completedState?.button,
                        baseOfferData,
                        proUnlockingPopupData = unlockingPopupData,
                        bgColor = completedState?.bgColor
                    )
                }

                // Reached only with a non-zero subtotal when the offer is not completed; stores
                // false under the restaurant id string.
                PreferencesManager.putBoolean(menuCartRepository.resId.toString(), false)

                val minOrderValue = (baseOfferData as? MinOrderOffer)?.minOrder ?: 0
                if (minOrderValue > subtotal) {
                    val intermediateState = snackbarStates.states?.firstOrNull {
                        it?.stateType == "INTERMEDIATE"
                    }?.stateData
                    val titleText = intermediateState?.title?.text
                    // Example: minimum 199 and subtotal 150 format 49 into "@@", with the suffix
                    // flag always false here.
                    val deltaAmount = MenuCartUIHelper.formatPrice(
                        ((baseOfferData as? MinOrderOffer)?.minOrder ?: 0) - subtotal,
                        menuCartRepository.currency,
                        false
                    )
                    val titleData = TextData(titleText?.replace("@@", deltaAmount))
                    titleData.font = intermediateState?.title?.font
                    titleData.color = intermediateState?.title?.color
                    val offerTag = if (intermediateState?.showOfferTag == true) baseOfferData.offerTag else null
                    return ProOfferSnackbarData(
                        offerTag,
                        titleData,
                        intermediateState?.button,
                        baseOfferData,
                        bgColor = intermediateState?.bgColor
                    )
                }

                // Reached when the minimum is met but no gold-applicable item is in the cart.
                val intermediateState = snackbarStates.states?.firstOrNull {
                    it?.stateType == "INTERMEDIATE"
                }?.stateData
                val offerTag = if (intermediateState?.showOfferTag == true) baseOfferData.offerTag else null
                val title = intermediateState?.errors?.firstOrNull {
                    it?.type == "non_pro_items"
                }?.title
                return ProOfferSnackbarData(
                    offerTag,
                    title,
                    intermediateState?.button,
                    baseOfferData,
                    bgColor = intermediateState?.bgColor
                )
            }
        }
        return null
    }

    override fun onReviewRemoved(data: MenuReviewRVData) {
    }

    override fun onSecondaryClicked() {
    }

    override fun onReady() {
    }

    override fun onPrimaryClicked() {
    }

    override fun getDialogFixedMaxHeight(): Int {
        return 65
    }

    override fun getFilterTrackingData(): SearchTrackingHelperData? {
        return null
    }

    override fun onActionClicked(data: ActionItemData?, rendererData: RestaurantBasicInfoRendererData?) {
    }

    override fun shouldFixSheetHeight(): Boolean {
        return true
    }

    override fun onFeatureClicked(view: View?, infoData: RestaurantHeaderExtraData?) {
    }

    class ViewModelFactory(
        private val menuCartRepository: MenuCartState,
        private val dataCurator: ResponseCacheHelper,
        private val menuCartTracker: MenuCartTrackerContract?,
        private val interaction: MenuCartInteractionContract
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Builds a MenuFragmentViewModelImpl from the four held dependencies for any requested
         * class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return MenuFragmentViewModelImpl(
                menuCartRepository, dataCurator, menuCartTracker, interaction
            ) as T
        }
    }

    class StringMapTypeToken : TypeToken<Map<String, String>>()


    /**
     * Acts only while the gold state is UNLOCK_IN_PROGRESS and the second value is the unlock
     * success or failure code; it then rebuilds the cart state.
     */
    private fun handleGoldUnlockResult(pair: Pair<GoldState?, Number?>?) {
        if (pair?.first != GoldState.UNLOCK_IN_PROGRESS)
            return

        when (pair.second?.toInt()) {
            GoldPlanResult.GOLD_UNLOCK_SUCCESSFUL, GoldPlanResult.GOLD_UNLOCK_FAILURE -> {
                updateCheckoutState()
            }
            else -> Unit
        }
    }

    /**
     * Rebuilds the whole cart state through updateCartState.
     */
    fun updateCheckoutState() {
        updateCartState()
    }

    class GoldStateObserver(
        private val mediatorLiveData: MediatorLiveData<Any>,
        private val viewModel: MenuFragmentViewModelImpl
    ) : Observer<Pair<GoldState?, Number?>?> {
        override fun onChanged(pair: Pair<GoldState?, Number?>?) {
            if (pair?.first == GoldState.UNLOCK_IN_PROGRESS) {
                viewModel.goldUnlockPopupLD.value = SingleEvent(
                    GoldUnlockPopupData(
                        viewModel.menuCartRepository.userName,
                        viewModel.menuCartRepository.menuInfo?.goldData?.goldUiConfig?.orderUnlockMessage?.text,
                        viewModel.menuCartRepository.menuInfo?.goldData?.goldUiConfig?.orderSdkGoldUnlockingTitle?.text,
                        pair.second?.toInt() ?: 0
                    )
                )
            } else {
                if (pair?.second?.toInt() == 6 ||
                    pair?.second?.toInt() == 5
                ) {
                    viewModel.updateCheckoutState()
                }

                viewModel.handleGoldUnlockResult(pair = pair)
                viewModel.dataCurator.buildGoldData(viewModel.menuCartRepository.menuInfo, pair?.first)?.let { data ->
                    if (pair?.first != GoldState.UNLOCK_IN_PROGRESS || pair?.second?.toInt() == 1) {
                        mediatorLiveData.value = data
                    }
                }
            }
        }
    }

    /**
     * On each cart list change it sums the quantities and takes the first item's id, giving ("",
     * 0) for a null or empty list. It then rebuilds the cart, checks for a finished gold unlock
     * and emits a MenuItemPayload into the merged LiveData. The ad loading flag is set only when
     * the cart has items.
     */
    class CartItemsObserver(
        private val mediatorLiveData: MediatorLiveData<Any>,
        private val viewModel: MenuFragmentViewModelImpl,
    ) : Observer<ArrayList<OrderItem>?> {
        override fun onChanged(it: ArrayList<OrderItem>?) {
            val totalItems = it?.sumBy { it.quantity } ?: 0
            val firstItem: OrderItem? = it?.firstOrNull()
            val id: String = firstItem?.item_id ?: ""
            viewModel.updateCheckoutState()
            viewModel.handleGoldUnlockResult(pair = viewModel.menuCartRepository.goldState?.value)
            mediatorLiveData.value = MenuItemPayload(id, totalItems)
            if (totalItems > 0) {
                viewModel.isAdLoadingLD.value = true
            }
            viewModel.couponLD.value = Pair(id, totalItems)
        }
    }

    class ResourceStatusObserver(
        private val mutableLiveData: MediatorLiveData<SingleEvent<Resource.Status>>,
    ) : Observer<Resource<*>?> {
        override fun onChanged(resource: Resource<*>?) {
            resource?.status?.let { mutableLiveData.value = SingleEvent(it) }
        }
    }
}

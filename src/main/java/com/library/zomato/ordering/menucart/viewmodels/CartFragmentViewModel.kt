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
import com.zomato.ui.android.tour.models.TourData
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

class CartFragmentViewModel constructor(intent: Intent?, val cloudinaryHelper: CloudinaryImageProvider?, private val uiConfig: CartUIConfig?, private val repoConfig: CartRepoConfig, private val cartInteractionProvider: CartInteractionProvider, private val checkoutSpecialRequestHandler: ((CartRequestData) -> Unit)?, private val cartOrderModificationObserver: Observer<OrderModificationData?>?, private val cartOrderModificationContinueProcess: ((OrderModificationData?) -> Unit)?, private val checkoutCartAPI: String?, var paymentClient: PaymentKitClient?, private val appFlyerPostInteractor: AppFlyerPostInteractor?) : a0(), GoldPlanActionListener, ImageTextV2Type15Listener, CartGoldPlanViewHolder.ActionClickListener {
    /**
     * If repoConfig.padding is null, the tracker is built with null event metadata rather than
     * skipped, so tracking calls still have a target.
     */
    private val cartTracker: CartTracker = when {
        repoConfig.padding != null -> CartTracker(repoConfig.padding.eventMetaData)
        else -> CartTracker(null)
    }
    /**
     * The repo receives the same cartTracker instance, so events sent from the repo and from this
     * view model share one metadata source.
     */
    val cartRepo = CartRepoImpl(TemplateConverter(), repoConfig, cartOrderModificationObserver, cartTracker, cartInteractionProvider, cartOrderModificationContinueProcess)
    /**
     * Events that must fire once per trigger are wrapped in SingleEvent, so a re-subscribing
     * observer does not replay an already handled event.
     */
    val closeCartEvent = r<SingleEvent<Void?>>()
    val cartLocation = r<CartLocationData?>()
    val cartButton = r<NewCartButton.CartButtonData?>()
    val nextAction = r<CartNextActionData>()
    val locationSearchEvent = r<SingleEvent<LocationSearchActivityStarterConfig>>()
    val billItemPopupEvent = r<SingleEvent<CartBillItemPopupData>>()
    val orderItemEvent = r<SingleEvent<CartOrderItemData>>()
    val editOrderItemEvent = r<SingleEvent<CartOrderItemData>>()
    val voidEvent = r<SingleEvent<Void?>>()
    val instructionsBillEvent = r<SingleEvent<Triple<ArrayList<CartOrderItemData>, CartSpecialInstructionsData, CartBillItemData>?>>()
    val messageEvent = r<SingleEvent<String?>>()
    val goldCardEvent = SingleLiveEvent<GoldCardRVData?>()
    val uriEvent = r<SingleEvent<Uri>>()
    val goldTriggerEvent = SingleLiveEvent<Void>()
    val errorCodeEvent = r<SingleEvent<Pair<Int, String?>?>>()
    val paymentFailureEvent = r<SingleEvent<Pair<Boolean?, PaymentFailureData?>?>>()
    val goldActionEvent = r<SingleEvent<GoldActionWithTrackingData?>>()
    val cancelDialogEvent = r<SingleEvent<CancelDialogData?>>()
    val goldPlanInitEvent = r<SingleEvent<GoldPlanBottomSheetFragment.InitModel?>?>()
    val customPopupEvent = SingleLiveEvent<CustomCartPopupData>()
    /**
     * This is not wrapped in SingleEvent, so the last popup value is delivered again to new
     * observers.
     */
    val genericPopupEvent = r<GenericPopupData?>()
    val paymentNotApplicableEvent = SingleLiveEvent<CartPaymentMethodNotApplicableDialogData?>()
    val activityResultEvent = p<Pair<Intent?, Int?>?>()
    val goldElementData = r<GoldElementData>()
    val actionItemEvent = SingleLiveEvent<ActionItemData>()
    /**
     * This holds a LiveData of the list rather than the list itself, so observers must follow the
     * inner source when it is swapped.
     */
    val rvListEvent = p<LiveData<Pair<Int, List<UniversalRvData?>>?>?>()
    /**
     * Item ids already seen go here, so a HashSet keeps each id once. A null id can be stored once
     * like any other value.
     */
    val trackedItemIds = HashSet<String?>()
    /**
     * This is a set of function references. Adding the same lambda instance twice keeps one entry,
     * but two lambdas with the same body are distinct entries.
     */
    val pendingActions = HashSet<(() -> Unit?)?>()
    var isCartEmpty: Boolean = false
    var isLoadingCart: Boolean = false
    var job: h1? = null
    var isBusy: Boolean = false
    var isFirstLoad: Boolean = true
    val cartInteractor = CartItemBuilder()
    val tourData: LiveData<Pair<TourData, ArrayList<UniversalRvData>>?> = r<Pair<TourData, ArrayList<UniversalRvData>>?>()
    val isTourVisible = p<Boolean>()
    val isAlertVisible = p<Boolean>()
    val alertDialog = p<AlertData?>()
    val goldSections = p<SingleEvent<List<UniversalRvData?>?>?>()
    val itemsLiveData = p<LiveData<Pair<Int, List<UniversalRvData?>?>?>?>()
    /**
     * Unlike isCheckoutEnabled2, this ignores the address and depends only on the button carrying
     * text.
     */
    val isCheckoutEnabled: LiveData<Boolean> = Transformations.map(cartButton) { it?.text != null }
    /**
     * The cart counts as empty only when the button is explicitly hidden and no load is in
     * progress. A null button yields false, not true, and isLoadingCart is a plain var, so this is
     * re-evaluated only when cartButton emits.
     */
    val isCartEmpty2: LiveData<Boolean> = Transformations.map(cartButton) { cartButtonData ->
        cartButtonData?.isButtonVisible == false && !isLoadingCart
    }
    /**
     * Checkout is enabled only when both sources agree: the button has text and the location has
     * an address. Each source re-reads the other's current value, so a change to either one
     * recomputes the result. If the other source has not emitted yet, its null value yields false.
     */
    val isCheckoutEnabled2: LiveData<Boolean> = MediatorLiveData<Boolean>().also { mediatorLiveData ->
        mediatorLiveData.addSource(cartButton) {
            mediatorLiveData.value = it?.text != null && cartLocation.value?.isAddressAvailable == true
        }
        mediatorLiveData.addSource(cartLocation) {
            mediatorLiveData.value = it?.isAddressAvailable == true && cartButton.value?.text != null
        }
    }
    val codeMessageEvent = r<SingleEvent<Triple<Int, String, String>>>()
    val cartDialogLiveData: LiveData<SingleEvent<CartDialogData?>?> = r<SingleEvent<CartDialogData?>?>()
    val errorMessageEvent = p<SingleEvent<String?>?>()
    val cartDialogEvent = p<SingleEvent<CartDialogData?>?>()
    val cartCountEvent = p<Int?>()
    val nonAvailableDialog: LiveData<SingleEvent<CartNonAvailableDialogData?>?> = r<SingleEvent<CartNonAvailableDialogData?>?>()
    val clearInstructionEvent = SingleLiveEvent<Void>()
    val makeOrderEvent = r<SingleEvent<MakeOnlineOrderResponse?>?>()
    // Observer of the make-order network call
    val makeOrderResource = s<NetworkResource<MakeOnlineOrderResponse?>?> { }

    companion object
}

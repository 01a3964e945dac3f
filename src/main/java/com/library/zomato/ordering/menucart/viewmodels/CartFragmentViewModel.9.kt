package com.library.zomato.ordering.menucart.viewmodels

import analytics.SingleEvent
import android.text.TextUtils
import androidx.lifecycle.LiveData
import app.analytics2.AnalyticsEvents
import app.analytics2.OrderUtils
import app.databinding.mapper.PaymentKitClient
import app.gold.planview.CartGoldPlanViewHolder
import app.gold.planview.GoldPlanActionListener
import app.menucart.analytics.CartTrackingHelper
import app.menucart.customisation.CartState
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogTrackingData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.tour.models.TourData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import app.snippet.imagetext.ImageTextV2Type15Listener
import java.util.ArrayList
import java.util.HashSet

class CartFragmentViewModel(
    private var paymentClient: PaymentKitClient,
    private val sharedModel: CartState
) : ViewModel(), GoldPlanActionListener, CartGoldPlanViewHolder.ActionClickListener, ImageTextV2Type15Listener {

    /**
     * The repository is built over the shared cart state, so its totals reflect changes made
     * through other holders of that state.
     */
    private val cartRepo: CartRepoImpl = CartRepoImpl(sharedModel)

    val editOrderItemEvent: MutableLiveData<SingleEvent<CartOrderItemData>> = MutableLiveData()
    val voidEvent: MutableLiveData<SingleEvent<Void>> = MutableLiveData()
    val messageEvent: MutableLiveData<SingleEvent<String>> = MutableLiveData()
    val goldPlanInitEvent: MutableLiveData<SingleEvent<GoldPlanBottomSheetFragment.InitModel>> = MutableLiveData()
    lateinit var tourData: LiveData<Pair<TourData, ArrayList<UniversalRvData>?>>
    private lateinit var isCartEmpty: LiveData<Boolean>
    private lateinit var isCheckoutEnabled: LiveData<Boolean>

    /**
     * Builds the place-order tracking payload from the current cart; any exception while reading
     * cart state is logged and swallowed, so tracking never interrupts the caller.
     */
    fun trackCartDetails() {
        try {
            val totalAmount = cartRepo.totalAmount.toString()
            val dishesCount = cartRepo.dishesCount.toString()
            val minOrderValue = cartRepo.minOrderValue.toString()
            val localSubtotal = cartRepo.getLocalSubtotal().toString()
            val paymentMode = getUserAddress(cartRepo)?.place?.placeType
            val cartVoucherData = cartRepo.cartVoucherDataProvider
            val cartVoucherData2 = cartVoucherData.voucherCode
            // A missing payment data provider aborts the tracking; no payment value is sent.
            cartRepo.paymentDataProvider!!

            val metaData = cartRepo.initModel.metaData
            val resName = cartRepo.restaurant?.name
            val resIdString = cartRepo.resId.toString()
            // Null when there is no restaurant, so the tracked value is then absent rather than
            // "false".
            val canOrder = cartRepo.restaurant?.canOrder()?.toString()
            val aggregateRating = cartRepo.restaurant?.userRating?.aggregateRating
            val discountedSubtotal = cartRepo.getDiscountedSubtotal().toString()
            val currentItem = cartRepo.currentOrderItem
            val totalCost = currentItem?.total_cost?.toString()
            val isLoggedIn = OrderUtils.isLoggedIn().toString()
            val preferences = ""
            val cuisines = cartRepo.restaurant?.cuisines
            val costDisplay = cartRepo.restaurant?.costDisplay
            val averageDeliveryTimeDisplay = cartRepo.restaurant?.averageDeliveryTimeDisplay
            val showUserMembershipData = "true"
            // Carries the string "true" when the restaurant's exclusive text is empty or the
            // restaurant is null, because TextUtils.isEmpty treats null as empty.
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
            // Failures are reported to the crash logger only; no event is sent for that attempt.
            ZCrashLogger.e(e)
        }

    }

    /**
     * Holds item ids already sent as super add-on impressions; null is allowed by the type but
     * never added, since blank ids are filtered first.
     */
    private val trackedItemIds = HashSet<String?>()

    // Super add-on tracking calls kept for later dispatch
    private val pendingActions = HashSet<() -> Unit>()
    fun trackSuperAddOnAddedOrRemoved(item: OrderItem, position: Int?, isAdded: Boolean) {
        // Add-on taps are tracked only for super add-ons and only while the cart total is
        // non-zero; an empty cart yields no event.
        if (item.isSuperAddOn && cartRepo.totalAmount != 0.0) {
            // The tracking call is only queued here, not sent; the lambda reads cartRepo when it
            // finally runs, so var6 and var7 carry the cart totals at dispatch time rather than at
            // the moment of the tap.
            pendingActions.add {
                CartTrackingHelper.trackCartDialog(
                    CartDialogTrackingData(
                        eventName = "O2CartSuperaddonDishTapped",
                        var1 = cartRepo.resId.toString(),
                        var2 = item.item_id,
                        var3 = item.getParentMenuName(),
                        var4 = item.unit_cost.toString(),
                        var5 = item.quantity.toString(),
                        var6 = cartRepo.getSelectedOrderItem()?.total_cost.toString(),
                        var7 = cartRepo.totalAmount.toString(),
                        var8 = getTrackingItemId(item.item_id),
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

    fun trackSuperAddOnImpression(item: OrderItem, position: Int?, currentCartPage: Int?) {
        // Same gate as for taps: plain items and a zero cart total produce no impression.
        if (item.isSuperAddOn && cartRepo.totalAmount != 0.0) {
            val dialogTrackingData = CartDialogTrackingData(
                eventName = "O2CartSuperaddonImpression",
                var1 = cartRepo.resId.toString(),
                var2 = item.item_id,
                var3 = item.getParentMenuName(),
                var4 = item.unit_cost.toString(),
                var5 = item.quantity.toString(),
                var6 = cartRepo.getSelectedOrderItem()?.total_cost.toString(),
                var7 = cartRepo.totalAmount.toString(),
                var8 = getTrackingItemId(item.item_id),
                var9 = item.isVeg.toString(),
                var10 = item.tagSlugs?.toString(),
                var11 = item.superAddOnSource,
                var12 = position?.plus(1)?.toString() ?: "0",
                var13 = currentCartPage?.toString(),
                isCartDataValid = isCartDataValid(cartRepo)
            )
            // An impression is sent at most once per item id for the life of this view model; ids
            // already in trackedItemIds and blank or null ids are skipped, so rebinding a row
            // while scrolling does not repeat the event.
            if (!dialogTrackingData.var2.isNullOrBlank() && !trackedItemIds.contains(
                    dialogTrackingData.var2
                )
            ) {
                CartTrackingHelper.trackCartDialog(dialogTrackingData)
                // The id is recorded only after the event is dispatched, so an id that was skipped
                // for being blank never enters the set.
                trackedItemIds.add(dialogTrackingData.var2)
            }
        }
    }

    override fun onCloseClicked() {
    }

    /**
     * Passes the same payment client and shared cart state to every instance it creates, so view
     * models built by one factory share a single CartState.
     */
    class CartViewModelFactory(
        private val paymentSDKClient: PaymentKitClient,
        private val sharedModel: CartState
    ) :
        ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked: whatever class is requested, a CartFragmentViewModel is returned.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel?> create(modelClass: Class<T>) =
            CartFragmentViewModel(paymentSDKClient, sharedModel) as T
    }

    companion object
}

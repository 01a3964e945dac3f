package com.library.zomato.ordering.menucart.viewmodels

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import analytics.SingleEvent
import analytics.SingleLiveEvent
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.databinding.mapper.PaymentKitClient
import app.snippet.imagetext.ImageTextV2Type15Listener
import app.order.sdk.core.R
import app.cart.builder.CartItemBuilder
import app.gold.planview.CartGoldPlanViewHolder
import app.gold.planview.GoldPlanActionListener
import app.menucart.customisation.CartState
import app.menucart.analytics.CartTrackingHelper
import app.analytics2.OrderUtils
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.data.CustomCartPopupData
import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.data.MakeOnlineOrderResponse
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.rv.data.PaymentFailureData
import com.library.zomato.ordering.menucart.rv.data.cart.CancelDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartNonAvailableDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.ui.android.tour.models.TourData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData
import d.k.d.j.e.k.r0

open class CartFragmentViewModel(
    var paymentClient: PaymentKitClient,
    sharedViewModel: CartState
) : ViewModel(), GoldPlanActionListener, CartGoldPlanViewHolder.ActionClickListener, ImageTextV2Type15Listener {
    /**
     * The repo comes from the shared CartState, so every fragment built with the same state sees
     * the same cart data.
     */
    val cartRepo: CartRepoImpl = sharedViewModel.cartRepo
    val orderItemEvent = MutableLiveData<SingleEvent<CartOrderItemData>>()
    val editOrderItemEvent = MutableLiveData<SingleEvent<CartOrderItemData>>()
    val voidEvent = MutableLiveData<SingleEvent<Void>>()
    val messageEvent = MutableLiveData<SingleEvent<String>>()
    val goldCardEvent = SingleLiveEvent<GoldCardRVData?>()
    val errorCodeEvent = MutableLiveData<SingleEvent<Pair<Int, String?>>>()
    val paymentFailureEvent = MutableLiveData<SingleEvent<Pair<Boolean, PaymentFailureData>>>()
    val cancelDialogEvent = MutableLiveData<SingleEvent<CancelDialogData>>()

    val goldPlanInitEvent = MutableLiveData<SingleEvent<GoldPlanBottomSheetFragment.InitModel>>()

    val customPopupEvent = SingleLiveEvent<CustomCartPopupData>()

    /**
     * Collects item ids that have already been tracked. Because it is a set, adding the same id
     * twice has no effect.
     */
    val trackedItemIds = HashSet<String>()

    val cartInteractor: CartItemBuilder

    /**
     * Rebuilds the selected-item rows into a new list every time, so observers never share a list
     * that is being mutated.
     */
    fun postSelectedItems() {
        val items: ArrayList<UniversalRvData> = ArrayList()
        cartInteractor.addSelectedItems(cartRepo.selectedItems, items)
        goldSections.value = SingleEvent(items)
    }

    override fun onGoldUnlockAnimationComplete(source: Int, itemsRemaining: Int) {
        // Passes 2 as the new gold state along with the source. The rest of the handling happens
        // through trackAndPerformAction together with itemsRemaining.
        trackAndPerformAction({ this.cartRepo.goldStateHandler.updateGoldState(2, source) }, itemsRemaining)
    }

    class CartViewModelFactory(val paymentSDKClient: PaymentKitClient, val sharedModel: CartState) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds a CartFragmentViewModel, whatever modelClass is requested. The
            // unchecked cast only holds when it is requested for this class or a supertype.
            return CartFragmentViewModel(paymentSDKClient, sharedModel) as T
        }
    }

    val tourData: LiveData<Pair<TourData, ArrayList<UniversalRvData>>>

    private fun updateFreebieSteppers(add: Boolean) {
        // A group counts as a freebie group only when its first item's offer is a FreebieOffer.
        // Groups that are empty, or whose first item is not a freebie, are skipped.
        val freeItemGroups = cartRepo.selectedItems.values.filter { it.getOrNull(0)?.getOfferData() is FreebieOffer }
        for (itemList in freeItemGroups) {
            for (item in itemList) {
                val offerData = item.getOfferData() as? FreebieOffer
                val builtData = cartInteractor.getCartOrderItemData(item, cartRepo)
                // The view data and the repo item are both updated, so the stepper state survives
                // the next rebuild from cartRepo. Passing add = true enables the steppers and
                // false disables them.
                builtData.disableStepper = !add
                item.isStepperDisabled = !add
                // One edit event is emitted per item. Because value is set directly, this must run
                // on the main thread.
                editOrderItemEvent.value = SingleEvent(builtData)
            }
        }
    }

    companion object {
        /**
         * Accepts either a PaymentFailureData or a MakeOnlineOrderResponse. Any other type, and
         * null, falls through with no effect. Events go out with postValue, so this may run off
         * the main thread.
         */
        private fun handleOrderResponse(cartFragmentViewModel: CartFragmentViewModel, any: Any?) {
            if (any is PaymentFailureData) {
                val message = any.message
                // A missing failure message is tracked as an empty string.
                val orderMessage = if (message != null) message else ""
                CartTrackingHelper.trackEvent(
                    "O2PaymentFailedPage",
                    cartFragmentViewModel.cartRepo.resId.toString(),
                    cartFragmentViewModel.cartRepo.paymentDataProvider.selectedPaymentName,
                    cartFragmentViewModel.cartRepo.orderSessionId,
                    orderMessage,
                    "${cartFragmentViewModel.cartRepo.selectedLocation.userAddress?.latitude ?: 0.0},${cartFragmentViewModel.cartRepo.selectedLocation.userAddress?.longitude ?: 0.0}",
                    null, null, null, null, null, null, null, null, null, null, null, cartFragmentViewModel.isFreeDeliveryEligible(cartFragmentViewModel.cartRepo)
                )
                // The failure is tracked before it is posted, so the analytics event is recorded
                // even if no observer is active. The first element of the pair is always true on
                // this path.
                cartFragmentViewModel.paymentFailureEvent.postValue(SingleEvent(Pair(first = true, second = any)))
            } else if (any is MakeOnlineOrderResponse) {
                val makeOnlineOrderResponse = any as MakeOnlineOrderResponse?
                try {
                    // The `!!` cannot fail, because this branch is reached only after the `is
                    // MakeOnlineOrderResponse` check. Any exception thrown while building a dialog
                    // is logged by the catch below and not rethrown, so that response shows no UI.
                    if (makeOnlineOrderResponse!!.code == 2) {
                        cartFragmentViewModel.errorCodeEvent.postValue(SingleEvent(Pair(cartFragmentViewModel.cartRepo.resId, makeOnlineOrderResponse.message)))
                        val tabV2 = makeOnlineOrderResponse.tab
                        if (tabV2 != null) {
                            OrderUtils.sendTabNotification(OrderSDK.getInstance().context, tabV2.id)
                        }
                    } else if (makeOnlineOrderResponse.code == 3 || makeOnlineOrderResponse.code == 4) {
                        // Codes 3 and 4 share one event, which carries the restaurant id, the
                        // server message and the menu's pickup delivery mode.
                        cartFragmentViewModel.deliveryModeEvents.postValue(SingleEvent(Triple(cartFragmentViewModel.cartRepo.resId, makeOnlineOrderResponse.message, cartFragmentViewModel.cartRepo.initModel.menuData.deliveryModePickup)))
                    } else if (makeOnlineOrderResponse.code == 5) {
                        val quick_reorder_alert_title = ResourceUtils.getString(R.string.quick_reorder_alert_title)
                        val message2 = makeOnlineOrderResponse.message
                        // Code 5 asks for confirmation. The positive action leads to
                        // MAKE_FORCED_ORDER, and the dialog cannot be dismissed by tapping outside
                        // it.
                        cartFragmentViewModel.cartDialogEvent.postValue(SingleEvent(CartDialogData(
                            title = quick_reorder_alert_title,
                            message = message2,
                            imageUrl = "",
                            positiveActionText = ResourceUtils.getString(R.string.ok),
                            negativeActionText = ResourceUtils.getString(R.string.cancel),
                            isCancelable = false,
                            postActionCommand = NextActionType.MAKE_FORCED_ORDER
                        )))

                    } else if (makeOnlineOrderResponse.code == 15) {
                        cartFragmentViewModel.cartDialogEvent.postValue(SingleEvent(CartDialogData(
                            title = "",
                            message = makeOnlineOrderResponse.message,
                            imageUrl = "",
                            positiveActionText = ResourceUtils.getString(R.string.ok),
                            negativeActionText = "",
                            isCancelable = false,
                            postActionCommand = NextActionType.CALCULATE_CART
                        )))
                    } else if (makeOnlineOrderResponse.code == 6 || makeOnlineOrderResponse.code == 7 || makeOnlineOrderResponse.code == 9) {
                        // Codes 6, 7 and 9 are shown as an order error using only the server
                        // message.
                        cartFragmentViewModel.showOrderError(makeOnlineOrderResponse.message)
                    } else if (makeOnlineOrderResponse.code == 16) {
                        // Code 16 takes its title, message, image and button texts from the server
                        // popup. The negative button carries its own deeplink and maps to NONE,
                        // and the positive button also forces the order.
                        cartFragmentViewModel.cartDialogEvent.postValue(SingleEvent(CartDialogData(
                            title = makeOnlineOrderResponse.popup?.title,
                            message = makeOnlineOrderResponse.popup?.message,
                            imageUrl = makeOnlineOrderResponse.popup?.image,
                            positiveActionText = makeOnlineOrderResponse.popup?.postivedialogActionItem?.text,
                            negativeActionText = makeOnlineOrderResponse.popup?.negativedialogActionItem?.text,
                            isCancelable = makeOnlineOrderResponse.popup.cancellable,
                            postActionCommand = NextActionType.MAKE_FORCED_ORDER,
                            postNegativeActionCommand = NextActionType.NONE,
                            negativeDeeplink = makeOnlineOrderResponse.popup?.negativedialogActionItem?.deeplink
                        )))
                    } else if (makeOnlineOrderResponse.code == 10) {
                        val message = makeOnlineOrderResponse.message
                        cartFragmentViewModel.cartDialogEvent.postValue(SingleEvent(CartDialogData(
                            title = "",
                            message = message,
                            imageUrl = "",
                            positiveActionText = ResourceUtils.getString(R.string.ok),
                            negativeActionText = "",
                            isCancelable = false,
                            postActionCommand = NextActionType.CLOSE_CART
                        )))
                    } else if (makeOnlineOrderResponse.code == 11) {
                        val message2 = makeOnlineOrderResponse.message
                        cartFragmentViewModel.cartDialogEvent.postValue(SingleEvent(CartDialogData(
                            title = "",
                            message = message2,
                            imageUrl = "",
                            positiveActionText = ResourceUtils.getString(R.string.ok),
                            negativeActionText = ResourceUtils.getString(R.string.cancel),
                            isCancelable = false,
                            postActionCommand = NextActionType.ADD_PHONE
                        )))
                    } else if (makeOnlineOrderResponse.code == 14) {
                        val message3 = makeOnlineOrderResponse.message
                        // For code 14, a server popup takes priority over the message. When there
                        // is no popup and the message is non-empty, no dialog is posted.
                        if (makeOnlineOrderResponse.popup != null) {
                            cartFragmentViewModel.cartDialogEvent.postValue(SingleEvent(cartFragmentViewModel.buildAlertDialogData(makeOnlineOrderResponse.popup)))
                        } else if (TextUtils.isEmpty(message3)) {
                            cartFragmentViewModel.cartDialogEvent.postValue(SingleEvent(cartFragmentViewModel.buildNextActionDialogData(r0.O2(message3), NextActionType.REVERT_GOLD_UNLOCK)))
                        }
                    }
                    // Runs after every branch above, but never for code 5, so the stored make-call
                    // timestamp stays while the forced-order dialog is pending. It is cleared only
                    // when a status is present and reports success.
                    if (makeOnlineOrderResponse.code != 5 && makeOnlineOrderResponse.status != null && makeOnlineOrderResponse.isStatusSuccessful && SharedPrefs.contains("initiated_order_make_call_timestamp")) {
                        SharedPrefs.remove2("initiated_order_make_call_timestamp")
                    }
                } catch (e: Exception) {
                    ZCrashLogger.e(e)
                }
            }
        }

        /**
         * Order matters here. The selected items and the gold card are published first, and the
         * cart state and list are refreshed afterwards. Setting value directly requires the main
         * thread.
         */
        private fun updateGoldCart(cartFragmentViewModel: CartFragmentViewModel) {
            cartFragmentViewModel.postSelectedItems()
            // When no gold state data exists, the gold card event is set to null, which clears the
            // card.
            cartFragmentViewModel.goldCardEvent.value =
                cartFragmentViewModel.cartInteractor.getGoldStateData()?.let { cartFragmentViewModel.cartInteractor.getGoldCardData(it) }
            cartFragmentViewModel.refreshCartState()
            cartFragmentViewModel.refresh()
        }

        fun buildNonAvailableDialog(cartFragmentViewModel: CartFragmentViewModel, nonAvailableItemPair: Triple<List<OrderItem>, Number, String>?): CartNonAvailableDialogData? {
            return when {
                nonAvailableItemPair != null -> {
                    val itemsList = nonAvailableItemPair.first
                    // The Number is truncated to Int, so a value like 3.7 is treated as code 3.
                    val errorCode = nonAvailableItemPair.second.toInt()
                    val errorText = nonAvailableItemPair.third

                    // Only error codes 8 and 3 produce a dialog. Code 8 offers just an OK button,
                    // while code 3 lets the user continue the order or add other items. Any other
                    // code, and a null triple, return null.
                    if (errorCode == 8) {
                        val positiveText = ResourceUtils.getString(R.string.ok)
                        CartNonAvailableDialogData("", errorText, "", positiveText, "", errorCode, itemsList)
                    } else if (errorCode == 3) {
                        val positiveActionText =
                            ResourceUtils.getString(R.string.ordersdk_continue_to_place_order)
                        val negativeActionText =
                            ResourceUtils.getString(R.string.ordersdk_add_other_items)
                        CartNonAvailableDialogData("", errorText, "", positiveActionText, negativeActionText, errorCode, itemsList)
                    } else {
                        null
                    }
                }
                else -> null
            }
        }
    }

    val goldSections = MediatorLiveData<SingleEvent<List<UniversalRvData>>>()

    val isCartEmpty2: LiveData<Boolean>

    val deliveryModeEvents: MutableLiveData<SingleEvent<Triple<Int, String?, String?>>>
    override fun initPlanSheet(initModel: GoldPlanBottomSheetFragment.InitModel) {
        goldPlanInitEvent.value = SingleEvent(initModel)
    }

    val cartDialogEvent: MediatorLiveData<SingleEvent<CartDialogData>>
}

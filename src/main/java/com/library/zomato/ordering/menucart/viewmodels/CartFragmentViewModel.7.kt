package com.library.zomato.ordering.menucart.viewmodels

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.CleverTapManager
import analytics.SingleEvent
import analytics.SingleLiveEvent
import app.resources3.ResourceUtils
import app.databinding.mapper.PaymentKitClient
import app.payments.common.PaymentConfig as PaymentsSDK
import app.snippet.imagetext.ImageTextV2Type15Listener
import app.ordering.library.core.R
import app.menucart.analytics.CartTrackingHelper
import app.cart.builder.CartItemBuilder
import app.menucart.customisation.CartDataSource
import app.gold.planview.CartGoldPlanViewHolder
import app.gold.planview.GoldPlanActionListener
import app.menucart.tracking.MenuAnalytics
import app.analytics2.PeriodicTaskRunner
import app.view.utils.ViewUtils2
import com.library.zomato.ordering.common.OrderSDK
import com.library.zomato.ordering.crystalrevolution.data.InstructionsDataWrapper
import com.library.zomato.ordering.crystalrevolution.data.interactions.DeliveryInstructionAction
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.kyc.OpenKycFlowActionData
import com.library.zomato.ordering.menucart.gold.data.GoldActionData
import com.library.zomato.ordering.menucart.gold.data.GoldActionWithTrackingData
import com.library.zomato.ordering.menucart.gold.data.GoldPlanPageActionData
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.library.zomato.ordering.menucart.rv.data.cart.CartLocationData
import com.library.zomato.ordering.menucart.rv.data.cart.CartNextActionData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.NextActionType
import com.library.zomato.ordering.newpromos.OpenPromoPageData
import com.zomato.commons.common.CleverTapEvent
import com.zomato.ui.lib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.AlertActionData
import com.zomato.ui.lib.data.action.RefreshPagesData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type15.V2ImageTextSnippetDataType15
import kotlinx.coroutines.cancel

open class CartFragmentViewModel() : ViewModel(), GoldPlanActionListener, CartGoldPlanViewHolder.ActionClickListener,
    ImageTextV2Type15Listener {

    var isCartEmpty: Boolean = false
    var paymentClient: PaymentKitClient? = null

    lateinit var cartRepo: CartRepoImpl
    val cartLocation: MutableLiveData<CartLocationData>
    val nextAction: MutableLiveData<CartNextActionData>
    val orderItemEvent: MutableLiveData<SingleEvent<CartOrderItemData>>
    val goldActionEvent: MutableLiveData<SingleEvent<GoldActionWithTrackingData>>

    val actionItemEvent: SingleLiveEvent<ActionItemData>
    val trackedItemIds: HashSet<String>
    val pendingActions: HashSet<() -> Unit>
    val cartInteractor: CartItemBuilder
    lateinit var isCartEmpty2: LiveData<Boolean>
    val cartDialogEvent: MediatorLiveData<SingleEvent<CartDialogData>>
    val clearInstructionEvent: SingleLiveEvent<Void>

    init {
        orderItemEvent = MutableLiveData()
        cartLocation = MutableLiveData()
        nextAction = MutableLiveData()
        goldActionEvent = MutableLiveData()
        actionItemEvent = SingleLiveEvent()
        clearInstructionEvent = SingleLiveEvent()
        trackedItemIds = HashSet()
        pendingActions = HashSet()
        cartDialogEvent = MediatorLiveData()
        cartInteractor = CartItemBuilder()
    }

    fun removeItem(orderItem: OrderItem, quantity: Int?) {

        // The flag is set before the removal runs and is never reset here, so after any removal it
        // reads true whatever the cart holds; emptiness is checked separately below through the
        // repo's isCartEmpty().
        isCartEmpty = true

        with(cartRepo) {

            // The item is removed before prices are recomputed, and both happen before the item
            // data is built, so the posted event reflects the cart after removal.
            removeItemInCart(orderItem)
            updatePrices()
            val cartOrderItem = cartInteractor.toCartOrderItem(orderItem, this)
            // postValue delivers on the main thread later, and several posts before delivery
            // collapse into the last one; SingleEvent lets observers consume it once.
            orderItemEvent.postValue(SingleEvent(cartOrderItem))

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
                CleverTapEvent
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

            // The first argument 2 is passed unchanged into the added-item tracker; the orderType
            // double-bang throws if the repo's init model has no order type.
            MenuAnalytics.trackOrderItemAdded(
                2,
                resId,
                orderItem,
                this.initModel.source,
                "cart",
                initModel.orderType!!)

            // Only when the cart became empty are the special instruction cleared in state and the
            // UI told to clear its field; setting value requires the main thread.
            if (isCartEmpty()) {
                cartState.setSpecialInstruction(null)
                clearInstructionEvent.value = null
            }
        }

    }

    /**
     * Local collections are cleared and the repo's jobs, poller and scope are stopped, so no
     * background work outlives this ViewModel; the safe calls allow any of them to be absent.
     */
    public override fun onCleared() {
        super.onCleared()

        trackedItemIds.clear()
        pendingActions.clear()
        cartRepo.job?.cancel()
        cartRepo.fetchJob?.cancel()
        cartRepo.poller?.explicitStop()
        cartRepo.scope?.coroutineContext?.cancel(null)
    }

    override fun onImageTextType15V2RightActionClick(data: V2ImageTextSnippetDataType15?) {
        // A null snippet yields a null state, which matches none of the literal states and falls
        // through to the button checks, where safe calls make it a no-op.
        val state = data?.state
        if (state == "applied") {
            // The state has just matched a literal, so it is non-null here and the double-bang
            // cannot throw.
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

    override fun onActionClicked(data: GoldActionData?) {
        // Login status is read at click time, so the event carries the current session and not the
        // one at construction.
        goldActionEvent.value = SingleEvent(GoldActionWithTrackingData(cartRepo.resId, OrderSDK.getInstance().isLoggedIn(), data))
    }

    /*
    ===========================================================
    Promotions Actions
    *******************************************************************************************************************/
    fun removePromo(state: String) {
        // The coupon is removed first, so the tracked subtotal is whatever the repo holds once
        // removeCoupon returns.
        cartRepo.removeCoupon()
        // the optional tracking fields in between keep their defaults
        CartTrackingHelper.trackEvent(
            "O2CartPromoRemoved",
            cartRepo.resId.toString(),
            cartRepo.localSubtotal.toString(),
            state,
            isPickupMode = isPickupMode(cartRepo)
        )
    }

    fun handleActionItem(actionItemData: ActionItemData) {
        // Actions without action data are ignored entirely, even the generic fallback.
        actionItemData.actionData?.let { actionData ->
            when (actionData) {
                is OpenPromoPageData -> openPromos()
                is GoldPlanPageActionData -> onProOfferActionClicked(actionItemData)
                is AlertActionData -> cartDialogEvent.postValue(SingleEvent(getCartDialogData(actionData)))
                is DeliveryInstructionAction -> {
                    val bundle = Bundle()
                    bundle.putString("address_id", actionData.addressId ?: "")
                    bundle.putString("tab_id", actionData.tabId ?: "")
                    bundle.putString("source", actionData.source?.value)
                    bundle.putString("delivery_postback_params", actionData.deliveryInstructionPostBackParams ?: "")
                    nextAction.postValue(CartNextActionData(NextActionType.ADD_INSTRUCTION, bundle))
                }
                is InstructionsDataWrapper -> nextAction.postValue(CartNextActionData(NextActionType.ADD_INSTRUCTION, getInstructionsBundle(actionData)))
                is OpenKycFlowActionData -> nextAction.postValue(CartNextActionData(NextActionType.KYC_VERIFICATION_FLOW, getKycBundle(actionData)))
                is RefreshPagesData -> loadCartData()
                else -> actionItemEvent.postValue(actionItemData)
            }
        }
    }

    fun refresh() {
        // The periodic runner is started again on each refresh; the service type is set on the
        // payments SDK before prices are recomputed.
        PeriodicTaskRunner.start()
        PaymentsSDK.getInstance().serviceType = cartRepo.serviceType
        // The tip is applied before updatePrices so the new totals include it; a null tip skips
        // the update.
        cartRepo.runnrTipAmount?.toDouble()?.let { cartRepo.updateTipAmount(it) }
        cartRepo.updatePrices()
    }

    fun revertGoldUnlock() {
        // Reverting and unlocking both send action 7 with the computed gold source; unknown
        // buttons send 7 with the raw actionId as the source.
        performGoldAction(7, getGoldActionSource())
    }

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
        // Pickup mode with a known pickup address shows the pickup card; the inner null check
        // repeats the outer one, since the property is read again.
        if (isPickupMode(dataSource) && dataSource.pickupAddress != null) {
            val pickupAddress = dataSource.pickupAddress

            if (pickupAddress != null) {
                cartLocation.postValue(
                    CartLocationData(
                        primaryColText = ResourceUtils.getString(R.string.you_need_to_self_pickup_from),
                        primaryColTextColor = ResourceUtils.getColorById(R.color.sushi_green_600),
                        topIcon = ResourceUtils.getString(R.string.icon_font_location_fill),
                        topIconColor = ResourceUtils.getColorById(R.color.sushi_green_500),
                        title = pickupAddress.address,
                        titleColor = ResourceUtils.getColorById(R.color.sushi_grey_700),
                        subTitle = "",
                        subtitleColor = 0,
                        actionText = "",
                        actionTextColor = 0,
                        bgColor = ResourceUtils.getColorById(R.color.sushi_grey_050)
                    )
                )
            }
        } else {

            val selectedLocation = dataSource.selectedLocation
            val deliveryTime = dataSource.getDeliveryTime()
            // Outside pickup mode a selected location is required; a missing one throws
            // IllegalArgumentException.
            requireNotNull(selectedLocation)

            val zomatoLocation = selectedLocation.zomatoLocation
            // A missing place or flag counts as not serviceable, so the card shows the red "not
            // delivering" style.
            val isAddressServiceable = zomatoLocation?.place?.isO2Serviceablity == true

            val userAddress = selectedLocation.userAddress
            // A saved user address wins over a generic location for the heading; with neither the
            // heading is empty.
            val title = if (userAddress != null) {
                val prefix = if (!isAddressServiceable) ResourceUtils.getString(R.string.not_delivering_at)
                else ResourceUtils.getString(R.string.delivery_at)
                "$prefix ${userAddress.alias}"
            } else if (zomatoLocation != null) {
                val prefix = if (!isAddressServiceable) ResourceUtils.getString(R.string.not_delivering_at)
                else ResourceUtils.getString(R.string.delivery_at)
                "$prefix ${zomatoLocation.entityNameAlias}"
            } else ""

            // Both branches pick the same color, so the heading color does not depend on
            // serviceability.
            val title1Color = if (!isAddressServiceable) ResourceUtils.getColorById(R.color.sushi_grey_900)
            else ResourceUtils.getColorById(R.color.sushi_grey_900)

            var locationText: String? = ""
            var placeName: String? = null
            if (userAddress != null) {
                // An empty place name falls back to the delivery subzone; e.g. address text "12
                // Main St" with place name "Indiranagar" and an alias gives "12 Main St,
                // Indiranagar".
                placeName = if (!TextUtils.isEmpty(userAddress.place?.placeName)) userAddress.place?.placeName
                else userAddress.deliverySubzoneName
                locationText = if (!TextUtils.isEmpty(userAddress.alias) && !TextUtils.isEmpty(userAddress.addressText))
                    "${userAddress.addressText}, $placeName"
                else if (!TextUtils.isEmpty(userAddress.alias)) "${userAddress.alias} ($placeName)"
                else ViewUtils2.toNonNullString(placeName)
            } else if (zomatoLocation != null) {
                // The check is on savedLocationText but the value shown is savedLocationEntity; if
                // no name is present the text stays empty.
                if (!TextUtils.isEmpty(zomatoLocation.savedLocationText)) {
                    locationText = zomatoLocation.savedLocationEntity
                } else if (!TextUtils.isEmpty(zomatoLocation.place?.placeName)) {
                    locationText = zomatoLocation.place?.placeName!!
                } else if (!TextUtils.isEmpty(zomatoLocation.entityName)) {
                    locationText = zomatoLocation.entityName
                }
            }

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

            // Only the first color of the pair is used as the card background.
            val backgroundColor = if (!isAddressServiceable) Pair(
                ResourceUtils.getColorWithAlpha(
                    R.color
                        .sushi_red_050, 0.3f
                ), ResourceUtils.getColorWithAlpha(R.color.sushi_red_700, 0.3f)
            ) else Pair(
                ResourceUtils.getColorById(R.color.sushi_green_100), ResourceUtils.getColorById(R.color.sushi_green_100)
            )

            val rvData = CartLocationData(
                primaryColText = title,
                primaryColTextColor = title1Color,
                topIcon = iconText.first,
                topIconColor = iconText.second,
                title = locationText,
                titleColor = ResourceUtils.getColorById(R.color.sushi_grey_800),
                subTitle = subtitle,
                subtitleColor = subtitleColor,
                actionText = actionText.first,
                actionTextColor = actionText.second,
                bgColor = backgroundColor.first
            )
            cartLocation.postValue(rvData)
        }
    }

}

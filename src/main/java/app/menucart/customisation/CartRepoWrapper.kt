/*
 * Lets a customisation screen work with the cart through the same interface as the wrapped object,
 * while carrying the helper data of the item being edited. Each override calls the same member on
 * repo and returns its result unchanged. The wrapper holds no other state, so reads reflect repo's
 * current values and writes go into repo. The one added call reads the selected-items map from
 * repo and looks up the entry keyed by the helper data's itemId. Because the wrapper is itself a
 * CartItemState, it can stand wherever repo could, and several wrappers around one repo see the
 * same cart.
 */
package app.menucart.customisation

import android.util.SparseBooleanArray
import androidx.lifecycle.LiveData
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.BxgyOffer
import com.library.zomato.ordering.data.CalculateCartExtra
import com.library.zomato.ordering.data.CartRecommendationsResponse
import com.library.zomato.ordering.data.CustomizationHelperData
import com.library.zomato.ordering.data.FoodTag
import com.library.zomato.ordering.data.Offer
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.ProUnlockingPopupData
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.SnackbarStates
import com.library.zomato.ordering.data.User
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.models.LimitItemData
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.library.zomato.ordering.menucart.rv.data.OtOfCacheModel
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.zomato.zdatakit.restaurantModals.PickupAddress
import analytics.SingleEvent
import menucart.view.model.MenuCartParams
import menucart.view.providers.CartVoucherDataImpl
import menucart.view.providers.GoldDataImpl
import menucart.view.providers.PaymentDataImpl
import menucart.view.providers.ZomatoCreditDataImpl

/**
 * Delegates every cart call to [repo] and keeps the customisation context of one item.
 */
class CartRepoWrapper(internal val customizationHelperData: CustomizationHelperData, private val repo: CartItemState): CartItemState {
    /**
     * No lookup is cached here, so each call sees repo's menu as it is at that moment.
     */
    override fun getMenuItemById(itemId: String): ZMenuItem? {
        return repo.getMenuItemById(itemId)
    }

    /**
     * Reads selectedItems through the forwarding getter below, then indexes it by the stored
     * helper data's itemId. For example, if the map holds "42" to a list [a, b] and itemId is
     * "42", the result is [a, b]. Any id with no entry gives null, as HashMap.get does for a
     * missing key.
     */
    fun getSelectedItemsForCustomization(): ArrayList<OrderItem>? {
        return selectedItems[customizationHelperData.itemId]
    }

    override fun addCustomisedItemToCart(
        menuItem: ZMenuItem,
        newQuantity: Int,
        position: Int,
        parentId: String?,
        customizationHelperData: CustomizationHelperData
    ) {
        // The helper data passed in as an argument is what reaches repo, not the
        // customizationHelperData field of this wrapper. A caller that wants the wrapper's own
        // context must pass that field explicitly.
        repo.addCustomisedItemToCart(menuItem, newQuantity, position, parentId, customizationHelperData)
    }

    override fun getCustomizationProvider(): MenuCartParams? {
        return repo.getCustomizationProvider()
    }

    override fun addMenuItemInCart(menuItem: ZMenuItem, quantity: Int, parentId: String?) {
        repo.addMenuItemInCart(menuItem, quantity, parentId)
    }

    override fun addOrderItemInCart(orderItemToAdd: OrderItem, quantity: Int, parentId: String?) {
        repo.addOrderItemInCart(orderItemToAdd, quantity, parentId)
    }

    /**
     * The map to evaluate is chosen by the caller. Passing selectedItems hands repo the same map
     * object that its getter returned.
     */
    override fun calculateFreebieItemsAvailability(cart: HashMap<String, ArrayList<OrderItem>>) {
        repo.calculateFreebieItemsAvailability(cart)
    }

    override fun getMenuItemByIds(itemId: String, dishId: String?): ZMenuItem? {
        return repo.getMenuItemByIds(itemId, dishId)
    }

    override fun getMenuItemByIdAndVariant(itemId: String?, from: Int): ZMenuItem? {
        return repo.getMenuItemByIdAndVariant(itemId, from)
    }

    override fun getLastUsedCustomisationInCart(itemId: String): OrderItem? {
        return repo.getLastUsedCustomisationInCart(itemId)
    }

    override fun isMenuItemCustomisable(): Boolean {
        return repo.isMenuItemCustomisable()
    }

    override fun isCustomizationEnabled(): Boolean {
        return repo.isCustomizationEnabled()
    }

    override fun checkLimitsAndGetErrorMessage(): String? {
        return repo.checkLimitsAndGetErrorMessage()
    }

    /**
     * A null item is forwarded without any check, so handling null is left entirely to repo.
     */
    override fun removeItemInCart(it: OrderItem?) {
        repo.removeItemInCart(it)
    }

    /**
     * Because no state is held in the wrapper, saving through it or through repo directly does the
     * same thing.
     */
    override fun saveCart() {
        repo.saveCart()
    }

    override fun removeOrderItemByID(orderId: String?) {
        repo.removeOrderItemByID(orderId)
    }

    override fun resetItemStatusChangeAlertLDOnConsumed() {
        repo.resetItemStatusChangeAlertLDOnConsumed()
    }

    /**
     * A null list passes through without filtering.
     */
    override fun updateItemInstructions(instructions: List<InstructionData>?) {
        repo.updateItemInstructions(instructions)
    }

    override fun onOfferUnlockPopupShown(data: ProUnlockingPopupData?) {
        repo.onOfferUnlockPopupShown(data)
    }

    /**
     * The two updateGoldState overloads forward separately. Choosing the Int pair or the GoldState
     * form decides which implementation in repo runs.
     */
    override fun updateGoldState(goldStatus: Int, isChecked: Int) {
        repo.updateGoldState(goldStatus, isChecked)
    }

    override fun updateGoldState(goldState: GoldState?) {
        repo.updateGoldState(goldState)
    }

    override fun updateGoldPlan(goldPlanResult: GoldPlanResult?) {
        repo.updateGoldPlan(goldPlanResult)
    }

    /**
     * The Boolean result comes from repo unchanged; the wrapper adds no logic of its own.
     */
    override fun updateLocation(selectedLocation: AddressResultModel?, openMap: Boolean): Boolean {
        return repo.updateLocation(selectedLocation, openMap)
    }

    override fun updatePersonalDetails() {
        repo.updatePersonalDetails()
    }

    override fun getTags(presentDays: List<String>?): List<FoodTag>? {
        return repo.getTags(presentDays)
    }

    /**
     * Every property below is a pass-through. Each get re-reads repo on every access and each set
     * writes straight into repo, so no value is ever held apart from repo.
     */
    override val menuMap: HashMap<String, ZMenuItem>
        get() = repo.menuMap
    /**
     * For example, setting serviceType to "x" through the wrapper and then reading
     * repo.serviceType gives whatever repo stored for "x". The wrapper keeps no copy that could
     * disagree with it.
     */
    override var serviceType: String?
        get() = repo.serviceType
        set(value) {
            repo.serviceType = value
        }
    override var limits: List<LimitItemData>?
        get() = repo.limits
        set(value) {
            repo.limits = value
        }
    /**
     * No copy is made here. Changes made to the returned map through the wrapper affect whatever
     * object repo returned.
     */
    override val selectedItems: HashMap<String, ArrayList<OrderItem>>
        get() = repo.selectedItems

    override val initModel: MenuCartInitModel
        get() = repo.initModel
    override var runnrTipAmount: Double?
        get() = repo.runnrTipAmount
        set(value) {
            repo.runnrTipAmount = value
        }
    /**
     * Observers attach to repo's LiveData directly. The wrapper never posts to it, so updates come
     * only from repo.
     */
    override val goldState: LiveData<Pair<GoldState, Int>>
        get() = repo.goldState
    override val goldCartDataProvider: GoldDataImpl
        get() = repo.goldCartDataProvider
    override val isGoldMembershipAdded: Boolean
        get() = repo.isGoldMembershipAdded
    override var goldPlanResult: GoldPlanResult?
        get() = repo.goldPlanResult
        set(value) {
            repo.goldPlanResult = value
        }
    override var menuPostBackParams: String?
        get() = repo.menuPostBackParams
        set(value) {
            repo.menuPostBackParams = value
        }
    override var cartPostBackParams: String?
        get() = repo.cartPostBackParams
        set(value) {
            repo.cartPostBackParams = value
        }
    override var user: User?
        get() = repo.user
        set(value) {
            repo.user = value
        }
    /**
     * Replacing the array goes through the setter to repo. Changing entries of the array that was
     * read out affects that same object without calling the setter.
     */
    override var extras: SparseBooleanArray
        get() = repo.extras
        set(value) {
            repo.extras = value
        }
    override val isCartInitiated: Boolean
        get() = repo.isCartInitiated
    /**
     * The type is non-null, so a null location cannot be written through this property.
     */
    override var selectedLocation: AddressResultModel
        get() = repo.selectedLocation
        set(value) {
            repo.selectedLocation = value
        }
    override var isAcceptBelowMinOrder: Boolean
        get() = repo.isAcceptBelowMinOrder
        set(value) {
            repo.isAcceptBelowMinOrder = value
        }
    override var countryId: Int?
        get() = repo.countryId
        set(value) {
            repo.countryId = value
        }
    override var resId: Int
        get() = repo.resId
        set(value) {
            repo.resId = value
        }
    override var currency: String
        get() = repo.currency
        set(value) {
            repo.currency = value
        }
    override var currencySuffix: Boolean
        get() = repo.currencySuffix
        set(value) {
            repo.currencySuffix = value
        }
    override var currencyCode: String?
        get() = repo.currencyCode
        set(value) {
            repo.currencyCode = value
        }
    override var userName: String?
        get() = repo.userName
        set(value) {
            repo.userName = value
        }
    override var vendorAuthKey: String?
        get() = repo.vendorAuthKey
        set(value) {
            repo.vendorAuthKey = value
        }
    override var vendorId: Int
        get() = repo.vendorId
        set(value) {
            repo.vendorId = value
        }
    /**
     * minOrderValue and goldMinOrderValue are two separate values in repo. Setting one leaves the
     * other unchanged here.
     */
    override var minOrderValue: Double
        get() = repo.minOrderValue
        set(value) {
            repo.minOrderValue = value
        }
    override var goldMinOrderValue: Double
        get() = repo.goldMinOrderValue
        set(value) {
            repo.goldMinOrderValue = value
        }
    override var isPinRequired: Boolean
        get() = repo.isPinRequired
        set(value) {
            repo.isPinRequired = value
        }
    override val isRestaurantDelivering: Boolean
        get() = repo.isRestaurantDelivering
    override var restaurant: Restaurant?
        get() = repo.restaurant
        set(value) {
            repo.restaurant = value
        }
    override var dishOffers: List<Offer>?
        get() = repo.dishOffers
        set(value) {
            repo.dishOffers = value
        }
    override var deliveryInstructionData: String?
        get() = repo.deliveryInstructionData
        set(value) {
            repo.deliveryInstructionData = value
        }
    override var calculateCartExtras: List<CalculateCartExtra>?
        get() = repo.calculateCartExtras
        set(value) {
            repo.calculateCartExtras = value
        }
    override var isPreAddress: Boolean
        get() = repo.isPreAddress
        set(value) {
            repo.isPreAddress = value
        }
    override var pickupAddress: PickupAddress?
        get() = repo.pickupAddress
        set(value) {
            repo.pickupAddress = value
        }
    override val isGoldApplied: Boolean
        get() = repo.isGoldApplied
    override val isSaltDiscountHigherThanGold: Boolean
        get() = repo.isSaltDiscountHigherThanGold
    override val zomatoCreditDataProvider: ZomatoCreditDataImpl
        get() = repo.zomatoCreditDataProvider
    /**
     * Derived values such as cartItemCount, cartVolume and the subtotals are recomputed or re-read
     * from repo on each access, so they follow every cart change made through any holder of repo.
     */
    override val cartItemCount: Int
        get() = repo.cartItemCount
    override val cartVolume: Double
        get() = repo.cartVolume
    override val cartWeight: Double
        get() = repo.cartWeight
    override val subtotalWithoutPlanItem: Double
        get() = repo.subtotalWithoutPlanItem
    override val subtotalWithoutGoldPlan: Double
        get() = repo.subtotalWithoutGoldPlan
    override val isFlowSingleServe: Boolean
        get() = repo.isFlowSingleServe
    override val paymentDataProvider: PaymentDataImpl
        get() = repo.paymentDataProvider
    /**
     * Like the other LiveData members, this exposes repo's stream as a read-only LiveData type.
     * Posting happens only inside repo.
     */
    override val intermediateItemUpdateLD: LiveData<ArrayList<OrderItem>>
        get() = repo.intermediateItemUpdateLD
    override val updateItemLD: LiveData<ArrayList<OrderItem>>
        get() = repo.updateItemLD
    override val itemStatusChangeAlertLD: LiveData<String>
        get() = repo.itemStatusChangeAlertLD
    override var proOfferData: BaseOfferData?
        get() = repo.proOfferData
        set(value) {
            repo.proOfferData = value
        }
    override var proData: SnackbarStates?
        get() = repo.proData
        set(value) {
            repo.proData = value
        }
    override val isTreatsSubscriptionAddedToCart: Boolean
        get() = repo.isTreatsSubscriptionAddedToCart
    override val isCartEmpty: Boolean
        get() = repo.isCartEmpty
    override val bxGyItems: Pair<BxgyOffer, ArrayList<OrderItem>>?
        get() = repo.bxGyItems
    override val discountItems: Pair<BaseOfferData, ArrayList<OrderItem>>?
        get() = repo.discountItems
    override val isPickupFlow: Boolean
        get() = repo.isPickupFlow
    override val localSubtotal: Double
        get() = repo.localSubtotal
    /**
     * The setter swaps in a whole new list, while appending to the list that was read changes it
     * in place without going through the setter.
     */
    override var offerPopupImpressionList: ArrayList<String>
        get() = repo.offerPopupImpressionList
        set(value) {
            repo.offerPopupImpressionList = value
        }
    override val freeFreebieOfferItemCount: Int
        get() = repo.freeFreebieOfferItemCount
    override val discountedSubtotal: Double
        get() = repo.discountedSubtotal
    override val subTotalWithoutIncludingFreeFreebieOfferItems: Double
        get() = repo.subTotalWithoutIncludingFreeFreebieOfferItems
    override val offerPopupImpressionPrefKey: String?
        get() = repo.offerPopupImpressionPrefKey
    override var recommendedData: CartRecommendationsResponse?
        get() = repo.recommendedData
        set(value) {
            repo.recommendedData = value
        }
    /**
     * The freebie list is replaced only as a whole through this setter. Per-item changes go to the
     * list object that repo returned.
     */
    override var freebieItems: ArrayList<ZMenuItem>
        get() = repo.freebieItems
        set(value) {
            repo.freebieItems = value
        }
    override var otOfCacheData: OtOfCacheModel?
        get() = repo.otOfCacheData
        set(value) {
            repo.otOfCacheData = value
        }
    override val cartVoucherDataProvider: CartVoucherDataImpl
        get() = repo.cartVoucherDataProvider
    override val goldDiscount: Double
        get() = repo.goldDiscount
    override val goldItemInCartCount: Int
        get() = repo.goldItemInCartCount
    override var specialInstruction: String?
        get() = repo.specialInstruction
        set(value) {
            repo.specialInstruction = value
        }
    /**
     * Any code holding repo or any wrapper around it can overwrite this value. The most recent
     * write wins, whichever path it came through.
     */
    override var lastAddedOrRemovedItem: OrderItem?
        get() = repo.lastAddedOrRemovedItem
        set(value) {
            repo.lastAddedOrRemovedItem = value
        }
    override var minDiscountOrder: Double
        get() = repo.minDiscountOrder
        set(value) {
            repo.minDiscountOrder = value
        }
    override val saltDiscount: Double
        get() = repo.saltDiscount
    /**
     * The event is wrapped in SingleEvent as repo provides it. The wrapper does no consuming or
     * unwrapping of its own.
     */
    override val goldUnlockStatusChangeEvent: LiveData<SingleEvent<Boolean>>
        get() = repo.goldUnlockStatusChangeEvent
    override var maxGoldDiscount: Double
        get() = repo.maxGoldDiscount
        set(value) {
            repo.maxGoldDiscount = value
        }
    override var tags: List<FoodTag>?
        get() = repo.tags
        set(value) {
            repo.tags = value
        }
    override var shouldAlwaysApplyTip: Boolean?
        get() = repo.shouldAlwaysApplyTip
        set(value) {
            repo.shouldAlwaysApplyTip = value
        }
    /**
     * The last forwarded flag is handled the same way as the rest: both read and write go straight
     * to repo.
     */
    override var ivrVerificationFlag: Boolean
        get() = repo.ivrVerificationFlag
        set(value) {
            repo.ivrVerificationFlag = value
        }
}

/*
 * Gives a per-item customisation view of a shared cart. CustomisedItemCart implements
 * CartItemState by passing nearly every property and method straight to the wrapped repo, so reads
 * and writes reach the same cart state as any other holder of that repo. Only a few members keep
 * their own state: the menu item being customised, one selection slot per customisation group, and
 * a single-fire stream of the last filled group index. addCustomisedItemToCart fills those slots
 * and reports each pick to tracking instead of adding it to repo's cart, and the two slot-based
 * subtotals price only those picks. The item and its slots are built once, at construction, from
 * repo's menu.
 */
package app.menucart.customisation

import android.util.SparseBooleanArray
import androidx.lifecycle.LiveData
import analytics.SingleEvent
import menucart.view.model.MenuCartParams
import app.menu.offers.CartHelper
import app.menu.offers.MenuCartUtils
import menucart.view.providers.CartVoucherDataImpl
import menucart.view.providers.GoldDataImpl
import menucart.view.providers.PaymentDataImpl
import menucart.view.providers.ZomatoCreditDataImpl
import app.menucart.tracking.MenuCartListener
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
import analytics.SingleLiveEvent as SingleFireLiveData

/**
 * repo must already hold the menu when this object is created, because the customised item is
 * looked up through it during construction. trackingInterface receives every pick made through
 * addCustomisedItemToCart.
 */
class CustomisedItemCart(
    internal val repo: CartItemState,
    internal val trackingInterface: MenuCartListener,
    private val customizationHelperData: CustomizationHelperData
) : CartItemState {
    /**
     * Exposed as read-only LiveData so observers cannot publish to it. addCustomisedItemToCart
     * casts it back to the single-fire type to post the index of the group it just filled.
     */
    val selectedIndex: LiveData<Int> = SingleFireLiveData<Int>()

    // The helper data of the item being customised (the combo sheet reads its item id)
    val customisationData: CustomizationHelperData get() = customizationHelperData

    /**
     * Resolved through repo once, when the object is created, so it reflects the menu at that
     * moment and is not refreshed afterwards. It must be declared before itemSlots, whose
     * initializer reads its groups and would otherwise see an unset property.
     */
    val item = ZMenuItem(getMenuItemById(customizationHelperData.itemId), 1, true)

    // One selected item slot per customisation group of the item
    val itemSlots = ArrayList<ZMenuItem?>().apply {
        // An item whose groups are null gets no slots, so every groupIndex then fails in
        // addCustomisedItemToCart. With three groups the list starts as [null, null, null], and
        // slot i stays null until group i receives a pick.
        val groupsSize = item.groups?.size ?: 0
        repeat(groupsSize) {
            add(null)
        }
    }

    /**
     * This setter and the similar ones below write straight into repo. A value set through this
     * wrapper is therefore seen by everything else sharing the same repo, and the reverse also
     * holds.
     */
    override var calculateCartExtras: List<CalculateCartExtra>?
        get() = repo.calculateCartExtras
        set(value) { repo.calculateCartExtras = value }

    /**
     * Read-only counts and totals like this one are fetched from repo on every access and are
     * never cached here.
     */
    override val cartItemCount: Int get() = repo.cartItemCount

    override var cartPostBackParams: String?
        get() = repo.cartPostBackParams
        set(value) { repo.cartPostBackParams = value }

    override val cartVolume: Double get() = repo.cartVolume

    override val goldDiscount: Double get() = repo.goldDiscount

    override val cartVoucherDataProvider: CartVoucherDataImpl get() = repo.cartVoucherDataProvider

    override val cartWeight: Double get() = repo.cartWeight

    override var countryId: Int?
        get() = repo.countryId
        set(value) { repo.countryId = value }

    override var currency: String
        get() = repo.currency
        set(value) { repo.currency = value }

    override var shouldAlwaysApplyTip: Boolean?
        get() = repo.shouldAlwaysApplyTip
        set(value) { repo.shouldAlwaysApplyTip = value }

    override var currencyCode: String?
        get() = repo.currencyCode
        set(value) { repo.currencyCode = value }

    override var currencySuffix: Boolean
        get() = repo.currencySuffix
        set(value) { repo.currencySuffix = value }

    override var deliveryInstructionData: String?
        get() = repo.deliveryInstructionData
        set(value) { repo.deliveryInstructionData = value }

    override var dishOffers: List<Offer>?
        get() = repo.dishOffers
        set(value) { repo.dishOffers = value }

    override var extras: SparseBooleanArray
        get() = repo.extras
        set(value) { repo.extras = value }

    override val freeFreebieOfferItemCount: Int get() = repo.freeFreebieOfferItemCount

    override var freebieItems: ArrayList<ZMenuItem>
        get() = repo.freebieItems
        set(value) { repo.freebieItems = value }

    override val goldCartDataProvider: GoldDataImpl get() = repo.goldCartDataProvider

    override val goldItemInCartCount: Int get() = repo.goldItemInCartCount

    override var goldMinOrderValue: Double
        get() = repo.goldMinOrderValue
        set(value) { repo.goldMinOrderValue = value }

    override var goldPlanResult: GoldPlanResult?
        get() = repo.goldPlanResult
        set(value) { repo.goldPlanResult = value }

    override val goldState: LiveData<Pair<GoldState, Int>> get() = repo.goldState

    override fun updateGoldState(state: GoldState?) {
        repo.updateGoldState(state)
    }

    override val goldUnlockStatusChangeEvent: LiveData<SingleEvent<Boolean>> get() = repo.goldUnlockStatusChangeEvent

    override fun onOfferUnlockPopupShown(proUnlockingPopupData: ProUnlockingPopupData?) {
        repo.onOfferUnlockPopupShown(proUnlockingPopupData)
    }

    override val initModel: MenuCartInitModel get() = repo.initModel

    override val intermediateItemUpdateLD: LiveData<ArrayList<OrderItem>> get() = repo.intermediateItemUpdateLD

    override var isAcceptBelowMinOrder: Boolean
        get() = repo.isAcceptBelowMinOrder
        set(value) { repo.isAcceptBelowMinOrder = value }

    override val itemStatusChangeAlertLD: LiveData<String> get() = repo.itemStatusChangeAlertLD

    override fun resetItemStatusChangeAlertLDOnConsumed() {
        repo.resetItemStatusChangeAlertLDOnConsumed()
    }

    override var ivrVerificationFlag: Boolean
        get() = repo.ivrVerificationFlag
        set(value) { repo.ivrVerificationFlag = value }

    override var lastAddedOrRemovedItem: OrderItem?
        get() = repo.lastAddedOrRemovedItem
        set(value) { repo.lastAddedOrRemovedItem = value }

    override var limits: List<LimitItemData>?
        get() = repo.limits
        set(value) { repo.limits = value }

    override var maxGoldDiscount: Double
        get() = repo.maxGoldDiscount
        set(value) { repo.maxGoldDiscount = value }

    override val menuMap: HashMap<String, ZMenuItem> get() = repo.menuMap

    override var menuPostBackParams: String?
        get() = repo.menuPostBackParams
        set(value) { repo.menuPostBackParams = value }

    override var minDiscountOrder: Double
        get() = repo.minDiscountOrder
        set(value) { repo.minDiscountOrder = value }

    override var minOrderValue: Double
        get() = repo.minOrderValue
        set(value) { repo.minOrderValue = value }

    override val offerPopupImpressionPrefKey: String? get() = repo.offerPopupImpressionPrefKey

    override var offerPopupImpressionList: ArrayList<String>
        get() = repo.offerPopupImpressionList
        set(value) { repo.offerPopupImpressionList = value }

    override var otOfCacheData: OtOfCacheModel?
        get() = repo.otOfCacheData
        set(value) { repo.otOfCacheData = value }

    override val paymentDataProvider: PaymentDataImpl get() = repo.paymentDataProvider

    override var pickupAddress: PickupAddress?
        get() = repo.pickupAddress
        set(value) { repo.pickupAddress = value }

    override var proData: SnackbarStates?
        get() = repo.proData
        set(value) { repo.proData = value }

    override var proOfferData: BaseOfferData?
        get() = repo.proOfferData
        set(value) { repo.proOfferData = value }

    override var recommendedData: CartRecommendationsResponse?
        get() = repo.recommendedData
        set(value) { repo.recommendedData = value }

    override var resId: Int
        get() = repo.resId
        set(value) { repo.resId = value }

    override var runnrTipAmount: Double?
        get() = repo.runnrTipAmount
        set(value) { repo.runnrTipAmount = value }

    override val saltDiscount: Double get() = repo.saltDiscount

    /**
     * This is repo's whole cart map. Picks held in itemSlots never appear in it unless something
     * else adds them to repo.
     */
    override val selectedItems: HashMap<String, ArrayList<OrderItem>> get() = repo.selectedItems

    override var selectedLocation: AddressResultModel
        get() = repo.selectedLocation
        set(value) { repo.selectedLocation = value }

    override var serviceType: String?
        get() = repo.serviceType
        set(value) { repo.serviceType = value }

    override var specialInstruction: String?
        get() = repo.specialInstruction
        set(value) { repo.specialInstruction = value }

    override fun getTags(tagSlugs: List<String>?): List<FoodTag>? = repo.getTags(tagSlugs)

    override var tags: List<FoodTag>?
        get() = repo.tags
        set(value) { repo.tags = value }

    override val isTreatsSubscriptionAddedToCart: Boolean get() = repo.isTreatsSubscriptionAddedToCart

    override val updateItemLD: LiveData<ArrayList<OrderItem>> get() = repo.updateItemLD

    override var user: User?
        get() = repo.user
        set(value) { repo.user = value }

    override var userName: String?
        get() = repo.userName
        set(value) { repo.userName = value }

    override var vendorAuthKey: String?
        get() = repo.vendorAuthKey
        set(value) { repo.vendorAuthKey = value }

    override var vendorId: Int
        get() = repo.vendorId
        set(value) { repo.vendorId = value }

    override val zomatoCreditDataProvider: ZomatoCreditDataImpl get() = repo.zomatoCreditDataProvider

    override fun isCustomizationEnabled(): Boolean = repo.isCustomizationEnabled()

    /**
     * Reflects repo's cart only. It can be true while itemSlots hold picks, because
     * addCustomisedItemToCart does not add to repo.
     */
    override val isCartEmpty: Boolean get() = repo.isCartEmpty

    override val isCartInitiated: Boolean get() = repo.isCartInitiated

    override val isFlowSingleServe: Boolean get() = repo.isFlowSingleServe

    override val isGoldApplied: Boolean get() = repo.isGoldApplied

    override val isGoldMembershipAdded: Boolean get() = repo.isGoldMembershipAdded

    override val isPickupFlow: Boolean get() = repo.isPickupFlow

    override var isPinRequired: Boolean
        get() = repo.isPinRequired
        set(value) { repo.isPinRequired = value }

    override var isPreAddress: Boolean
        get() = repo.isPreAddress
        set(value) { repo.isPreAddress = value }

    override val isSaltDiscountHigherThanGold: Boolean get() = repo.isSaltDiscountHigherThanGold

    override val bxGyItems: Pair<BxgyOffer, ArrayList<OrderItem>>? get() = repo.bxGyItems

    override val discountItems: Pair<BaseOfferData, ArrayList<OrderItem>>? get() = repo.discountItems

    /**
     * Adds to repo's cart. addCustomisedItemToCart only fills a local slot and does not call this.
     */
    override fun addMenuItemInCart(menuItem: ZMenuItem, groupIndex: Int, snackBarMsg: String?) {
        repo.addMenuItemInCart(menuItem, groupIndex, snackBarMsg)
    }

    override fun addOrderItemInCart(orderItemToAdd: OrderItem, groupIndex: Int, snackBarMsg: String?) {
        repo.addOrderItemInCart(orderItemToAdd, groupIndex, snackBarMsg)
    }

    override fun calculateFreebieItemsAvailability(cart: HashMap<String, ArrayList<OrderItem>>) {
        repo.calculateFreebieItemsAvailability(cart)
    }

    override fun checkLimitsAndGetErrorMessage(): String? = repo.checkLimitsAndGetErrorMessage()

    override fun getCustomizationProvider(): MenuCartParams? = repo.getCustomizationProvider()

    /**
     * Each filled slot contributes its totalPrice after MenuCartUtils.applyOfferDiscount, and
     * empty slots are dropped, so with no picks the result is 0.0. Because it reads itemSlots, it
     * covers only this item's current selections and none of the rest of repo's cart.
     */
    override val discountedSubtotal: Double get() {
        return itemSlots.filterNotNull().sumOf { item ->
            MenuCartUtils.applyOfferDiscount(item, item.totalPrice)
        }
    }

    override fun getLastUsedCustomisationInCart(itemId: String): OrderItem? = repo.getLastUsedCustomisationInCart(itemId)

    /**
     * Comes from repo's cart, not itemSlots. It can differ from discountedSubtotal and
     * subtotalWithoutPlanItem, which count only this item's selections.
     */
    override val localSubtotal: Double get() = repo.localSubtotal

    /**
     * Also runs during construction to build item. At that point only repo is guaranteed to be
     * set, so this must not depend on other members of this class.
     */
    override fun getMenuItemById(itemId: String): ZMenuItem? = repo.getMenuItemById(itemId)

    /**
     * Searches the options of the group at variantsPos in the customised item first and returns
     * the first one whose id equals itemId. If variantsPos is out of range or the group has no
     * items, it falls back to repo's lookup by id. When itemId is null and nothing matches, the
     * result is null.
     */
    override fun getMenuItemByIdAndVariant(itemId: String?, variantsPos: Int): ZMenuItem? {
        item.groups.getOrNull(variantsPos)?.items?.forEach {
            if (it?.id == itemId) return it
        }
        return itemId?.let { getMenuItemById(it) }
    }

    override fun getMenuItemByIds(itemId: String, variantId: String?): ZMenuItem? = repo.getMenuItemByIds(itemId, variantId)

    override var restaurant: Restaurant?
        get() = repo.restaurant
        set(value) { repo.restaurant = value }

    override val subtotalWithoutGoldPlan: Double get() = repo.subtotalWithoutGoldPlan

    override val subTotalWithoutIncludingFreeFreebieOfferItems: Double get() = repo.subTotalWithoutIncludingFreeFreebieOfferItems

    /**
     * Same slot-based sum as discountedSubtotal, but without the offer discount. With picks of
     * 100.0 and 50.0 this returns 150.0 whatever offers apply.
     */
    override val subtotalWithoutPlanItem: Double get() {
        return itemSlots.filterNotNull().sumOf {
            it.totalPrice
        }
    }

    override fun isMenuItemCustomisable(): Boolean = repo.isMenuItemCustomisable()

    override val isRestaurantDelivering: Boolean get() = repo.isRestaurantDelivering

    /**
     * Acts on repo's cart only. Nothing here clears the matching entry in itemSlots, so the
     * slot-based subtotals do not change.
     */
    override fun removeItemInCart(orderItem: OrderItem?) {
        repo.removeItemInCart(orderItem)
    }

    /**
     * Like removeItemInCart, this acts only on repo's cart and leaves itemSlots as they are.
     */
    override fun removeOrderItemByID(id: String?) {
        repo.removeOrderItemByID(id)
    }

    override fun saveCart() { repo.saveCart() }

    override fun updateGoldPlan(addGold: GoldPlanResult?) { repo.updateGoldPlan(addGold) }

    override fun updateGoldState(state: Int, count: Int) { repo.updateGoldState(state, count) }

    override fun updateItemInstructions(instructionDataList: List<InstructionData>?) { repo.updateItemInstructions(instructionDataList) }

    override fun updateLocation(addressResultModel: AddressResultModel?, flowJustChanged: Boolean): Boolean = repo.updateLocation(addressResultModel, flowJustChanged)

    override fun updatePersonalDetails() { repo.updatePersonalDetails() }

    /**
     * Records one pick for the group at groupIndex, replacing any earlier pick for that group
     * because each group has a single slot. groupIndex must lie in 0 until the group count, or the
     * slot assignment throws IndexOutOfBoundsException.
     */
    override fun addCustomisedItemToCart(
        menuItem: ZMenuItem,
        groupIndex: Int,
        itemIndex: Int,
        snackbarMessage: String?,
        customizationHelperData: CustomizationHelperData
    ) {
        // The caller's menuItem is changed in place, and that same instance is stored in the slot.
        // Any later change to it by the caller therefore also changes what the subtotals read.
        // Selection and quantity are set before the total is computed, so the price calculation
        // sees the updated item.
        menuItem.isSelected = true
        menuItem.quantity = 1
        // The stored totalPrice is the figure both slot-based subtotals sum.
        // subtotalWithoutPlanItem uses it as is, and discountedSubtotal passes it through
        // applyOfferDiscount first.
        menuItem.totalPrice = CartHelper.actions.calculateTotalPrice(menuItem)
        // Overwrites the previous pick for this group. If group 1 first gets an option priced
        // 100.0 and then one priced 60.0, the subtotals count only the 60.0. The index is posted
        // only after this assignment, so an observer of selectedIndex already finds the new pick
        // in itemSlots. Setting a LiveData value this way must happen on the main thread.
        itemSlots[groupIndex] = menuItem
        (selectedIndex as? SingleFireLiveData<Int>)?.value = groupIndex
        // The itemId sent here comes from the customizationHelperData parameter, which shadows the
        // constructor field of the same name. resId and isPickupFlow are read from repo at call
        // time.
        trackingInterface.addSubItem(resId, customizationHelperData.itemId, menuItem, groupIndex, isPickupFlow)
    }
}

/*
 * Adapts a shared cart model to a healthy-menu screen that holds one NextPageDataHealthy. Nearly
 * every cart, total, gold, payment and location member is a pass-through: reads go to sharedModel
 * on each access and writes land in it, so no cart-wide state is kept here. The local work is on
 * data: adding a customised item rewrites data.menuItems to that one item, logs the event with
 * item ids gathered from the order's nested dishes, and pushes data to liveData for observers.
 * Menu item lookups read data.menuItems by index, and two customisation flags are fixed constants.
 */
package app.healthy.menu

import android.util.SparseBooleanArray
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import analytics.SingleEvent
import app.healthy.analytics.HealthyTracker
import app.menucart.customisation.CartItemState
import app.menucart.customisation.CartState
import app.network.call.ApiClients
import app.order.actions.OrderResponseParser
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
import com.library.zomato.ordering.healthy.data.NextPageDataHealthy
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.models.LimitItemData
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.library.zomato.ordering.menucart.rv.data.OtOfCacheModel
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.zomato.zdatakit.restaurantModals.PickupAddress
import menucart.view.model.MenuCartParams
import menucart.view.providers.CartVoucherDataImpl
import menucart.view.providers.GoldDataImpl
import menucart.view.providers.PaymentDataImpl
import menucart.view.providers.ZomatoCreditDataImpl

/**
 * Takes the shared cart to forward to and the page data it edits; data is held by reference, so
 * the list rewrite in addCustomisedItemToCart is seen by anything else holding the same
 * NextPageDataHealthy.
 */
class HealthyCartDataDelegate(
    val sharedModel: CartState,
    val data: NextPageDataHealthy
) : CartItemState, CartState {
    val logger = ApiClients.create(CatalogueApi::class.java)
    /**
     * Exposed as read-only LiveData but created as MutableLiveData; addCustomisedItemToCart casts
     * it back to publish. No initial value is set, so observers receive nothing until the first
     * customised add.
     */
    val liveData: LiveData<NextPageDataHealthy> = MutableLiveData()

    // The menu list is replaced by the single customised item before the change is published.
    override fun addCustomisedItemToCart(
        menuItem: ZMenuItem,
        position: Int,
        quantity: Int,
        sourceTab: String?,
        customizationHelperData: CustomizationHelperData) {
        // Selection and quantity are set on the item before it becomes the list's only entry, so
        // the data published below already carries them.
        menuItem.isSelected = true
        menuItem.quantity = quantity
        // Precondition: data.menuItems must be non-null and really an ArrayList, because this cast
        // throws otherwise, before the list is touched or anything is logged.
        val dishes = data.menuItems as ArrayList<ZMenuItem>
        // Clearing first drops every earlier entry; if menuItem was already in the list it still
        // ends up there exactly once.
        dishes.clear()
        dishes.add(menuItem)
        // The last argument is the string form of every item id in the order's dishes, gathered
        // depth-first. For example, dish A with a group holding B, which itself holds C, gives
        // "[A, B, C]". resId is read from sharedModel at the moment of logging.
        HealthyTracker.logItemAdded(menuItem.id, resId.toString(), menuItem.isShowCustomisation,
            ArrayList<String>().apply {
            data?.menuCartModel?.order?.dishes?.forEach {
                collectItemIds(it, this)
            }
        }.toString())
        (liveData as? MutableLiveData<NextPageDataHealthy>)?.value = data
    }

    /**
     * Pre-order walk: the item's own id is added before those of its group children, recursing
     * once per nesting level. Duplicates are kept and ids accumulate in the caller's list.
     */
    fun collectItemIds(item: OrderItem, ids: ArrayList<String>) {
        ids.add(item.item_id)
        item.groups.forEach {
            it.items.forEach {
                collectItemIds(it, ids)
            }
        }
    }

    /**
     * Both single-id lookups resolve through index 0 of data.menuItems, which after
     * addCustomisedItemToCart is the lone customised item.
     */
    override fun getMenuItemById(itemId: String): ZMenuItem = getMenuItemByIdAndVariant(itemId, 0)
    override fun getMenuItemByIds(itemId: String, variantId: String?): ZMenuItem =
        getMenuItemByIdAndVariant(itemId, 0)

    /**
     * variantId is used as a list index into data.menuItems; a null list yields a new empty
     * ZMenuItem. populateNestedGroups runs on the returned object, which is the instance stored in
     * the list when one is found.
     */
    override fun getMenuItemByIdAndVariant(itemId: String?, variantId: Int): ZMenuItem{
        val item = data.menuItems?.get(variantId) ?: ZMenuItem()
        OrderResponseParser.populateNestedGroups(item)
        return item
    }

    /**
     * Cart changes made through here only change sharedModel; they are not mirrored into data or
     * published on liveData.
     */
    override fun addMenuItemInCart(menuItem: ZMenuItem, note: Int, sourceTab: String?) =
        sharedModel.addMenuItemInCart(menuItem, note, sourceTab)

    override fun addOrderItemInCart(
        orderItemToAdd: OrderItem,
        quantity: Int,
        sourceTab: String?
    ) = sharedModel.addOrderItemInCart(orderItemToAdd, quantity, sourceTab)

    override fun removeOrderItemByID(itemId: String?) = sharedModel.removeOrderItemByID(itemId)
    override fun removeItemInCart(item: OrderItem?) = sharedModel.removeItemInCart(item)
    override fun saveCart() = sharedModel.saveCart()
    /**
     * Getters such as this one read sharedModel each time rather than caching, so they always
     * reflect its current state.
     */
    override val bxGyItems: Pair<BxgyOffer, ArrayList<OrderItem>>? get() = sharedModel.bxGyItems
    override val intermediateItemUpdateLD: LiveData<ArrayList<OrderItem>>
        get() = sharedModel.intermediateItemUpdateLD
    override val cartVoucherDataProvider: CartVoucherDataImpl
        get() = sharedModel.cartVoucherDataProvider
    /**
     * This delegate always reports customisation as enabled, whatever sharedModel says.
     */
    override fun isCustomizationEnabled(): Boolean = true
    /**
     * Fixed false whatever the item or sharedModel says; it does not follow
     * isCustomizationEnabled, which is fixed true.
     */
    override fun isMenuItemCustomisable(): Boolean = false
    override fun getTags(imageList: List<String>?): List<FoodTag>? = sharedModel.getTags(imageList)
    /**
     * Each var below is write-through: assigning on this delegate changes sharedModel, so the
     * value is shared with every other user of that model.
     */
    override var tags: List<FoodTag>?
        get() = sharedModel.tags
        set(value) {
            sharedModel.tags = value
        }
    override var calculateCartExtras: List<CalculateCartExtra>?
        get() = sharedModel.calculateCartExtras
        set(value) {
            sharedModel.calculateCartExtras = value
        }
    override var proOfferData: BaseOfferData?
        get() = sharedModel.proOfferData
        set(value) {
            sharedModel.proOfferData = value
        }
    override var proData: SnackbarStates?
        get() = sharedModel.proData
        set(value) {
            sharedModel.proData = value
        }

    override fun onOfferUnlockPopupShown(proUnlockingPopupData: ProUnlockingPopupData?) {
        sharedModel.onOfferUnlockPopupShown(proUnlockingPopupData)
    }

    /**
     * Minimum discount threshold lives only in sharedModel; setting it here changes it for the
     * shared cart.
     */
    override var minDiscountOrder: Double
        get() = sharedModel.minDiscountOrder
        set(value) {
            sharedModel.minDiscountOrder = value
        }
    override var user: User?
        get() = sharedModel.user
        set(value) {
            sharedModel.user = value
        }
    override var currency: String
        get() = sharedModel.currency
        set(value) {
            sharedModel.currency = value
        }
    override var currencySuffix: Boolean
        get() = sharedModel.currencySuffix
        set(value) {
            sharedModel.currencySuffix = value
        }
    override var currencyCode: String?
        get() = sharedModel.currencyCode
        set(value) {
            sharedModel.currencyCode = value
        }
    override var countryId: Int?
        get() = sharedModel.countryId
        set(value) {
            sharedModel.countryId = value
        }
    override var dishOffers: List<Offer>?
        get() = sharedModel.dishOffers
        set(value) {
            sharedModel.dishOffers = value
        }
    override var restaurant: Restaurant?
        get() = sharedModel.restaurant
        set(value) {
            sharedModel.restaurant = value
        }
    /**
     * Also read by addCustomisedItemToCart for its log call, so changing it on sharedModel changes
     * what is logged.
     */
    override var resId: Int
        get() = sharedModel.resId
        set(value) {
            sharedModel.resId = value
        }
    override var vendorId: Int
        get() = sharedModel.vendorId
        set(value) {
            sharedModel.vendorId = value
        }
    /**
     * Returns whatever map sharedModel exposes, read fresh on each access; nothing here keeps its
     * own copy of selected items or menu entries.
     */
    override val selectedItems: HashMap<String, ArrayList<OrderItem>>
        get() = sharedModel.selectedItems
    override val menuMap: HashMap<String, ZMenuItem>
        get() = sharedModel.menuMap
    override var freebieItems: ArrayList<ZMenuItem>
        get() = sharedModel.freebieItems
        set(value) {
            sharedModel.freebieItems = value
        }
    override var extras: SparseBooleanArray
        get() = sharedModel.extras
        set(value) {
            sharedModel.extras = value
        }
    override var minOrderValue: Double
        get() = sharedModel.minOrderValue
        set(value) {
            sharedModel.minOrderValue = value
        }
    override var userName: String?
        get() = sharedModel.userName
        set(value) {
            sharedModel.userName = value
        }
    override var vendorAuthKey: String?
        get() = sharedModel.vendorAuthKey
        set(value) {
            sharedModel.vendorAuthKey = value
        }
    override var serviceType: String?
        get() = sharedModel.serviceType
        set(value) {
            sharedModel.serviceType = value
        }
    override var selectedLocation: AddressResultModel
        get() = sharedModel.selectedLocation
        set(value) {
            sharedModel.selectedLocation = value
        }
    /**
     * The Boolean from sharedModel is returned unchanged; whether isOverwritable allows replacing
     * an existing location is decided there.
     */
    override fun updateLocation(locationData: AddressResultModel?, isOverwritable: Boolean): Boolean =
        sharedModel.updateLocation(locationData, isOverwritable)
    override var specialInstruction: String?
        get() = sharedModel.specialInstruction
        set(value: String?) {
            sharedModel.specialInstruction = value
        }
    override var deliveryInstructionData: String?
        get() = sharedModel.deliveryInstructionData
        set(value) {
            sharedModel.deliveryInstructionData = value
        }
    /**
     * Subtotals and counts are computed by sharedModel on each read; they reflect its cart, not
     * the single item held in data.menuItems.
     */
    override val localSubtotal: Double
        get() = sharedModel.localSubtotal
    override val discountedSubtotal: Double
        get() = sharedModel.discountedSubtotal
    override val subTotalWithoutIncludingFreeFreebieOfferItems: Double
        get() = sharedModel.subTotalWithoutIncludingFreeFreebieOfferItems
    override val freeFreebieOfferItemCount: Int
        get() = sharedModel.freeFreebieOfferItemCount
    override val cartItemCount: Int
        get() = sharedModel.cartItemCount
    override var runnrTipAmount: Double?
        get() = sharedModel.runnrTipAmount
        set(value) {
            sharedModel.runnrTipAmount = value
        }
    override val isRestaurantDelivering: Boolean
        get() = sharedModel.isRestaurantDelivering
    override var isPreAddress: Boolean
        get() = sharedModel.isPreAddress
        set(value) {
            sharedModel.isPreAddress = value
        }
    override val isTreatsSubscriptionAddedToCart: Boolean
        get() = sharedModel.isTreatsSubscriptionAddedToCart
    override val isSaltDiscountHigherThanGold: Boolean
        get() = sharedModel.isSaltDiscountHigherThanGold
    override var isAcceptBelowMinOrder: Boolean
        get() = sharedModel.isAcceptBelowMinOrder
        set(value) {
            sharedModel.isAcceptBelowMinOrder = value
        }
    override fun updatePersonalDetails() = sharedModel.updatePersonalDetails()
    override var shouldAlwaysApplyTip: Boolean?
        get() = sharedModel.shouldAlwaysApplyTip
        set(value) {
            sharedModel.shouldAlwaysApplyTip = value
        }
    override var maxGoldDiscount: Double
        get() = sharedModel.maxGoldDiscount
        set(value) {
            sharedModel.maxGoldDiscount = value
        }
    /**
     * Gold flags and discounts come straight from sharedModel, with no adjustment for this screen.
     */
    override val isGoldApplied: Boolean
        get() = sharedModel.isGoldApplied
    override val isGoldMembershipAdded: Boolean
        get() = sharedModel.isGoldMembershipAdded
    override val goldDiscount: Double
        get() = sharedModel.goldDiscount
    override val saltDiscount: Double
        get() = sharedModel.saltDiscount
    override var pickupAddress: PickupAddress?
        get() = sharedModel.pickupAddress
        set(value) {
            sharedModel.pickupAddress = value
        }
    override val isPickupFlow: Boolean
        get() = sharedModel.isPickupFlow
    /**
     * The alert LiveData belongs to sharedModel, so its consumption is reset there through
     * resetItemStatusChangeAlertLDOnConsumed below.
     */
    override val itemStatusChangeAlertLD: LiveData<String>
        get() = sharedModel.itemStatusChangeAlertLD

    override fun resetItemStatusChangeAlertLDOnConsumed() {
        sharedModel.resetItemStatusChangeAlertLDOnConsumed()
    }
    override var otOfCacheData: OtOfCacheModel?
        get() = sharedModel.otOfCacheData
        set(value) {
            sharedModel.otOfCacheData = value
        }
    override val updateItemLD: LiveData<ArrayList<OrderItem>>
        get() = sharedModel.updateItemLD
    override var lastAddedOrRemovedItem: OrderItem?
        get() = sharedModel.lastAddedOrRemovedItem
        set(value) {
            sharedModel.lastAddedOrRemovedItem = value
        }
    override val discountItems: Pair<BaseOfferData, ArrayList<OrderItem>>?
        get() = sharedModel.discountItems

    /**
     * The cart map passed in is handed over as is; availability is worked out entirely by
     * sharedModel.
     */
    override fun calculateFreebieItemsAvailability(
        cart: HashMap<String, ArrayList<OrderItem>>
    ) {
        sharedModel.calculateFreebieItemsAvailability(cart)
    }

    override var limits: List<LimitItemData>?
        get() = sharedModel.limits
        set(value) {
            sharedModel.limits = value
        }

    /**
     * Null or a message comes from sharedModel's check against its own limits.
     */
    override fun checkLimitsAndGetErrorMessage(): String? =
        sharedModel.checkLimitsAndGetErrorMessage()

    override val isCartEmpty: Boolean
        get() = sharedModel.isCartEmpty
    override val initModel: MenuCartInitModel
        get() = sharedModel.initModel
    override val isFlowSingleServe: Boolean
        get() = sharedModel.isFlowSingleServe

    /**
     * Looks up past customisations in sharedModel's cart, not in data.menuItems.
     */
    override fun getLastUsedCustomisationInCart(itemId: String): OrderItem? =
        sharedModel.getLastUsedCustomisationInCart(itemId)

    override fun updateItemInstructions(instructions: List<InstructionData>?) {
        sharedModel.updateItemInstructions(instructions)
    }
    override var cartPostBackParams: String?
        get() = sharedModel.cartPostBackParams
        set(value) {
            sharedModel.cartPostBackParams = value
        }
    override var menuPostBackParams: String?
        get() = sharedModel.menuPostBackParams
        set(value) {
            sharedModel.menuPostBackParams = value
        }
    override var ivrVerificationFlag: Boolean
        get() = sharedModel.ivrVerificationFlag
        set(value) {
            sharedModel.ivrVerificationFlag = value
        }
    override var isPinRequired: Boolean
        get() = sharedModel.isPinRequired
        set(value) {
            sharedModel.isPinRequired = value
        }

    /**
     * Volume and weight are sharedModel's figures, read on each access.
     */
    override val cartVolume: Double get() = sharedModel.cartVolume
    override val cartWeight: Double get() = sharedModel.cartWeight

    override val paymentDataProvider: PaymentDataImpl
        get() = sharedModel.paymentDataProvider
    override val zomatoCreditDataProvider: ZomatoCreditDataImpl
        get() = sharedModel.zomatoCreditDataProvider
    override val goldCartDataProvider: GoldDataImpl
        get() = sharedModel.goldCartDataProvider
    override var goldMinOrderValue: Double
        get() = sharedModel.goldMinOrderValue
        set(value) {
            sharedModel.goldMinOrderValue = value
        }
    override var goldPlanResult: GoldPlanResult?
        get() = sharedModel.goldPlanResult
        set(value) {
            sharedModel.goldPlanResult = value
        }
    override val goldItemInCartCount: Int
        get() = sharedModel.goldItemInCartCount
    override val subtotalWithoutGoldPlan: Double
        get() = sharedModel.subtotalWithoutGoldPlan
    override val subtotalWithoutPlanItem: Double
        get() = sharedModel.subtotalWithoutPlanItem

    /**
     * Plan and state updates are forwarded in call order, so any dependence between them is
     * handled by sharedModel.
     */
    override fun updateGoldPlan(planResult: GoldPlanResult?) {
        sharedModel.updateGoldPlan(planResult)
    }

    override fun updateGoldState(state: GoldState?) {
        sharedModel.updateGoldState(state)
    }

    /**
     * Observers of this LiveData subscribe to sharedModel's instance directly.
     */
    override val goldState: LiveData<Pair<GoldState, Int>>
        get() = sharedModel.goldState
    override val goldUnlockStatusChangeEvent: LiveData<SingleEvent<Boolean>>
        get() = sharedModel.goldUnlockStatusChangeEvent
    override var offerPopupImpressionList: ArrayList<String>
        get() = sharedModel.offerPopupImpressionList
        set(value) {
            sharedModel.offerPopupImpressionList = value
        }
    override val offerPopupImpressionPrefKey: String?
        get() = sharedModel.offerPopupImpressionPrefKey

    override var recommendedData: CartRecommendationsResponse?
        get() = sharedModel.recommendedData
        set(value) {
            sharedModel.recommendedData = value
        }

    /**
     * Always null, so callers get no MenuCartParams from this delegate.
     */
    override fun getCustomizationProvider(): MenuCartParams? = null
    /**
     * Second updateGoldState overload, taking raw type and status ints; it also forwards to
     * sharedModel.
     */
    override fun updateGoldState(type: Int, status: Int) {
        sharedModel.updateGoldState(type, status)
    }

    /**
     * Type is inferred from sharedModel.isCartInitiated and the value is read through on each
     * access.
     */
    override val isCartInitiated get() = sharedModel.isCartInitiated
}

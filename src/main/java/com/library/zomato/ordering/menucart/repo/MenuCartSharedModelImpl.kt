/*
 * Holds the mutable state of one menu-and-cart session for a restaurant, and recomputes prices,
 * offers and gold membership state whenever an item is added or removed. Each add or remove finds
 * the cart line through findMatchingCartItem and changes its quantity in selectedItems. It then
 * calls recalculateCartForItem, which resets the line total, runs at most one offer pass chosen by
 * the item's offer type, and moves the gold state in goldState when cart eligibility changes. Gold
 * state changes first pass through performPreGoldStateChangeChecks, which undoes offer results on
 * unlock and reapplies them on lock. Results reach observers through the LiveData fields, and
 * saveCart writes the cart to cache or preferences.
 */
package com.library.zomato.ordering.menucart.repo

import android.text.TextUtils
import android.util.SparseBooleanArray
import androidx.lifecycle.MutableLiveData
import analytics.SingleEvent
import analytics.SingleLiveEvent
import app.resources3.ListUtils
import app.resources3.ResourceUtils
import app.resources3.SharedPrefs
import app.view.ids.StringRes
import app.order.actions.RequestHelper as CacheUtils
import app.location.LocationController
import app.gold.cart.GoldCartHelper
import app.menu.offers.CartHelper
import app.menu.offers.MenuCartUtils
import app.menu.offers.OfferCalculator
import menucart.view.providers.CartVoucherDataImpl
import menucart.view.providers.GoldDataImpl
import menucart.view.providers.PaymentDataImpl
import menucart.view.providers.ZomatoCreditDataImpl
import app.menucart.customisation.CartState
import app.analytics2.OrderUtils
import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.data.AbsoluteOffer
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.BxgyOffer
import com.library.zomato.ordering.data.CalculateCartExtra
import com.library.zomato.ordering.data.CartRecommendationsResponse
import com.library.zomato.ordering.data.FlatRateOffer
import com.library.zomato.ordering.data.FoodTag
import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.data.Offer
import com.library.zomato.ordering.data.OfferStep
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.PercentageOffer
import com.library.zomato.ordering.data.ProUnlockingPopupData
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.SavedCart
import com.library.zomato.ordering.data.SnackbarStates
import com.library.zomato.ordering.data.User
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.dine.DineUtils
import com.library.zomato.ordering.menucart.gold.data.GoldPlanResult
import com.library.zomato.ordering.menucart.gold.data.GoldState
import com.library.zomato.ordering.menucart.models.DeliveryFlowType
import com.library.zomato.ordering.menucart.models.GlobalLimitData
import com.library.zomato.ordering.menucart.models.LimitDataWithId
import com.library.zomato.ordering.menucart.models.LimitItemData
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.library.zomato.ordering.menucart.models.OrderType
import com.library.zomato.ordering.menucart.rv.data.OtOfCacheModel
import com.library.zomato.ordering.order.address.v2.AddressResultModel
import com.zomato.commons.logging.ZCrashLogger
import com.zomato.library.garsario.model.AlertData
import com.zomato.zdatakit.restaurantModals.PickupAddress
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

/**
 * Implements CartState on top of a single MenuCartInitModel and is open so subclasses can override
 * members. All cart math reads and writes the OrderItem objects inside selectedItems in place,
 * including their offerData. The lists posted to observers therefore hold the same objects that
 * later recalculations change.
 */
open class MenuCartSharedModelImpl(override val initModel: MenuCartInitModel) : CartState {
    override var pickupAddress: PickupAddress? = null
    override var isPinRequired = false
    override var ivrVerificationFlag = false
    override var isAcceptBelowMinOrder = false
    override var limits: List<LimitItemData>? = null
    override var tags: List<FoodTag>? = null
    override var lastAddedOrRemovedItem: OrderItem? = null
    override var user: User? = null
    override var vendorAuthKey: String? = null
    override var vendorId: Int = 0
    override var isPreAddress = false
    override var calculateCartExtras: List<CalculateCartExtra>? = null
    override var goldPlanResult: GoldPlanResult? = null
    override var deliveryInstructionData: String? = null
    override var otOfCacheData: OtOfCacheModel? = null
    override var recommendedData: CartRecommendationsResponse? = null
    /**
     * Set to true on the first addOrderItemInCart call and reset nowhere in this class. Read
     * through isCartInitiated.
     */
    private var cartInitiated: Boolean = false
    override var shouldAlwaysApplyTip: Boolean? = null
    override var runnrTipAmount: Double? = null
    override var proOfferData: BaseOfferData? = null
    override var dishOffers: List<Offer>? = null
    override var proData: SnackbarStates? = null
    /**
     * Minimum order value handed to GoldCartHelper.isGoldEligible in updateGoldPlan and
     * recalculateCartForItem. It stays 0.0 until a caller sets it.
     */
    override var goldMinOrderValue: Double = 0.0
    /**
     * Cap passed to GoldCartHelper.applyGoldToItems each time gold prices are written into the
     * lines.
     */
    override var maxGoldDiscount: Double = 0.0
    override var minDiscountOrder: Double = 0.0
    override var minOrderValue = 0.0
    override var restaurant: Restaurant? = null
    override val menuMap = HashMap<String, ZMenuItem>()
    /**
     * The cart. Each item_id maps to one OrderItem per distinct customisation of that item, and
     * iteration follows first-insertion order. removeCartItem and removeItemInCart drop the key
     * once its list becomes empty.
     */
    override val selectedItems = LinkedHashMap<String, ArrayList<OrderItem>>()
    /**
     * Posted after every change through addOrderItemInCart and removeItemInCart. Because postValue
     * is used, these can run off the main thread and only the latest pending value is delivered.
     */
    override val updateItemLD = MutableLiveData<ArrayList<OrderItem>>()
    /**
     * Set with setValue in removeCartItem and in the freebie auto-add paths, so those paths must
     * run on the main thread.
     */
    override val intermediateItemUpdateLD = MutableLiveData<ArrayList<OrderItem>>()
    /**
     * Carries the one-off text built by showFreeItemNowPaidMessage.
     * resetItemStatusChangeAlertLDOnConsumed sets it back to null once the text has been shown.
     */
    override val itemStatusChangeAlertLD = SingleLiveEvent<String>()
    /**
     * Starts from the current device location. Only updateLocation replaces it.
     */
    override var selectedLocation: AddressResultModel = AddressResultModel(null, null, null,
            LocationController.getCurrentLocation())
    override var specialInstruction: String? = ""
    override var cartPostBackParams: String? = ""
    override var menuPostBackParams: String? = ""
    override var serviceType: String? = "DELIVERY"
    override var extras: SparseBooleanArray = SparseBooleanArray()
    /**
     * Holds the current GoldState paired with a source or status code. The second value is 5 or 6
     * from updateGoldPlan, the status from updateGoldState(uiSource, status), or 3 from
     * updateGoldState(state).
     */
    override val goldState = MutableLiveData<Pair<GoldState, Int>>()
    /**
     * Receives true on an unlock and false on a lock, both through checkForGoldStatusChange.
     */
    override val goldUnlockStatusChangeEvent = MutableLiveData<SingleEvent<Boolean>>()
    override val paymentDataProvider = PaymentDataImpl()
    override val cartVoucherDataProvider = CartVoucherDataImpl()
    override val zomatoCreditDataProvider = ZomatoCreditDataImpl()
    override val goldCartDataProvider = GoldDataImpl()
    /**
     * Menu items that belong to a freebie offer. While this list is non-empty, adding or removing
     * any non-freebie item makes recalculateCartForItem rerun calculateFreebieItemsAvailability.
     */
    override var freebieItems = ArrayList<ZMenuItem>()
    /**
     * Ids of offer popups already counted as seen. onOfferUnlockPopupShown writes them to
     * preferences joined by "##" under offerPopupImpressionPrefKey.
     */
    override var offerPopupImpressionList = ArrayList<String>()

    override var currency = initModel.tableId.orEmpty()
    override var countryId: Int? = initModel.guestCount ?: 0
    override var currencyCode: String? = initModel.sessionToken
    override var currencySuffix = initModel.isNewUser
    override var resId = initModel.resId

    override val isCartInitiated: Boolean
        get() = cartInitiated

    /**
     * Reads the preference on every access, so it reflects writes made elsewhere. The setter also
     * copies the value onto user when a user exists.
     */
    override var userName: String?
        get() = SharedPrefs.getString("delivery_alias", "")
        set(value) {
            user?.deliveryAlias = value
            SharedPrefs.putString("delivery_alias", value)
        }

    /**
     * Dine-out carts are cleared through DineUtils, matched by the init model's resId. In every
     * other flow the single saved cart is cleared only when it belongs to the current restaurant,
     * so a cart saved for another restaurant is kept.
     */
    fun clearSavedCart() {
        if (initModel.orderType === OrderType.DINEOUT) {
            DineUtils.clearSavedCartIfMatches(initModel.resId)
        } else {
            val savedCart = OrderUtils.getSavedCart()
            if (savedCart != null) {
                if (savedCart.getResId() == this.restaurant?.id) {
                    OrderUtils.clearSavedCart()
                }
            }
        }
    }

    /**
     * Removes a whole cart line whatever its quantity, unlike removeItemInCart, which steps down
     * one unit. The matched line's quantity is set to 0 first, so a line flagged
     * always_show_on_checkout stays in its list with zero units. Recalculation and the update to
     * intermediateItemUpdateLD both use the passed item rather than the matched line.
     */
    fun removeCartItem(item: OrderItem) {
        val match = findMatchingCartItem(selectedItems, item)
        if (match != null) {
            // The !! holds because findMatchingCartItem returns a line only when this key exists
            // in selectedItems.
            val items = selectedItems[item.item_id]!!

            match.quantity = 0

            if (!match.always_show_on_checkout) {
                items.remove(match)

                if (items.size == 0) {
                    selectedItems.remove(match.item_id)
                }
            }

            recalculateCartForItem(selectedItems, item)
        }

        // Observers get a one-element list with the passed item. This happens even when no line
        // matched.
        intermediateItemUpdateLD.value = arrayListOf(item)
    }

    /**
     * The singular string is used only for exactly one unit; any other count, including 0, takes
     * the plural one. postValue lets this be called from any thread.
     */
    fun showFreeItemNowPaidMessage(qty: Int, itemName: String) {
        itemStatusChangeAlertLD.postValue(if (qty == 1) {
            ResourceUtils.getStringWithArgs(StringRes.free_item_now_paid_singular, qty, itemName)
        } else {
            ResourceUtils.getStringWithArgs(StringRes.free_item_now_paid_plural, qty, itemName)
        })
    }

    /**
     * Converts the menu item into a new OrderItem and follows the same path as any order item.
     */
    override fun addMenuItemInCart(item: ZMenuItem, quantity: Int, instruction: String?) {
        addOrderItemInCart(CartHelper.actions.createOrderItem(item), quantity, instruction)
    }

    /**
     * Handles three cases. A matching line gains the quantity. A new customisation of an item
     * already in the cart is appended as its own line. A first line creates the list. Example:
     * adding 2 of a plain item already in the cart at 1 gives one line of 3, while adding a
     * differently customised version gives a second line of 2.
     */
    override fun addOrderItemInCart(item: OrderItem, quantity: Int, instruction: String?) {
        cartInitiated = true
        val map = selectedItems
            // A null instruction leaves any instruction the item already has. When a line matches,
            // the instruction lands only on the incoming item and the existing line keeps its own.
            if (instruction != null) {
                item.instruction = InstructionData(instruction)
            }
            val match = findMatchingCartItem(map, item)

            if (match != null) {
                match.quantity = match.quantity + quantity
            } else if (map.containsKey(item.item_id)) {
                item.quantity = quantity
                map[item.item_id]?.add(item)
            } else {
                val items = ArrayList<OrderItem>()
                item.quantity = quantity
                items.add(item)
                map[item.item_id] = items
            }

            recalculateCartForItem(map, item)
            // Posts every line of the item_id, so observers receive all customisations of the item
            // and not only the line that changed.
            updateItemLD.postValue(selectedItems[item.item_id])
    }

    /**
     * Calculate quantity of freebie items which can be added to cart based on MOV.
     */
    override fun calculateFreebieItemsAvailability(map: HashMap<String, ArrayList<OrderItem>>) {
        // Finds the freebie step reached by the subtotal that leaves out free freebie units. Free
        // units therefore cannot count toward their own minimum order value.
        val matchedStep = CartHelper.actions.getApplicableOfferStep(
                CartHelper.actions.findFreebieOffer(dishOffers),
                subTotalWithoutIncludingFreeFreebieOfferItems)
        // If movStep is null that means MOV is not achieved for freebie
        if (matchedStep == null) {
            // Acts only when the cart already holds freebie groups. The loop then walks the
            // configured freebie menu items, not those groups.
            val freebieItems = CartHelper.actions.getFreebieGroups(map)
            if (freebieItems.size > 0) {
                for (item in this.freebieItems) {
                    // Here just check whether item is present on added on cart items or not
                    val isFreebieItemIsAddedToCart = selectedItems.containsKey(item.id)
                    // If item is added in cart then need to check its quantity
                    val orderItems = selectedItems[item.id]
                    // Takes Int.MIN_VALUE when the item has no line, so the zero-quantity branch
                    // below cannot match it.
                    val quantityToUpdateOnCart = orderItems?.getOrNull(0)?.quantity ?: Int.MIN_VALUE
                    // Items that are marked to be removed on MOV failure are removed from the cart
                    if (isFreebieItemIsAddedToCart && (item.offerData as? FreebieOffer)?.shouldRemoveOnMovFail == true) {
                        val itemToRemove = CartHelper.actions.createOrderItem(item, true)
                        itemToRemove.quantity = 0
                        removeCartItem(itemToRemove)
                    } else if (isFreebieItemIsAddedToCart && quantityToUpdateOnCart == 0) {
                        if ((item.offerData as? FreebieOffer)?.shouldRemoveOnMovFail == true) {
                            continue
                        }
                        // If item is added in cart and in condition we have sent 0 'quantityToUpdateOnCart'
                        // so we need to remove this item from cart as MOV is no more achieved for this item
                        val itemToRemove = CartHelper.actions.createOrderItem(item, true)
                        itemToRemove.quantity = 0
                        removeCartItem(itemToRemove)
                    } else if (isFreebieItemIsAddedToCart) {
                        // MOV is no longer met, so the freebie item in cart becomes fully paid
                        val cartItem = selectedItems[item.id]?.getOrNull(0)
                        val offer = cartItem?.offerData as? FreebieOffer
                        if (cartItem != null && offer != null) {
                            val currentStep = offer.currentStep
                            // The old free count is saved before it is zeroed so the alert can
                            // report how many units turned paid. Example: a line of 3 with 2 free
                            // becomes 0 free and 3 paid, and the alert says 2.
                            val qtyPreviouslyGiven = offer.freeItemQuantity
                            offer.freeItemQuantity = 0
                            offer.paidItemQuantity = cartItem.quantity
                            offer.totalPrice = cartItem.total_cost
                            offer.discountedPrice = cartItem.total_cost
                            offer.currentStep = null
                            // Show the message only if previously few quantities of the item were free
                            if (currentStep?.quantityLimit != null) {
                                if (qtyPreviouslyGiven > 0) {
                                    showFreeItemNowPaidMessage(qtyPreviouslyGiven, cartItem.item_name)
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The minimum order value is met. Each configured freebie not yet in the cart is added
            // with the step's quantityLimit (0 when that is null), which runs addOrderItemInCart
            // and so recalculateCartForItem again. Freebies already in the cart are brought in
            // line with the step instead.
            for (item in freebieItems) {
                if (!selectedItems.containsKey(item.id)) {
                    val orderItem = CartHelper.actions.createOrderItem(item)
                    orderItem.quantity = 0
                    addOrderItemInCart(orderItem, matchedStep.quantityLimit ?: 0, null)
                    intermediateItemUpdateLD.value = selectedItems[orderItem.item_id]
                } else {
                    // Only the first line of the freebie item is updated.
                    updateFreebieOffer(matchedStep, selectedItems[item.id]?.getOrNull(0))
                }
            }
        }
    }

    /**
     * Checks limits in order and returns the first error message hit, or null when every limit
     * passes or limits is null. A limit with no type, an unknown type, or limitData of the wrong
     * class is skipped. "global" checks the whole flattened cart, and "item_tag" checks only lines
     * whose tagSlugs contain the limit's id.
     */
    override fun checkLimitsAndGetErrorMessage(): String? {
        val orderItems = CartHelper.actions.flattenCart(selectedItems)

        limits?.forEach inner@{
            val limitType = it.limitType ?: return@inner

            when (limitType) {
                "global" -> {
                    val globalLimitData = it.limitData as? GlobalLimitData

                    if (globalLimitData != null) {
                        getLimitErrorMessage(globalLimitData, orderItems)?.let {
                            // This return leaves checkLimitsAndGetErrorMessage itself, because
                            // forEach is inline. return@inner only skips to the next limit.
                            return it;
                        }
                    }
                }

                "item_tag" -> {
                    // The cast result goes to getLimitErrorMessage, which takes GlobalLimitData,
                    // so LimitDataWithId is a subtype of it.
                    val limitData = it.limitData as? LimitDataWithId

                    if (limitData != null) {
                        val tagOrderItems = ArrayList<OrderItem>()

                        orderItems.forEach orderItem@{ orderItem ->
                            if (orderItem.tagSlugs?.contains(limitData.id) == true) {
                                tagOrderItems.add(orderItem)
                            }
                        }

                        getLimitErrorMessage(limitData, tagOrderItems)?.let {
                            return it
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Weight is checked before volume, so a cart over both limits reports the weight message. A
     * total equal to the limit passes; only a strictly greater total fails. Example: a limit of
     * 5.0 with lines of 2 x 1.5 and 1 x 2.5 gives 5.5 and returns the weight errorMessage.
     */
    fun getLimitErrorMessage(limitData: GlobalLimitData, orderItems: List<OrderItem>): String? {
        // A weight limit whose value is null counts as no limit. This also guards the !! below.
        val weight = limitData.weight?.takeIf { it.value != null }

        if (weight != null) {
            val cartWeight = orderItems.sumByDouble { (it.weight?.value ?: 0.0) * it.quantity }

            if (cartWeight > weight.value!!) {
                return weight.errorMessage
            }
        }

        val volume = limitData.volume?.takeIf { it.value != null }

        if (volume != null) {
            val cartVolume = orderItems.sumByDouble { (it.volume?.value ?: 0.0) * it.quantity }

            if (cartVolume > volume.value!!) {
                return volume.errorMessage
            }
        }

        return null
    }

    /**
     * Groups the cart by BxGy offer and returns only the first entry in the returned map's
     * iteration order. Returns null when no line carries a BxGy offer.
     */
    override val bxGyItems: Pair<BxgyOffer, ArrayList<OrderItem>>? get() {
        val offer = CartHelper.actions.groupBxgyOffers(selectedItems, dishOffers)

        return if (offer.size > 0) {
            offer.entries.first().value
        } else {
            null
        }
    }

    /**
     * Sums volume times quantity over lines with units. A line without a volume counts as 0.0.
     */
    override val cartVolume: Double get() = CartHelper.actions.flattenCart(selectedItems).filter { it.quantity > 0 }.sumByDouble {
        (it.volume?.value ?: 0.0) * it.quantity
    }

    /**
     * Same sum as cartVolume, using each line's weight.
     */
    override val cartWeight: Double get() = CartHelper.actions.flattenCart(selectedItems).filter { it.quantity > 0 }.sumByDouble {
        (it.weight?.value ?: 0.0) * it.quantity
    }

    /**
     * Returns the first group from groupOffersById with its offer and lines, or null when no line
     * has such an offer.
     */
    override val discountItems: Pair<BaseOfferData, ArrayList<OrderItem>>? get() {
        val offer = CartHelper.actions.groupOffersById(selectedItems, dishOffers)

        return if (offer.size > 0) {
            offer.entries.first().value
        } else {
            null
        }
    }

    /**
     * Returns the last line in the item's list. For lines appended by addOrderItemInCart this is
     * the most recently added customisation. Returns null when the item has no key.
     */
    override fun getLastUsedCustomisationInCart(itemId: String): OrderItem? {
        val orderItems = selectedItems[itemId]
        return orderItems?.get(orderItems.size - 1)
    }

    /**
     * Appends a fixed suffix to resId, so impressions are stored per restaurant. saveCart builds
     * the same key again to remove it.
     */
    override val offerPopupImpressionPrefKey: String? get() {
        return resId.toString() + "offer_popup_impression"
    }

    /**
     * Adds quantities across every line of every item, so zero-quantity lines kept for checkout
     * add nothing. Example: an item with lines of 2 and 1 plus another item at 3 gives 6.
     */
    override val cartItemCount: Int
        get() {
            var totalItemCount = 0
            selectedItems.values.forEach { orderItems ->
                var itemTotalCount = 0
                orderItems.forEach {
                    itemTotalCount += it.quantity
                }
                totalItemCount += itemTotalCount
            }
            return totalItemCount
        }

    // The cart is empty when no item has a unit in it.
    override val isCartEmpty: Boolean
        get() = cartItemCount == 0

    /**
     * With gold applied this is simply localSubtotal. Otherwise it takes the subtotal without the
     * plan, minus any plan item line, subtracts the OfferCalculator discount and adds the gold
     * plan cost. Example: subtotal 500, no plan item, discount 50 and plan cost 99 give 549.
     */
    override val discountedSubtotal: Double
        get() {
            if (isGoldApplied) return localSubtotal

            val map = selectedItems
            val goldSubtotal = calculateSubtotal(map, null) - getPlanItemTotal()
            // Step 1: Calculate discount on items punch
            // Step 2: Calculate plan desirability
            // Step 3: Add cost of plan to update subtotal for the user
            val goldPlanCost = goldPlanResult?.cost ?: 0.0
            // True when a plan is set, or when proData lists states and none of them is
            // ADD_MEMBERSHIP. With proData or its states null and no plan, proOfferData is left
            // out of the discount.
            val isPlanApplicable = (proData?.states != null && proData?.states?.firstOrNull {
                it?.stateType == "ADD_MEMBERSHIP"
            } == null) || goldPlanResult != null
            return goldSubtotal - OfferCalculator.calculateDiscount(map, goldSubtotal, if (isPlanApplicable) proOfferData else null) + goldPlanCost
        }

    /**
     * Sums freeItemQuantity over every freebie line. Lines whose offerData is not a FreebieOffer
     * add 0.
     */
    override val freeFreebieOfferItemCount: Int
        get() {
            var freebieOfferItemCount = 0

            CartHelper.actions.getFreebieGroups(selectedItems).forEach { orderItems ->
                orderItems.forEach { orderItem ->
                    freebieOfferItemCount += (orderItem.offerData as? FreebieOffer)?.freeItemQuantity ?: 0
                }
            }

            return freebieOfferItemCount;
        }

    /**
     * With gold applied, this is the list-price line totals plus the plan cost, minus
     * discountedSubtotal. Otherwise it previews the saving: applyGoldToItems writes
     * costAfterApplyingGold into the lines using maxGoldDiscount, then the cart total is compared
     * with the sum of gold-adjusted costs for gold-applicable lines. Reading this property
     * therefore changes the cart lines. Example: total 400, with one applicable line of 200
     * adjusted to 160, gives 40.
     */
    override val goldDiscount: Double
        get() {
            return if (isGoldApplied) {
                val goldPlanResult = goldPlanResult
                var menuSubtotal = 0.0
                CartHelper.actions.flattenCart(selectedItems).forEach { orderItems ->
                    menuSubtotal += orderItems.total_cost
                }
                val subtotalIncludingGold = if (goldPlanResult != null) menuSubtotal + goldPlanResult.cost else menuSubtotal
                val discountedSubtotal = discountedSubtotal
                subtotalIncludingGold - discountedSubtotal
            } else {
                val gold = maxGoldDiscount
                val map = selectedItems
                val subtotal = GoldCartHelper.getCartTotal(map, null)
                GoldCartHelper.applyGoldToItems(map, gold)
                var totalAfterDiscount = 0.0
                CartHelper.actions.flattenCart(map).forEach { orderItems ->
                    totalAfterDiscount += (if (orderItems.isGoldApplicable) orderItems.costAfterApplyingGold else orderItems.total_cost)
                }
                subtotal - totalAfterDiscount
            }
        }

    override val goldItemInCartCount: Int
        get() = GoldCartHelper.countGoldApplicableItems(selectedItems)

    /**
     * Includes the gold plan through calculateSubtotal and passes the current isGoldApplied to
     * OfferCalculator.
     */
    override val localSubtotal: Double
        get() {
            return calculateSubtotal(selectedItems, goldPlanResult);
        }

    /**
     * Utility method for exposing total discount of cart.
     */
    override val saltDiscount: Double
        get() {
            // Returns the offer saving with gold left out. It is the list total of all lines minus
            // (the OfferCalculator cart total with no plan and no gold, less the OfferCalculator
            // discount). Example: list 600, calculator total 560 and discount 60 give 600 - 500 =
            // 100.
            val items = CartHelper.actions.flattenCart(selectedItems)
            var subtotalBeforeDiscount = 0.0

            items.forEach {
                subtotalBeforeDiscount += it.total_cost
            }

            val subtotalAfterDiscount = OfferCalculator.calculateCartTotal(selectedItems, null, false) -
                    OfferCalculator.calculateDiscount(selectedItems, subtotalBeforeDiscount, null)

            return subtotalBeforeDiscount - subtotalAfterDiscount
        }

    /**
     * Utility method to calculate subtotal for calculating Min order of Freebie offers.
     */
    override val subTotalWithoutIncludingFreeFreebieOfferItems: Double
        get() {
            // The plan cost is taken back out only when a plan is set. Freebie lines flagged
            // shouldExcludeItemInMov are removed at unit cost times quantity, whether those units
            // are free or paid. Example: subtotal 520 with plan 99 and a flagged freebie line of 2
            // x 30 gives 520 - 99 - 60 = 361.
            val plan = goldPlanResult
            var subtotal = calculateSubtotal(selectedItems, plan)
            // If the gold membership is already added then subtract the amount of plan from the cart subtotal.
            subtotal -= if (isGoldMembershipAdded) plan?.cost ?: 0.0 else 0.0
            var freeFreebieItemCost = 0.0
            val groups = CartHelper.actions.getFreebieGroups(selectedItems)
            groups.forEach { orderItems ->
                orderItems.forEach { orderItem ->
                    if ((orderItem.offerData as? FreebieOffer)?.shouldExcludeItemInMov == true) {
                        freeFreebieItemCost += (orderItem.unit_cost * orderItem.quantity)
                    }
                }
            }
            return subtotal - freeFreebieItemCost
        }

    /**
     * With gold applied, this is the plain sum of line totals. Otherwise it is calculateSubtotal
     * without the plan, minus the plan item line.
     */
    override val subtotalWithoutGoldPlan: Double
        get() {
            return if (isGoldApplied) {
                var total = 0.0
                CartHelper.actions.flattenCart(selectedItems).forEach { total += it.total_cost }
                total
            } else {
                calculateSubtotal(selectedItems, null) - getPlanItemTotal()
            }
        }

    /**
     * Both branches add the plan cost when a plan exists. Without gold, BOX combo lines count at
     * costBeforeBox times quantity and the plan item line is subtracted; with gold applied neither
     * adjustment is made. Example: a box line of 2 units with costBeforeBox 150 counts as 300.
     */
    override val subtotalWithoutPlanItem: Double
        get() {
            var cartTotal = 0.0

            val plan = goldPlanResult

            if (isGoldApplied) {
                CartHelper.actions.flattenCart(selectedItems).forEach { orderItems ->
                    cartTotal += orderItems.total_cost
                }

                if (plan != null) {
                    cartTotal += plan.cost
                }
            } else {
                CartHelper.actions.flattenCart(selectedItems).forEach { orderItems ->
                    cartTotal += if ("BOX" == orderItems.comboType) orderItems.costBeforeBox * orderItems.quantity else orderItems.total_cost
                }

                if (plan != null) {
                    cartTotal += plan.cost
                }

                cartTotal -= getPlanItemTotal()
            }

            return cartTotal
        }

    override val isFlowSingleServe: Boolean
        get() = initModel.flowType == DeliveryFlowType.SINGLE_SERVE

    /**
     * True only in the two completed unlock states. Every gold-dependent total in this class
     * branches on it.
     */
    override val isGoldApplied: Boolean
        get() {
            val state = getCurrentGoldState()
            return state == GoldState.UNLOCK_COMPLETED || state == GoldState.UNLOCK_COMPLETED_BUT_HIDDEN
        }

    override val isGoldMembershipAdded: Boolean
        get() = goldPlanResult != null

    override val isPickupFlow: Boolean
        get() = restaurant?.getIsPickupFlow() ?: false

    /**
     * Ordinal 0 needs the restaurant to be in pickup flow, to have pickup and to have it
     * available. Ordinal 1 uses isDeliveringRightNow. Ordinal 2 needs the dine kitchen open and
     * ordering not blocked. A null restaurant gives false in each of these, and any other ordinal
     * throws.
     */
    override val isRestaurantDelivering: Boolean
        // Branches follow the OrderType declaration order.
        get() = when (initModel.orderType.ordinal) {
            0 -> restaurant?.getIsPickupFlow() == true && restaurant?.getHasPickup() == true && restaurant?.getIsPickupAvailable() == true
            1 -> restaurant?.isDeliveringRightNow ?: false
            2 -> restaurant?.isDineKitchenOpenRightNow == true && !DineUtils.isOrderingBlocked(initModel)
            else -> throw NoWhenBranchMatchedException()
        }

    /**
     * Reading goldDiscount can write gold costs into the lines when gold is not applied, so this
     * check does too. Equal savings count as not higher.
     */
    override val isSaltDiscountHigherThanGold: Boolean
        get() = saltDiscount > goldDiscount

    /**
     * Returns tag for tag slugs
     * [list] tags slugs.
     */
    override fun getTags(list: List<String>?): List<FoodTag> {
        // Keeps the tags, in their own order, whose slug is non-blank and appears in list. A null
        // list or null tags gives an empty list.
        return list?.let {
            tags?.filter {
                !it.slug.isNullOrBlank() && list.contains(it.slug)
            }

        } ?: emptyList()
    }

    /**
     * For each BxGy group, lines are sorted by unit cost and every line's offer state is reset to
     * all-paid. Next, the free unit count is worked out and handed to single units in sorted
     * order. Last, paid counts, discountedPrice and freeItemsChanged are set on each line.
     */
    fun applyBxgyOffers(
            map: HashMap<String, ArrayList<OrderItem>>) {
        val bxgyOfferItems = CartHelper.actions.groupBxgyOffers(map, dishOffers)
        bxgyOfferItems.entries.forEach { entry ->
            val paidItems = entry.value.second
            CartHelper.actions.sortByUnitCost(paidItems)
            val offer = entry.value.first
            val paidItemsCount = paidItems.sumBy { it.quantity }
            // An itemLimit of 0 or null means no limit, so every paid unit is eligible.
            val itemLimit = if ((offer.itemLimit ?: 0) == 0) paidItemsCount else offer.itemLimit ?: 0
            val buyCount = offer.buyCount ?: 0
            val getCount = offer.getCount ?: 0
            val bxgyItemsWithFreeQuantites = HashMap<Int, Int>()

            paidItems.forEach { orderItem ->
                val offerData = orderItem.offerData as? BxgyOffer
                offerData?.let {
                    bxgyItemsWithFreeQuantites[it.hashCode()] = it.itemsFree
                    it.itemsPaid = orderItem.quantity
                    it.itemsFree = 0
                    it.freeItemsChanged = false
                    it.totalPrice = orderItem.total_cost
                    it.discountedPrice = orderItem.total_cost
                }
            }
            // Without both a buy and a get count, the lines stay in the all-paid state just set.
            if (buyCount == 0 || getCount == 0) {
                return@forEach
            }
            // Each whole buy-plus-get group within the limit gives getCount free, using integer
            // division. Example: buy 2 get 1 with 7 units and no limit gives 7 / 3 = 2 groups, so
            // 2 free.
            var itemsFreeCount = Math.min(itemLimit, paidItemsCount) / (buyCount + getCount) * getCount
            // Extra Free item Count in case when Item Limit Is greater than paid item count and remaining paid item count is greater than buy count.
            if (itemLimit > paidItemsCount) {
                // Example: buy 2 get 2, itemLimit 10 and 7 units give 7 / 4 * 2 = 2. The remainder
                // of 3 is above 2, which adds 1 for 3 free.
                val remainder = paidItemsCount % (buyCount + getCount)
                if (remainder > buyCount) {
                    itemsFreeCount += remainder - buyCount
                }
            }
            // Each entry of this list stands for a single unit of an item
            val individualItemArray = ArrayList<OrderItem>()
            // One entry per unit, pointing at its line, so the walk below can mark single units
            // free.
            paidItems.forEach { orderItem ->
                for (i in 0 until orderItem.quantity) {
                    individualItemArray.add(orderItem)
                }
            }
            var count = 0
            var freeCount = 0
            // In each group the first buyCount units stay paid and the next getCount units raise
            // their line's itemsFree. Which lines receive free units depends on the order left by
            // sortByUnitCost.
            individualItemArray.forEach { orderItem ->
                if (itemsFreeCount > 0) {
                    if (count < buyCount) {
                        ++count
                    } else {
                        (orderItem.offerData as? BxgyOffer)?.let {
                            ++it.itemsFree
                        }
                        --itemsFreeCount
                        ++freeCount
                    }
                    // A full buy-and-get group is done, start counting the next one.
                    if (freeCount == getCount) {
                        count = 0
                        freeCount = 0
                    }
                }
            }
            paidItems.forEach { orderItem ->
                (orderItem.offerData as? BxgyOffer)?.let {
                    it.itemsPaid = orderItem.quantity - it.itemsFree
                    // discountedPrice counts only paid units. Example: unit cost 100 with 3 in the
                    // line and 1 free gives 200.
                    it.discountedPrice = orderItem.unit_cost * it.itemsPaid
                    // Compares the new free count with the one saved before the reset, keyed by
                    // the offer object's hashCode. A change flags the line and rearms
                    // lottiePlayed.
                    val previousFreeItems = bxgyItemsWithFreeQuantites[it.hashCode()]
                    if (previousFreeItems != null && previousFreeItems != it.itemsFree) {
                        it.freeItemsChanged = true
                        it.lottiePlayed = false
                    }
                }
            }

            individualItemArray.clear()
            bxgyItemsWithFreeQuantites.clear()
        }
    }

    /**
     * Groups lines by offer and writes discount figures into each line's offerData according to
     * the group's type. Flat-rate offers set how many units get the discount; absolute and
     * percentage offers set a money amount. Groups with any other offer type are left as they are.
     */
    fun applyDiscountOffers(map: HashMap<String, ArrayList<OrderItem>>) {
        val offers = CartHelper.actions.groupOffersById(map, dishOffers)
        offers.entries.forEach { entry ->
            val items = entry.value.second
            CartHelper.actions.sortByUnitCost(items)
            val offerData = entry.value.first
            when (offerData) {
                is FlatRateOffer -> {
                    var quantity = 0;
                    items.forEach { orderItem ->
                        quantity += orderItem.quantity
                    }
                    // An itemLimit of 0 or null lets every unit in the group qualify.
                    val offerQuantity = if ((offerData.itemLimit ?: 0) != 0) offerData.itemLimit ?: 0 else quantity
                    var remainingQuantity = 0;
                    items.forEach { orderItem ->
                        val customOffer = orderItem.offerData as? FlatRateOffer
                        // Units are handed out in sorted order until offerQuantity is used up.
                        // Items cheaper than the value get no discounted units and use none of the
                        // allowance.
                        if (remainingQuantity >= offerQuantity) {
                            customOffer?.discountQuantity = 0;
                        } else {
                            // Example: a limit of 3 over lines of 2 then 2, both priced at least
                            // the value, gives 2 to the first line and 1 to the second.
                            if (orderItem.quantity + remainingQuantity <= offerQuantity) {
                                customOffer?.discountQuantity = if (orderItem.unit_cost >= customOffer?.value?.toDouble()
                                                ?: 0.0) orderItem.quantity else 0
                            } else {
                                customOffer?.discountQuantity = if (orderItem.unit_cost >= customOffer?.value?.toDouble()
                                                ?: 0.0) (offerQuantity - remainingQuantity) else 0
                            }
                        }
                        remainingQuantity += customOffer?.discountQuantity ?: 0
                    }
                }

                is AbsoluteOffer -> {
                    // min is the whole cart subtotal, compared with the offer's minOrder. total is
                    // the sum of this group's lines only.
                    val min = calculateSubtotal(map, null)
                    var total = 0.0
                    items.forEach { orderItem ->
                        total += orderItem.total_cost
                    }

                    // A maxAmount of 0 or null caps the discount at the group's total.
                    val max = offerData.maxAmount?.takeIf { it != 0 }?.toDouble() ?: total
                    val minThreshold = offerData.minOrder?.toDouble() ?: 0.0

                    var totalDiscount = 0.0

                    items.forEach { orderItem ->
                        val customOffer = orderItem.offerData as? AbsoluteOffer
                        // Per unit, the discount cannot exceed the unit cost. Example: value 60,
                        // unit 50 and quantity 2 give 100; with max 80 and nothing used yet, the
                        // line gets 80.
                        val discount = Math.min(orderItem.unit_cost,
                                customOffer?.value?.toDouble() ?: 0.0) * orderItem.quantity

                        // Below the minimum order every line gets 0, and once the cap is reached
                        // later lines get 0 too.
                        if (min < minThreshold || totalDiscount >= max) {
                            customOffer?.discountApplied = 0.0
                        } else if (totalDiscount + discount <= max) {
                            customOffer?.discountApplied = discount
                        } else {
                            customOffer?.discountApplied = max - totalDiscount
                        }

                        totalDiscount += customOffer?.discountApplied ?: 0.0
                    }

                    // "distribute" spreads the capped total over the lines in proportion to line
                    // cost. Example: a total discount of 80 over lines of 300 and 100 gives 60 and
                    // 20.
                    if (offerData.calculationType == "distribute" && min >= minThreshold) {
                        items.forEach { orderItem ->
                            val customOffer = orderItem.offerData as? AbsoluteOffer
                            customOffer?.discountApplied = orderItem.total_cost * totalDiscount / total
                        }
                    }
                }

                is PercentageOffer -> {
                    // Follows the same rules as the absolute case: the minimum is checked on the
                    // whole-cart subtotal, the cap comes from maxAmount or the group total, and
                    // distribution is optional.
                    val min = calculateSubtotal(map, null)
                    var total = 0.0
                    items.forEach { orderItem ->
                        total += orderItem.total_cost
                    }

                    val max = offerData.maxAmount?.takeIf { it != 0 }?.toDouble() ?: total
                    val minThreshold = offerData.minOrder?.toDouble() ?: 0.0

                    var totalDiscount = 0.0

                    items.forEach { orderItem ->
                        val customOffer = orderItem.offerData as? PercentageOffer
                        // Here the value is a percentage of the item's total cost. Example: 250 at
                        // 10 gives 25.
                        val discount = orderItem.total_cost * (customOffer?.value?.toDouble()
                                ?: 0.0) / 100

                        if (min < minThreshold || (totalDiscount >= max)) {
                            customOffer?.discountApplied = 0.0
                        } else if (totalDiscount + discount <= max) {
                            customOffer?.discountApplied = discount
                        } else {
                            customOffer?.discountApplied = max - totalDiscount
                        }

                        totalDiscount += customOffer?.discountApplied ?: 0.0
                    }

                    if (offerData.calculationType == "distribute" && min >= minThreshold) {
                        items.forEach { orderItem ->
                            val customOffer = orderItem.offerData as? PercentageOffer
                            customOffer?.discountApplied = orderItem.total_cost * totalDiscount / total
                        }
                    }
                }
            }
        }
    }

    fun applyFreeDishQuantities(map: HashMap<String, ArrayList<OrderItem>>) {
        val freeItems = CartHelper.actions.getFreeDishGroups(map)
        freeItems.forEach {
            CartHelper.actions.sortByUnitCost(it as ArrayList<OrderItem>)
            var freeItemAllowed = it[0].freedishQuantity
            it.forEach { orderItem ->
                orderItem.quantityCalculatedFree = Math.max(Math.min(orderItem.quantity,
                        freeItemAllowed), 0)
                orderItem.costAfterFree = orderItem.unit_cost * (orderItem.quantity -
                        orderItem.quantityCalculatedFree)
                freeItemAllowed -= orderItem.quantityCalculatedFree
            }
        }
    }

    /**
     * Records a non-empty popup id once. For each freebie offer it then walks the steps, from last
     * to first when there are several; from the step whose alert id equals the shown id onward,
     * every later alert id in that walk is recorded too. Whenever popupData is non-null the list
     * is written to preferences, even if nothing was added.
     */
    override fun onOfferUnlockPopupShown(popupData: ProUnlockingPopupData?) {
        popupData ?: return
        if (!offerPopupImpressionList.contains(popupData.showingPopupId) && !popupData.showingPopupId.isNullOrEmpty()) {
            offerPopupImpressionList.add(popupData.showingPopupId.orEmpty())
            val offerPopupId = popupData.showingPopupId!!

            dishOffers?.forEach { offerData ->
                val freebieOfferData = (offerData.offerData as? FreebieOffer ?: return@forEach)
                val offerSteps = freebieOfferData.offerSteps?.toList()?.let {
                    if (it.size > 1) {
                        it.toMutableList().reversed()
                    } else it
                }

                if (offerSteps.isNullOrEmpty()) return@forEach
                var shouldAddToList = false
                offerSteps.forEach { currentStep ->
                    val alertId = (currentStep.successData?.data as? AlertData)?.alertId
                    if (alertId != null && alertId == offerPopupId) {
                        shouldAddToList = true
                    }
                    if (shouldAddToList && !offerPopupImpressionList.contains(alertId) && !alertId.isNullOrEmpty()) {
                        offerPopupImpressionList.add(alertId)
                    }
                }
            }
        }
        try {
            // The ids are joined with "##", so whatever reads this preference must split on the
            // same separator.
            val serializableImpressionList = offerPopupImpressionList.joinToString("##")
            SharedPrefs.putString(offerPopupImpressionPrefKey, serializableImpressionList)
        } catch (e: Throwable) {
            ZCrashLogger.e(e)
        }
    }

    /**
     * GoldCartHelper compares the two states. Its unlock callback sets true and its lock callback
     * sets false on goldUnlockStatusChangeEvent, through setValue on the main thread.
     */
    fun checkForGoldStatusChange(previousGoldState: GoldState?, updatedGoldState: GoldState?) {
        GoldCartHelper.onGoldStateChanged(previousGoldState, updatedGoldState, {
            // Unlock
            goldUnlockStatusChangeEvent.value = SingleEvent(true)
        }, {
            // Lock
            goldUnlockStatusChangeEvent.value = SingleEvent(false)
        })
    }

    /**
     * Steps a line down by one unit. At one unit the line drops to zero and is removed, unless it
     * is flagged always_show_on_checkout or is a freebie with no paid units while a freebie offer
     * still applies. Example: a line of 3 becomes 2, while a plain line of 1 disappears, and its
     * key goes too if it was the last line. A null item does nothing and posts nothing.
     */
    override fun removeItemInCart(item: OrderItem?) {
        item ?: return
        val match = findMatchingCartItem(selectedItems, item)
        if (match != null) {
            if (match.quantity > 1) {
                match.quantity = match.quantity - 1
            } else {
                val items = selectedItems[item.item_id]!!

                match.quantity = 0

                if (!match.always_show_on_checkout) {
                    // A freebie without paid units stays in cart while its offer still applies.
                    val keepFreebieItem = item.offerData is FreebieOffer &&
                            CartHelper.actions.hasApplicableFreebie(dishOffers, subTotalWithoutIncludingFreeFreebieOfferItems) &&
                            (item.offerData as? FreebieOffer)?.paidItemQuantity == 0
                    if (!keepFreebieItem) {
                        items.remove(match)

                        if (items.size == 0) {
                            selectedItems.remove(match.item_id)
                        }
                    }
                }
            }

            recalculateCartForItem(selectedItems, item)
        }

        // When the key is gone, a one-element list holding the passed item is posted instead.
        updateItemLD.postValue(selectedItems[item.item_id] ?: arrayListOf(item))
    }

    override val isTreatsSubscriptionAddedToCart: Boolean get() = false

    /**
     * Drops every line of the item without rerunning offers or gold state. A null id does nothing.
     */
    override fun removeOrderItemByID(id: String?) {
        selectedItems.remove(id ?: return)
    }

    override fun resetItemStatusChangeAlertLDOnConsumed() {
        itemStatusChangeAlertLD.value = null
    }

    /**
     * Acts only when a restaurant is set. A cart that holds nothing but single auto-added units,
     * or free dishes within their free count, is not saved, and any saved cart for this restaurant
     * is cleared instead. Dine-out carts go to a cache entry plus a count in preferences; other
     * flows go through OrderUtils.saveCart. When the cart map is empty afterwards, the popup
     * impression preference for resId is removed.
     */
    override fun saveCart() {
        val cart = selectedItems
        if (restaurant != null) {
            val dishes = CartHelper.actions.flattenCart(cart)
            val isFreebieOfferApplicable = CartHelper.actions.hasApplicableFreebie(dishOffers,
                    subTotalWithoutIncludingFreeFreebieOfferItems)
            if (!ListUtils.isNullOrEmpty(dishes) && !initModel.isCartSaveDisabled) {
                // && binds tighter than ||. This is therefore true for any free-dish line with
                // units beyond its free count, or for any freebie-offer line while a freebie step
                // applies.
                var shouldSaveCart = dishes.any { orderItem ->
                    "free_dish" == orderItem.itemType && orderItem.quantity > 0 &&
                            orderItem.quantity > orderItem.quantityCalculatedFree ||
                            isFreebieOfferApplicable && orderItem.offerData is FreebieOffer
                }
                for (i in 0 until dishes.size) {
                    val orderItem = dishes[i]
                    // A normal line with units, or an auto-added line above one unit, makes the
                    // cart worth saving. Free-dish lines never count here.
                    if ((orderItem.quantity > 0 && !orderItem.isAutoAdd || orderItem.isAutoAdd && orderItem.quantity > 1)
                            && "free_dish" != orderItem.itemType) {
                        shouldSaveCart = true
                        break
                    }
                }
                if (shouldSaveCart) {
                    val savedCart = SavedCart()
                    savedCart.setResId(restaurant?.id ?: 0)
                    savedCart.setResName(restaurant?.name)
                    savedCart.setResThumbImage(restaurant?.thumbimage)
                    val order = Order()
                    order.setDishes(dishes)
                    savedCart.setOrder(order)
                    // The user address is stored only when its id is positive.
                    if ((selectedLocation.userAddress?.id ?: 0) > 0) {
                        savedCart.setUserAddress(selectedLocation.userAddress)
                    }
                    savedCart.setGoldState(getCurrentGoldState()?.state)
                    savedCart.setPickup(initModel.orderType == OrderType.PICKUP)
                    savedCart.setTimestamp(System.currentTimeMillis())
                    if (initModel.orderType == OrderType.DINEOUT) {
                        // Locks on DineUtils so the cache write and the count update happen
                        // together with respect to other code locking the same object.
                        synchronized(DineUtils) {
                            CacheUtils.save("SAVED_DINE_CART", savedCart, "SAVED_DINE_CART", 3600)
                            SharedPrefs.putInt("dine_cart_count", savedCart.getSavedCartCount())
                        }
                    } else {
                        OrderUtils.saveCart(savedCart)
                    }
                } else {
                    clearSavedCart()
                }
            } else {
                clearSavedCart()
            }
        }
        if (selectedItems.size == 0) {
            SharedPrefs.remove(resId.toString() + "offer_popup_impression")
        }
    }

    /**
     * When neither the incoming item nor any line of its id is customised, the first line is the
     * match, so a plain item keeps a single line. Otherwise it returns the line equal to the item
     * or judged the same by isSameOrderItem. No match returns null, which makes addOrderItemInCart
     * start a new line.
     */
    fun findMatchingCartItem(map: HashMap<String, ArrayList<OrderItem>>, item: OrderItem): OrderItem? {
        val items = map[item.item_id] ?: return null
        val hasCustomisedItem = items.firstOrNull { CartHelper.actions.isCustomized(it) } != null
        if (!CartHelper.actions.isCustomized(item) && !hasCustomisedItem) {
            return items[0]
        }
        for (cartItem in items) {
            if (cartItem == item || CartHelper.actions.isSameOrderItem(cartItem, item)) {
                return cartItem
            }
        }
        return null
    }

    /**
     * Null until goldState has been given a value.
     */
    fun getCurrentGoldState(): GoldState? {
        return goldState.value?.first
    }

    /**
     * The new state depends only on the plan: a valid plan gives a visible or hidden unlock
     * according to cart eligibility, and no valid plan gives ADD_MEMBERSHIP. The source is 5
     * whenever a plan is set, valid or not, and 6 when it is cleared. The lock or unlock event
     * fires only when there was a previous state.
     */
    override fun updateGoldPlan(plan: GoldPlanResult?) {
        goldPlanResult = plan
        val previousGoldState = goldState.value?.first
        val updatedGoldState = if (GoldCartHelper.hasValidPlan(goldPlanResult)) {
            if (GoldCartHelper.isGoldEligible(selectedItems, goldMinOrderValue)) {
                GoldState.UNLOCK_VISIBLE
            } else {
                GoldState.UNLOCK_HIDDEN
            }
        } else {
            GoldState.ADD_MEMBERSHIP
        }
        val uiSource = if (isGoldMembershipAdded) 5 else 6
        // Must run before goldState is assigned, because performPreGoldStateChangeChecks reads the
        // previous state from goldState.
        performPreGoldStateChangeChecks(updatedGoldState, selectedItems)
        goldState.value = Pair(updatedGoldState, uiSource)
        previousGoldState?.let {
            checkForGoldStatusChange(previousGoldState, updatedGoldState)
        }
    }

    /**
     * Does nothing while goldState has no value. Status 0, 1, 2, 4, 8 or 9 moves the state
     * according to its current ordinal, and any other status keeps it. The stored second value is
     * status, not uiSource.
     */
    override fun updateGoldState(uiSource: Int, status: Int) {
        goldState.value?.let {
            val currentState = it.first
            // Branches follow the GoldState declaration order.
            val state = when (status) {
                0, 1, 2, 4, 8, 9 -> when (currentState.ordinal) {
                    2 -> GoldState.UNLOCK_IN_PROGRESS
                    // From ordinal 3 the outcome depends on uiSource: 0 and 2 complete the unlock,
                    // and any other value returns to UNLOCK_VISIBLE.
                    3 -> when (uiSource) {
                        0 -> GoldState.UNLOCK_COMPLETED
                        1 -> GoldState.UNLOCK_VISIBLE
                        2 -> GoldState.UNLOCK_COMPLETED
                        else -> GoldState.UNLOCK_VISIBLE
                    }
                    4 -> GoldState.UNLOCK_VISIBLE
                    5 -> GoldState.UNLOCK_HIDDEN
                    else -> currentState
                }
                else -> currentState
            }
            performPreGoldStateChangeChecks(state, selectedItems)
            goldState.value = Pair(state, status)
            checkForGoldStatusChange(it.first, state)
        }
    }

    /**
     * Sets the state with source 3, without running pre-change checks or firing an event. A null
     * state sets goldState to null.
     */
    override fun updateGoldState(state: GoldState?) {
        goldState.value = state?.let {
            Pair(state, 3)
        }
    }

    /**
     * Builds a map from server identifier to instruction text, with null texts stored as empty
     * strings. Each line is then looked up by MenuCartUtils.getItemKey. A line whose own
     * instruction is blank gets a new InstructionData even when no server entry matches, in which
     * case its text is null.
     */
    override fun updateItemInstructions(instructions: List<InstructionData>?) {
        val api_item_id_to_instruction_map = HashMap<String, String?>()
        instructions?.forEach {
            api_item_id_to_instruction_map.put(it.identifier.orEmpty(), it.instruction.orEmpty())
        }
        selectedItems.entries.forEach {
            it.value.forEach {
                val localItemId = MenuCartUtils.getItemKey(it)
                val applicableInstruction = api_item_id_to_instruction_map[localItemId]
                // Items that have no instruction get the one from the server, matched by item key.
                // Items that already have one keep it.
                it.instruction = if (it.instruction?.instruction.isNullOrBlank()) InstructionData(applicableInstruction, null, null) else it.instruction
            }
        }
    }

    /**
     * Returns false for a null model. The current location is kept only when both the address id
     * and a non-empty place id match. In every other case, and whenever sourceSelect is true, the
     * new model replaces it and true is returned. Example: the same address id with a place
     * missing on one side counts as different.
     */
    override fun updateLocation(
            locationModel: AddressResultModel?,
            sourceSelect: Boolean): Boolean {
        locationModel ?: return false
        var isDifferent = true
        // ADDRESS - Compare Address Id.
        val zomatoLocation = locationModel.zomatoLocation
        // Two null ids also count as equal here.
        val isAddressEqual = selectedLocation.userAddress?.id == zomatoLocation?.addressId

        val place = selectedLocation.zomatoLocation?.place
        val otherPlace = zomatoLocation?.place
        val isLocationEqual = (place != null && otherPlace != null &&
                !TextUtils.isEmpty(place.placeId)
                && !TextUtils.isEmpty(otherPlace.placeId)
                && place.placeId == otherPlace.placeId)

        if (!(isAddressEqual && isLocationEqual) || sourceSelect) {
            selectedLocation = locationModel
        } else {
            isDifferent = false
        }
        return isDifferent
    }

    /**
     * Copies the phone, country id, verification flag and delivery alias from preferences onto
     * user, creating a User first if none exists. The country id defaults to 1 and verification to
     * false when absent. Assigning userName writes the alias back to preferences as well.
     */
    override fun updatePersonalDetails() {
        val deliveryAlias = SharedPrefs.getString("delivery_alias", "")
        TextUtils.isEmpty(deliveryAlias)
        val phone = SharedPrefs.getString("phone", "")
        val phoneCountryId = SharedPrefs.getInt("phone_country_id", 1)
        val isVerified = SharedPrefs.getBoolean("is_phone_verified", false)

        if (user == null) {
            user = User()
        }

        user?.phone = phone
        userName = deliveryAlias
        user?.deliveryAlias = deliveryAlias
        user?.phoneCountryId = phoneCountryId
        user?.setPhoneVerified(isVerified)
    }

    /**
     * Returns the total_cost of the first plan item line with units, or 0.0. The return inside
     * forEach exits the whole function.
     */
    fun getPlanItemTotal(): Double {
        CartHelper.actions.flattenCart(selectedItems).forEach { orderItem ->
            if (orderItem.isPlanItem && orderItem.quantity > 0) {
                return orderItem.total_cost
            }
        }
        return 0.0
    }

    /**
     * Passes the current isGoldApplied, so the same cart can give different subtotals before and
     * after a gold unlock.
     */
    fun calculateSubtotal(map: HashMap<String, ArrayList<OrderItem>>,
                          plan: GoldPlanResult?): Double {
        return OfferCalculator.calculateCartTotal(map, plan, isGoldApplied)
    }

    /**
     * Sets the free and paid units of one freebie line for the step the subtotal reached. A null
     * step makes every unit paid. With no previous step, the line gets quantityLimit free and is
     * topped up to that limit when it holds fewer units. A zero-unit line is reset to zero but
     * still records the step. Otherwise the free count follows the change between the old and new
     * step.
     */
    fun updateFreebieOffer(offerStep: OfferStep?, orderItem: OrderItem?) {
        if (orderItem == null) return

        (orderItem.offerData as? FreebieOffer)?.let { it ->

            val existingMovStep = it.currentStep

            if (offerStep == null) {
                it.freeItemQuantity = 0
                it.paidItemQuantity = orderItem.quantity
                it.totalPrice = orderItem.total_cost
                it.discountedPrice = orderItem.total_cost
                it.currentStep = null
            } else if (existingMovStep == null) {
                // Example: limit 2 and a line at 0 give free 2 and paid 0, and then 2 units are
                // added so the line reaches the limit.
                if (offerStep.quantityLimit != null && orderItem.quantity < offerStep.quantityLimit!!) {
                    it.freeItemQuantity = offerStep.quantityLimit!!
                    it.paidItemQuantity = 0
                    it.totalPrice = orderItem.total_cost
                    it.discountedPrice = (orderItem.total_cost) - (it.freeItemQuantity * orderItem.unit_cost)
                    it.currentStep = offerStep
                    // Adds only the missing units, which runs recalculateCartForItem on this line
                    // again.
                    addOrderItemInCart(orderItem, it.freeItemQuantity - orderItem.quantity, null)
                    intermediateItemUpdateLD.value = selectedItems[orderItem.item_id]
                } else if (offerStep.quantityLimit != null && orderItem.quantity >= offerStep.quantityLimit!!) {
                    it.freeItemQuantity = offerStep.quantityLimit!!
                    it.paidItemQuantity = orderItem.quantity - it.freeItemQuantity
                    it.totalPrice = orderItem.total_cost
                    it.discountedPrice = (orderItem.total_cost) - (it.freeItemQuantity * orderItem.unit_cost)
                    it.currentStep = offerStep
                }
            } else if (orderItem.quantity == 0) {
                it.freeItemQuantity = 0
                it.paidItemQuantity = 0
                it.totalPrice = 0.0
                it.discountedPrice = 0.0
                it.currentStep = offerStep
            } else if (existingMovStep.quantityLimit != null && offerStep.quantityLimit != null) {
                // On the same or a lower step with units within the new limit, every unit is free.
                if (existingMovStep.quantityLimit!! >= offerStep.quantityLimit!!
                        && orderItem.quantity <= offerStep.quantityLimit!!) {
                    it.freeItemQuantity = orderItem.quantity
                    it.totalPrice = orderItem.total_cost
                    it.discountedPrice = (orderItem.total_cost) - (it.freeItemQuantity * orderItem.unit_cost)
                    it.paidItemQuantity = 0
                    it.currentStep = offerStep
                } else if (existingMovStep.quantityLimit!! >= offerStep.quantityLimit!!
                        && orderItem.quantity > offerStep.quantityLimit!!) {
                    // Example: the step drops from limit 3 to 1 with a line of 3, all free, so 2
                    // units become paid. The alert reports 2 and is shown only when the limit
                    // really fell.
                    val freeItemPaidUpCounter = it.freeItemQuantity - offerStep.quantityLimit!!
                    it.freeItemQuantity = offerStep.quantityLimit!!
                    it.paidItemQuantity = orderItem.quantity - it.freeItemQuantity
                    it.totalPrice = orderItem.total_cost
                    it.discountedPrice = (orderItem.total_cost) - (it.freeItemQuantity * orderItem.unit_cost)
                    it.currentStep = offerStep
                    if (existingMovStep.quantityLimit != null && existingMovStep.quantityLimit!! > offerStep.quantityLimit!!) {
                        showFreeItemNowPaidMessage(freeItemPaidUpCounter, orderItem.item_name)
                    }
                } else if (existingMovStep.quantityLimit!! < offerStep.quantityLimit!!) {
                    if (orderItem.quantity == 0) {
                        it.freeItemQuantity = 0
                        it.totalPrice = 0.0
                        it.discountedPrice = 0.0
                        it.paidItemQuantity = 0
                        it.currentStep = offerStep
                    } else if (offerStep.quantityLimit != null && orderItem.quantity < offerStep.quantityLimit!!) {
                        it.freeItemQuantity = offerStep.quantityLimit!!
                        it.paidItemQuantity = 0
                        it.totalPrice = orderItem.total_cost
                        it.discountedPrice = (orderItem.total_cost) - (it.freeItemQuantity * orderItem.unit_cost)
                        it.currentStep = offerStep
                        addOrderItemInCart(orderItem, it.freeItemQuantity - orderItem.quantity, null)
                        intermediateItemUpdateLD.value = selectedItems[orderItem.item_id]
                    } else if (offerStep.quantityLimit != null && orderItem.quantity >= offerStep.quantityLimit!!) {
                        it.freeItemQuantity = offerStep.quantityLimit!!
                        it.paidItemQuantity = orderItem.quantity - it.freeItemQuantity
                        it.totalPrice = orderItem.total_cost
                        it.discountedPrice = (orderItem.total_cost) - (it.freeItemQuantity * orderItem.unit_cost)
                        it.currentStep = offerStep
                    }
                }
            }
        }
    }

    /**
     * Runs after every quantity change. Gold prices come first, and only when gold is applied and
     * the item qualifies. Next comes the item's total_cost, then one offer pass chosen by the
     * first matching condition, then the gold state update, and last lastAddedOrRemovedItem. A
     * BxGy item reprices all BxGy groups, a free-dish item all free-dish groups, and a BOX combo
     * only its costBeforeBox. A non-freebie item while freebies exist rechecks freebies, a freebie
     * item updates every freebie line, and other items with an offer rerun discount offers.
     */
    fun recalculateCartForItem(map: HashMap<String, ArrayList<OrderItem>>,
                               item: OrderItem) {
        if (isGoldApplied) {
            if (item.isGoldApplicable) {
                GoldCartHelper.applyGoldToItems(map, maxGoldDiscount)
            }
        }

        // The line total is worked out before the offer passes.
        item.total_cost = item.quantity * item.unit_cost

        // If BxGy offer is applied
        if (item.offerData is BxgyOffer) {
            applyBxgyOffers(map)
        } else if (item.itemType == "free_dish" && item.freedishQuantity > 0) {
            applyFreeDishQuantities(map)
        } else if (item.comboType == "BOX") {
            // Sums unit cost times quantity over the lines collected from the combo.
            // subtotalWithoutPlanItem multiplies this value by the line's quantity.
            var costBeforeBox = 0.0
            val orderItems = ArrayList<OrderItem>()
            CartHelper.actions.collectOrderItems(orderItems, item)
            for (orderItem in orderItems) {
                costBeforeBox += orderItem.unit_cost * orderItem.quantity
            }
            item.costBeforeBox = costBeforeBox
        } else if (freebieItems.size > 0 && item.offerData !is FreebieOffer) { // freebies are available and item added is not freebie.
            // A non-freebie item changes the subtotal that freebie steps are measured against, so
            // freebie lines are rechecked.
            calculateFreebieItemsAvailability(map)
        } else if (item.offerData is FreebieOffer) { //  already freebie and user changes item's quantities.
            val freebieItems = CartHelper.actions.getFreebieGroups(map)
            val offerSteps = CartHelper.actions.findFreebieOffer(dishOffers)
            val matchedStep = CartHelper.actions.getApplicableOfferStep(offerSteps, subTotalWithoutIncludingFreeFreebieOfferItems)
            freebieItems.forEach { orderItems ->
                orderItems.forEach { orderItem ->
                    updateFreebieOffer(matchedStep, orderItem)
                }
            }
        } else {
            if (item.offerData != null) { // Other Offers like Flat, OfferPrice etc.
                applyDiscountOffers(map)
            }
        }

        // Gold
        getCurrentGoldState()?.let { initialState ->
            val updatedState = goldState.value?.first

            // initialState is kept so the lock or unlock event can compare against it after
            // updateGoldState replaces the value.
            val newCartValue = selectedItems
            val minOrderLimit = goldMinOrderValue
            // Reading this computes goldDiscount, which can write gold costs into the lines.
            val shouldRemoveGoldUnlock = isSaltDiscountHigherThanGold
            val isCartEligible = GoldCartHelper.isGoldEligible(newCartValue, minOrderLimit)

            // Branches follow the GoldState declaration order.
            val newState: GoldState? = when (updatedState?.ordinal) {
                // Each branch returns null to keep the current state. Eligibility is checked
                // against goldMinOrderValue. From ordinals 4 and 5, an offer saving larger than
                // the gold saving moves to UNLOCK_REMOVED_DUE_TO_SALT, while from 6 it keeps the
                // state.
                1 -> if (isCartEligible) {
                    GoldState.UNLOCK_VISIBLE
                } else null

                2 -> {
                    if (isCartEligible) {
                        null
                    } else {
                        GoldState.UNLOCK_HIDDEN
                    }
                }

                4 -> {
                    if (shouldRemoveGoldUnlock) {
                        GoldState.UNLOCK_REMOVED_DUE_TO_SALT
                    } else {
                        if (isCartEligible) {
                            null
                        } else {
                            GoldState.UNLOCK_COMPLETED_BUT_HIDDEN
                        }
                    }
                }

                5 -> {
                    if (shouldRemoveGoldUnlock) {
                        GoldState.UNLOCK_REMOVED_DUE_TO_SALT
                    } else {
                        if (isCartEligible) {
                            GoldState.UNLOCK_COMPLETED
                        } else {
                            null
                        }
                    }
                }

                6 -> {
                    if (shouldRemoveGoldUnlock) {
                        null
                    } else {
                        if (isCartEligible) {
                            GoldState.UNLOCK_COMPLETED
                        } else {
                            GoldState.UNLOCK_COMPLETED_BUT_HIDDEN
                        }
                    }
                }

                else -> null
            }

            // Follows the same order as updateGoldPlan: checks first, then the state with source
            // 3, then the event.
            newState?.let {
                performPreGoldStateChangeChecks(newState, selectedItems)
                updateGoldState(newState)
                checkForGoldStatusChange(initialState, newState)
            }
        }

        lastAddedOrRemovedItem = item
    }

    /**
     * [goldState] Updated gold state to compute pre-requisites.
     * [cart] Cart to be handles in this gold state.
     */
    fun performPreGoldStateChangeChecks(goldState: GoldState?, cart: HashMap<String, ArrayList<OrderItem>>) {
        // The labelled this reads the property, because the parameter named goldState shadows it.
        // This only gives the previous state when callers run this before assigning goldState.
        val previousGoldState = this@MenuCartSharedModelImpl.goldState.value?.first
        // On unlock, BxGy and free-dish results are reset to full price before gold prices are
        // applied. On lock, gold results are reset, and the offer passes run again in the order
        // BxGy, discount, free dish, then freebie.
        GoldCartHelper.onGoldStateChanged(previousGoldState, goldState, {
            // On unlock: reset the offer calculations.
            CartHelper.actions.groupBxgyOffers(cart, dishOffers).forEach { entry ->
                entry.value.second.forEach { orderItem ->
                    val bxgyOffer = orderItem.offerData as? BxgyOffer
                    bxgyOffer?.let {
                        // Reset updated properties.
                        it.discountedPrice = orderItem.unit_cost * orderItem.quantity
                        it.itemsFree = 0
                        it.itemsPaid = orderItem.quantity
                    }
                }
            }
            CartHelper.actions.getFreeDishGroups(cart).forEach {
                it.forEach { orderItem ->
                    orderItem.quantityCalculatedFree = 0
                    orderItem.costAfterFree = orderItem.unit_cost * orderItem.quantity
                }
            }
            // AFTER revert calculate gold updated values.
            GoldCartHelper.applyGoldToItems(cart, maxGoldDiscount)
        }, {
            // On lock: reset the gold values and apply the offers again.
            cart.values.forEach {
                it.forEach { orderItem ->
                    orderItem.quantityCalculatedFreeAfterGold = 0
                    orderItem.costAfterApplyingGold = orderItem.unit_cost * orderItem.quantity
                }
            }
            applyBxgyOffers(cart)
            applyDiscountOffers(cart)
            applyFreeDishQuantities(cart)
            calculateFreebieItemsAvailability(cart)
        })
    }
}

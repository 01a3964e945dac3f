/*
 * Declares the cart state that the menu and cart screens share. It covers LiveData streams for
 * item updates and alerts; restaurant, currency, address and pricing fields; selected items; and
 * gold, offer and freebie state. Implementations own this state. Callers change it through the
 * add, remove and update methods or by assigning the var properties, and follow the results
 * through the LiveData properties. The val properties are read-only for callers, including the
 * derived subtotals, counts and flags.
 */
package app.menucart.customisation

import android.util.SparseBooleanArray

import androidx.lifecycle.LiveData

import analytics.SingleEvent

import com.library.zomato.ordering.crystalrevolution.data.request.InstructionData
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.BxgyOffer
import com.library.zomato.ordering.data.CalculateCartExtra
import com.library.zomato.ordering.data.CartRecommendationsResponse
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

import menucart.view.providers.CartVoucherDataImpl
import menucart.view.providers.GoldDataImpl
import menucart.view.providers.PaymentDataImpl
import menucart.view.providers.ZomatoCreditDataImpl

interface CartState {
    // Live Data interface
    val updateItemLD: LiveData<ArrayList<OrderItem>>
    val itemStatusChangeAlertLD: LiveData<String>
    val intermediateItemUpdateLD: LiveData<ArrayList<OrderItem>>
    fun resetItemStatusChangeAlertLDOnConsumed()
    fun updateItemInstructions(items: List<InstructionData>?)
    fun getLastUsedCustomisationInCart(itemID: String): OrderItem?

    // Order list interface
    fun updateLocation(addressResult: AddressResultModel?, isAddressChanged: Boolean): Boolean
    fun getTags(slugs: List<String>?): List<FoodTag>?

    // Cart init model interface
    val initModel: MenuCartInitModel
    val localSubtotal: Double
    val subtotalWithoutPlanItem: Double
    val subtotalWithoutGoldPlan: Double
    var vendorId: Int
    var resId: Int
    var vendorAuthKey: String?
    var user: User?
    var currency: String
    var currencyCode: String?
    var currencySuffix: Boolean
    var userName: String?
    var selectedLocation: AddressResultModel
    val menuMap: HashMap<String, ZMenuItem>
    var countryId: Int?
    var minOrderValue: Double
    var tags: List<FoodTag>?
    var limits: List<LimitItemData>?
    var dishOffers: List<Offer>?
    var calculateCartExtras: List<CalculateCartExtra>?
    var restaurant: Restaurant?
    var ivrVerificationFlag: Boolean
    /**
     * A SparseBooleanArray maps Int keys to Booleans, and get(key) returns false for any key that
     * has no entry.
     */
    var extras: SparseBooleanArray
    var runnrTipAmount: Double?
    var shouldAlwaysApplyTip: Boolean?
    var proOfferData: BaseOfferData?
    val zomatoCreditDataProvider: ZomatoCreditDataImpl
    val paymentDataProvider: PaymentDataImpl
    val cartVoucherDataProvider: CartVoucherDataImpl
    val goldCartDataProvider: GoldDataImpl
    fun addMenuItemInCart(item: ZMenuItem, quantity: Int, deliveryInstruction: String?)
    /**
     * Defaults declared on an interface method bind every implementation. A call without quantity
     * adds 1 and passes no delivery instruction, and overriding functions may not declare defaults
     * of their own.
     */
    fun addOrderItemInCart(item: OrderItem, quantity: Int = 1, deliveryInstruction: String? = null)
    fun removeOrderItemByID(id: String?)
    fun removeItemInCart(item: OrderItem?)
    val cartItemCount: Int
    val cartWeight: Double
    val cartVolume: Double
    /**
     * Each String key maps to a list of OrderItem, so one key can hold several cart lines;
     * calculateFreebieItemsAvailability takes a map of the same shape.
     */
    val selectedItems: HashMap<String, ArrayList<OrderItem>>
    var lastAddedOrRemovedItem: OrderItem?
    var offerPopupImpressionList: ArrayList<String>
    val offerPopupImpressionPrefKey: String?
    fun onOfferUnlockPopupShown(popupData: ProUnlockingPopupData?)

    // Gold
    var goldPlanResult: GoldPlanResult?
    val goldState: LiveData<Pair<GoldState, Int>>
    val goldUnlockStatusChangeEvent: LiveData<SingleEvent<Boolean>>
    /**
     * Gold state can be updated from a GoldState, which may be null, or through the overload below
     * from a freebie type and a count given as Ints.
     */
    fun updateGoldState(goldState: GoldState?)
    fun updateGoldState(goldFreebieType: Int, freebieCount: Int)
    fun updateGoldPlan(goldPlanResult: GoldPlanResult?)
    val isCartEmpty: Boolean
    val isGoldApplied: Boolean
    val goldDiscount: Double
    val isSaltDiscountHigherThanGold: Boolean
    val saltDiscount: Double
    val isFlowSingleServe: Boolean
    val subTotalWithoutIncludingFreeFreebieOfferItems: Double

    fun saveCart()
    val isCartInitiated: Boolean
    val isTreatsSubscriptionAddedToCart: Boolean
    val isGoldMembershipAdded: Boolean
    val isPickupFlow: Boolean
    var serviceType: String?
    val discountItems: Pair<BaseOfferData, ArrayList<OrderItem>>?
    val bxGyItems: Pair<BxgyOffer, ArrayList<OrderItem>>?
    var pickupAddress: PickupAddress?
    var specialInstruction: String?
    var deliveryInstructionData: String?
    var freebieItems: ArrayList<ZMenuItem>
    var minDiscountOrder: Double
    var proData: SnackbarStates?
    val discountedSubtotal: Double
    var isPreAddress: Boolean
    var otOfCacheData: OtOfCacheModel?
    var menuPostBackParams: String?
    var cartPostBackParams: String?
    fun updatePersonalDetails()
    var goldMinOrderValue: Double
    var maxGoldDiscount: Double
    var isPinRequired: Boolean
    fun calculateFreebieItemsAvailability(modifiedMap: HashMap<String, ArrayList<OrderItem>>)
    val freeFreebieOfferItemCount: Int
    val goldItemInCartCount: Int
    fun checkLimitsAndGetErrorMessage(): String?
    val isRestaurantDelivering: Boolean
    var isAcceptBelowMinOrder: Boolean
    var recommendedData: CartRecommendationsResponse?
}

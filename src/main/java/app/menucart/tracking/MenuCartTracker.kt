/*
 * Declares the analytics calls for the menu and cart flow, from item changes and coupon or offer
 * use, through checkout and address and payment choice, to order placement. It holds only
 * signatures, so each implementation decides how the arguments become events. Several calls take
 * generically named text, number and flag parameters whose meaning the signatures do not state, so
 * callers must keep the argument order exactly as declared.
 */
package app.menucart.tracking

import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.models.OrderType
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.tracking.MessageType

interface MenuCartTracker {
    /**
     * Takes the same parameters, in the same order, as MenuCartListener.addItem, just as
     * trackRemoveItem does for removeItem.
     */
    fun trackAddItem(
        position: Int,
        orderType: OrderType,
        id: String,
        category: String,
        count: Int
    )

    fun trackRemoveItem(
        position: Int,
        orderType: OrderType,
        id: String,
        category: String,
        count: Int
    )

    fun trackCartOpened(
        position: Int,
        orderType: OrderType
    )

    fun trackCouponApplied(
        position: Int,
        orderType: OrderType,
        couponCode: String?,
        value: Int
    )

    /**
     * All four text arguments and number3 may be null, but number1 and number2 must always be
     * given.
     */
    fun trackOrderPlaced(
        position: Int,
        isOnline: Boolean,
        text1: String?,
        text2: String?,
        number1: Int,
        number2: Int,
        text3: String?,
        text4: String?,
        number3: Int?
    )

    fun trackCartCleared(
        position: Int,
        orderType: OrderType
    )

    fun trackItemUpdated(
        position: Int,
        orderType: OrderType,
        id: String?,
        category: String?,
        count: Int
    )

    /**
     * Every argument except orderType is nullable, so an implementation must cope with a missing
     * restaurant, amount or item map.
     */
    fun trackCartSummary(
        restaurant: Restaurant?,
        id: String?,
        amount: Double?,
        text: String?,
        orderType: OrderType,
        items: HashMap<String, ArrayList<OrderItem>>?
    )

    fun trackItemViewed(
        position: Int,
        menuItemData: MenuItemData,
        id: String?,
        orderType: OrderType,
    )

    /**
     * Only text3, text5 and text7 may be null; the other texts and both flags are required.
     */
    fun trackCheckoutStart(
        text1: String,
        text2: String,
        text3: String?,
        text4: String,
        text5: String?,
        text6: String,
        text7: String?,
        isFlag1: Boolean,
        isFlag2: Boolean
    )

    fun trackAddressSelected(
        text1: String,
        text2: String,
        text3: String,
        orderType: OrderType,
    )

    fun trackPaymentSelected(
        position: Int,
        orderType: OrderType,
        text1: String,
        text2: String
    )

    fun trackOfferApplied(
        text1: String,
        text2: String?,
        text3: String?,
        text4: String?,
        text5: String?,
        isFlag1: Boolean,
        isFlag2: Boolean,
    )

    fun trackRestaurantOrder(
        restaurant: Restaurant?,
        text1: String?,
        text2: String?,
        number1: Int,
        text3: String?,
        number2: Int,
        number3: Int,
        number4: Int,
        amount: Double,
        orderType: OrderType,
    )

    fun trackCartRefresh(
        position: Int,
        orderType: OrderType,
    )

    fun trackQuantityChanged(
        position: Int,
        orderType: OrderType,
        quantity: Int,
    )

    fun trackTabSwitched(
        position: Int,
        orderType: OrderType,
        text1: String?,
        text2: String?
    )

    fun trackMessageShown(
        position: Int,
        text: String?,
        messageType: MessageType,
        amount: Double
    )

    fun trackSearchResults(
        position: Int,
        number1: Int,
        number2: Int,
        text: String
    )

    /**
     * Items arrive as a HashSet, so entries that are equal under MenuItemData's equals are already
     * merged and no order is kept.
     */
    fun trackBulkAdd(
        position: Int,
        orderType: OrderType,
        items: HashSet<MenuItemData>,
        text: String?
    )

    /**
     * items is non-null, so an empty list must be passed when there is nothing to report.
     */
    fun trackCustomizationSaved(
        position: Int,
        menuItemData: MenuItemData,
        text1: String?,
        isFlag: Boolean,
        orderType: OrderType,
        text2: String?,
        items: List<ZMenuItem>
    )

    fun trackSuggestionClicked(
        position: Int,
        orderType: OrderType,
        text: String?,
        number: Int
    )
}

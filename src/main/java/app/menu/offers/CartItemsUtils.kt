package app.menu.offers

import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.ZMenuItem

/**
 * The cart's item helpers under the names the menu, cart and gold code call them by; each one is
 * the matching operation of [CartHelper.CartActions].
 */
object CartItemsUtils {
    /** Every item of every list of the cart, in one list. */
    @JvmStatic
    fun flattenItems(cart: HashMap<String, ArrayList<OrderItem>>): ArrayList<OrderItem> = CartHelper.flattenCart(cart)

    @JvmStatic
    fun getFlatItemList(cart: HashMap<String, ArrayList<OrderItem>>): ArrayList<OrderItem> = CartHelper.flattenCart(cart)

    /** Sorts by unit cost, highest first. */
    @JvmStatic
    fun sortItems(items: ArrayList<OrderItem>) = CartHelper.sortByUnitCost(items)

    @JvmStatic
    fun calculateItemPrice(item: ZMenuItem?): Double = CartHelper.calculateTotalPrice(item)

    @JvmStatic
    fun calculateItemWeight(item: ZMenuItem?): Double = CartHelper.calculateTotalWeight(item)

    @JvmStatic
    fun calculateItemVolume(item: ZMenuItem?): Double = CartHelper.calculateTotalVolume(item)

    @JvmStatic
    fun findOfferData(item: ZMenuItem): BaseOfferData? = CartHelper.findItemOffer(item)

    @JvmStatic
    fun getSelectedOptionIds(item: ZMenuItem): ArrayList<String> = CartHelper.getSelectedIds(item)

    /** Deselects the item and everything under it, with quantities back to 0. */
    @JvmStatic
    fun clearSelections(item: ZMenuItem?) = CartHelper.clearSelection(item)

    @JvmStatic
    fun resetItem(item: ZMenuItem?) = CartHelper.clearSelection(item)

    @JvmStatic
    fun serializeOrder(order: Order): String = CartHelper.serializeOrder(order)

    @JvmStatic
    fun toJson(order: Order): String = CartHelper.serializeOrder(order)

    @JvmStatic
    fun isSameItem(item1: OrderItem?, item2: OrderItem?): Boolean = CartHelper.isSameOrderItem(item1, item2)
}

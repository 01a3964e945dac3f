package app.utils

import app.analytics2.OrderUtils
import com.library.zomato.ordering.data.OrderGroup
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.ZMenuItem
import okhttp3.FormBody
import java.util.UUID

/**
 * Ordering helpers: prices as shown, maps sent as form bodies, and the random id that makes an order
 * call idempotent on the server. (com.library.zomato.ordering.utils.ZUtil is an alias of this class.)
 */
object ZUtil {
    /** The price with its currency, before or after the number as [suffix] says. */
    @JvmStatic
    fun getPriceString(currency: String?, price: Double, suffix: Boolean): String =
        OrderUtils.getPriceString(currency, price, suffix)

    /** A form body builder holding each entry of the map (entries with a null value are left out). */
    @JvmStatic
    fun getFormBuilderFromHashMap(params: Map<String, String?>?): FormBody.Builder {
        val builder = FormBody.Builder()
        params?.forEach { (key, value) ->
            if (value != null) {
                builder.add(key, value)
            }
        }
        return builder
    }

    /** Same as [getFormBuilderFromHashMap] (the poller and the dine welcome page spell it so). */
    @JvmStatic
    fun getFormBuilderFromMap(params: Map<String, String?>?): FormBody.Builder = getFormBuilderFromHashMap(params)

    @JvmStatic
    fun buildFormBody(params: Map<String, String?>?): FormBody.Builder = getFormBuilderFromHashMap(params)

    /**
     * The price of a choice as shown beside it. With delta prices on, the price is the difference to
     * the cheapest choice and reads "+ <price>"; otherwise it is the plain price.
     */
    @JvmStatic
    fun getDeltaPriceString(currency: String?, deltaPrice: Double, suffix: Boolean, isDeltaPrice: Boolean): String {
        val price = getPriceString(currency, deltaPrice, suffix)
        return if (isDeltaPrice) "+ $price" else price
    }

    /**
     * The cart line for a menu item: its id, name, price, tax and tags, one piece (or the item's own
     * quantity unless [ignoreQuantity]), and each customisation group with its selected choices.
     */
    @JvmStatic
    fun createOrderItemFromMenuItem(menuItem: ZMenuItem, ignoreQuantity: Boolean): OrderItem {
        val orderItem = OrderItem()
        orderItem.item_id = menuItem.id
        orderItem.item_name = menuItem.name
        orderItem.quantity = if (ignoreQuantity) 1 else menuItem.quantity
        orderItem.unit_cost = menuItem.price
        orderItem.total_cost = menuItem.price * orderItem.quantity
        orderItem.tax_id = menuItem.taxId
        orderItem.desc = menuItem.desc
        orderItem.imageUrl = menuItem.imageUrl
        orderItem.categoryId = menuItem.categoryId
        orderItem.itemType = menuItem.itemType
        orderItem.tag_ids = menuItem.tagIds
        orderItem.item_metadata = menuItem.item_metadata
        orderItem.setVeg(menuItem.isVeg)
        val groups = ArrayList<OrderGroup>()
        menuItem.groups?.forEach { menuGroup ->
            val group = OrderGroup()
            group.id = menuGroup.id
            group.name = menuGroup.name
            group.label = menuGroup.label
            group.group_metadata = menuGroup.group_metadata
            val items = ArrayList<OrderItem>()
            menuGroup.items?.filter { it.isSelected }?.forEach { items.add(createOrderItemFromMenuItem(it, false)) }
            group.items = items
            groups.add(group)
        }
        orderItem.groups = groups
        return orderItem
    }

    /** A new random UUID, as text. */
    @JvmStatic
    fun getRandomUUID(): String = UUID.randomUUID().toString()
}

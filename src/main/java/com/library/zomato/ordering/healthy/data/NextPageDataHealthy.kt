/*
 * Holds the data for the healthy customization screen; it is parsed with Gson and passed between
 * screens as Serializable. menuCartModel turns it into a MenuCartInitModel on every read. Each
 * item becomes an order item of a fresh Order, the currency and suffix flag fall back to the first
 * item, and the postback params are URL-decoded and parsed into the counter map. createData builds
 * an instance from a single item.
 */
package com.library.zomato.ordering.healthy.data

import android.text.TextUtils
import app.network.util.NetworkUtils
import app.analytics2.OrderUtils
import app.menu.offers.CartHelper
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.data.PercentageOffer
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.models.DeliveryFlowType
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.library.zomato.ordering.menucart.models.OrderType
import java.io.Serializable
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

data class NextPageDataHealthy(
    @SerializedName("res_data")
    @Expose
    val resCardData: ResCardData? = null,
    @SerializedName("currency")
    @Expose
    val currency: String? = null,
    @SerializedName("affix")
    @Expose
    val affix: String? = null,
    @SerializedName("items")
    @Expose
    val menuItems: List<ZMenuItem>? = null,

    @SerializedName("salt_discount_percentage")
    @Expose
    private val saltDiscountPercentage: Double? = null,

    @SerializedName("postback_params")
    @Expose
    val postbackParams: String? = null
): Serializable {

    /**
     * Computed on every access, so each read builds a new Order and again changes the source
     * items' totalPrice.
     */
    val menuCartModel: MenuCartInitModel
        get() {
            val dish = Order()
            // If the new Order's dishes list is null, the clear and the addAll are both skipped
            // and the order carries no items.
            dish.dishes?.clear()
            menuItems?.apply {
                dish.dishes?.addAll(this.map {
                    // This writes to the shared ZMenuItem itself, not to a copy.
                    it.totalPrice = it.price
                    // The flag is true for any quantity of 1 or less, 0 and negative values
                    // included.
                    CartHelper.createOrderItem(it, it.quantity <= 1)
                })
            }
            // With no resCardData the id is 0; an empty currency falls to the first item's, so ""
            // with a first item in "INR" gives "INR"; the postback params "a%3D1%26b%3D2" decode
            // to "a=1&b=2" before parsing.
            return MenuCartInitModel(
                    resCardData?.id ?: 0, OrderType.DELIVERY, false,
                    source = "",
                    order = dish,
                    currency = currency?.takeIf { it.isNotEmpty() } ?: menuItems?.firstOrNull()?.currency,
                    isCurrencySuffix = isCurrencySuffix,
                    flowType = DeliveryFlowType.DEFAULT,
                    counterMap =
                    NetworkUtils.parseQueryString(URLDecoder.decode(
                        postbackParams ?: "", StandardCharsets.UTF_8.name()))
            )
        }

    /**
     * A non-empty affix decides alone, by an "suffix" match that ignores case, so "Prefix" gives
     * false; a null or empty affix defers to the first item, then to true when there are no items.
     */
    val isCurrencySuffix: Boolean
        get() = affix?.takeIf { !TextUtils.isEmpty(it) }
                ?.let { it.equals("suffix", true) } ?: menuItems?.firstOrNull()?.isCurrencySuffix ?: true

    fun getSaltDiscountPercentage(): BaseOfferData {
        val data = PercentageOffer()
        // The fraction is scaled to a percent and truncated, so 0.125 becomes 12.5 and then 12; a
        // null value gives 0.
        data.value = (saltDiscountPercentage?.times(100))?.toInt() ?: 0
        return data
    }

    companion object {

        /**
         * Wraps one item, copying its currency and affix, with no restaurant data or postback
         * params; null when there is no item.
         */
        fun createData(menuItem: ZMenuItem?): NextPageDataHealthy? {
            menuItem ?: return null
            val items = ArrayList<ZMenuItem>()
            items.add(menuItem)
            return NextPageDataHealthy(currency = menuItem.currency, affix = menuItem.currencyAffixString, menuItems = items)
        }
    }

}

// Id of the menu item at the given position, or an empty string when there is none
fun NextPageDataHealthy?.getItemId(position: Int): String =
    this?.menuItems?.takeIf { it.size > position }?.let { it[position].id } ?: ""

/*
 * Turns checkout cart page data into recycler view items: the full item list guided by an
 * id-to-expanded map, the optional header banner, and the rows of a sub-order list tagged with one
 * cart id.
 */
package app.dine.checkoutcart.presentation

import com.library.zomato.ordering.dine.checkoutCart.data.DineCheckoutCartPageData
import com.library.zomato.ordering.dine.commons.DineSubOrderSection
import com.library.zomato.ordering.dine.commons.snippets.gradientBanner.ZDineGradientBannerData
import com.zomato.ui.lib.utils.rv.data.UniversalRvData

interface CartItemsMapper {
    fun mapCartItems(pageData: DineCheckoutCartPageData, idMap: Map<String?, Boolean>?): List<UniversalRvData>

    fun mapCartHeader(pageData: DineCheckoutCartPageData): ZDineGradientBannerData?

    fun mapSubOrders(subOrderDataList: List<DineSubOrderSection>, cartId: String?): List<UniversalRvData>
}

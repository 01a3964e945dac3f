/*
 * Holds the page data as the first load or as a refresh, so consumers can tell the two apart.
 */
package app.dine.suborder.cart.presenter

import com.library.zomato.ordering.dine.suborderCart.data.DineSuborderCartPageData

sealed class CartPageState {
    class PageDataLoaded(val pageData: DineSuborderCartPageData) : CartPageState()
    class PageDataRefreshed(
        val pageData: DineSuborderCartPageData,
    ) : CartPageState()
}

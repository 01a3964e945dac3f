/*
 * Holds a single-serve cart payload read from JSON and turns it into a MenuCartInitModel for a
 * delivery cart. getMenuCartModel builds a map from offer id to offer, points each item's offer at
 * its matching entry, and copies price into totalPrice. It then wraps each item through
 * CartHelper.CartActions.createOrderItem into a new Order. Finally it fills the model with resId,
 * currency, a prefix flag and the postback params.
 */
package com.library.zomato.ordering.home.data

import app.menu.offers.CartHelper
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.BaseOfferData
import com.library.zomato.ordering.data.Offer
import com.library.zomato.ordering.data.Order
import com.library.zomato.ordering.data.ZMenuItem
import com.library.zomato.ordering.menucart.models.DeliveryFlowType
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.library.zomato.ordering.menucart.models.OrderType

data class SingleServeCartDataModel(@Expose @SerializedName("currency")
                                    val currency: String? = null,
                                    @Expose @SerializedName("affix")
                                    val affix: String? = null,
                                    @Expose @SerializedName("res_id")
                                    val resId: Int? = null, 
                                    @Expose @SerializedName("postback_params")
                                    val postbackParams: String? = null,
                                    @Expose @SerializedName("items")
                                    val menuItems: List<ZMenuItem>? = null, 
                                    @Expose @SerializedName("country_id")
                                    val countryId: Int? = null, 
                                    @Expose @SerializedName("offers")
                                    val offers: ArrayList<Offer>? = null) {
    fun getMenuCartModel() : MenuCartInitModel {

        var offersMap : Map<String, BaseOfferData>? = null
        if(offers != null) {
            // Keeps only offers whose offerData is a BaseOfferData with a non-null id, so the
            // throw cannot be reached after the filter. For a duplicate id, associateBy keeps the
            // last offer.
            offersMap = offers.filter { (it.offerData as? BaseOfferData)?.id != null }
                    .associateBy({ (it.offerData as BaseOfferData).id ?: throw NullPointerException() }, { it.offerData as BaseOfferData })
        }

        val order = Order()
        // Empties any dishes the new Order starts with, so only this payload's items end up in it.
        order.dishes?.clear()

        menuItems?.let {
            // onEach changes the ZMenuItem objects held in menuItems themselves, so the new
            // totalPrice and offerData are also visible through this model's list.
            order.dishes?.addAll(it.onEach {
                            it.totalPrice = it.price
                            if(it.offerData != null && it.offerData?.id != null) {
                                // Swaps the item's offer for the map entry with the same id. If no
                                // offer matches, or offers was null, offerData becomes null.
                                it.offerData = offersMap?.get(it.offerData?.id)
                            }
                        }
                        .map{
                            CartHelper.CartActions.createOrderItem(it)
                        })
        }

        // A null resId falls back to 0. isPrefix is true only when affix equals "prefix" ignoring
        // case (for example "PREFIX"), and it is false for null.
        return MenuCartInitModel(resId = resId ?: 0,
                orderType = OrderType.DELIVERY, isFromCart = false,
                currency = currency,
                isPrefix = "prefix".equals(affix, true),
                order = order,
                postbackParams = postbackParams,
                flowType = DeliveryFlowType.SINGLE_SERVE,
                countryId = countryId)
    }
}
